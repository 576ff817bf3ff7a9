/*
 * Shows one popular-picks theme: a header image sized to a 1.6 width-to-height ratio, a theme
 * description and a vertical list of theme items loaded a page at a time. onInitialization reads
 * the title and image path from the intent and builds the list around themeInfoList, and
 * onInitData2Remote starts the share-page request and the first page request. getHomePopular posts
 * the page number and stored position as JSON, appends successful results to the list shared with
 * the adapter, and calls rollbackPage on any failure. When the outer scroll view reports reaching
 * the bottom, the next page loads, but only while no page is in flight. The share dialog builds a
 * web card from mH5Url, which getH5PageUrl fills.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.app.BaseNotAutoActivity;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.model.HomeOriginalityAndPopularBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.PopularPicksAdapter;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.velmevan.lovetaste.view.widget.scroll.HeadZoomScrollView;
import com.meikoz.core.util.ScreenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the scroll listener so that reaching the bottom of the outer HeadZoomScrollView
 * drives paging through onScrolledToBottom.
 */
public class PopularPicksActivity extends BaseNotAutoActivity implements HeadZoomScrollView.ISmartScrollChangedListener {

    @Bind(R.id.iv_user_pic)
    ImageView mIvUserPic;
    @Bind(R.id.tv_popular_introduce)
    TextView mTvPopularIntroduce;
    @Bind(R.id.rv_popular_lsit)
    RecyclerView mRvPopularLsit;
    @Bind(R.id.hzsv_out_scroll)
    HeadZoomScrollView mHzsvOutScroll;
    @Bind(R.id.iv_center_kitchen_back)
    ImageView mIvCenterKitchenBack;
    @Bind(R.id.iv_toppic)
    ImageView iv_toppic;
    @Bind(R.id.rl_popular)
    RelativeLayout mRlPopular;
    @Bind(R.id.v_popular_forward)
    View mVPopularForward;
    private PopularPicksAdapter popularPicksAdapter;
    /**
     * The same list instance is handed to the adapter, and it is only ever appended to, so addAll
     * followed by notifyDataSetChanged is enough to show new rows.
     */
    private List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoList;
    private String title = "";
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rl_popular_picks_rootbgview)
    RelativeLayout rl_bgView;
    /**
     * pageNum starts at 1, grows by one per page and steps back when that page's load fails. Each
     * page's items are appended to earlier ones, never replacing them.
     */
    private int pageSize = 10, pageNum = 1;//每页条数和页码
    /**
     * Set true just before a page request is enqueued, and cleared by onSuc or rollbackPage; while
     * it is true, bottom-scroll events are ignored.
     */
    private boolean isLoadingPage;
    private String shareLink = "";
    /**
     * These stay 0.0 until a stored longitude string exists, and the last parsed values are reused
     * for every later page.
     */
    private double longitude, latitude;
    //微信分享相关参数
    private String mH5Url = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_popular_picks;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Must exist before initData passes it to the adapter.
        themeInfoList = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        String imgUrlP = getIntent().getStringExtra("imgUrlP");
        // The URL is the stored webroot, then "/", then the path; for a root R and a path p that
        // gives R/p. The same placeholder image is shown while loading and on error.
        Glide.with(this).load(PreferenceUtils.getString(this, "webroot") + "/" + imgUrlP).placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).into(iv_toppic);
        tv_title.setText(title);
        initData();
        // Registers this activity so that onScrolledToBottom is called by the scroll view.
        mHzsvOutScroll.setOnScorll(this);
        // The cast requires rl_bgView's parent to be a LinearLayout; any other parent type makes
        // this line throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_bgView.getLayoutParams();
        LogUtils.e("TopView Height===" + (int) (ScreenUtil.getScreenWidth(context) / 1.6));
        // The cast drops the fraction: for a width of 1080 px the height is 675 px, and for a
        // width of 1081 px it is 675.625, which becomes 675 px.
        params.height = (int) (ScreenUtil.getScreenWidth(context) / 1.6); //按宽高比1.6计算高度
        params.width = params.width;
        rl_bgView.setLayoutParams(params);
        // FIT_XY stretches the image to fill the sized box exactly, whatever the image's own
        // aspect ratio is.
        iv_toppic.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // The two requests are independent, so their replies can arrive in either order.
        getH5PageUrl();//获取h5页面回链地址
        getHomePopular();
    }

    private void getHomePopular() {
        String longitudes = PreferenceUtils.getString(this, "longitude");
        String latitudes = PreferenceUtils.getString(this, "latitude");
        // When no longitude is stored, both fields keep their previous values, which are 0.0 on
        // the first call.
        if (longitudes != null && longitudes.length() > 0) {
            longitude = Double.parseDouble(longitudes);
            latitude = Double.parseDouble(latitudes);
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // For the first page the body holds pageSize 10, type 2, pageNum 1 and the two
        // coordinates, with keys in HashMap iteration order.
        map.put("pageSize", pageSize);
        map.put("type", 2);
        map.put("pageNum", pageNum);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        String json = gson.toJson(map);
        LogUtils.e("参数" + new Gson().toJson(map));
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), json);
        // Set before enqueue so that a bottom scroll during the request does not bump pageNum
        // again.
        isLoadingPage = true;
        ApiInterface.ApiFactory.createApi().getHomeOriginalityAndPopular(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel<HomeOriginalityAndPopularBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<HomeOriginalityAndPopularBean.DataBean> rs) {
                StyledDialog.dismissLoading();
                isLoadingPage = false;
                shareLink = rs.getData().getShareLink();
                HomeOriginalityAndPopularBean.DataBean.ThemeInfoBean themeInfoBean = rs.getData().getThemeInfo();
                // The header text and image are refreshed only when the reply carries theme info.
                if (themeInfoBean != null) {
                    setPopularData(themeInfoBean);
                }
                // A null or empty page leaves the list unchanged but keeps the advanced pageNum,
                // so the next bottom scroll asks for the page after it.
                if (rs.getData().getThemeInfoList() != null && rs.getData().getThemeInfoList().size() > 0) {
                    themeInfoList.addAll(rs.getData().getThemeInfoList());
                    popularPicksAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                StyledDialog.dismissLoading();
                // Steps pageNum back so that the next bottom scroll asks for the same page again.
                rollbackPage();
            }

            @Override
            public void err_code(int code) {
                StyledDialog.dismissLoading();
                rollbackPage();
            }

            @Override
            public void onResponse(Call<BaseCallModel<HomeOriginalityAndPopularBean.DataBean>> call, Response<BaseCallModel<HomeOriginalityAndPopularBean.DataBean>> response) {
                super.onResponse(call, response);
                // APWCallBack calls nothing for a null body or an unlisted code; the page is released here.
                if (isLoadingPage) {
                    rollbackPage();
                }
            }
        });
    }

    /**
     * For example, a scroll bumps pageNum from 3 to 4 and that request fails, so pageNum returns
     * to 3. A failed first page keeps pageNum at 1, because it never goes below 1.
     */
    private void rollbackPage() {
        isLoadingPage = false;
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * 设置精选主题数据
     */
    private void setPopularData(HomeOriginalityAndPopularBean.DataBean.ThemeInfoBean theme) {
        // Skips the update when the bound field is null, as it is after unbind, so a late reply
        // does not write to released views.
        if (mTvPopularIntroduce != null) {
            mTvPopularIntroduce.setText(theme.getDescription());
            // Replaces the intent's header image with the theme's top image, using the same
            // root-plus-path URL form.
            Glide.with(this).load(PreferenceUtils.getString(this, "webroot") + "/" + theme.getTopImage()).placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).into(iv_toppic);
            tv_title.setText(title);
        }
    }

    /**
     * 初始化列表
     */
    private void initData() {
        // reverseLayout is false, so the first item sits at the top and later items stack below
        // it.
        mRvPopularLsit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll by itself inside the outer scroll
        // view; paging follows that view's bottom callback.
        mRvPopularLsit.setNestedScrollingEnabled(false);
        popularPicksAdapter = new PopularPicksAdapter(this, themeInfoList);
        mRvPopularLsit.setAdapter(popularPicksAdapter);
    }

    @OnClick({R.id.iv_center_kitchen_back, R.id.v_popular_forward})
    public void onViewClicked(View view) {
        // Any id other than these two falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_center_kitchen_back:
                finish();
                break;
            case R.id.v_popular_forward://分享
                showButtomSelectDialog();
                break;
        }
    }

    @Override
    public void onScrolledToBottom() {
        // pageNum is incremented before the request and is rolled back if that request fails.
        if (isLoadingPage) {
            return;
        }
        pageNum++;
        getHomePopular();
    }

    /**
     * The progress dialog shows from onStart until one of the three end callbacks, and each of
     * those callbacks dismisses it and shows a toast. If throwable's message is null, the text
     * "null" is appended to the error toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showPDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(PopularPicksActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissPDialog();
            Toast.makeText(PopularPicksActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissPDialog();
            Toast.makeText(PopularPicksActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    private void showButtomSelectDialog() {
        // A new dialog is created on each tap, and bindView attaches the listeners to its inflated
        // share layout.
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The three sharing buttons build the same title, thumbnail and
                        // description and differ only in the SHARE_MEDIA platform they pass.
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(PopularPicksActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(PopularPicksActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .setCallback(shareListener)//回调监听器
                                .share();
                        // The dialog closes right after share() is called; the outcome arrives
                        // later through shareListener.
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(PopularPicksActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(PopularPicksActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                .setCallback(shareListener)//回调监听器
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button only shows a toast and closes the dialog; it never starts a
                        // ShareAction.
                        ToastUtils.showToast(PopularPicksActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(PopularPicksActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(PopularPicksActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.QQ)//传入平台
                                .setCallback(shareListener)//回调监听器
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(PopularPicksActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(PopularPicksActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.QZONE)//传入平台
                                .setCallback(shareListener)//回调监听器
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.kitchen_share_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    //获取微信分享的H5页面链接
    private void getH5PageUrl() {
        Gson gson = new Gson();
        Map<String, Object> map_body = new HashMap<>();
        map_body.put("type", 18);//按照约定的type格式传参数
        String json = gson.toJson(map_body);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), json);
        // Uses a plain Callback with no loading dialog; a failed call or a non-matching reply
        // leaves mH5Url as it was.
        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<H5PageBean>() {
            @Override
            public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                // The body is checked for null before its code is read, because Retrofit can
                // deliver a response with no body.
                if (response != null && response.body() != null && response.body().getCode() == 100000) {
                    if (!TextUtils.isEmpty(response.body().getData())) {
                        mH5Url = response.body().getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<H5PageBean> call, Throwable t) {
            }
        });
    }
}
