/*
 * Keeps a short history of chosen addresses, each a text with a latitude and longitude, in the
 * SQLite table named by sqName. Use the Context constructor: the no-argument one leaves dbHelper
 * null, so any query method would then throw. Each method opens the database, runs one statement
 * and closes it before returning.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velmevan.lovetaste.model.HistoryAddressBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryAddressDao {
    private DBHelperUtils dbHelper;
    /**
     * Replaced by a new list on each getHistoryAddress call, so earlier returned lists are not
     * changed by later reads.
     */
    private List<HistoryAddressBean> list;
    private String sqName = "";
    public HistoryAddressDao() {
        super();
    }
    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }
    public HistoryAddressDao(Context context, String sqName) {
        super();
        this.sqName = sqName;
        dbHelper = new DBHelperUtils(context);
    }
    public List<HistoryAddressBean> getHistoryAddress(){
        list = new ArrayList<HistoryAddressBean>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // "limit 0,5" means offset 0, count 5: at most five rows, highest rowid first, which for
        // plain inserts are the latest; an empty table gives an empty list.
        String sql = "select * from " + sqName+" order by rowid desc limit 0,5";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()){
            String content = cursor.getString(cursor.getColumnIndex("content"));
            double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
            double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
            HistoryAddressBean addressBean = new HistoryAddressBean(content,latitude,longitude);
            list.add(addressBean);
        }
        cursor.close();
        database.close();
        return list;
    }

    public void addHistoryAddress(int id,String address, double latitude,double longitude){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Values are bound in content, latitude, longitude order; each call adds a new row, even
        // for an address already stored.
        db.execSQL("insert into "+sqName+" ( content,latitude,longitude) values(?,?,?)",new Object[]{address,latitude,longitude});
        db.close();
    }
    public void deleteHistorySearchAll(){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String sql = "delete from " + sqName;
        database.execSQL(sql);
        database.close();
    }
}
