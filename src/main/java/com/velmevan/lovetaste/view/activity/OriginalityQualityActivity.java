/*
 * Shows a theme page with a header image sized to the screen width, an expandable description, a
 * list of theme entries loaded page by page from the server, and a share sheet. onInitialization
 * binds the header and list views and sizes the header. onInitData2Remote then enqueues the
 * share-URL request and the first page request, and both finish asynchronously. Each page response
 * appends its entries to themeInfoLists and moves pageNum on only when entries came back, and the
 * outer scroll view reaching its bottom asks for the next page. The share options read mH5Url at
 * tap time, so they use whatever the URL request has stored by then.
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
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.QriginalityQualityAdapter;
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 原创精品列表页面
 */
public class OriginalityQualityActivity extends BaseNotAutoActivity implements HeadZoomScrollView.ISmartScrollChangedListener {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.etv)
    ExpandableTextView etv;
    @Bind(R.id.rv_originality_lsit)
    RecyclerView rvOriginalityLsit;
    @Bind(R.id.hzsv_out_scroll)
    HeadZoomScrollView hzsvOutScroll;
    @Bind(R.id.iv_center_kitchen_back)
    ImageView ivCenterKitchenBack;
    @Bind(R.id.v_popular_forward)
    View vPopularForward;
    @Bind(R.id.iv_toppic)
    ImageView iv_toppic;
    @Bind(R.id.rl_popular)
    RelativeLayout rlPopular;
    @Bind(R.id.rl_popular_picks_rootbgview)
    RelativeLayout rl_bgView;
    private QriginalityQualityAdapter adapter;
    /**
     * Entries from each successful page response are appended here, and nothing in this class
     * clears the list.
     */
    private List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoLists = new ArrayList<>();
    private String title;
    /**
     * Sent unchanged with every page request.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 and goes up by one after each response that returns at least one entry, so after
     * an empty page the next request asks for the same page again.
     */
    private int pageNum = 1;
    private String shareLink = "";
    /**
     * Coordinates sent with each page request; they stay 0.0 until a non-empty stored longitude is
     * found.
     */
    private double latitude;
    private double longitude;
    /**
     * Link used by every share option except weibo; only getH5PageUrl changes it.
     */
    private String mH5Url = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_originality_quality;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String imgUrl = getIntent().getStringExtra("imgUrlO");
        tvTitle.setText(title);
        // The header URL is the stored webroot, a slash, then the relative path from the intent;
        // setPopularData may load it again from the response's top image.
        Glide.with(this).load(PreferenceUtils.getString(this, "webroot") + "/" + imgUrl).placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).into(iv_toppic);
        adapter = new QriginalityQualityAdapter(this, themeInfoLists);
        // Vertical scrolling is turned off on the list so it lays out inside the
        // HeadZoomScrollView, which does all the scrolling; that outer view's bottom event is what
        // drives paging.
        rvOriginalityLsit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvOriginalityLsit.setAdapter(adapter);
        // Registers this activity for the scroll view's callbacks, including onScrolledToBottom.
        hzsvOutScroll.setOnScorll(this);

        LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) rl_bgView.getLayoutParams();
        LogUtils.e("TopView Height===" + (int) (ScreenUtil.getScreenWidth(context) / 1.6));
        // Header height is the screen width divided by 1.6, a 16:10 box; on a 1080-pixel-wide
        // screen this gives (int) 675.0 = 675.
        mlp.height = (int) (ScreenUtil.getScreenWidth(context) / 1.6);
        mlp.width = mlp.width;
        rl_bgView.setLayoutParams(mlp);
        // FIT_XY stretches the header image to fill that box whatever its own proportions.
        iv_toppic.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Both requests are enqueued and complete independently, so the share URL and the first
        // page can arrive in either order.
        getH5PageUrl();
        getOriginalityData();
    }


    private void getOriginalityData() {
        // Both coordinates are parsed only when the stored longitude is non-empty; otherwise the
        // values from the last parse, or 0.0 at first, are sent.
        String longitudestr = PreferenceUtils.getString(this, "longitude");
        String latitudestr = PreferenceUtils.getString(this, "latitude");
        if (longitudestr != null && longitudestr.length() > 0) {
            longitude = Double.parseDouble(longitudestr);
            latitude = Double.parseDouble(latitudestr);
        }
        LogUtils.e("page====" + pageNum);
        // The loading dialog shown here is dismissed in each of the three callbacks below,
        // whichever way the request ends.
        StyledDialog.buildLoading().show();
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageSize", pageSize);
        // type is sent as the string "1", while getH5PageUrl sends its type as a number.
        hashMap.put("type", "1");
        hashMap.put("pageNum", pageNum);
        hashMap.put("longitude", longitude);
        hashMap.put("latitude", latitude);
        // Example first-page body with no stored coordinates: pageSize 10, type "1", pageNum 1,
        // longitude 0.0, latitude 0.0; key order follows the HashMap and is not fixed.
        String body = gson.toJson(hashMap);
        LogUtils.e("参数");
        LogUtils.e("家厨参数===" + body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);

        ApiInterface.ApiFactory.createApi().getHomeOriginalityAndPopular(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new APWCallBack<BaseCallModel<HomeOriginalityAndPopularBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<HomeOriginalityAndPopularBean.DataBean> response) {
                StyledDialog.dismissLoading();
                shareLink = response.getData().getShareLink();
                HomeOriginalityAndPopularBean.DataBean.ThemeInfoBean themeInfo = response.getData().getThemeInfo();
                // With no themeInfo, the header keeps the image loaded from the intent and the
                // description is left unset.
                if (themeInfo != null) {
                    setPopularData(themeInfo);
                }

                if (response.getData().getThemeInfoList() != null) {
                    // Appending rather than replacing keeps the rows of earlier pages on screen.
                    themeInfoLists.addAll(response.getData().getThemeInfoList());
                    adapter.notifyDataSetChanged();
                    LogUtils.e("活动厨房个数" + response.getData().getThemeInfoList().size());
                    // Example: page 1 returning 10 entries sets pageNum to 2, while an empty list
                    // leaves it at 1.
                    if (response.getData().getThemeInfoList().size() > 0)
                        pageNum++;
                }


            }

            @Override
            public void onFail(Throwable e) {
                StyledDialog.dismissLoading();
            }

            @Override
            public void err_code(int err_code) {
                StyledDialog.dismissLoading();
            }
        });


    }

    private void setPopularData(HomeOriginalityAndPopularBean.DataBean.ThemeInfoBean themeInfo) {
        // A null iv_toppic, as left by the binder's unbind, skips both updates; otherwise the
        // server description and top image replace what the intent supplied.
        if (iv_toppic != null) {
            etv.setText(themeInfo.getDescription());
            Glide.with(this).load(PreferenceUtils.getString(this, "webroot") + "/" + themeInfo.getTopImage()).placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).into(iv_toppic);
        }
    }

    @OnClick({R.id.iv_center_kitchen_back, R.id.v_popular_forward})
    public void onViewClicked(View view) {
        // Both ids reach this method through the debouncing listeners set up by the view binder;
        // the back button closes the page and the forward view opens the share sheet.
        switch (view.getId()) {
            case R.id.iv_center_kitchen_back:
                finish();
                break;
            case R.id.v_popular_forward:
                showButtomSelectDialog();
                break;
        }
    }


    @Override
    public void onScrolledToBottom() {
        // Requests the page held in pageNum only when CommonUtils.isFastClick returns true.
        if (CommonUtils.isFastClick())
            getOriginalityData();
    }

    private void showButtomSelectDialog() {
        // The sheet uses kitchen_share_layout, and bindView gives each option in it a listener;
        // every listener dismisses the sheet after acting.
        BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each platform option builds the same web card from mH5Url, a fixed title
                        // and description, and the app icon as thumbnail; only the SHARE_MEDIA
                        // target differs.
                        UMWeb shareweb = new UMWeb(mH5Url);
                        shareweb.setTitle("爱享生活，品味美食");
                        shareweb.setThumb(new UMImage(OriginalityQualityActivity.this, R.mipmap.ic_icon));
                        shareweb.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");
                        new ShareAction(OriginalityQualityActivity.this).withMedia(shareweb)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener).share();
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb shareweb = new UMWeb(mH5Url);
                        shareweb.setTitle("爱享生活，品味美食");
                        shareweb.setThumb(new UMImage(OriginalityQualityActivity.this, R.mipmap.ic_icon));
                        shareweb.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");
                        new ShareAction(OriginalityQualityActivity.this).withMedia(shareweb)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Weibo only shows a "not yet available" toast and does not share.
                        ToastUtils.showToast(OriginalityQualityActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb shareweb = new UMWeb(mH5Url);
                        shareweb.setTitle("爱享生活，品味美食");
                        shareweb.setThumb(new UMImage(OriginalityQualityActivity.this, R.mipmap.ic_icon));
                        shareweb.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");
                        new ShareAction(OriginalityQualityActivity.this).withMedia(shareweb)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(shareListener).share();

                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb shareweb = new UMWeb(mH5Url);
                        shareweb.setTitle("爱享生活，品味美食");
                        shareweb.setThumb(new UMImage(OriginalityQualityActivity.this, R.mipmap.ic_icon));
                        shareweb.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");
                        new ShareAction(OriginalityQualityActivity.this).withMedia(shareweb).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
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

    /**
     * The progress dialog shown on start is dismissed on result, error and cancel, and each of
     * those also shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showPDialog();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(OriginalityQualityActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissPDialog();
            Toast.makeText(OriginalityQualityActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissPDialog();
            Toast.makeText(OriginalityQualityActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    private void getH5PageUrl() {
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Asks for the H5 page link of type 18, which is sent as a number.
        hashMap.put("type", 18);
        String body = gson.toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new Callback<H5PageBean>() {
            @Override
            public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                // Only a body with code 100000 and non-empty data updates mH5Url; any other
                // response, or a failure, keeps the earlier value.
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
