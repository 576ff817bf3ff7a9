/*
 * Shows a paged list of kitchens under a header image and lets the user share a page link.
 * onInitialization reads the title and header image path from the intent, sizes the header from
 * the screen width and attaches the adapter to centerKitchenDatas. onInitData2Remote starts a
 * request for the share link and asks the presenter for a page using the stored token and
 * location. Results arrive in onResponse, which appends rows to the same list object the adapter
 * holds. HeadZoomScrollView's bottom callback asks for the next page, and onFailure steps pageNum
 * back so that page is requested again.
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
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseNotAutoActivity;
import com.velmevan.lovetaste.model.GetKitchenInfoCenterListBean;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.presenter.KitchenInfoCenterListContract;
import com.velmevan.lovetaste.presenter.KitchenInfoCenterListImpl;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.CenterKitchenAdapter;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 厨房中心listActivity
 */
public class CenterKitchenActivity extends BaseNotAutoActivity implements KitchenInfoCenterListContract.KitchenInfoCenterListView, HeadZoomScrollView.ISmartScrollChangedListener {

    @Bind(R.id.rv_center_kitchen_lsit)
    RecyclerView mRvCenterKitchenLsit;
    @Bind(R.id.rl_popular_picks)
    LinearLayout mRlPopularPicks;
    @Bind(R.id.hzsv_out_scroll)
    HeadZoomScrollView hzsvOutScroll;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.v_popular_forward)
    View v_popular_forward;
    @Bind(R.id.iv_center_kitchen_back)
    ImageView mIvCenterKitchenBack;
    /**
     * Despite the tv_ prefix, this field is bound as an ImageView and shows the header picture.
     */
    @Bind(R.id.tv_centerkitchen_pic)
    ImageView tv_centerkitchen_pic;
    @Bind(R.id.rl_popular_picks_rootbgview)
    RelativeLayout rl_bgView;

    private CenterKitchenAdapter centerKitchenAdapter;
    /**
     * Number of rows asked for in each request; it is sent unchanged with every page.
     */
    private int pageSize = 10;
    /**
     * Page index starting at 1; onScrolledToBottom raises it and onFailure lowers it again when it
     * is above 1.
     */
    private int pageNum = 1;
    /**
     * Both coordinates stay 0 unless a longitude string is stored; latitude is parsed whenever
     * longitude is.
     */
    double longitude = 0;
    double latitude = 0;
    /**
     * The adapter is given this exact list object, so rows must be added to it in place rather
     * than replacing the field; initView reassigns the field before it builds the adapter.
     */
    private List<GetKitchenInfoCenterListBean.DataBean.ListBeanR.ListBean> centerKitchenDatas = new ArrayList<>();
    private String title = "";
    /**
     * Share link. It stays empty until getH5PageUrl receives a success code with non-empty data,
     * so a share made before then builds its UMWeb from an empty string.
     */
    private String mH5Url = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_center_kitchen;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and the check below turns that
        // into an empty title.
        title = getIntent().getStringExtra("title");
        String imgUrlK = getIntent().getStringExtra("imgUrlK");
        // The image path is joined to the stored webroot with a slash. The placeholder shows while
        // the image loads and again if loading fails.
        Glide.with(this)
                .load(PreferenceUtils.getString(this, "webroot") + "/" + imgUrlK)
                .placeholder(R.mipmap.img_holder4)
                .error(R.mipmap.img_holder4).into(tv_centerkitchen_pic);

        if (title == null)
            title = "";
        tv_title.setText(title);
        initView();
        // The cast to LinearLayout.LayoutParams only holds while rl_bgView's parent in the layout
        // is a LinearLayout; otherwise it throws.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_bgView.getLayoutParams();


        LogUtils.e("TopView Height===" + (int) (ScreenUtil.getScreenWidth(context) / 1.6));
        // The height is the screen width divided by 1.6, truncated to an int. For example, a
        // screen 1080 px wide gives a 675 px header.
        linearParams.height = (int) (ScreenUtil.getScreenWidth(context) / 1.6);// 控件的高设为屏幕宽度/1.6

        linearParams.width = linearParams.width;
        rl_bgView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件rl_bgView
        // FIT_XY stretches the picture to fill the fixed-ratio header without keeping the
        // picture's own aspect ratio.
        tv_centerkitchen_pic.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void initView() {
        centerKitchenDatas = new ArrayList<>();
        mRvCenterKitchenLsit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the outer HeadZoomScrollView handles scrolling, and its
        // bottom callback drives paging instead of the list.
        mRvCenterKitchenLsit.setNestedScrollingEnabled(false);
        // Registers this activity to receive onScrolledToBottom from the outer scroll view.
        hzsvOutScroll.setOnScorll(this);
        centerKitchenAdapter = new CenterKitchenAdapter(this, centerKitchenDatas);
        mRvCenterKitchenLsit.setAdapter(centerKitchenAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        //获取share 链接
        getH5PageUrl();
        String longitudeText = PreferenceUtils.getString(this, "longitude");
        String latitudeText = PreferenceUtils.getString(this, "latitude");
        // Only the longitude string is checked before both strings are parsed. With nothing
        // stored, the first request sends 0.0 and 0.0 as the coordinates.
        if (longitudeText != null && longitudeText.length() > 0) {
            longitude = Double.parseDouble(longitudeText);
            latitude = Double.parseDouble(latitudeText);
        }
        ((KitchenInfoCenterListImpl) mPresenter).onKitchenInfoCenterList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, longitude, latitude);
    }

    @Override
    protected Class getLogicClazz() {
        return KitchenInfoCenterListContract.class;
    }

    @Override
    public void onResponse(GetKitchenInfoCenterListBean response) {
        StyledDialog.dismissLoading();
        // 100000 is the success code, the same one the share link request checks. Any other code
        // adds no rows, but the header image can still update below.
        if (response.getCode() == 100000) {
            List<GetKitchenInfoCenterListBean.DataBean.ListBeanR.ListBean> list = response.getData().getList().getList();
            if (list != null && centerKitchenDatas != null) {
                // Rows are appended, not replaced, so each page extends the list. The adapter sees
                // them because it holds this same list object.
                centerKitchenDatas.addAll(list);
                centerKitchenAdapter.notifyDataSetChanged();
            }
        }
        // A topImage in the response replaces the header image taken from the intent and uses the
        // same webroot prefix.
        if (response != null && response.getData() != null && response.getData().getTopImage() != null) {
            String topImag = PreferenceUtils.getString(context, "webroot") + "/" + response.getData().getTopImage();
            Glide.with(context).load(topImag).into(tv_centerkitchen_pic);
        }
    }

    /**
     * Closes the loading dialog, logs the failure message and steps a failed load-more page back.
     */
    @Override
    public void onFailure(String msg) {
        LogUtils.e("厨房===" + msg);
        StyledDialog.dismissLoading();
        // Page 1 is never decremented. For example, a failed page 3 leaves pageNum at 2, and the
        // next bottom scroll asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @OnClick({R.id.v_popular_forward, R.id.iv_center_kitchen_back})
    public void onViewClicked(View view) {
        // Both bound views route here; the view id decides between closing the screen and opening
        // the share dialog.
        if (view.getId() == R.id.iv_center_kitchen_back) {
            finish();
        } else if (view.getId() == R.id.v_popular_forward) {
            showButtomSelectDialog();
        }
    }

    @Override
    public void onScrolledToBottom() {
        // pageNum only advances when CommonUtils.isFastClick() returns true. The list request is
        // then sent with the advanced value.
        if (CommonUtils.isFastClick()) {
            // Later pages send the same coordinates that onInitData2Remote read for the first
            // page.
            pageNum++;
            ((KitchenInfoCenterListImpl) mPresenter).onKitchenInfoCenterList(PreferenceUtils.getString(this, "token"), pageSize, pageNum, longitude, latitude);
        }
    }


    /**
     * Builds a bottom sheet from kitchen_share_layout, dimmed to 0.6. bindView wires each share
     * option and the cancel button once the sheet's view exists.
     */
    private void showButtomSelectDialog() {
        BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each share option builds the same link card from mH5Url and differs only
                        // in the target platform. The dialog closes right after share() is called,
                        // not after the result arrives.
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(CenterKitchenActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(CenterKitchenActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener).share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(CenterKitchenActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(CenterKitchenActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener).share();
                        mDialog.dismiss();
                    }
                });

                // This option shares nothing; it only shows a not-yet-available toast and closes
                // the dialog.
                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(CenterKitchenActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(CenterKitchenActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(CenterKitchenActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(shareListener).share();
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(CenterKitchenActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(CenterKitchenActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(shareListener).share();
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
        })
                .setLayoutRes(R.layout.kitchen_share_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog").show();
    }

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        // onStart shows the progress dialog, and onResult, onError and onCancel each dismiss it,
        // so every way a share can end closes it.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showPDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(CenterKitchenActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissPDialog();
            // The throwable's message is appended to the failure text.
            Toast.makeText(CenterKitchenActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissPDialog();
            Toast.makeText(CenterKitchenActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 获取分享用的H5链接
     */
    private void getH5PageUrl() {
        // 添加参数
        Gson gson = new Gson();
        // The request body is the JSON object {"type":18}, sent as UTF-8 JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 18);
        String strEntity = gson.toJson(map);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        //  请求接口 获取数据
        Call<H5PageBean> call = ApiInterface.ApiFactory.createApi()
                .getH5Page(PreferenceUtils.getString(CenterKitchenActivity.this, "token"), body);
        // enqueue runs the call off the main thread and returns at once, so onInitData2Remote
        // moves on to the list request without waiting for the link.
        call.enqueue(new retrofit2.Callback<H5PageBean>() {
            @Override
            public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                // Only a success code with non-empty data replaces mH5Url; otherwise mH5Url keeps
                // its previous value.
                if (response != null && response.body() != null && response.body().getCode() == 100000) {
                    if (!TextUtils.isEmpty(response.body().getData())) {
                        mH5Url = response.body().getData();
                    }
                }
            }

            // A failed request leaves mH5Url unchanged.
            @Override
            public void onFailure(Call<H5PageBean> call, Throwable t) {

            }
        });
    }
}
