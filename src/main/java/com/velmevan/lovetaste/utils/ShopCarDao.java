/*
 * Stores shopping-cart rows in the SQLite table named by sqName, each keyed by kitchenId, foodId
 * and isTodayOrTomorrow, with name, count, price and surplus. Dishes and rice share the table:
 * rice goes in through addRiceToShop using its id as foodId and no surplus, and is changed through
 * upDataRice. findShopCars reads one kitchen's rows for one day and drops rice rows priced 0. No
 * method checks for an existing row before inserting, so repeated adds make duplicates that later
 * updates and deletes all match. Each method opens and closes its own connection.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velmevan.lovetaste.model.TodayDishShopCarBean;

import java.util.ArrayList;
import java.util.List;

public class ShopCarDao {
    private DBHelperUtils dbHelper;
    private List<TodayDishShopCarBean> list;
    private String sqName = "";
    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }
    public ShopCarDao(Context context, String sqName) {
        super();
        this.sqName = sqName;
        dbHelper = new DBHelperUtils(context);
    }

    /*
    * 根据菜id 删除当前数据
    */
    public  void deleteFoodId(String kitchenId,String foodId,int isTodayOrTomorrow){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // kitchenId and foodId are placed in the SQL unquoted, so they must be numeric text for
        // the comparison to work as intended.
        String sql = "delete from " + sqName + " where kitchenId ="+ kitchenId +" and foodId = "+foodId +" and isTodayOrTomorrow = "+isTodayOrTomorrow;
        database.execSQL(sql);
        database.close();
    }

    /*
* 根据米饭id 删除当前数据
*/
    public  void deleteRiceId(String kitchenId,String riceId,int isTodayOrTomorrow){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Builds the same statement as deleteFoodId, since rice rows store their id in the foodId
        // column.
        String sql = "delete from " + sqName + " where kitchenId ="+ kitchenId +" and foodId = "+riceId +" and isTodayOrTomorrow = "+isTodayOrTomorrow;
        database.execSQL(sql);
        database.close();
    }


    /*
    * 删除当前明日或今日
    */
    public  void deleteTodayOrTomorrow(int kitchenId,int isTodOrTom){
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Clears all items of one kitchen for one day, whatever their foodId.
        String sql = "delete from " + sqName + " where kitchenId ="+ kitchenId + " and isTodayOrTomorrow = "+isTodOrTom;
        database.execSQL(sql);
        database.close();
    }

    public void addShopCars(String foodName, int kitchenId, int foodId, int nums, int foodPrice, int surplus,
                            int isTodayOrTomorrow){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Values are bound in the listed column order; sqName is concatenated, not bound.
        db.execSQL("insert into "+sqName+" (foodName,kitchenId,foodId,nums,foodPrice,surplus,isTodayOrTomorrow) values(?,?,?,?,?,?,?)",new Object[]{foodName,kitchenId,foodId,nums,foodPrice,surplus,isTodayOrTomorrow});
        db.close();
    }
    public void addRiceToShop(String riceName, int kitchenId, int riceId, int nums, int foodPrice,int isTodayOrTomorrow){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // surplus is left out, so the new row takes that column's default.
        db.execSQL("insert into "+sqName+" (foodName,kitchenId,foodId,nums,foodPrice,isTodayOrTomorrow) values(?,?,?,?,?,?)",new Object[]{riceName,kitchenId,riceId,nums,foodPrice,isTodayOrTomorrow});
        db.close();
    }
    public void updateShopCars(int surplus,int nums,int foodId,int kitchenId,int isTodayOrTomorrow){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Changes every row matching the three keys; if none match, nothing is inserted.
        db.execSQL("update " +sqName +" set surplus=?, nums=? where foodId="+foodId+ " and kitchenId = "+kitchenId + " and isTodayOrTomorrow = "+ isTodayOrTomorrow,new Object[]{surplus,nums});
        db.close();
    }
	/*
	 * 清空购物车
	 */
    public void deleteShopCars(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes every kitchen's rows for both days.
        db.execSQL("delete from "+sqName);
        db.close();
    }
    public void upDataRice(int nums, int riceId,int kitchenId,int isTodayOrTomorrow){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Only nums changes here; surplus stays as stored.
        db.execSQL("update " +sqName +" set nums=? where foodId="+riceId+ " and kitchenId = "+kitchenId + " and isTodayOrTomorrow = "+ isTodayOrTomorrow,new Object[]{nums});
        db.close();
    }
    public List<TodayDishShopCarBean> findShopCars(int kitchenId,int isTodOrTom){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " +sqName +" where kitchenId = " + kitchenId + " and isTodayOrTomorrow = "+ isTodOrTom,null);
        list = new ArrayList<TodayDishShopCarBean>();
        while (cursor.moveToNext()){
            int foodId = cursor.getInt(cursor.getColumnIndex("foodId"));
            int kitchenId1 = cursor.getInt(cursor.getColumnIndex("kitchenId"));
            int surplus = cursor.getInt(cursor.getColumnIndex("surplus"));
            int foodPrice = cursor.getInt(cursor.getColumnIndex("foodPrice"));
            int nums = cursor.getInt(cursor.getColumnIndex("nums"));
            int isTodayOrTomorrow = cursor.getInt(cursor.getColumnIndex("isTodayOrTomorrow"));
            String foodName = cursor.getString(cursor.getColumnIndex("foodName"));
            // Example: foodName 米饭 with foodPrice 0 is skipped, while the same name at price 2 is
            // returned.
            if(PreferenceConstant.RICE_NAME.equals(foodName) && foodPrice==0) {
                continue;
            }
            // The bean constructor takes price before surplus, unlike the column order used by
            // addShopCars.
            TodayDishShopCarBean info=new TodayDishShopCarBean(foodName,kitchenId1,foodId,foodPrice,surplus,nums,isTodayOrTomorrow);
            list.add(info);
        }
        cursor.close();
        db.close();
        return list;
    }
}
