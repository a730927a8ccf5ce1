/*
 * Reads and writes BankData rows for the AEPS Room database. saveBankData binds each entity's id,
 * IIN and name into an INSERT OR REPLACE inside one transaction. getAll maps every row of the
 * table back into new BankData objects.
 */
package com.pelbevik.aepslib.roomdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbevik.aepslib.model.BankData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankListDao_Impl implements BankListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBankData;

  public BankListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankData = new EntityInsertionAdapter<BankData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose bankIIN matches an existing key overwrite that row instead
        // of failing, so saving a fresh bank list refreshes names in place.
        return "INSERT OR REPLACE INTO `BankData`(`id`,`bankIIN`,`bankName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankData value) {
        stmt.bindLong(1, value.id);
        if (value.getBankIIN() == null) {
          // bankIIN is declared NOT NULL, so binding null here makes SQLite reject the statement,
          // and the whole save throws.
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankIIN());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankName());
        }
      }
    };
  }

  @Override
  public List<Long> saveBankData(List<BankData> bankList) {
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in input order. All rows commit together: if any insert
      // throws, endTransaction runs without success marked, and none of them are kept.
      List<Long> _result = __insertionAdapterOfBankData.insertAndReturnIdsList(bankList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BankData> getAll() {
    final String _sql = "SELECT * FROM BankData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBankIIN = _cursor.getColumnIndexOrThrow("bankIIN");
      final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
      // The cursor count presizes the list, so an empty table yields an empty list, never null.
      final List<BankData> _result = new ArrayList<BankData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BankData _item;
        _item = new BankData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBankIIN;
        _tmpBankIIN = _cursor.getString(_cursorIndexOfBankIIN);
        _item.setBankIIN(_tmpBankIIN);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
