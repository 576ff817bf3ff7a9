/*
 * Lets a user review an order: rate delivery and taste, pick one tag for each, mark ordered
 * dishes, write text with a counter from 150, and attach photos, then submit it all as one JSON
 * request. The order summary arrives as a serialized extra. Its id drives a detail request whose
 * result fills the dish list and supplies the order and kitchen ids the submission needs, while a
 * separate request loads the two tag sets. Selected photos live in selectMedia; on submit each is
 * uploaded first and the returned names are collected in mImgList, and the comment is sent only
 * once every upload has answered successfully. Ratings, tag ids and dish selections are held in
 * fields that onUpdateComment checks before sending.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.CommentTag;
import com.velmevan.lovetaste.model.ImageUploadBean;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.model.OrderCommentBean;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.model.StatusBean;
import com.velmevan.lovetaste.model.UploadImageBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.CommentAdapter;
import com.velmevan.lovetaste.view.adapter.CommentTagCFAdapter;
import com.velmevan.lovetaste.view.adapter.CommentTagPSAdapter;
import com.velmevan.lovetaste.view.adapter.GridImageAdapter;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.velmevan.lovetaste.view.widget.mGridLayoutManager;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The RecyclerAdapter item-click interface toggles dish selections in the dish list; the
 * radio-group interface is implemented with an empty handler.
 */
public class CommentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, RecyclerAdapter.OnItemClickListener {

    @Bind(R.id.recycler_comment_peisong)
    RecyclerView ry_peisong;
    @Bind(R.id.recycler_comment_kouwei)
    RecyclerView ry_kouwei;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.commentHead)
    RoundedImageView mCommentHead;
    @Bind(R.id.commentName)
    TextView mCommentName;
    @Bind(R.id.peisongPrice)
    TextView mPeisongPrice;
    @Bind(R.id.allPrice)
    TextView mAllPrice;
    @Bind(R.id.goKitchen)
    TextView mGoKitchen;
    @Bind(R.id.serviceRating)
    RatingBar mServiceRating;
    @Bind(R.id.scoreRating)
    RatingBar mScoreRating;
    @Bind(R.id.commentPariseRecycler)
    RecyclerView mCommentPariseRecycler;
    @Bind(R.id.editContent)
    EditText mEditContent;
    @Bind(R.id.tvCommite)
    TextView mTvCommite;
    @Bind(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @Bind(R.id.tv_supr)
    TextView tv_supr;
    /**
     * Backing list handed to mAdapter. It starts empty and is filled in place once the order
     * detail arrives, followed by notifyDataSetChanged.
     */
    private List<OrderDetailBean.DataBean.DetailListBean> mCommentBeen = new ArrayList<>();
    private CommentAdapter mAdapter;
    private GridImageAdapter adapter;
    /**
     * Media currently chosen for the post. The picker callbacks, onActivityResult and the delete
     * action all change it, and its size is the count the upload step waits for before submitting.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private int selectType = 1;
    /**
     * isCheckNumMode and theme only choose the picker colours in onAddPicClick, and nothing in
     * this class reassigns either. With their initial values the picker gets the blue theme, with
     * tab_color_true for the preview and complete text.
     */
    private boolean isCheckNumMode = false;
    private int themeStyle;
    private int previewColor;
    private int completeColor;
    private int cropW = 0, cropH = 0, maxB = 0;
    private int compressW = 0, compressH = 0;
    private boolean theme = true;
    /**
     * Order detail response. onUpdateComment reads the order and kitchen ids from it and refuses
     * to submit while it is null.
     */
    OrderDetailBean body;
    List<OrderDetailBean.DataBean.DetailListBean> detailList;
    MineOrderListBean.DataBean.ListBean mListBean;
    /**
     * Uploaded image names for the current submit tap. It is replaced on every tap, and upload
     * callbacks compare against it to drop answers that belong to an earlier tap.
     */
    private List<String> mImgList;
    /**
     * Chooses between opening the camera (true) and opening the album with resultCallback (false);
     * it stays false in this class.
     */
    private boolean mode = false ;
    List<CommentTag.DataBean.ExpressBean> express;
    List<CommentTag.DataBean.KitchenBean> kitchen;
    private CommentTagCFAdapter tagCFAdapter;
    private CommentTagPSAdapter tagPSAdapter;

    /**
     * Handles the image grid's two actions: type 0 opens the picker configured below, and type 1
     * removes the item at position from selectMedia and tells the grid it is gone.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0://点击+号
                    if (theme) {
                        themeStyle = ContextCompat.getColor(CommentActivity.this, R.color.blue);
                    } else {
                        themeStyle = ContextCompat.getColor(CommentActivity.this, R.color.bar_grey);
                    }
                    if (isCheckNumMode) {
                        previewColor = ContextCompat.getColor(CommentActivity.this, R.color.blue);
                        completeColor = ContextCompat.getColor(CommentActivity.this, R.color.blue);
                    } else {
                        previewColor = ContextCompat.getColor(CommentActivity.this, R.color.tab_color_true);
                        completeColor = ContextCompat.getColor(CommentActivity.this, R.color.tab_color_true);
                    }
                    // 进入相册
                    FunctionOptions options = new FunctionOptions.Builder()
                            .setType(selectType)//图片或者视频
                            .setCropMode(11)//裁剪模式
                            .setCompress(true)//是否压缩
                            .setEnablePixelCompress(true)//是否像素压缩
                            .setEnableQualityCompress(true)//是否质量压缩
                            .setMaxSelectNum(3)// 可选择图片的数量
                            .setMinSelectNum(0)// 当选择模式=多选模式 && 开启多选数量校验时 限制多选数量才有效
                            .setSelectMode(1)// 单选 or 多选
                            .setShowCamera(true)//是否显示拍照按钮
                            .setEnablePreview(true)//是否打开预览选项
                            .setEnableCrop(false)//是否打开剪切选项
                            .setCircularCut(false)//是否圆形剪切
                            .setPreviewVideo(false)//是否可预览视频 true or false
                            .setRecordVideoDefinition(1)//视频录制 清晰度 0 or 1
                            .setRecordVideoSecond(60)//视频秒数录制 int
                            .setCustomQQ_theme(0)//QQ选项主题 0 or 数值 int
                            .setGif(false)//是否显示gif图片 true or false
                            .setCropW(cropW)// 裁剪宽度 如果cropW和cropH不设置为0  就会按照设置的宽高比例来裁剪
                            .setCropH(cropH)// 裁剪高度
                            .setMaxB(maxB)//压缩最大值kb int
                            .setPreviewColor(previewColor)//预览字体颜色 int
                            .setCompleteColor(completeColor)//完成字体颜色 int
                            .setGrade(3)// 压缩档次
                            .setCheckNumMode(true)//是否显示QQ数字模式样式 boolea
                            .setCompressQuality(100)// 图片裁剪质量 int
                            .setImageSpanCount(4)// 每行显示个数 int
                            .setVideoS(0)//视频选择最小秒  int
                            .setSelectMedia(selectMedia)// 已选中的图片或视频数据结果集，包含预览页里勾选的图片或视频结果集
                            .setCompressFlag(2)
                            .setCompressW(compressW)// 图片压缩最大宽度
                            .setCompressH(compressH)// 图片压缩最大高度
                            .setThemeStyle(themeStyle)//主题颜色
                            .setNumComplete(false)// 数字模式下，是否显示完成按钮
                            .setClickVideo(false)//视频能否被点击
                            .setFreeStyleCrop(false)//是否显示底部旋转角度的控件
                            .create();
                    // Only the album path passes resultCallback, so its photos come back through
                    // onSelectSuccess; the camera path registers no callback here.
                    if (mode) {
                        PictureConfig.getInstance().init(options).startOpenCamera(CommentActivity.this);
                    } else{
                        PictureConfig.getInstance().init(options).openPhoto(CommentActivity.this, resultCallback);
                    }
                    break;
                case 1://点击删除
                    // position must be a valid index into selectMedia. Removing shifts later items
                    // down, which notifyItemRemoved lets the grid reflect.
                    selectMedia.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
            }
        }
    };
    /**
     * 回调方法
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // A multi-select result replaces selectMedia outright with the picker's list, unlike
            // the single-item callback below, which appends.
            selectMedia = resultList;
            LocalMedia localMedia = resultList.get(0);
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                localMedia.getCutPath();
            } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                // 原图地址
                localMedia.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                localMedia.getCompressPath();
            }
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // A single result is appended to the existing selection rather than replacing it.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Uploaded image names wrapped for the request, keyed by their index in the upload list, so
     * submitting again overwrites the same keys.
     */
    Map<Object, ImageUploadBean> mImagesList = new HashMap<>();
    /**
     * Ids of the chosen delivery and taste tags. 0 means none has been chosen yet, which
     * onUpdateComment treats as missing.
     */
    int serviceId = 0;
    int scoreId = 0;
    /**
     * Selected dishes keyed by their row position in the dish list, each holding the dish id and
     * the value 1.
     */
    Map<Integer,StatusBean> mMapMap = new HashMap<>();

    /**
     * Rounded star values from the two rating bars. 0 blocks submission, so a rating that rounds
     * to 0, such as 0.4, counts as unrated.
     */
    private int serviceScore = 0;
    private int toastScore = 0;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.comment);
        initView();
        // The order summary comes in as a serialized extra named listBean. When it is absent, no
        // header is shown and no detail request is sent, so body stays null and submission is
        // refused.
        mListBean = (MineOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (mListBean != null) {
            Glide.with(this).load(PreferenceUtils.getString(this,"webroot") + "/" +mListBean.getKitchenImg()).transform(new GlideCircleTransform(this)).into(mCommentHead);
            mCommentName.setText(mListBean.getKitchenName());
            // Amounts are divided by 100.0 for display, so an express fee of 1250 reads 12.5 and
            // 1200 reads 12.0.
            mPeisongPrice.setText("配送费：￥" + mListBean.getExpressFee() / 100.0 + "");
            mAllPrice.setText("总价：￥" + mListBean.getPayAmount() / 100.0 + "");
            kitchenId = mListBean.getKitchenId();
            // The loading dialog is dismissed in both callbacks of onGetOrderDish.
            StyledDialog.buildLoading().show();
            // The request is enqueued asynchronously, and Retrofit delivers its callback on the
            // main thread after this method returns. So mAdapter, created below, already exists
            // when the rows are added.
            onGetOrderDish(mListBean.getId());
        }

        mAdapter = new CommentAdapter(this, R.layout.comment_parise_item, mCommentBeen);
        mAdapter.setOnItemClickListener(this);
        mCommentPariseRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommentPariseRecycler.setNestedScrollingEnabled(false);
        mCommentPariseRecycler.setAdapter(mAdapter);

        //添加图片
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mImageRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectMedia);
        // Three matches the picker's maximum selection count.
        adapter.setSelectMax(3);
        mImageRecycler.setAdapter(adapter);

        // The tag lists get their layout managers now, but get their adapters only when
        // onGetCommentTag succeeds.
        ry_kouwei.setLayoutManager(new mGridLayoutManager(CommentActivity.this, 4));
        ry_peisong.setLayoutManager(new mGridLayoutManager(CommentActivity.this, 4));
    }

    /**
     * Each rating change reveals the matching tag list and stores the rounded score; for example,
     * a rating of 3.5 is stored as 4. The text watcher keeps the remaining-character label
     * current.
     */
    private void initView() {
        mServiceRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ry_peisong.setVisibility(View.VISIBLE);
                serviceScore = Math.round(rating);
            }
        });
        mScoreRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ry_kouwei.setVisibility(View.VISIBLE);
                toastScore = Math.round(rating);
            }
        });

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label shows 150 minus the current length, so 12 typed characters show 138.
                // Once the length passes 150, supr goes negative and the label keeps its last
                // value.
                int length = editable.length();
                int supr = 150 - length;
                if (supr >= 0) {
                    tv_supr.setText(String.valueOf(supr) + "字");
                }
            }
        });
    }

    @Override
    protected void onInitData2Remote() {
        // Tags are fetched here, apart from the order detail started in onInitialization; the two
        // requests can finish in either order.
        super.onInitData2Remote();
        onGetCommentTag();
    }

    @OnClick({R.id.goKitchen, R.id.image_goback, R.id.tvCommite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goKitchen:
                Intent intent = new Intent(this, KitchenMsgActivity.class);
                intent.putExtra("kitchenId", kitchenId);
                startActivity(intent);
                break;
            case R.id.image_goback:
                finish();
                break;
            case R.id.tvCommite:
                mImgList = new ArrayList<>();
                // With no photos the comment is sent straight away. Otherwise onUpdateComment is
                // reached only from the upload callback that completes the set.
                if (selectMedia.size() == 0) {
                    onUpdateComment(mImgList);
                } else {
                    for (int i = 0; i < selectMedia.size(); i++) {
                        // The compressed path is uploaded. A blank path is skipped silently and a
                        // missing file only shows a toast; either way the upload count stays below
                        // selectMedia.size(), so this tap does not submit.
                        uploadImage(selectMedia.get(i).getCompressPath());
                        try {
                            // The one-second pause runs on the thread handling the click, between
                            // starting each upload; the uploads themselves run asynchronously.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 with a select_result extra replaces the whole selection, just as a
        // multi-select callback does.
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            selectMedia = (List<LocalMedia>) data.getSerializableExtra("select_result");
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 音频服务改由 Application Context 提供
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Every name other than the audio service is still resolved by the wrapped base context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    /**
     * Set from the order summary and passed to the kitchen page; it stays 0 when no summary was
     * supplied.
     */
    private int kitchenId;

    /**
     * Posts {"id": id} as JSON with the saved token. On a 100000 code, the order's dish lines are
     * appended to mCommentBeen and the response is kept in body for submission.
     */
    private void onGetOrderDish(int id) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", id);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface api = ApiInterface.ApiFactory.createApi();
        api.onOrderDetail(PreferenceUtils.getString(this,"token"), requestBody).enqueue(new retrofit2.Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                StyledDialog.dismissLoading();
                if (response.body() != null) {
                    body = response.body();
                    if (body.getCode() == 100000) {
                        detailList = body.getData().getDetailList();
                        mCommentBeen.addAll(detailList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                StyledDialog.dismissLoading();
            }
        });
    }

    /**
     * Sends an empty JSON object, {}, and on a 100000 code builds the delivery and taste tag
     * adapters. Any other code shows the server's message.
     */
    private void onGetCommentTag() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface api = ApiInterface.ApiFactory.createApi();
        api.onGetCommentTag(PreferenceUtils.getString(this,"token"), body).enqueue(new retrofit2.Callback<CommentTag>() {
            @Override
            public void onResponse(Call<CommentTag> call, Response<CommentTag> response) {
                if (response.body() != null) {
                    CommentTag body = response.body();
                    if (body.getCode() == 100000) {
                        express = body.getData().getExpress();
                        // An empty tag set leaves that list without an adapter. Its id then can
                        // never be set, so onUpdateComment will refuse at the matching tag check.
                        if (express.size() != 0) {
                            tagPSAdapter = new CommentTagPSAdapter(CommentActivity.this, express);
                            ry_peisong.setAdapter(tagPSAdapter);
                            tagPSAdapter.notifyDataSetChanged();
                            tagPSAdapter.setOnItemClick(new CommentTagPSAdapter.OnItemClick() {
                                @Override
                                public void onTagSele(CommentTag.DataBean.ExpressBean b) {
                                    // Tapping a tag records its id. Each tap overwrites the
                                    // previous one, so only the last tapped delivery tag is sent.
                                    serviceId = b.getId();
                                    LogUtils.e("Select Bean " + b.toString());
                                }
                            });
                        }
                        kitchen = body.getData().getKitchen();
                        if (kitchen.size() != 0) {
                            tagCFAdapter = new CommentTagCFAdapter(CommentActivity.this, kitchen);
                            ry_kouwei.setAdapter(tagCFAdapter);
                            tagCFAdapter.notifyDataSetChanged();
                            tagCFAdapter.setOnItemClick(new CommentTagCFAdapter.OnItemClick() {
                                @Override
                                public void onTagSele(CommentTag.DataBean.KitchenBean b) {
                                    // The same rule holds for the taste tag: only the last tapped
                                    // id is kept.
                                    scoreId = b.getId();
                                    LogUtils.e("Select Bean " + b.toString());
                                }
                            });
                        }
                    } else {
                        ToastUtils.showToast(CommentActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentTag> call, Throwable t) {
                ToastUtils.showToast(CommentActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Uploads one file as the multipart part named file, together with the token. A blank path
     * does nothing, and a missing file shows a toast.
     */
    private void uploadImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                RequestBody ImgName = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part ImgUrl = MultipartBody.Part.createFormData("file", file.getName(), ImgName);
                ApiInterface api = ApiInterface.ApiFactory.createApi();
                // Captures the list that is current at request time, so a response arriving after
                // a newer tap has replaced mImgList is ignored.
                final List<String> imgList = mImgList;
                api.onUploadImage(PreferenceUtils.getString(this,"token"), ImgUrl, false, 0, 0).enqueue(new retrofit2.Callback<UploadImageBean>() {
                    @Override
                    public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                        if (imgList != mImgList) {
                            return;
                        }
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                if (response.body().getCode() == 100000) {
                                    UploadImageBean body = response.body();
                                    String FullName = body.getData().getFullName();
                                    // Names are added in the order responses arrive, not the order
                                    // of selectMedia. With three photos, the third successful
                                    // response triggers the submission.
                                    mImgList.add(FullName);
                                    // 全部图片上传完成后提交评论
                                    if (mImgList.size() == selectMedia.size()) {
                                        onUpdateComment(mImgList);
                                    }
                                } else {
                                    ToastUtils.showToast(CommentActivity.this, "图片上传失败");
                                }
                            } else {
                                ToastUtils.showToast(CommentActivity.this, "图片上传失败");
                            }
                        } else {
                            ToastUtils.showToast(CommentActivity.this, "图片上传失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadImageBean> call, Throwable t) {
                        ToastUtils.showToast(CommentActivity.this, t.getMessage());
                    }
                });
            } else {
                ToastUtils.showToast(this, "文件不存在");
            }
        }
    }

    /**
     * Needs body (the order detail) to be loaded, since orderId and kitchenId come from it; without
     * it a toast is shown and nothing is sent. Checks
     * run in this order: express score, express tag, kitchen score, kitchen tag. The first missing
     * one shows a toast and returns before any request is made.
     */
    private void onUpdateComment(List<String> mImageList) {
        if (body == null || body.getData() == null) {
            ToastUtils.showToast(this, "订单信息未加载");
            return;
        }
        Gson gson = new Gson();
        // Text is read at submit time, so edits made while uploads are pending are included.
        String contents = mEditContent.getText().toString();
        //设置默认评语
        if (TextUtils.isEmpty(contents)) {
            contents = "该饭友没有评论";
        }
        Map<String, Object> map = new HashMap<>();
        // These ids come from the loaded detail, not from the summary extra.
        map.put("orderId", body.getData().getId());
        map.put("kitchenId", body.getData().getKitchenId());
        map.put("contents", contents);

        if (serviceScore != 0) {
            map.put("expressScore", serviceScore);
        } else {
            ToastUtils.showToast(this, "您还没有对配送服务打分");
            return;
        }
        if (serviceId != 0) {
            map.put("expressOrderLabel", serviceId);
        } else {
            ToastUtils.showToast(this, "您还没有选择配送服务标签");
            return;
        }
        if (toastScore != 0) {
            map.put("kitchenScore", toastScore);
        } else {
            ToastUtils.showToast(this, "您还没有对菜品口味评分");
            return;
        }
        if (scoreId != 0) {
            map.put("kitchenOrderLabel", scoreId);
        } else {
            ToastUtils.showToast(this, "您还没有选择菜品口味标签");
            return;
        }
        // Each uploaded name becomes one ImageUploadBean entry at key i; for example, two names
        // fill keys 0 and 1.
        for (int i = 0; i < mImageList.size(); i++) {
            mImagesList.put(i, new ImageUploadBean(mImageList.get(i)));
        }
        map.put("commentsImageList", mImagesList.values());
        // Both branches put the same collection: the status beans of the selected dishes, which
        // Gson writes as an empty array when none are selected.
        if (mMapMap.size() != 0) {
            for (int i = 0; i < mMapMap.size(); i++) {
                map.put("orderDetailList", mMapMap.values());
            }
        } else {
            map.put("orderDetailList", mMapMap.values());
        }
        // The progress dialog opened here is closed in both callbacks.
        showPDialog();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface api = ApiInterface.ApiFactory.createApi();
        api.onOrderComments(PreferenceUtils.getString(this,"token"),requestBody).enqueue(new retrofit2.Callback<OrderCommentBean>() {
            @Override
            public void onResponse(Call<OrderCommentBean> call, Response<OrderCommentBean> response) {
                dismissPDialog();
                if (response.body() != null) {
                    OrderCommentBean body = response.body();
                    if (body.getCode() == 100000) {
                        // The activity finishes only on a 100000 code. Any other answer leaves it
                        // open with the entered data for another try.
                        finish();
                        ToastUtils.showToast(CommentActivity.this,"评论成功");
                    } else {
                        ToastUtils.showToast(CommentActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderCommentBean> call, Throwable t) {
                dismissPDialog();
                ToastUtils.showToast(CommentActivity.this,t.getMessage());
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

    }

    /**
     * Tapping a dish row toggles its selected state and adds or removes its entry at that
     * position. The dish id comes from mCommentBeen, so position must index that list.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, Object data, int position) {
        if (view.isSelected()) {
            view.setSelected(false);
            mMapMap.remove(position);
        } else {
            view.setSelected(true);
            mMapMap.put(position,new StatusBean(mCommentBeen.get(position).getId(),1));
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }


}
