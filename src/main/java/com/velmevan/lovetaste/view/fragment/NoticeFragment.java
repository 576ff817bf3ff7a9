/*
 * Shows a paged list of notices with pull-to-refresh and load-more. onInitView builds the adapter
 * over the shared mMessageBeen list, and onInitData2Remote starts the first refresh. onRefresh and
 * onLoadMore both set pageNum and call onGetNotice, which posts the page request with the stored
 * token. On success, onLoadComplete ends the refresh or load-more animation and, for page one,
 * clears the old items before the new page is appended. On failure, a load-more page counter is
 * rolled back and the loading layout may switch to a network or error view.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.NoticeBean;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.NoticeAdapter;
import com.meikoz.core.base.BaseFragment;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticeFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    @Bind(R.id.noticeRecycler)
    XRecyclerView mNoticeRecycler;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared or appended to in place, so the
     * adapter keeps seeing the same instance.
     */
    private List<NoticeBean.DataBean.ListBean> mMessageBeen = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1; refresh resets it and load-more bumps it before
     * the request is sent.
     */
    int pageNum = 1;
    int pageSize = 10;

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mNoticeAdapter = new NoticeAdapter(mContext, R.layout.notice_item, mMessageBeen);
        mNoticeRecycler.setLoadingListener(this);
        mNoticeRecycler.setRefreshProgressStyle(3);
        mNoticeRecycler.setLoadingMoreProgressStyle(0);
        mNoticeRecycler.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mNoticeRecycler.setLayoutManager(manager);
        mNoticeRecycler.setAdapter(mNoticeAdapter);

    }


    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Shows the refresh header right away, since onRefresh itself only sends the request.
        mNoticeRecycler.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        onGetNotice(pageSize, pageNum);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        onGetNotice(pageSize, pageNum);
    }

    /**
     * Runs before the new items are added, so a first-page result replaces the old list rather
     * than adding to it.
     */
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mMessageBeen.clear();
            mNoticeAdapter.notifyDataSetChanged();
            mNoticeRecycler.refreshComplete();
        } else {
            mNoticeRecycler.loadMoreComplete();
        }

    }

    /**
     * The pageNum parameter is captured by the callback, so each response is handled as the page
     * it asked for even if the field has moved on.
     */
    private void onGetNotice(int pageSize, final int pageNum) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String s = gson.toJson(map);
        // The body is a JSON object with the pageSize and pageNum keys, e.g. 10 and 2 for the
        // second page.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetNotice(PreferenceUtils.getString(mContext, "token"), requestBody)
                .enqueue(new APWCallBack<BaseCallModel<NoticeBean.DataBean>>(getActivity()) {
            @Override
            public void onSuc(BaseCallModel<NoticeBean.DataBean> response) {
                onLoadComplete(pageNum);
                List<NoticeBean.DataBean.ListBean> list = response.getData().getList();
                // An empty first page shows the empty view; an empty later page only stops the
                // load-more spinner.
                if (list.size() == 0) {
                    if (pageNum == 1) {
                        mLoadingLayout.setStatus(LoadingLayout.Empty);
                    }

                } else {
                    // New items are appended after any existing pages and the layout switches to
                    // the list.
                    mMessageBeen.addAll(list);
                    mNoticeAdapter.notifyDataSetChanged();
                    mLoadingLayout.setStatus(LoadingLayout.Success);
                }

            }

            @Override
            public void err_code(int code) {

            }

            @Override
            public void onFail(Throwable t) {
                if (pageNum == 1) {
                    mNoticeRecycler.refreshComplete();
                } else {
                    mNoticeRecycler.loadMoreComplete();
                    // Steps the counter back only if no refresh or later load changed it
                    // meanwhile: if page 3 fails while pageNum is still 3, it becomes 2 and the
                    // next load-more asks for page 3 again.
                    if (NoticeFragment.this.pageNum == pageNum) {
                        NoticeFragment.this.pageNum--;
                    }
                }
                // A null or empty message leaves the status untouched. A connect failure to any
                // host shows the no-network view with reload; any other message shows the error
                // view.
                if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                    if (t.getMessage().startsWith(PreferenceConstant.FAIL_CONNECT)) {
                        mLoadingLayout.setStatus(LoadingLayout.No_Network);
                        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                // Reload restarts from page one.
                                onRefresh();
                            }
                        });
                    } else {
                        mLoadingLayout.setStatus(LoadingLayout.Error);
                    }
                }
            }
        });
    }

}
