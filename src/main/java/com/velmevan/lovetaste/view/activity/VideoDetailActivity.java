/*
 * Plays one dish video and toggles whether it is a favourite. onInitialization reads the id from
 * the intent, onInitData2Remote fetches the detail for that id, and the success callback stores it
 * in data, sets up the player source and cover, and fills the title, favourite count, tools and
 * ingredients. Taps on ll_parse send a favourite or unfavourite request based on data. Its success
 * callback flips data and the shown count locally rather than fetching the detail again. The
 * player is released in onPause and gets first claim on the back key.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.VideoDetailBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class VideoDetailActivity extends BaseActivity {

    @Bind(R.id.videoPlayer)
    JCVideoPlayerStandard mVideoPlayer;
    @Bind(R.id.videoName)
    TextView mVideoName;
    @Bind(R.id.pariseNum)
    TextView mPariseNum;
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.iv_parise)
    ImageView iv_parise;
    @Bind(R.id.kitchenWare)
    TextView mKitchenWare;
    @Bind(R.id.tv_vegetable)
    TextView mTvVegetable;
    @Bind(R.id.ll_parse)
    LinearLayout ll_parse;
    private int mId;
    /**
     * Static reference to the most recently initialised instance; this class assigns it in
     * onInitialization and does not clear it.
     */
    public static VideoDetailActivity instance;
    /**
     * Null until the detail request succeeds; the click handler skips the favourite request while
     * it is null.
     */
    private VideoDetailBean.DataBean data;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        instance = this;
        mVideoPlayer.backButton.setVisibility(View.INVISIBLE);
        mVideoPlayer.tinyBackImageView.setVisibility(View.INVISIBLE);

        //设置全屏
        SystemBarHelper.immersiveStatusBar(this, 0);
        //更改状态栏字体颜色
        setStatusBarDarkMode(false, this);
        // Defaults to 0 when the "id" extra is missing, and that 0 is then sent as the id in both
        // requests.
        mId = getIntent().getIntExtra("id", 0);
    }

    @OnClick({R.id.ll_parse, R.id.iv_goback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.ll_parse:
                if (data != null) {
                    setCollectionState();
                }
                break;
        }
    }

    private void setCollectionState() {
        if (data != null) {
            if (data.isFavorite()) {
                // Operation 2 removes the favourite and 1 adds it, chosen from the current state
                // so each tap asks for the opposite.
                setDishCollection(2);
            } else {
                setDishCollection(1);
            }
        }
    }

    //菜品视频收藏和取消收藏
    private void setDishCollection(final int operation) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("objectId", mId);
        map.put("operation", operation);
        // This local String named data shadows the field, which is why the callback reaches the
        // model through VideoDetailActivity.this.data.
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Call<BaseCallModel> favCall = ApiInterface.ApiFactory.createApi().getFav(PreferenceUtils.getString(VideoDetailActivity.this, "token"), body);
        favCall.enqueue(new APWCallBack<BaseCallModel>(this) {
            @Override
            public void onSuc(BaseCallModel bean) {
                // Skips the update if the views are unbound or the state already matches the
                // request. Example: not a favourite, count 5, and two quick taps both send
                // operation 1. The first success sets the favourite and count 6; the second sees
                // isFavorite() true equal to (1 == 1) and returns, so the count stays 6.
                if (iv_parise == null || VideoDetailActivity.this.data.isFavorite() == (operation == 1)) {
                    return;
                }
                if (VideoDetailActivity.this.data.isFavorite()) {
                    VideoDetailActivity.this.data.setFavorite(false);
                    iv_parise.setImageResource(R.mipmap.img_parse_gray);
                    int count = VideoDetailActivity.this.data.getFavoriteNum();
                    count--;
                    VideoDetailActivity.this.data.setFavoriteNum(count);
                    mPariseNum.setText(VideoDetailActivity.this.data.getFavoriteNum() + "");
                    ToastUtils.showToast(VideoDetailActivity.this, "取消收藏成功");
                } else {
                    iv_parise.setImageResource(R.mipmap.img_parise);
                    VideoDetailActivity.this.data.setFavorite(true);
                    int count = VideoDetailActivity.this.data.getFavoriteNum();
                    count++;
                    VideoDetailActivity.this.data.setFavoriteNum(count);
                    mPariseNum.setText(VideoDetailActivity.this.data.getFavoriteNum() + "");
                    ToastUtils.showToast(VideoDetailActivity.this, "收藏成功");
                }
            }

            // Both error hooks are empty, so a failed request leaves the icon, the count and data
            // as they were.
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void err_code(int code) {

            }

        });
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        onGetDetailVideo(mId);
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumes the key itself, for example when it
        // leaves full screen, and the activity then stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    //修改状态栏字体的颜色
    @Override
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        // Looks up a vendor-specific LayoutParams class and its dark-mode flag by reflection, then
        // calls setExtraFlags on the window with that flag as the mask, setting it when darkmode
        // is true and clearing it otherwise. On windows without that class or method the exception
        // is caught and printed, and the status bar is left unchanged.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGetDetailVideo(int id) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<BaseCallModel<VideoDetailBean.DataBean>> beanCall = ApiInterface.ApiFactory.createApi().onGetDetailVideo(PreferenceUtils.getString(this, "token"), body);
        beanCall.enqueue(new APWCallBack<BaseCallModel<VideoDetailBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<VideoDetailBean.DataBean> bean) {
                // data is stored even if the views are gone; iv_parise stands in as the check that
                // views are still bound, since unbind nulls it.
                data = bean.getData();
                if (iv_parise != null) {
                    // A fileId containing "http" is used as the full URL; otherwise it is appended
                    // to the stored webroot after a slash, so webroot "W" and fileId "v/1.mp4"
                    // give "W/v/1.mp4". The cover is always built the webroot way.
                    if (data.getFileId().contains("http")){
                        mVideoPlayer.setUp(data.getFileId(), 0, "");
                    } else {
                        mVideoPlayer.setUp(PreferenceUtils.getString(VideoDetailActivity.this, "webroot")+"/"+data.getFileId(), 0, "");
                    }
                    Glide.with(VideoDetailActivity.this).load(PreferenceUtils.getString(VideoDetailActivity.this, "webroot")+"/"+data.getCover()).into(mVideoPlayer.thumbImageView);
                    mVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (data.isFavorite()) {
                        iv_parise.setImageResource(R.mipmap.img_parise);
                    } else {
                        iv_parise.setImageResource(R.mipmap.img_parse_gray);
                    }
                    mVideoName.setText(data.getTitle());
                    mPariseNum.setText(data.getFavoriteNum() + "");
                    mKitchenWare.setText(data.getTool());
                    mTvVegetable.setText(data.getMaterial());
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void err_code(int code) {

            }

        });
    }

}
