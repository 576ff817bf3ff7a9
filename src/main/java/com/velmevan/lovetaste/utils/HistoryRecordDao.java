/*
 * Keeps a recent-search history in the SQLite table named by sqName, with an _id key and a content
 * text. Build it with the Context constructor, since the no-argument one leaves dbHelper null.
 * Rows added through addHistorySearch get their _id written back into the bean, which is what
 * deleteHistorySearch(bean) later matches on. Every method opens and closes its own connection.
 */
package com.velmevan.lovetaste.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velmevan.lovetaste.model.HistoryRecordBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordDao {
    private DBHelperUtils dbHelper;
    private List<HistoryRecordBean> list;
    private String sqName = "";
    public HistoryRecordDao() {
        super();
    }
    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }
    public HistoryRecordDao(Context context,String sqName) {
        super();
        this.sqName = sqName;
        dbHelper = new DBHelperUtils(context);
    }
    public List<HistoryRecordBean> getHistorySearch(){
        list = new ArrayList<HistoryRecordBean>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Returns at most five rows, highest _id first; with an empty table the list is empty.
        String sql = "select * from " + sqName+" order by _id desc limit 0,5";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()){
            // Columns are read by position, so this relies on _id being the first table column and
            // content the second.
            int id = cursor.getInt(0);
            String content = cursor.getString(1);
            HistoryRecordBean movieSearchInfo = new HistoryRecordBean(id,content);
            list.add(movieSearchInfo);
        }
        cursor.close();
        database.close();
        return list;
    }

    public void addHistorySearch(HistoryRecordBean movieSearchInfo){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("content",movieSearchInfo.getContent());
        // Only content is supplied, so _id comes from the table; insert returns -1 on failure,
        // which would then be stored as the bean's id.
        long id = database.insert(sqName, null, contentValues);
        movieSearchInfo.setId((int) id);
        database.close();
    }

    public void deleteHistorySearch(HistoryRecordBean movieSearchInfo){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Matches only the row whose _id equals the bean's id, so the bean must come from
        // getHistorySearch or a prior addHistorySearch.
        database.delete(sqName,"_id=?",new String[]{"" + movieSearchInfo.getId()});
        database.close();
    }
    public void deleteHistorySearchAll(){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String sql = "delete from " + sqName;
        database.execSQL(sql);
        database.close();
    }
    public void deleteHistorySearch(String content){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Removes every row with exactly this text, so duplicate entries all go at once.
        database.delete(sqName,"content=?",new String[]{content});
        database.close();
    }
}
