/*
 * Holds one greenDAO session for the app and opens the database only when it is first requested.
 * getInstance creates the manager on its first call. getDaoSession then builds the helper,
 * writable database, master and session together, so every later caller shares that same session.
 */
package com.project.struct.utils;

import android.database.sqlite.SQLiteDatabase;

import com.project.greendao.DaoMaster;
import com.project.greendao.DaoSession;
import com.project.struct.MyApplication;

public class DaoManager {

    private static DaoManager instance;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper openHelper;
    private SQLiteDatabase db;

    private DaoManager(){}

    public static DaoManager getInstance(){
        if(instance == null){
            instance = new DaoManager();
        }
        return instance;
    }

    private void initDatabase(){
        openHelper = new DaoMaster.DevOpenHelper(MyApplication.getInstance(),"xinggou",null);
        db = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession(){
        // daoMaster stays null until initDatabase has run, so it marks whether the database is
        // open yet.
        if(daoMaster == null){
            initDatabase();
        }
        return daoSession;
    }

}
