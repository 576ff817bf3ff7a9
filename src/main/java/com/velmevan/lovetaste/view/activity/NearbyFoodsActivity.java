/*
 * Shows a two-column, paged grid of foods near the location stored in preferences.
 * onInitData2Remote calls onRefresh, which resets to page 1 and asks the NearbyFoodsContract
 * presenter for a page. onLoadMore asks for the next page. onResponse and onFailure both end the
 * matching spinner through onLoadComplete, which also empties the list for page 1. A later page
 * that does not succeed is stepped back so the next load-more retries it. Successful pages are
 * appended to the list the adapter displays.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.presenter.NearbyFoodsContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.NearbyFoodsAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.ArrayList;
import java.util.List;

public class NearbyFoodsActivity extends BaseActivity implements XRecyclerView.LoadingListener, NearbyFoodsAdapter.NearbyFoodsOnClickListener, NearbyFoodsContract.NearbyFoodsView {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.xrv_nearby_foods)
    XRecyclerView mXrvNearbyFoods;
    /**
     * This list is given to the adapter in initView. The activity only clears and appends to it,
     * then calls notifyDataSetChanged.
     */
    private List<UWantFoodBean.DataBean.ListBean> wangFoods;
    private NearbyFoodsAdapter nearbyKitchenAdapter;
    /**
     * pageNum is 1-based and holds the page last requested; every request uses a page size of 10.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nearby_foods;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("你可能想吃");
        initView();
    }

    private void initView() {
        wangFoods = new ArrayList<>();
        //网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mXrvNearbyFoods.setLayoutManager(layoutManager);
        mXrvNearbyFoods.setRefreshProgressStyle(3);
        mXrvNearbyFoods.setLoadingMoreProgressStyle(0);
        mXrvNearbyFoods.setArrowImageView(R.drawable.abc_icon_down_arrow);
        // Pull-to-refresh and scroll-to-end callbacks arrive at onRefresh and onLoadMore on this
        // activity.
        mXrvNearbyFoods.setLoadingListener(this);
        nearbyKitchenAdapter = new NearbyFoodsAdapter(this, wangFoods, this);
        mXrvNearbyFoods.setAdapter(nearbyKitchenAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        //加载数据
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return NearbyFoodsContract.class;
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Setting pageNum to 1 makes onLoadComplete treat the reply as a refresh and clear the old
        // items. Double.parseDouble throws if the stored longitude or latitude is missing or not a
        // number.
        pageNum = 1;
        ((NearbyFoodsContract) mPresenter).onNearbyFoods(PreferenceUtils.getString(this, "token"), pageSize, pageNum, Double.parseDouble(PreferenceUtils.getString(this, "longitude")), Double.parseDouble(PreferenceUtils.getString(this, "latitude")));
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. If page 3 then fails, the handlers step it back
        // to 2, and the next load-more asks for 3 again.
        pageNum++;
        ((NearbyFoodsContract) mPresenter).onNearbyFoods(PreferenceUtils.getString(this, "token"), pageSize, pageNum, Double.parseDouble(PreferenceUtils.getString(this, "longitude")), Double.parseDouble(PreferenceUtils.getString(this, "latitude")));
    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onResponse(UWantFoodBean response) {
        // This runs with the page that was requested before anything is added. For page 1 the old
        // items are cleared first, so the new page replaces them instead of following them.
        onLoadComplete(pageNum);
        // 100000 is the only code treated as success; any other code on a later page undoes the
        // increment from onLoadMore.
        if (response.getCode() != 100000 && pageNum > 1) {
            pageNum--;
        }
        if (response.getCode() == 100000) {
            UWantFoodBean.DataBean data = response.getData();
            if (data != null) {
                if (wangFoods != null) {
                    wangFoods.addAll(data.getList());
                }
                nearbyKitchenAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A page count of 1 marks the reply to a refresh: the list is cleared and the refresh header
     * is closed. Any higher page closes the load-more footer instead.
     */
    private void onLoadComplete(int pageCount) {
        if (pageCount == 1) {
            if (wangFoods != null) {
                wangFoods.clear();
            }
            mXrvNearbyFoods.refreshComplete();
        } else {
            mXrvNearbyFoods.loadMoreComplete();
        }
    }

    @Override
    public void onFailure(String msg) {
        onLoadComplete(pageNum);
        // Page 1 is never stepped below 1, so a failed refresh leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
