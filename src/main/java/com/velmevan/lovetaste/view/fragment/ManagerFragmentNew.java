package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetBannerListBean;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.model.OftenKitchenBean;
import com.velmevan.lovetaste.model.SureOrderBean;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.NetworkUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.RefreshType;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.MessageActivity;
import com.velmevan.lovetaste.view.adapter.ManagerAdapter;
import com.velmevan.lovetaste.view.adapter.ManagerNewAdapter;
import com.meikoz.core.base.BaseFragment;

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
 * Shows one page of "everybody eating" items at a time. Pull-to-refresh reloads page 1. The
 * imgb_shipin button swaps in the next page and wraps back to page 1 when a later page comes back
 * empty.
 */
public class ManagerFragmentNew extends BaseFragment implements ManagerAdapter.onChangeClickListener,XRecyclerView.LoadingListener {

    @Bind(R.id.iv_message)
    ImageView mIvMessage;
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.imgb_shipin)
    ImageButton mImgShipin;
    private List<GetBannerListBean.DataBean> bannerDatas=new ArrayList<>();
    private List<UWantFoodBean.DataBean.ListBean> wantFoods=new ArrayList<>();
    private List<UWantFoodBean.DataBean.ListBean> everyBodyDatas=new ArrayList<>();
    private List<ManagScreenBean.DataBean> foodsStyles=new ArrayList<>();
    private List<OftenKitchenBean.DataBean.ListBean> oftenKitchenData=new ArrayList<>();
    private ManagerNewAdapter mAdapter;
    private int pageRecommNum=1;
    private int pageManagerSceneNum=1;
    private int pageOftenKitchenNum=1;
    private int pageEveryBodyNum=1;
    private int pageSize=5;
    private int typeId;
    private Animation animBott;
    private String kitchenGushiUrl="";
    private String managerShiJiUrl="";
    private RefreshType refreshType=RefreshType.Refresh;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_managernew;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new ManagerNewAdapter(everyBodyDatas, getActivity());
        // Load-more is off, so only the imgb_shipin button advances pages and onLoadMore stays
        // empty.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        mRecyclerview.setRefreshProgressStyle(3);
        mRecyclerview.setArrowImageView(R.mipmap.img_apw_loge_f);
        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(mAdapter);
        View inflate = View.inflate(getActivity(), R.layout.header_pinwei, null);
        mRecyclerview.addHeaderView(inflate);

    }
    @OnClick({R.id.iv_message, R.id.imgb_shipin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_message){
            if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))){
                Intent intent = new Intent(mContext, MessageActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }

        }else if (view.getId() == R.id.imgb_shipin) {
            // Set before the request so getEverybodyEatingData keeps the stored page number
            // instead of resetting it to 1.
            refreshType=RefreshType.LoadMore;
            if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))){
                // onChangeClickListener does not read the position argument; only the image that
                // gets the spin animation is used.
                ManagerFragmentNew.this.onChangeClickListener(4,mImgShipin);
            }else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            }

        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Data is fetched only when getNetworkType returns none of 0, 1 or 4; otherwise nothing is
        // requested and the list stays as it was.
        if (NetworkUtils.getNetworkType(mContext)!=4&&NetworkUtils.getNetworkType(mContext)!=1&&NetworkUtils.getNetworkType(mContext)!=0){

            // The view can be unbound by the time this runs, which leaves the field null.
            if (mRecyclerview!=null) {
                mRecyclerview.setRefreshing(true);
            }

            getMsgCount();
            onRefresh();
        }
    }

    /**
     * Sets the message icon from the unread count: above 0 picks img_xiaoxi, 0 or less picks
     * img_message. A failure or empty body leaves the icon unchanged.
     */
    private void getMsgCount(){
        Gson gson=new Gson();
        Map<String, Object> map=new HashMap<>();
        String s1 = gson.toJson(map);
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),s1);
        ApiInterface.ApiFactory.createApi().onGetNoReadNum(PreferenceUtils.getString(mContext,"token"),body).enqueue(new Callback<SureOrderBean>() {
            @Override
            public void onResponse(Call<SureOrderBean> call, Response<SureOrderBean> response) {
                if (response.body()!=null){
                    int data = response.body().getData();
                    if (data>0){
                        mIvMessage.setImageResource(R.mipmap.img_xiaoxi);
                    }else {
                        mIvMessage.setImageResource(R.mipmap.img_message);
                    }
                }

            }

            @Override
            public void onFailure(Call<SureOrderBean> call, Throwable t) {

            }
        });

    }
    /**
     * Fetches one page of pageSize (5) items and replaces the list with it. Refresh forces page 1,
     * while LoadMore uses the stored page number.
     */
    private void getEverybodyEatingData() {
        if (refreshType==RefreshType.Refresh){
            pageEveryBodyNum=1;
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageEveryBodyNum);
        map.put("pageSize", pageSize);
        map.put("status",1);
        String s = gson.toJson(map);
        LogUtils.e("参数=="+s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onYouWantFood(PreferenceUtils.getString(mContext,"token"), body).enqueue(new Callback<UWantFoodBean>() {
            @Override
            public void onResponse(Call<UWantFoodBean> call, Response<UWantFoodBean> response) {
                // animBott is set only once the button has been tapped. The button is re-enabled
                // 500 ms after the reply, so it stays locked while a request is in flight.
                if (animBott!=null) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mImgShipin.clearAnimation();
                            mImgShipin.setClickable(true);
                            mImgShipin.setFocusable(true);
                        }
                    }, 500);
                }
                if (mRecyclerview!=null){
                    mRecyclerview.refreshComplete();
                }
                    if (response.body()!=null) {
                        // Any other code leaves both the list and the page number untouched.
                        if (response.body().getCode()==100000){
                            UWantFoodBean.DataBean data = response.body().getData();
                            if (data.getList()!=null&&data.getList().size()>0){
                                // Advance so the next tap asks for the following page: after page
                                // 2 loads, the next request is for page 3.
                                pageEveryBodyNum++;
                                // Clear, then add: the list holds a single page and never
                                // accumulates.
                                everyBodyDatas.clear();
                                everyBodyDatas.addAll(data.getList());
                                // The adapter is notified on the same 500 ms delay as the button
                                // reset.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }, 500);
                            }else if (pageEveryBodyNum!=1) {
                                // past the last page: start over from the first one
                                pageEveryBodyNum=1;
                                // An empty page 1 matches neither branch, so this retry happens at
                                // most once per empty page and cannot loop.
                                getEverybodyEatingData();
                            }
                        }
                    }
            }
            @Override
            public void onFailure(Call<UWantFoodBean> call, Throwable t) {
                // A failure unlocks the button the same way, so it is never left disabled.
                if (animBott!=null) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mImgShipin.clearAnimation();
                            mImgShipin.setClickable(true);
                            mImgShipin.setFocusable(true);
                        }
                    }, 500);
                }
                if (mRecyclerview!=null){
                    mRecyclerview.refreshComplete();
                }
            }
        });
    }
    @Override
    public void onChangeClickListener(int position,ImageView img_bottom) {
        // Proceeds only when CommonUtils.isFastClick() returns true; otherwise the tap is ignored
        // and the button stays enabled.
        if (CommonUtils.isFastClick()){
            // Stays disabled until the response or failure handler re-enables it, so two page
            // requests cannot overlap and advance the page twice.
            mImgShipin.setClickable(false);
            mImgShipin.setFocusable(false);
            //获取当前页面数据
            getEverybodyEatingData();
            getUpDataAnim(img_bottom);
        }

    }
    private void getUpDataAnim(ImageView img_bottom) {
        LinearInterpolator lin = new LinearInterpolator();
        // Assigning animBott here is what makes the response handlers unlock the button later.
        animBott = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_360_rep);
        animBott.setInterpolator(lin);
        if (img_bottom!=null){
            img_bottom.startAnimation(animBott);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Entry point for pull-to-refresh, also called by onInitData2Remote for the first load.
     */
    @Override
    public void onRefresh() {
        refreshType=RefreshType.Refresh;
        pageEveryBodyNum=1;
        getEverybodyEatingData();
    }

    @Override
    public void onLoadMore() {

    }
}
