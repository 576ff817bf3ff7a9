/*
 * Shows the details of one kitchen, passed in the launching intent under "kitchenBean", pages in
 * its comments from the server, and lets the user favourite, share, call or open the map for it.
 * onInitialization fills the fixed views, the story list, the banner and the scroll listeners from
 * that bean. onInitData2Remote loads the first comment page, and each bottom-of-scroll event
 * appends the next page to the same list. kitchenInfo is shared state: favourite changes write to
 * it, and both the back key and the back button return its isMyFav flag and favCount to the caller
 * as the activity result. The header bar fades in as the page scrolls.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.OtherUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.KitchenCommentAdapter;
import com.velmevan.lovetaste.view.adapter.UnderstandKitchenAdapter;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.velmevan.lovetaste.view.widget.scroll.HeadZoomScrollView;
import com.velmevan.lovetaste.view.widget.scroll.ViewPagerScroller;
import com.meikoz.core.adapter.RecyclerAdapter;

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
 * 了解厨房界面
 */

public class UnderstandKitchenActivity extends BaseActivity implements ViewPagerScroller.OnScrollListener, HeadZoomScrollView.ISmartScrollChangedListener {

    @Bind(R.id.img_banner)
    BGABanner mImgBanner;
    @Bind(R.id.kitchen_name)
    TextView mKitchenName;
    @Bind(R.id.cook_name)
    TextView mCookName;
    @Bind(R.id.starview)
    RatingBar mStarview;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_from_city)
    TextView mTvFromCity;
    @Bind(R.id.img_jump)
    ImageView mImgJump;
    @Bind(R.id.kitchen_story)
    RecyclerView mKitchenStory;
    @Bind(R.id.img_jump2)
    ImageView mImgJump2;
    @Bind(R.id.kitchen_address)
    TextView mKitchenAddress;
    @Bind(R.id.tv_hobby)
    TextView mTvHobby;
    @Bind(R.id.look_rule)
    TextView mLookRule;
    @Bind(R.id.tv_eater_con)
    TextView mTvEaterCon;
    @Bind(R.id.kitchen_con)
    TextView mKitchenCon;
    @Bind(R.id.comment_recycler)
    RecyclerView mCommentRecycler;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.iv_parise)
    ImageView mIvParise;
    @Bind(R.id.tv_parise_num)
    TextView mTvPariseNum;
    @Bind(R.id.img_phone)
    ImageView mImgPhone;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_createTime)
    TextView tv_createTime;
    @Bind(R.id.rl_kitchen)
    RelativeLayout mRlKitchen;
    @Bind(R.id.rl_kitchenmap)
    RelativeLayout rl_kitchenmap;
    @Bind(R.id.viewpager_scroll)
    ViewPagerScroller mViewpagerScroll;
    @Bind(R.id.rl_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.rl_kitchengushi)
    RelativeLayout rl_kitchengushi;

    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_healthy)
    TextView tvHealthy;
    @Bind(R.id.tv_thedoor)
    TextView tvThedoor;
    @Bind(R.id.tv_comment_count)
    TextView tv_comment_count;
    @Bind(R.id.pv_select_address)
    ProgressBar pv_select_address;
    @Bind(R.id.rl_hobby)
    RelativeLayout rlHobby;
    @Bind(R.id.ll_eat_life)
    LinearLayout llEatLife;

    /**
     * Whole bean from the launching intent. The story videos and banner images come from it, while
     * kitchenInfo holds the kitchen's own fields.
     */
    private KitchenMsgBean.DataBean kitchenMsgBean;
    /**
     * setKitchenCollection changes this object after a successful favourite request, so the values
     * returned on back reflect what the server accepted.
     */
    private KitchenMsgBean.DataBean.KitchenInfoBean kitchenInfo;
    private UnderstandKitchenAdapter mAdapter;
    @Bind(R.id.kitchen_broadcast)
    LinearLayout llKitchenBroadcast;
    /**
     * Copied once from kitchenInfo in onInitialization and passed unchanged to the map screen by
     * both map entry points.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_understand_kitchen;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // The activity depends on the caller putting a serializable KitchenMsgBean.DataBean under
        // "kitchenBean"; every other method reads the kitchenInfo taken from it here.
        kitchenMsgBean = (KitchenMsgBean.DataBean) getIntent().getSerializableExtra("kitchenBean");
        kitchenInfo = kitchenMsgBean.getKitchenInfo();
        latitude = kitchenInfo.getLatitude();
        longitude = kitchenInfo.getLongitude();
        if (kitchenInfo != null) {
            setUnderstandKitchenInfo();
        }

        // setRecyclerData creates commentAdapter over kitchenCommentList, which the comment
        // callbacks notify after appending. initView then puts the header into its top-of-page
        // state.
        setRecyclerData();
        bindBanager();
        initView();
        mViewpagerScroll.setOnScorll(this);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // The loading dialog is dismissed by onFailure or by onResponse, whatever the result code.
        StyledDialog.buildLoading().show();
        getKitchenCommentData(0);
    }

    /**
     * The only backing list for commentAdapter. Pages are appended to it and it is never cleared,
     * so it grows with each page loaded.
     */
    private List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList = new ArrayList<>();
    private KitchenCommentAdapter commentAdapter;

    private void setRecyclerData() {
        // Stories scroll sideways in their own row. Comments use a vertical list with nested
        // scrolling turned off, so that list moves with the outer page instead of scrolling on its
        // own.
        mKitchenStory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecycler.setNestedScrollingEnabled(false);
        List<KitchenMsgBean.DataBean.VideoListBean> videoList = kitchenMsgBean.getVideoList();
        // The story section is shown only when at least one video exists. With a null or empty
        // list the section is hidden and no story adapter is created, so mAdapter stays null.
        if (videoList != null && videoList.size() > 0) {
            rl_kitchengushi.setVisibility(View.VISIBLE);
            mAdapter = new UnderstandKitchenAdapter(this, R.layout.kitchen_stori_item, videoList);
            mKitchenStory.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    // Every story item opens the stories of the kitchen shown.
                    startActivity(new Intent(UnderstandKitchenActivity.this, KitchenStoryActivity.class).putExtra("kitchenId", kitchenInfo.getId()));
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        } else {
            rl_kitchengushi.setVisibility(View.GONE);
        }
        commentAdapter = new KitchenCommentAdapter(this, kitchenCommentList);
        mCommentRecycler.setAdapter(commentAdapter);

    }

    /**
     * Copies kitchen fields into the views. For example, a score of 4.5 shows "(4.5分)" with four
     * and a half stars, and a hometown X shows "X人". Sections whose text is null or empty are
     * hidden at the end; nothing here makes a section visible, so their default visibility comes
     * from the layout.
     */
    private void setUnderstandKitchenInfo() {
        mKitchenName.setText(kitchenInfo.getName());
        mTvTitle.setText(kitchenInfo.getName());
        mCookName.setText(kitchenInfo.getKitchenUserName());
        mTvScore.setText("(" + kitchenInfo.getScore() + "分)");
        mStarview.setRating((float) kitchenInfo.getScore());
        mTvFromCity.setText(String.valueOf(kitchenInfo.getKitchenUserHometown() + "人"));
        tv_createTime.setText(DateUtils.getStrDate(String.valueOf(kitchenInfo.getCreateTime())));
        mTvHobby.setText(kitchenInfo.getInterest());
        mKitchenAddress.setText(kitchenInfo.getVillage() + "·" + kitchenInfo.getAddress());
        mTvEaterCon.setText(kitchenInfo.getFoodie());
        mKitchenCon.setText(kitchenInfo.getBroadcast());
        // The like count is shown as a plain number, and the icon follows isMyFav.
        // setKitchenCollection updates both after a successful toggle.
        mTvPariseNum.setText(String.valueOf(kitchenInfo.getFavCount()));
        if (kitchenInfo.isMyFav()) {
            mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
        } else {
            mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
        }
        setRenZheng();
        if (kitchenInfo.getBroadcast() == null || TextUtils.isEmpty(kitchenInfo.getBroadcast())) {
            llKitchenBroadcast.setVisibility(View.GONE);
        }
        if (kitchenInfo.getFoodie() == null || TextUtils.isEmpty(kitchenInfo.getFoodie())) {
            llEatLife.setVisibility(View.GONE);
        }
        if (kitchenInfo.getInterest() == null || kitchenInfo.getInterest().equals("")) {
            rlHobby.setVisibility(View.GONE);
        }
        // The map row is hidden only when both village and address are empty; if either one is
        // present, the row stays and remains clickable.
        if (TextUtils.isEmpty(kitchenInfo.getVillage()) && TextUtils.isEmpty(kitchenInfo.getAddress())) {
            rl_kitchenmap.setVisibility(View.GONE);
        }

    }

    /**
     * For each of the three certifications, a value of exactly 1 selects the highlighted icon and
     * any other value selects the default icon. The icon is drawn above the label's text.
     */
    private void setRenZheng() {
        Drawable drawable;
        if (kitchenInfo.getAuthRealName() == 1) {
            drawable = getResources().getDrawable(R.mipmap.img_renzheng_geren);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first; a drawable with no bounds would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRealName.setCompoundDrawables(null, drawable, null, null);
        } else{
            drawable = getResources().getDrawable(R.mipmap.img_renzheng_geren_def);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRealName.setCompoundDrawables(null, drawable, null, null);
        }
        if (kitchenInfo.getAuthHealth() == 1) {
            drawable = getResources().getDrawable(R.mipmap.img_renzheng_jiankang);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHealthy.setCompoundDrawables(null, drawable, null, null);
        } else{
            drawable = getResources().getDrawable(R.mipmap.img_renzheng_jiankang_def);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHealthy.setCompoundDrawables(null, drawable, null, null);
        }
        if (kitchenInfo.getAuthFieldVisit() == 1) {
            drawable = getResources().getDrawable(R.mipmap.img_renzhegn_shangmen);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvThedoor.setCompoundDrawables(null, drawable, null, null);
        }else{
            drawable = getResources().getDrawable(R.mipmap.img_renzheng_shangmen_def);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvThedoor.setCompoundDrawables(null, drawable, null, null);
        }

    }

    /**
     * Each banner page loads the image at the stored "webroot" preference plus "/" plus the file
     * id; for example, root R and file id 42 give "R/42". Images are center-cropped, with the same
     * placeholder used while loading and on failure.
     */
    private void bindBanager() {
        mImgBanner.setAutoPlayAble(true);//设置为可以自动轮播
        mImgBanner.setAdapter(new BGABanner.Adapter<ImageView, KitchenMsgBean.DataBean.ImageListBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, KitchenMsgBean.DataBean.ImageListBean model, int position) {
                Glide.with(UnderstandKitchenActivity.this).load(PreferenceUtils.getString(UnderstandKitchenActivity.this, "webroot") + "/" + model.getFileId())
                        .placeholder(R.mipmap.img_holder2)
                        .error(R.mipmap.img_holder2)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // Taps on banner pages are accepted but do nothing.
        mImgBanner.setDelegate(new BGABanner.Delegate<ImageView, KitchenMsgBean.DataBean.ImageListBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, KitchenMsgBean.DataBean.ImageListBean model, int position) {

            }
        });
        // One banner page is made per image in the intent bean's list, with no captions.
        mImgBanner.setData(kitchenMsgBean.getImageList(), null);
    }

    /**
     * The back key sends the favourite state to the caller and finishes, the same as the back
     * button in onViewClicked. favCount travels as a String (12 becomes "12"), so the caller reads
     * it as a string extra. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intentFav = new Intent();
            intentFav.putExtra("isMyFav", kitchenInfo.isMyFav());
            intentFav.putExtra("favCount", "" + kitchenInfo.getFavCount());
            setResult(RESULT_OK, intentFav);
            finish();
            // The back key never reaches super.onKeyDown; the result and finish() are both handled
            // here.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Ten views route to this method. Ids without a case here (img_jump, img_jump2 and
     * tv_parise_num) end in the default branch and do nothing.
     */
    @OnClick({R.id.iv_share, R.id.iv_parise, R.id.kitchen_address, R.id.look_rule, R.id.img_jump2, R.id.img_jump, R.id.img_back, R.id.img_phone, R.id.rl_kitchenmap, R.id.tv_parise_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showButtomSelectDialog();
                break;
            case R.id.iv_parise:
                // Operation 2 removes the favourite and 1 adds it. The icon and the count change
                // only when the server call succeeds.
                if (kitchenInfo.isMyFav()) {//已经被收藏 执行取消
                    setKitchenCollection(2);
                } else {//执行收藏
                    setKitchenCollection(1);
                }
                break;
            case R.id.rl_kitchenmap:
                // The map row and the address text open the same map screen with identical extras,
                // including the coordinates saved in onInitialization.
                Intent Mapintent = new Intent(this, BDMapActivity.class);
                Mapintent.putExtra("kitchenName", kitchenInfo.getName());
                Mapintent.putExtra("village", kitchenInfo.getVillage());
                Mapintent.putExtra("kitchenAddress", kitchenInfo.getAddress());
                Mapintent.putExtra("latitude",latitude);
                Mapintent.putExtra("longitude",longitude);
                startActivity(Mapintent);
                break;
            case R.id.look_rule:
                Intent intent = new Intent(this, PublicH5Activity.class);
                intent.putExtra("h5Id", 10);
                intent.putExtra("h5Name", "了解认证规则");
                startActivity(intent);
                break;
            case R.id.img_back:

                Intent intentFav = new Intent();
                intentFav.putExtra("isMyFav", kitchenInfo.isMyFav());
                intentFav.putExtra("favCount", "" + kitchenInfo.getFavCount());
                setResult(RESULT_OK, intentFav);
                finish();
                break;
            case R.id.kitchen_address:
                Intent addressIntent = new Intent(this, BDMapActivity.class);
                addressIntent.putExtra("kitchenName", kitchenInfo.getName());
                addressIntent.putExtra("village", kitchenInfo.getVillage());
                addressIntent.putExtra("kitchenAddress", kitchenInfo.getAddress());
                addressIntent.putExtra("latitude",latitude);
                addressIntent.putExtra("longitude",longitude);
                startActivity(addressIntent);
                break;
            case R.id.img_phone:
                // Opens the dialer prefilled with the first phone number, without placing the
                // call. If starting the dialer throws, for example when no app handles
                // ACTION_DIAL, the number is passed to OtherUtils.copy and a toast says it was
                // copied.
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (kitchenInfo.getFirstPhone()))));
                } catch (Exception e) {
                    e.printStackTrace();
                    OtherUtils.copy(kitchenInfo.getFirstPhone(), context);
                    toast0("电话号码 " + kitchenInfo.getFirstPhone() + " 已复制");
                }
                break;
            default:
                break;
        }
    }

    /**
     * pageNum starts at 1 and is only ever incremented, by onScrolledToBottom. Each request asks
     * for pageSize comments, here 10, of that page.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * Sends one page request as a JSON body with page size, page number, kitchen id, filterContent
     * 0 and the given label id; the only shown caller passes 0. Returned comments are appended to
     * the shared list.
     */
    private void getKitchenCommentData(int lablId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", pageSize);
        map.put("id", kitchenInfo.getId());
        map.put("pageNum", pageNum);
        map.put("filterContent", 0);
        map.put("labelId", lablId);

        String s = gson.toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        // The token comes from preferences under "token". Retrofit delivers Android callbacks on
        // the main thread, so the callbacks update views directly.
        ApiInterface.ApiFactory.createApi().onGetKitchenComment(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new Callback<KitchenMsgCommentBean>() {
            @Override
            public void onResponse(Call<KitchenMsgCommentBean> call, Response<KitchenMsgCommentBean> response) {
                KitchenMsgCommentBean body = response.body();
                // pv_select_address also serves as a bound-view check: unbind sets it to null, and
                // after that the result is not applied to the views.
                if (pv_select_address != null) {
                    pv_select_address.setVisibility(View.GONE);
                }
                StyledDialog.dismissLoading();
                // Only result code 100000 with a non-null list is applied. Any other response just
                // hides the spinner and dialog and leaves the list and count unchanged. A count of
                // 25, for example, shows "25条评论".
                if (body != null && body.getCode() == 100000 && pv_select_address != null) {
                    if (body.getData().getList() != null) {
                        KitchenMsgCommentBean.DataBean data = body.getData();
                        tv_comment_count.setText(data.getCount() + "条评论");
                        // Appending keeps earlier pages; notifyDataSetChanged then redraws the
                        // whole list.
                        kitchenCommentList.addAll(body.getData().getList());
                        commentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<KitchenMsgCommentBean> call, Throwable t) {
                if (pv_select_address != null) {
                    pv_select_address.setVisibility(View.GONE);
                }
                StyledDialog.dismissLoading();
            }
        });

    }

    /**
     * Each share option shares the kitchen page the caller passed as "h5Url"; cancel only closes
     * the dialog.
     */
    private void showButtomSelectDialog() {
        // The dialog's views exist only once bindView runs, so the share buttons are wired there.
        // Each option dismisses the dialog after starting its action.
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.WEIXIN);
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Weibo is not offered yet: this option only shows a toast and closes the
                        // dialog.
                        ToastUtils.showToast(UnderstandKitchenActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.QQ);
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share(SHARE_MEDIA.QZONE);
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
            }
        })
                .setLayoutRes(R.layout.kitchen_share_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * Builds a web share with a fixed title, description and app-icon thumbnail, then sends it to
     * the chosen platform. Progress and outcome are reported through shareListener.
     */
    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(getIntent().getStringExtra("h5Url"));
        web.setTitle("爱享生活，品味美食");//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_icon));  //缩略图
        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
        new ShareAction(this).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
    }

    /**
     * Shows the progress dialog when sharing starts. Success, error and cancel each close the
     * dialog again and show their own toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showPDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(UnderstandKitchenActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissPDialog();
            Toast.makeText(UnderstandKitchenActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissPDialog();
            Toast.makeText(UnderstandKitchenActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Sends type 1 with the kitchen id and the operation, 1 to add or 2 to remove. Only onSuc
     * changes state: with favCount 7, removing sets isMyFav false and shows 6, and adding sets it
     * true and shows 8. onFail and err_code leave kitchenInfo and the views unchanged.
     */
    private void setKitchenCollection(final int operation) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", 1);
        map.put("objectId", kitchenInfo.getId());
        map.put("operation", operation);
        String s = gson.toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        ApiInterface.ApiFactory.createApi().getFav(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new APWCallBack<BaseCallModel>(this) {
            @Override
            public void onSuc(BaseCallModel response) {
                if (operation == 2) {
                    kitchenInfo.setMyFav(false);
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
                    int favCount = kitchenInfo.getFavCount();
                    favCount--;
                    kitchenInfo.setFavCount(favCount);
                    Log.e("TAG", "  ." + kitchenInfo.getFavCount());
                    mTvPariseNum.setText(String.valueOf(kitchenInfo.getFavCount()));
                    ToastUtils.showToast(UnderstandKitchenActivity.this, "取消收藏成功");
                } else {
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
                    kitchenInfo.setMyFav(true);
                    int favCount = kitchenInfo.getFavCount();
                    favCount++;
                    kitchenInfo.setFavCount(favCount);
                    Log.e("TAG", "  ." + kitchenInfo.getFavCount());
                    ToastUtils.showToast(UnderstandKitchenActivity.this, "收藏成功");
                    mTvPariseNum.setText(String.valueOf(kitchenInfo.getFavCount()));
                }

            }

            @Override
            public void onFail(Throwable obj) {

            }

            @Override
            public void err_code(int obj) {

            }
        });


    }

    /**
     * Starts with a fully transparent header background and a hidden title, matching scroll
     * position 0.
     */
    private void initView() {
        //滑动监听
        mViewpagerScroll.setScrolListener(this);
        // mutate() gives this view its own drawable state, so changing the alpha does not affect
        // other views that use the same background resource.
        mRlKitchen.getBackground().mutate().setAlpha(0);//0~255透明度值
        mTvTitle.setVisibility(View.GONE);
        // This listener is never removed. After every layout pass the header is recomputed from
        // the scroller's current position, for example when content loaded later changes the page
        // height.
        mRlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                UnderstandKitchenActivity.this.onScroll(mViewpagerScroll.getScrollY());
            }
        });
    }

    /**
     * Maps scroll position to header opacity. Below 100 the header is fully transparent and the
     * title hidden. From 100 to 859 the alpha is (scrollY - 100) / 3, so 400 gives 100 and 859
     * gives 253. From 860 on the header is fully opaque. In every band from 100 up the title is
     * visible.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY < 100) {
            mRlKitchen.getBackground().mutate().setAlpha(0);//0~255透明度值
            mTvTitle.setVisibility(View.GONE);
        } else if (scrollY >= 100 && scrollY < 860) {
            mRlKitchen.getBackground().mutate().setAlpha((scrollY - 100) / 3);//0~255透明度值
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mRlKitchen.getBackground().mutate().setAlpha(255);//0~255透明度值
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the next page only when CommonUtils.isFastClick() returns true; otherwise the event is
     * ignored and pageNum stays the same. Either callback of getKitchenCommentData hides the
     * spinner shown here.
     */
    @Override
    public void onScrolledToBottom() {
        if (CommonUtils.isFastClick()){
            pageNum++;
            if (pv_select_address!=null){
                pv_select_address.setVisibility(View.VISIBLE);
            }
            getKitchenCommentData(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
