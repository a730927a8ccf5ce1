/*
 * Room generates the SQL for both methods from their annotations.
 */
package com.pelbevik.aepslib.roomdb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelbevik.aepslib.model.BankData;

import java.util.List;

/** Stores and reads the bank list. BankListDao_Impl implements it. */
@Dao
public interface BankListDao {

    /**
     * Returns one row id per bank, in input order; a bank whose IIN is already stored replaces
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> saveBankData(List<BankData> bankList);

    /**
     * There is no ORDER BY, so the row order is not fixed.
     */
    @Query("SELECT * FROM BankData")
    List<BankData> getAll();
}
