/*
 * Opens an app-local SQLite database. When the database is first created, it makes three tables:
 * search history text, address history with coordinates, and shopping cart items with food,
 * kitchen, stock, name, price, count and day flag. The table names are public constants so other
 * code can query them by name. Each table has an autoincrement _id key.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperUtils extends SQLiteOpenHelper
{
    /**
     * This name becomes the database file name, so changing it opens a new, empty database.
     */
    private static final String DATABASE_NAME="Test";
    private static final int DATABASE_VERSION=1;
    public static final String history_search="history_search";
    public static final String history_address="history_address";
    public static final String menus="shop_car_menus";

    public DBHelperUtils(Context context)
    {
        //CursorFactory设置为null,使用默认值
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
    //数据库第一次被创建时onCreate会被调用
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        StringBuilder sBuilder=new StringBuilder();
        sBuilder.append("create table ").append(history_search).
                append("(_id Integer primary key autoincrement,").
                append("content varchar").append(")");

        StringBuilder sBuilder1=new StringBuilder();
        sBuilder1.append("create table ").append(history_address).
                append("(_id Integer primary key autoincrement,").
                append("content varchar,").append("latitude double,").append("longitude double").append(")");

        StringBuilder sBuilder2=new StringBuilder();
        // SQLite takes column affinity from the type name, so varchar and varchear both get TEXT
        // affinity because each contains CHAR.
        sBuilder2.append("create table ").append(menus).
                append("(_id Integer primary key autoincrement,").
                append("foodId int,").append("kitchenId int,").append("surplus int,").append("foodName varchear,").
                append("foodPrice int,").append("nums int,").append("isTodayOrTomorrow int").append(")");
        // onCreate runs only when the database file does not exist yet, so edits to these
        // statements never reach databases already created.
        sqLiteDatabase.execSQL(sBuilder.toString());
        sqLiteDatabase.execSQL(sBuilder1.toString());
        sqLiteDatabase.execSQL(sBuilder2.toString());
    }

    //如果DATABASE_VERSION值被改为2，系统发现现有数据库版本不同，即会调用onUpgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // No tables are changed here; it only logs which branch ran, so raising DATABASE_VERSION
        // leaves the existing schema and rows as they are.
        if (oldVersion == 1) {
            //版本1的数据库升级
            LogUtils.d("TestVersionOne");
        }else {
            //版本2的数据库升级
            LogUtils.d("TestVersionTwo");
        }
    }
}
