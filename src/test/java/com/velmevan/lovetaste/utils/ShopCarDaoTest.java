/*
 * Exercises the cart store, where rows are kept per kitchen id, dish id and day value, with 1 for
 * today and 2 for tomorrow. Listing, count updates and each kind of deletion act only within those
 * keys, until deleteShopCars empties everything. A second test checks that rice added with a price
 * is listed, and that it can be changed and removed by its id.
 */
package com.velmevan.lovetaste.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velmevan.lovetaste.model.TodayDishShopCarBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCarDaoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShopCarDao dao = new ShopCarDao(context, DBHelperUtils.menus);

    @Test
    public void addCountChangeAndClearAKitchensDishes() {
        // The arguments are name, kitchen, dish id, count, price, surplus and day, as the getters
        // below confirm: pork has price 1250, surplus 10 and count 2, in kitchen 7 on day 1.
        dao.addShopCars("红烧肉", 7, 101, 2, 1250, 10, 1);
        dao.addShopCars("清蒸鱼", 7, 102, 1, 3500, 5, 1);
        dao.addShopCars("明日菜", 7, 103, 1, 900, 5, 2);
        dao.addShopCars("别家菜", 8, 201, 1, 900, 5, 1);
        dao.addRiceToShop(PreferenceConstant.RICE_NAME, 7, 999, 1, 0, 1);

        List<TodayDishShopCarBean> today = dao.findShopCars(7, 1);
        // Of the five rows only two count here. Dish 103 is for tomorrow, dish 201 belongs to
        // kitchen 8, and the rice added at price 0 is left out of the list.
        assertEquals("free rice is not listed", 2, today.size());
        TodayDishShopCarBean pork = today.get(0);
        assertEquals(1250, pork.getFoodPrice());
        assertEquals(10, pork.getSurplus());
        assertEquals(2, pork.getNums());

        // Sets dish 101 of kitchen 7 for today to count 3 and surplus 7, as the two reads after it
        // show.
        dao.updateShopCars(7, 3, 101, 7, 1);
        assertEquals(3, dao.findShopCars(7, 1).get(0).getNums());
        assertEquals(7, dao.findShopCars(7, 1).get(0).getSurplus());

        dao.deleteFoodId("7", "102", 1);
        assertEquals(1, dao.findShopCars(7, 1).size());

        dao.deleteTodayOrTomorrow(7, 1);
        assertTrue(dao.findShopCars(7, 1).isEmpty());
        assertEquals("tomorrow's dishes stay", 1, dao.findShopCars(7, 2).size());
        assertEquals("other kitchens stay", 1, dao.findShopCars(8, 1).size());

        dao.deleteShopCars();
        assertTrue(dao.findShopCars(7, 2).isEmpty());
        assertTrue(dao.findShopCars(8, 1).isEmpty());
    }

    @Test
    public void pricedRiceIsListedAndUpdatedByItsId() {
        // Unlike the zero-price rice in the test above, rice priced at 200 is listed. upDataRice
        // then sets its count to 4, finding it by dish id 999.
        dao.addRiceToShop(PreferenceConstant.RICE_NAME, 7, 999, 1, 200, 1);
        dao.upDataRice(4, 999, 7, 1);
        List<TodayDishShopCarBean> rows = dao.findShopCars(7, 1);
        assertEquals(1, rows.size());
        assertEquals(4, rows.get(0).getNums());
        dao.deleteRiceId("7", "999", 1);
        assertTrue(dao.findShopCars(7, 1).isEmpty());
    }
}
