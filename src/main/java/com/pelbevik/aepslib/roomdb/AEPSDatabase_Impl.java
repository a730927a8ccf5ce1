/*
 * Backs the AEPS Room database with a single BankData table of bank IIN and name rows.
 * createOpenHelper gives a RoomOpenHelper delegate for schema version 2 to the configured SQLite
 * helper factory. That delegate creates the tables, runs registered callbacks and checks the
 * schema after migrations. The invalidation tracker watches BankData so observers learn of writes.
 * clearAllTables empties the table, and bankListDao lazily builds one DAO that shares this
 * database instance.
 */
package com.pelbevik.aepslib.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelbevik.aepslib.roomdb.dao.BankListDao;
import com.pelbevik.aepslib.roomdb.dao.BankListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AEPSDatabase_Impl extends AEPSDatabase {
  // Declared volatile so that the unlocked read in bankListDao sees a fully built DAO written by
  // another thread.
  private volatile BankListDao bankListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The first string after the delegate is the identity hash
    // written into room_master_table, and the second is the legacy hash. Room compares the stored
    // value on open to detect a schema that differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bankIIN, not id, is the primary key, so two rows can never share an IIN, while id
        // carries no uniqueness at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BankData` (`id` INTEGER NOT NULL, `bankIIN` TEXT NOT NULL, `bankName` TEXT, PRIMARY KEY(`bankIIN`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"058dfdc407b8f8ce7e5cd82d37966dd0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BankData`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBankData = new HashMap<String, TableInfo.Column>(3);
        _columnsBankData.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsBankData.put("bankIIN", new TableInfo.Column("bankIIN", "TEXT", true, 1));
        _columnsBankData.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankData = new TableInfo("BankData", _columnsBankData, _foreignKeysBankData, _indicesBankData);
        final TableInfo _existingBankData = TableInfo.read(_db, "BankData");
        // TableInfo equality compares each column's name, type, nullability and primary-key
        // position. Any change to the BankData entity without a matching migration therefore fails
        // here at open rather than later inside a query.
        if (! _infoBankData.equals(_existingBankData)) {
          throw new IllegalStateException("Migration didn't properly handle BankData(com.pelbevik.aepslib.model.BankData).\n"
                  + " Expected:\n" + _infoBankData + "\n"
                  + " Found:\n" + _existingBankData);
        }
      }
    }, "058dfdc407b8f8ce7e5cd82d37966dd0", "89d43a45cf2d956921d2fbcdf93d3a11");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "BankData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM all block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BankData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. A full WAL checkpoint moves the deletion into the main
      // database file. VACUUM runs only when no outer transaction is still open, since SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BankListDao bankListDao() {
    if (bankListDao != null) {
      return bankListDao;
    } else {
      // The second null test inside the lock stops two threads that both saw null from each
      // building a DAO.
      synchronized(this) {
        if(bankListDao == null) {
          bankListDao = new BankListDao_Impl(this);
        }
        return bankListDao;
      }
    }
  }
}
