package com.pelbevik.aepslib.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.pelbevik.aepslib.model.BankData;
import com.pelbevik.aepslib.roomdb.dao.BankListDao;

/** The library's Room database: the cached bank list. AEPSDatabase_Impl implements it. */
@Database(entities = {BankData.class}, version = 2, exportSchema = false)
public abstract class AEPSDatabase extends RoomDatabase {

    // Changing BankData's columns requires raising version above 2.
    public abstract BankListDao bankListDao();
}
