/*
 * Shows a kitchen's comments in a vertical list. onInitView builds the adapter over
 * kitchenCommentList, and onInitData2Remote then posts one JSON page request whose callback
 * appends the returned comments and refreshes that adapter. The page number, size and type fields
 * are sent with every request and nothing in this class changes them, so each request asks for the
 * first page of ten.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.KitchenCommentAdapter;
import com.meikoz.core.base.BaseFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评论
 */

public class CommentFragment extends BaseFragment {
    @Bind(R.id.comments_recycler)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.iv_see_con)
    ImageView mIvSeeCon;
    @Bind(R.id.recycler_comment_con)
    RecyclerView mRecyclerCommentCon;
    private int type = 0;
    private int pageSize=10;
    private int pageNum=1;
    private List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList =new ArrayList<>();
    private KitchenCommentAdapter mOneAdapter;

    public static CommentFragment newInstance() {
        CommentFragment fragment = new CommentFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment;
    }
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        getKitchenCommentData();
    }

    /**
     * Posts a JSON page request for the comments of the kitchen that the host screen shows, with
     * the stored token. Results are appended without clearing the list, so each call adds to what
     * is already shown.
     */
    private void getKitchenCommentData() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        // The kitchen id comes from the host activity's intent; if the extra is missing, -1 is
        // sent.
        map.put("id", getActivity().getIntent().getIntExtra("kitchenId", -1));
        map.put("pageNum", pageNum);
        map.put("type", type);
        String s = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        // The token is read from preferences on each call and passed as its own argument beside
        // the JSON body.
        ApiInterface.ApiFactory.createApi().onGetKitchenComment(PreferenceUtils.getString(mContext,"token"),requestBody
        ).enqueue(new Callback<KitchenMsgCommentBean>() {
            @Override
            public void onResponse(Call<KitchenMsgCommentBean> call, Response<KitchenMsgCommentBean> response) {
                KitchenMsgCommentBean body = response.body();
                // Only code 100000 with a non-empty list changes the screen; a null body, any
                // other code, an empty list or a network failure leaves the shown comments as they
                // were.
                if(body!=null&&body.getCode()==100000){
                    if(body.getData().getList()!=null&&body.getData().getList().size()>0){
                        kitchenCommentList.addAll(body.getData().getList());
                        // Relies on mOneAdapter, which onInitView creates.
                        mOneAdapter.notifyDataSetChanged();
                    }
                }

            }
            @Override
            public void onFailure(Call<KitchenMsgCommentBean> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager linlayoutmanager = new LinearLayoutManager(mContext);
        // Turned off so the list does not start nested scrolls of its own with an enclosing
        // scrolling parent.
        mRecyclerCommentCon.setNestedScrollingEnabled(false);
        // The adapter is given kitchenCommentList, the same list the request callback appends to
        // before notifying it.
        mOneAdapter = new KitchenCommentAdapter(mContext, kitchenCommentList);
        mRecyclerCommentCon.setLayoutManager(linlayoutmanager);
        mRecyclerCommentCon.setAdapter(mOneAdapter);
    }

    /**
     * The view binder attaches this handler through a debounced click listener on iv_see_con.
     */
    @OnClick(R.id.iv_see_con)
    public void onViewClicked() {

    }
}
