/*
 * Robolectric tests that drive the order lists, the order screen, the comment screen and the
 * my-comments screen against the local Backend, then check what those screens show. Each test
 * starts from signIn, which resets the backend store and signs in one user, so data a test adds or
 * changes is gone before the next test. Screens are read as text: laidOut gives a list a real
 * size, rows joins the texts of each child with a nonzero height, and texts walks a view tree
 * writing each visible TextView's text followed by "|". Assertions compare these joined strings,
 * and records read back from Backend.store().
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Views;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The order lists, an order's state and details, commenting on an order, my comments. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Runs before each test. The token stored under "token" is what the activities' requests
     * present, so they load the orders and comments of the user with phone 13800000001.
     */
    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
    }

    @Test
    public void eachListShowsTheOrdersOfItsStateAndStaleUnpaidOrdersAreDeleted() throws Exception {
        // Order 6 is a copy of order 2, so every field the lists read is present. It is changed to
        // kitchen 2, a pay amount of 2850 (read back as ￥28.5 below) and a create time 14 minutes
        // before now.
        JsonObject fresh = Backend.store().find("orders", "id", "2").deepCopy();
        fresh.addProperty("id", 6);
        fresh.addProperty("kitchenId", 2);
        fresh.addProperty("payAmount", 2850);
        fresh.addProperty("createTime", System.currentTimeMillis() - 14 * 60 * 1000);
        Backend.store().table("orders").add(fresh);

        Activity progressing = Robolectric.setupActivity(ProgressingActivity.class);
        // Waiting on the store and the list together covers both the removal of stale order 2 and
        // the redrawn rows. rows is called again on each poll because the adapter may fill after
        // the first layout.
        Waits.until(() -> Backend.store().find("orders", "id", "2") == null && rows(progressing).contains("催单")
                && !rows(progressing).contains("川味小厨"));
        String shown = rows(progressing);
        assertTrue(shown, shown.contains("王姐家常菜|下单时间") && shown.contains("总价：￥43|催单"));
        assertTrue("an unpaid order of 14 minutes stays", shown.contains("李师傅面馆") && shown.contains("去支付")
                && Backend.store().find("orders", "id", "6") != null);
        // The 去支付 tap starts the pay screen, and its payAmount extra is order 6's 2850 written in
        // yuan.
        click(Views.withText(progressing.findViewById(R.id.recyclerview), "去支付"));
        assertEquals("￥28.5", shadowOf(progressing).getNextStartedActivity().getStringExtra("payAmount"));

        Activity toComment = Robolectric.setupActivity(NotEvaluatedActivity.class);
        Waits.until(() -> rows(toComment).contains("去评价"));
        // Order 6's time comes from the clock, so each "下单时间：…|" segment is cut out before the
        // exact compare.
        assertEquals("李师傅面馆|总价：￥45|去评价|", rows(toComment).replaceAll("下单时间：[^|]*\\|", ""));

        Activity done = Robolectric.setupActivity(CompleteActivity.class);
        Waits.until(() -> rows(done).contains("查看订单"));
        assertEquals("王姐家常菜|总价：￥41|查看订单|", rows(done).replaceAll("下单时间：[^|]*\\|", ""));
    }

    @Test
    public void anExpiredSessionLeavesTheInProgressListEmpty() throws Exception {
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", "expired");
        Activity progressing = Robolectric.setupActivity(ProgressingActivity.class);
        // texts reads the whole list, folded refresh header included, while rows drops zero-height
        // children. Waiting for the header's 下拉刷新 shows the list has been drawn, so the empty rows
        // string means no orders rather than not loaded yet.
        Waits.until(() -> texts(laidOut(progressing.findViewById(R.id.recyclerview))).contains("下拉刷新"));
        assertEquals("", rows(progressing));
        // The failed request leaves the screen open rather than closing it.
        assertFalse(progressing.isFinishing());
    }

    @Test
    public void anOrderShowsItsStateAndDetailsAndReordersAtItsKitchen() throws Exception {
        Activity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("id", 3).putExtra("phone", "13800000001")).setup().get();
        // The order screen's pages sit in a view pager; laying it out once gives them sizes before
        // any of their lists are read.
        laidOut(order.findViewById(R.id.vp_order));
        Waits.until(() -> texts(order.findViewById(R.id.tv_user_name)).contains("李师傅面馆"));
        String states = rows(order.findViewById(R.id.rv_order_state));
        assertTrue(states, states.startsWith("订单已提交|") && states.contains("|支付成功|家厨正在为您备餐|") && states.contains("|已送达|请对本次用餐做出评价|"));
        // Each dish row reads name, unit price × count, then line total; for example ￥15 × 2 gives
        // ￥30.
        assertEquals("牛肉面|￥15×2|￥30|刀削面|￥13×1|￥13|饭盒|￥1×3|￥3|", rows(order.findViewById(R.id.rv_details_foods)));
        assertEquals("优惠券|-￥5|", rows(order.findViewById(R.id.rv_coupon)));
        assertEquals("实际支付：￥45元", texts(order.findViewById(R.id.payAmount)).replace("|", ""));

        click(order.findViewById(R.id.tv_double_order));
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(KitchenMsgActivity.class.getName(), next.getComponent().getClassName());
        // Reordering opens the kitchen screen for kitchen 2, the kitchen of order 3.
        assertEquals(2, next.getIntExtra("kitchenId", -1));
    }

    @Test
    public void aCommentWithRatingsTagsTextAndTwoPhotosReachesMyCommentsAndTheOrderIsDone() throws Exception {
        // Two copies of the placeholder image in the public Pictures folder give the comment
        // screen's file picker two entries to tick.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"})
            Files.copy(new File("stubs/server/seed/placeholder.png").toPath(), new File(pictures, name).toPath());
        Activity comment = openCommentOnOrder3();
        ((RatingBar) comment.findViewById(R.id.serviceRating)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.scoreRating)).setRating(5);
        // Tag 0 of the delivery list and tag 1 of the taste list are the choices stored below as
        // expressOrderLabel 4 and kitchenOrderLabel 2.
        click(row(comment, R.id.recycler_comment_peisong, 0).findViewById(R.id.radio_comment_item_tag));
        click(row(comment, R.id.recycler_comment_kouwei, 1).findViewById(R.id.radio_comment_item_tag));
        // Row 0 of the praise list is the dish saved as goodsFood, 牛肉面.
        click(row(comment, R.id.commentPariseRecycler, 0));
        ((EditText) comment.findViewById(R.id.editContent)).setText("面很筋道");
        // Row 0 of the image list is the add cell; tapping it opens the file picker dialog.
        click(row(comment, R.id.imageRecycler, 0));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListView files = picker.getListView();
        // performItemClick needs a row view, so each one is taken from the adapter. Ticking rows 0
        // and 1 selects both copied files before the positive button confirms them.
        for (int i = 0; i < 2; i++) files.performItemClick(files.getAdapter().getView(i, null, files), i, i);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("two photos and the + cell", 3, ((RecyclerView) comment.findViewById(R.id.imageRecycler)).getAdapter().getItemCount());

        click(comment.findViewById(R.id.tvCommite));
        // Sending goes through the backend, so the test waits for the success toast before reading
        // the saved comment.
        Waits.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(comment.isFinishing());
        JsonObject saved = Backend.store().find("comments", "orderId", "3");
        assertEquals("面很筋道", saved.get("contents").getAsString());
        assertEquals(4, saved.get("expressScore").getAsInt());
        assertEquals(4, saved.get("expressOrderLabel").getAsInt());
        assertEquals(2, saved.get("kitchenOrderLabel").getAsInt());
        assertEquals("牛肉面", saved.get("goodsFood").getAsString());
        assertEquals(2, saved.getAsJsonArray("commentsImageList1").size());
        // Commenting also moves order 3 to status 4.
        assertEquals(4, Backend.store().find("orders", "id", "3").get("status").getAsInt());

        Activity mine = Robolectric.setupActivity(MineCommentActivity.class);
        Waits.until(() -> rows(mine).contains("面很筋道"));
        // The new comment is the first row and carries both ratings: the taste rating of 5 as the
        // kitchen's stars and the service rating of 4 as delivery's.
        assertTrue(rows(mine).startsWith("李师傅面馆|进店 >|家厨：5星|配送：4星|"));
    }

    @Test
    public void aCommentNeedsBothRatingsAndBothTagsInTurn() throws Exception {
        // Built without extras, the comment screen has no order, so the send tap only shows a
        // toast.
        Activity noOrder = Robolectric.setupActivity(CommentActivity.class);
        click(noOrder.findViewById(R.id.tvCommite));
        assertEquals("without an order nothing is sent", "订单信息未加载", ShadowToast.getTextOfLatestToast());
        Activity comment = openCommentOnOrder3();
        // Each send tap reports the first missing input, in a fixed order: delivery rating,
        // delivery tag, taste rating, taste tag. Filling one in moves the toast on to the next.
        click(comment.findViewById(R.id.tvCommite));
        assertEquals("您还没有对配送服务打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) comment.findViewById(R.id.serviceRating)).setRating(3);
        click(comment.findViewById(R.id.tvCommite));
        assertEquals("您还没有选择配送服务标签", ShadowToast.getTextOfLatestToast());
        click(row(comment, R.id.recycler_comment_peisong, 1).findViewById(R.id.radio_comment_item_tag));
        click(comment.findViewById(R.id.tvCommite));
        assertEquals("您还没有对菜品口味评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) comment.findViewById(R.id.scoreRating)).setRating(2);
        click(comment.findViewById(R.id.tvCommite));
        assertEquals("您还没有选择菜品口味标签", ShadowToast.getTextOfLatestToast());
        // None of the refused sends reached the backend.
        assertNull(Backend.store().find("comments", "orderId", "3"));
    }

    @Test
    public void myCommentsOpenTheKitchenTheyName() throws Exception {
        Activity mine = Robolectric.setupActivity(MineCommentActivity.class);
        Waits.until(() -> rows(mine).contains("分量很足，两个人吃刚好"));
        assertTrue(rows(mine).contains("王姐家常菜|进店 >|家厨：5星|配送：5星|"));
        // The jump icon of child 1 carries kitchen id 1 into the kitchen screen's intent.
        click(row(mine, R.id.mineCommentList, 1).findViewById(R.id.iv_jump));
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(KitchenMsgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("kitchenId", -1));
    }

    /** The comment screen as the to-comment list's "去评价" opens it, with the order's dishes and the tags loaded. */
    private static Activity openCommentOnOrder3() throws Exception {
        Activity toComment = Robolectric.setupActivity(NotEvaluatedActivity.class);
        Waits.until(() -> rows(toComment).contains("去评价"));
        // Child 1 of the to-comment list is its order row. The 去评价 tap records a start, which is
        // replayed below.
        click(row(toComment, R.id.recyclerview, 1).findViewById(R.id.comment));
        // Building the comment screen from the recorded intent hands it the same extras the list
        // sent, as a real start would.
        Activity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(toComment).getNextStartedActivity()).setup().get();
        // The order's dishes and the backend's tags load separately, so the wait covers both
        // before any test taps them.
        Waits.until(() -> rows(comment.findViewById(R.id.commentPariseRecycler)).contains("刀削面")
                && rows(comment.findViewById(R.id.recycler_comment_kouwei)).contains("干净卫生"));
        return comment;
    }


    /**
     * My-comments uses its own list id; every other screen passed here lists its orders in
     * R.id.recyclerview.
     */
    private static String rows(Activity a) {
        return rows(a.findViewById(a instanceof MineCommentActivity ? R.id.mineCommentList : R.id.recyclerview));
    }

    /** The texts of a list's rows that show (not an XRecyclerView's folded refresh header). */
    private static String rows(View list) {
        ViewGroup rows = (ViewGroup) laidOut(list);
        StringBuilder s = new StringBuilder();
        // Zero-height children are skipped. Without laidOut every child would measure 0 and the
        // string would come back empty.
        for (int i = 0; i < rows.getChildCount(); i++) if (rows.getChildAt(i).getHeight() > 0) s.append(texts(rows.getChildAt(i)));
        return s.toString();
    }

    private static View row(Activity a, int listId, int position) {
        return ((ViewGroup) laidOut(a.findViewById(listId))).getChildAt(position);
    }

    private static View laidOut(View v) {
        // A width of exactly 1080 and a height of up to 4000 give rows real sizes, and the layout
        // pass positions the children that rows and row then read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** The visible texts under a view, each followed by "|". */
    private static String texts(View v) {
        // Invisible and gone subtrees add nothing, so hidden buttons and labels never enter the
        // compared strings.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup gives an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
