/*
 * Shows a paged, pull-to-refresh list of messages loaded from the API with the stored token.
 * Refresh and load-more both go through onGetMessage, which posts page size and number as JSON;
 * the asynchronous reply goes to onLoadComplete or onLoadFailed, which close the spinner and
 * either replace the rows on page 1 or roll pageNum back. A tap marks a message read and a
 * confirmed long press deletes it, and each success reloads from page 1. mMessageBeen is passed to
 * the adapter at setup and changed in place before notifyDataSetChanged.
 */
package com.velmevan.lovetaste.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.DeleteMessageBean;
import com.velmevan.lovetaste.model.MessageBean;
import com.velmevan.lovetaste.model.ReadMessageBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.MessageAdapter;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.base.BaseFragment;
import com.meikoz.core.ui.SweetAlertDialog;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends BaseFragment implements XRecyclerView.LoadingListener, RecyclerAdapter.OnItemClickListener {

    @Bind(R.id.noticeRecycler)
    XRecyclerView mNoticeRecycler;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private MessageAdapter mMessageAdapter;
    /**
     * Cleared and appended in place, never reassigned; click positions map into it after
     * subtracting one.
     */
    private List<MessageBean.DataBean.ListBean> mMessageBeen = new ArrayList<>();
    /**
     * Page last requested: set to 1 by onRefresh, raised by onLoadMore and stepped back by
     * onLoadFailed.
     */
    int pageNum = 1;
    int pageSize = 10;

    public static MessageFragment newInstance() {
        MessageFragment messageFragment = new MessageFragment();
        return messageFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message;
    }



    /**
     * Must run before any load, since the load callbacks use mMessageAdapter and mNoticeRecycler.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mMessageAdapter = new MessageAdapter(mContext, R.layout.message_item, mMessageBeen);
        mNoticeRecycler.setLoadingListener(this);
        mNoticeRecycler.setRefreshProgressStyle(3);
        mNoticeRecycler.setLoadingMoreProgressStyle(0);
        mNoticeRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mNoticeRecycler.setLayoutManager(layoutManager);
        mNoticeRecycler.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the refresh indicator for the first load; onLoadComplete or onLoadFailed later
        // closes it with refreshComplete.
        mNoticeRecycler.setRefreshing(true);
        onRefresh();

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        pageNum = 1;
        onGetMessage(pageSize, pageNum);
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // Raised before the request so the reply is tied to its page; on failure onLoadFailed
        // undoes it, e.g. 2 becomes 3 and returns to 2.
        pageNum = pageNum + 1;
        onGetMessage(pageSize, pageNum);
    }

    /**
     * i is the finished request's page: page 1 empties the list so fresh rows replace the old
     * ones, and later pages keep the rows and append.
     */
    private void onLoadComplete(int i) {
        if (i == 1) {
            mMessageBeen.clear();
            mNoticeRecycler.refreshComplete();
        } else {
            mNoticeRecycler.loadMoreComplete();
        }
    }

    /**
     * i is the page size and j the page number, sent as a body such as
     * {"pageSize":10,"pageNum":1}; the callbacks keep j, so each reply is handled for the page it
     * asked for even if pageNum has moved since.
     */
    private void onGetMessage(int i, int j) {
        Gson gson = new Gson();
        Map<String, Integer> params = new HashMap<>();
        params.put("pageSize", i);
        params.put("pageNum", j);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onGetMessage(PreferenceUtils.getString(mContext, "token"), body).enqueue(new APWCallBack<BaseCallModel<MessageBean.DataBean>>(getActivity()) {
            @Override
            public void onSuc(BaseCallModel<MessageBean.DataBean> response) {
                // Runs first so page 1 clears the old rows before the new ones are added.
                onLoadComplete(j);
                List<MessageBean.DataBean.ListBean> list = response.getData().getList();
                // An empty page 1 shows the empty state; an empty later page only ends loading and
                // leaves rows and status unchanged.
                if (list.size() == 0) {
                    if (j == 1) {
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }
                } else {
                    mLoadingLayout.setStatus(LoadingLayout.Success);
                    mMessageBeen.addAll(list);
                }
                mMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable error) {
                // Network failures and error codes both end here, closing the spinner and, for
                // later pages, undoing the page advance.
                onLoadFailed(j);
            }

            @Override
            public void err_code(int code) {
                onLoadFailed(j);
            }
        });
    }

    /**
     * For page 1 only the spinner closes; earlier rows and status stay on screen.
     */
    private void onLoadFailed(int j) {
        if (j == 1) {
            mNoticeRecycler.refreshComplete();
        } else {
            // Steps back only if no newer load-more has moved pageNum past j; e.g. a failed page 3
            // with pageNum still 3 sets it to 2, so the next pull-up asks for 3 again.
            if (pageNum == j) {
                pageNum = j - 1;
            }
            mNoticeRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // position - 1 skips the refresh header of the XRecyclerView
        int id = mMessageBeen.get(position - 1).getId();

        // On success this reloads from page 1.
        onReadMessage(id);

    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        // The id is read at press time, so the deletion targets the pressed row even if the list
        // changes while the dialog is open.
        final int messageId = mMessageBeen.get(position - 1).getId();
        SweetAlertDialog.Builder builder = new SweetAlertDialog.Builder(mContext);
        builder.setTitle("温馨提示")
                .setMessage("确定删除该条消息吗")
                .setCancelable(true)
                .setPositiveButton("确认", new SweetAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        // Skips the request when the list is empty at confirm time.
                        if (mMessageBeen.size() != 0) {
                            onDeleteMessage(messageId);
                        }
                    }
                })
                .show();
        // Returns true to report the long press as handled.
        return true;
    }

    /**
     * Sends {"id":messageId} with the stored token through a plain Retrofit callback, so the
     * reply's code and body are checked here rather than by APWCallBack.
     */
    private void onReadMessage(int messageId) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", messageId);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onReadMessage(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<ReadMessageBean>() {

            @Override
            public void onResponse(Call<ReadMessageBean> call, Response<ReadMessageBean> response) {
                if (response != null && response.body() != null) {
                    ReadMessageBean readMessageBean = response.body();
                    // Code 100000 reloads page 1; any other code shows the server's message, and a
                    // null body does nothing.
                    if (readMessageBean.getCode() == 100000) {
                        onRefresh();
                    } else {
                        ToastUtils.showToast(mContext, readMessageBean.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<ReadMessageBean> call, Throwable t) {
                // Only a non-empty failure message is shown.
                if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                    ToastUtils.showToast(mContext, t.getMessage());
                }
            }
        });
    }

    //删除
    private void onDeleteMessage(int id) {
        // Same request shape as onReadMessage but sent to the delete endpoint; code 100000 reloads
        // page 1 so the removed row drops out, and other codes show the server's message.
        Gson gson = new Gson();
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onDeleteMessage(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<DeleteMessageBean>() {
            @Override
            public void onResponse(Call<DeleteMessageBean> call, Response<DeleteMessageBean> response) {
                if (response != null && response.body() != null) {
                    DeleteMessageBean deleteMessageBean = response.body();
                    if (deleteMessageBean.getCode() == 100000) {
                        onRefresh();

                    } else {
                        ToastUtils.showToast(mContext, deleteMessageBean.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<DeleteMessageBean> call, Throwable t) {
                ToastUtils.showToast(mContext, t.getMessage());

            }
        });

    }
}
