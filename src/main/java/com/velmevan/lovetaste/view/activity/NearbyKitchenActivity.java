/*
 * Shows a vertical, paged list of kitchens near the location stored in preferences and opens a
 * kitchen's detail screen when a row is tapped. onRefresh resets to page 1 and onLoadMore advances
 * a page. Both ask the NearbyKitchenContract presenter with the token, page size and coordinates.
 * Replies go through onLoadComplete, which closes the matching spinner and empties the list for
 * page 1. Successful data is appended to kitInfos, which both the adapter and the item click
 * handler read.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.presenter.NearbyKitchenContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.adapter.NearbyKitchenAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearbyKitchenActivity extends BaseActivity implements XRecyclerView.LoadingListener, NearbyKitchenContract.NearbyKitchenView, RecyclerAdapter.OnItemClickListener {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.xrv_nearby_kitchen)
    XRecyclerView mXrvNearbyKitchen;
    /**
     * This list is given to the adapter and also indexed by onItemClick, so the two stay in step
     * only while it is changed in place.
     */
    private List<GetKitchenInfoListBean.DataBean.ListBean> kitInfos;
    private NearbyKitchenAdapter nearbyKitchenAdapter;
    private int pageSize = 10;
    private int pageNum = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nearby_kitchen;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("附近厨房");
        initView();
    }

    private void initView() {
        kitInfos = new ArrayList<>();
        mXrvNearbyKitchen.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mXrvNearbyKitchen.setRefreshProgressStyle(3);
        mXrvNearbyKitchen.setLoadingMoreProgressStyle(0);
        mXrvNearbyKitchen.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mXrvNearbyKitchen.setLoadingListener(this);
        nearbyKitchenAdapter = new NearbyKitchenAdapter(this, R.layout.nearby_kitchen_item, kitInfos);
        mXrvNearbyKitchen.setAdapter(nearbyKitchenAdapter);
        // Row taps reach onItemClick below with the tapped position.
        nearbyKitchenAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return NearbyKitchenContract.class;
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the reply clear the list in onLoadComplete. The stored
        // longitude and latitude must parse as doubles, or Double.parseDouble throws.
        pageNum = 1;
        ((NearbyKitchenContract) mPresenter).onNearbyKitchen(PreferenceUtils.getString(this, "token"), pageSize, pageNum, Double.parseDouble(PreferenceUtils.getString(this, "longitude")), Double.parseDouble(PreferenceUtils.getString(this, "latitude")));
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; a failed or empty reply steps it back, so the
        // same page is asked for again next time.
        pageNum++;
        ((NearbyKitchenContract) mPresenter).onNearbyKitchen(PreferenceUtils.getString(this, "token"), pageSize, pageNum, Double.parseDouble(PreferenceUtils.getString(this, "longitude")), Double.parseDouble(PreferenceUtils.getString(this, "latitude")));
    }

    @Override
    public void onResponse(GetKitchenInfoListBean response) {
        // This is called with the requested page before data is added, so a refresh clears old
        // rows before the new ones arrive.
        onLoadComplete(pageNum);
        // Here the page is also rolled back when the code is 100000 but data is null. For example,
        // page 4 coming back empty resets pageNum to 3; page 1 never drops below 1.
        if (response.getCode() == 100000) {
            GetKitchenInfoListBean.DataBean data = response.getData();
            if (data != null) {
                if (kitInfos != null) {
                    kitInfos.addAll(data.getList());
                }
                nearbyKitchenAdapter.notifyDataSetChanged();
            } else if (pageNum > 1) {
                pageNum--;
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * A page count of 1 means a refresh reply: the list is cleared and refreshComplete is called.
     * Any other page calls loadMoreComplete.
     */
    private void onLoadComplete(int pageCount) {
        if (pageCount == 1) {
            if (kitInfos != null) {
                kitInfos.clear();
            }
            mXrvNearbyKitchen.refreshComplete();
        } else {
            mXrvNearbyKitchen.loadMoreComplete();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures close the same spinner as a response would and undo a load-more increment.
        onLoadComplete(pageNum);
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // The tapped position is used directly as an index into kitInfos. The kitchen's id is
        // passed to the detail screen under the "kitchenId" extra.
        Intent intent = new Intent(this, KitchenMsgActivity.class);
        intent.putExtra("kitchenId", kitInfos.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
