/*
 * Runs the address screens end to end against a local test backend. It covers searching a place
 * and making it the home address, the history of the newest five addresses, and adding, editing
 * and deleting a saved delivery address. It also covers the add form's field checks, the split of
 * addresses into in range and out of range for an order's kitchen, and the map screen. Each test
 * signs in with a backend token and listens on the event bus for the home-address event. Helpers
 * tap a view, idle the main looper and find recycler rows by the text they show, while Waits.until
 * covers backend replies that land later.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.google.gson.JsonObject;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.HistoryAddressDao;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * The last home-address event posted on the bus, set by onAddressEvent; it stays null until a
     * place is chosen.
     */
    private HomeAddressEvent chosen;

    @Before
    public void signIn() {
        // Starting and then resetting the backend gives every test the same seeded addresses and
        // kitchens. The token ties requests to the user with phone 13800000001, whose rows carry
        // userId 1 as checked later.
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
        // Registering per test and unregistering after it keeps one test's subscriber from
        // receiving events posted in another test.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so a post made on the main
     * thread sets the field before the tap's idle returns.
     */
    @Subscribe
    public void onAddressEvent(HomeAddressEvent event) {
        chosen = event;
    }

    @Test
    public void aSearchedPlaceBecomesTheHomeAddressAndStaysInTheHistory() throws Exception {
        // addstr and city give the screen a starting address and the city to search in. Once the
        // reply lands, the screen shows the place name 中山东路小区, which is what the wait below looks
        // for.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectReceiveMealAddressActivity.class)
                .putExtra("addstr", "中山东路39号").putExtra("city", "石家庄市");
        SelectReceiveMealAddressActivity first = Robolectric.buildActivity(SelectReceiveMealAddressActivity.class, open).setup().get();
        final TextView location = (TextView) first.findViewById(R.id.tv_location);
        Waits.until(() -> "中山东路小区".equals(location.getText().toString()));

        // Tapping the input opens the search screen with flag "0", the mode whose pick becomes the
        // home address; the add form's picker gets "1" instead (see pick).
        Intent search = click(first, R.id.tc_input).getNextStartedActivity();
        assertEquals("0", search.getStringExtra("flag"));
        SelectReceiveMealAddressTwoActivity second = Robolectric.buildActivity(SelectReceiveMealAddressTwoActivity.class, search).setup().get();
        idle();
        ((EditText) second.findViewById(R.id.et_clear_content)).setText("花园");
        // Typing starts the search, and idling lets its result reach the list before the four
        // matches are counted.
        idle();
        RecyclerView results = (RecyclerView) second.findViewById(R.id.rv_selector_list);
        assertEquals("the city's places named with the keyword", 4, results.getAdapter().getItemCount());
        row(results, "金桥花园").performClick();
        idle();

        // The chosen place arrives by event with its coordinates as strings, so they are parsed
        // before comparing.
        assertEquals("金桥花园", chosen.getAddress());
        assertEquals(114.5131, Double.parseDouble(chosen.getLongitude()), 1e-6);
        assertEquals(38.0456, Double.parseDouble(chosen.getLatitude()), 1e-6);
        // Picking a place must close both the search screen and the screen that opened it.
        assertTrue(second.isFinishing() && first.isFinishing());

        // A new screen built from the same intent must list the pick in its history, which shows
        // the pick was stored and not only held in memory.
        SelectReceiveMealAddressActivity again = Robolectric.buildActivity(SelectReceiveMealAddressActivity.class, open).setup().get();
        assertNotNull(row((RecyclerView) again.findViewById(R.id.rv_history_address), "金桥花园"));
    }

    @Test
    public void theHistoryListsTheNewestFiveAddresses() throws Exception {
        // Writes six entries with ids 1 to 6 straight into the history_address table, the table
        // the screen reads its history from.
        HistoryAddressDao history = new HistoryAddressDao(RuntimeEnvironment.getApplication(), "history_address");
        for (int i = 1; i <= 6; i++) {
            history.addHistoryAddress(i, "育才大厦" + i + "号楼", 38.04, 114.52);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectReceiveMealAddressActivity.class)
                .putExtra("addstr", "中山东路39号").putExtra("city", "石家庄市");
        RecyclerView rows = (RecyclerView) Robolectric.buildActivity(SelectReceiveMealAddressActivity.class, open).setup().get().findViewById(R.id.rv_history_address);
        // The history keeps the newest five, so entry 6 is shown and entry 1, the oldest, is left
        // out.
        assertNotNull("the newest address is listed", row(rows, "育才大厦6号楼"));
        assertNull("the oldest of six is not", row(rows, "育才大厦1号楼"));
    }

    @Test
    public void anAddressIsAddedListedEditedAndDeleted() throws Exception {
        // The controller is kept so the screen can later be paused and resumed to make it reload.
        ActivityController<EatingAddressActivity> screen = Robolectric.buildActivity(EatingAddressActivity.class).setup();
        EatingAddressActivity list = screen.get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.address_list);
        // Waits for the seeded address 站前广场B座1106, which shows that the first fetch has filled the
        // list.
        Waits.until(() -> row(rows, "站前广场B座1106") != null);

        // The add screen is started for a result, so its intent is kept and later handed back
        // through receiveResult.
        ShadowActivity.IntentForResult add = click(list, R.id.text_right).getNextStartedActivityForResult();
        AddEatingAddressActivity form = Robolectric.buildActivity(AddEatingAddressActivity.class, add.intent).setup().get();
        ((EditText) form.findViewById(R.id.meal_receiver)).setText("老王");
        ((EditText) form.findViewById(R.id.receiver_phone)).setText("13912345678");
        pick(form, "育才", "育才大厦");
        assertEquals("育才大厦", ((TextView) form.findViewById(R.id.tvAddre)).getText().toString());
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("5号楼301");
        // Choosing the home label here is what makes the saved row's label read 家.
        click(form, R.id.tv_home);
        click(form, R.id.text_right);
        // Saving goes through the backend, and the form only closes after the reply, hence the
        // wait on isFinishing.
        Waits.until(form::isFinishing);
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());
        // Reads the row the backend stored, found by its village. Its longitude of 114.522 comes
        // from the picked place, since no coordinates are typed.
        JsonObject saved = Backend.store().find("addresses", "village", "育才大厦");
        assertEquals("家", saved.get("label").getAsString());
        assertEquals("老王", saved.get("contact").getAsString());
        assertEquals(1, saved.get("userId").getAsInt());
        assertEquals(114.522, saved.get("longitude").getAsDouble(), 1e-6);

        // Handing RESULT_OK back to the list screen makes it reload. The new row shows the village
        // and door number joined as 育才大厦5号楼301.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        Waits.until(() -> row(rows, "育才大厦5号楼301") != null);

        row(rows, "育才大厦5号楼301").findViewById(R.id.iv_editor_address).performClick();
        // The edit screen is built from the intent the list started, so its door field comes
        // prefilled with the saved value.
        AddEatingAddressActivity edit = Robolectric.buildActivity(AddEatingAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText door = (EditText) edit.findViewById(R.id.et_detail_address);
        assertEquals("5号楼301", door.getText().toString());
        door.setText("5号楼302");
        click(edit, R.id.text_right);
        Waits.until(edit::isFinishing);
        // The same JsonObject is read again, so the edit changed the stored row itself. The table
        // holds four rows: the three seeded ones plus the new one.
        assertEquals("5号楼302", saved.get("address").getAsString());
        assertEquals(4, Backend.store().table("addresses").size());
        // Pausing and resuming the list makes it fetch again, so the edited door number appears.
        screen.pause().resume();
        Waits.until(() -> row(rows, "育才大厦5号楼302") != null);

        // A long press only asks for confirmation; the delete is sent when the positive button is
        // pressed.
        row(rows, "育才大厦5号楼302").performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该条送餐地址", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Backend.store().find("addresses", "village", "育才大厦"));
    }

    @Test
    public void theAddScreenChecksEachFieldBeforeSending() throws Exception {
        // The form is opened with every field empty. The checks run in a fixed order, and each
        // failing save names the first field that is missing or wrong: phone, a 10-digit number,
        // contact, place, then door number.
        AddEatingAddressActivity form = Robolectric.buildActivity(AddEatingAddressActivity.class).setup().get();
        assertEquals("手机号不能为空", save(form));
        ((EditText) form.findViewById(R.id.receiver_phone)).setText("1391234567");
        assertEquals("请输入正确的手机号", save(form));
        ((EditText) form.findViewById(R.id.receiver_phone)).setText("13912345678");
        assertEquals("联系人不能为空", save(form));
        ((EditText) form.findViewById(R.id.meal_receiver)).setText("老王");
        assertEquals("地址不能为空", save(form));
        pick(form, "育才", "育才大厦");
        assertEquals("门牌号不能为空", save(form));
        // None of the failed saves reached the server: the table still holds its three seeded
        // rows, and the form stays open.
        assertEquals(3, Backend.store().table("addresses").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theOrderTakesAnAddressInRangeAndRefusesOneOutOfRange() throws Exception {
        // kitchenId 1 chooses the kitchen whose delivery distance decides which of the user's
        // addresses go into each list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NearbyKitchenAddressActivity.class).putExtra("kitchenId", 1);
        NearbyKitchenAddressActivity screen = Robolectric.buildActivity(NearbyKitchenAddressActivity.class, open).setup().get();
        final RecyclerView inRange = (RecyclerView) screen.findViewById(R.id.useAddress);
        final RecyclerView outOfRange = (RecyclerView) screen.findViewById(R.id.noUseRecycler);
        // Adapter items are counted rather than child views, so the wait can pass before the rows
        // are laid out.
        Waits.until(() -> inRange.getAdapter().getItemCount() + outOfRange.getAdapter().getItemCount() == 2);
        assertNotNull(row(inRange, "中山东路小区3号楼2单元502"));

        // Tapping an out-of-range address only shows a warning and keeps the screen open.
        row(outOfRange, "站前广场B座1106").performClick();
        idle();
        assertEquals("已超出配送范围", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Tapping an in-range address finishes the screen at once, with RESULT_OK and the chosen
        // row, id 1, as the serializable extra "result".
        row(inRange, "中山东路小区3号楼2单元502").performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        NearbyKitchenAddressBean.DataBean.InRangeListBean result = (NearbyKitchenAddressBean.DataBean.InRangeListBean)
                shadowOf(screen).getResultIntent().getSerializableExtra("result");
        assertEquals(1, result.getId());
    }

    @Test
    public void aDeletedOrderAddressLeavesBothListsOnceTheServerHasDeletedIt() throws Exception {
        // Copies address 1 into a new non-default row with id 9 at 育才大厦, for three addresses in
        // all. The copy is deep, so editing it leaves the original row untouched.
        JsonObject another = Backend.store().find("addresses", "id", "1").deepCopy();
        another.addProperty("id", 9);
        another.addProperty("village", "育才大厦");
        another.addProperty("address", "1号");
        another.addProperty("isDefault", 0);
        Backend.store().table("addresses").add(another);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NearbyKitchenAddressActivity.class).putExtra("kitchenId", 1);
        NearbyKitchenAddressActivity screen = Robolectric.buildActivity(NearbyKitchenAddressActivity.class, open).setup().get();
        final RecyclerView inRange = (RecyclerView) screen.findViewById(R.id.useAddress);
        final RecyclerView outOfRange = (RecyclerView) screen.findViewById(R.id.noUseRecycler);
        // Child views are counted here because delete and row look only among the laid-out
        // children.
        Waits.until(() -> inRange.getChildCount() + outOfRange.getChildCount() == 3);

        // the kitchen now delivers further, so the reload finds the other address in range
        Backend.store().find("kitchens", "id", "1").addProperty("deliveryDistance", 100);
        // Each delete makes both lists reload from the server, so the kitchen's new distance takes
        // effect and the other address moves into range.
        delete(row(inRange, "中山东路小区3号楼2单元502"));
        Waits.until(() -> row(inRange, "站前广场B座1106") != null);
        assertEquals(2, inRange.getChildCount());
        assertEquals(0, outOfRange.getChildCount());

        // and now it delivers nowhere, so the one left is out of range
        Backend.store().find("kitchens", "id", "1").addProperty("deliveryDistance", 0);
        delete(row(inRange, "站前广场B座1106"));
        // With a distance of 0, the only address left, 育才大厦1号, must end up out of range.
        Waits.until(() -> row(outOfRange, "育才大厦1号") != null);
        assertEquals(0, inRange.getChildCount());
    }

    /**
     * Long-presses the row, confirms the dialog and idles, as a user deleting the row would.
     */
    private static void delete(View row) {
        row.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theMapShowsTheKitchenAndHowFarItIs() throws Exception {
        // Saves the user's position in preferences. The map uses it for the second marker, for the
        // distance and for the locate button.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "longitude", "114.514793");
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "latitude", "38.042228");
        BDMapActivity map = Robolectric.buildActivity(BDMapActivity.class, kitchenOnMap()).setup().get();
        BaiduMap shown = ((MapView) map.findViewById(R.id.bdmap)).getMap();
        // Overlay 0 is the kitchen marker from the intent, and the map starts centred on it;
        // overlay 1 is the user.
        MarkerOptions kitchen = (MarkerOptions) shown.getOverlays().get(0);
        assertEquals(38.043, kitchen.position.latitude, 1e-9);
        assertEquals(114.516, kitchen.position.longitude, 1e-9);
        assertEquals(38.043, shown.getMapStatus().target.latitude, 1e-9);
        assertEquals(38.042228, ((MarkerOptions) shown.getOverlays().get(1)).position.latitude, 1e-9);
        assertEquals("中山东路小区·3号楼1单元101", ((TextView) map.findViewById(R.id.tv_map_address)).getText().toString());
        String distance = ((TextView) map.findViewById(R.id.tv_map_juli)).getText().toString();
        assertTrue(distance, distance.endsWith(" m"));
        // The latitude gap of 0.000772° is about 86 m, and the longitude gap of 0.001207° is about
        // 106 m at 38°N, so the distance is about 136 m. The tolerance of 2 allows for rounding.
        assertEquals(136, Double.parseDouble(distance.replace(" m", "")), 2);

        // The locate button moves the map centre to the saved user position.
        click(map, R.id.img_laglng);
        assertEquals(114.514793, shown.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void withoutASavedPositionTheMapCannotCentreOnTheUser() throws Exception {
        // This test saves no position, so the locate button has nothing to centre on and reports
        // failure.
        BDMapActivity map = Robolectric.buildActivity(BDMapActivity.class, kitchenOnMap()).setup().get();
        click(map, R.id.img_laglng);
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The kitchen's coordinates, plus the village and door that the map's address line joins as
     * village·door.
     */
    private static Intent kitchenOnMap() {
        return new Intent(RuntimeEnvironment.getApplication(), BDMapActivity.class)
                .putExtra("latitude", 38.043).putExtra("longitude", 114.516)
                .putExtra("kitchenName", "王姐家常菜").putExtra("village", "中山东路小区").putExtra("kitchenAddress", "3号楼1单元101");
    }

    /** Picks a place in the picker that the add screen opens, as the user does, and hands it back. */
    private static void pick(AddEatingAddressActivity form, String keyword, String place) {
        // The add form's picker opens with flag "1", the mode that returns the pick as a result.
        ShadowActivity.IntentForResult open = click(form, R.id.rl_detail_address).getNextStartedActivityForResult();
        assertEquals("1", open.intent.getStringExtra("flag"));
        SelectReceiveMealAddressTwoActivity picker = Robolectric.buildActivity(SelectReceiveMealAddressTwoActivity.class, open.intent).setup().get();
        idle();
        ((EditText) picker.findViewById(R.id.et_clear_content)).setText(keyword);
        idle();
        row((RecyclerView) picker.findViewById(R.id.rv_selector_list), place).performClick();
        assertTrue(picker.isFinishing());
        // Activities built separately do not pass results to each other here, so the picker's
        // result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Toasts are reset first so a message left from an earlier save cannot pass for this save's
     * reply.
     */
    private static String save(AddEatingAddressActivity form) {
        ShadowToast.reset();
        click(form, R.id.text_right);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the view, idles the main looper so the tap's work runs, and returns the shadow so
     * started activities can be read.
     */
    private static ShadowActivity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row showing this text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only children that are already laid out are searched, so a row scrolled off screen is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches the view tree depth first for a TextView whose text matches exactly; a partial
     * match does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
