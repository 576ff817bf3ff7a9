/*
 * Fills one pull-to-refresh XRecyclerView, through ManagerAdapter, from several JSON POST requests
 * sent with the stored token. The adapter gets the fragment's five lists at construction and reads
 * them directly. Each callback therefore clears and refills its list in place and then calls
 * notifyDataSetChanged, while the two story links reach the adapter by setter. onInitData2Remote
 * starts the message count, the type list and onRefresh; the recommendations wait on the type
 * list, because its first entry supplies typeId. Recommendations, frequent kitchens and
 * everyone-eats each keep their own page counter, which the adapter's change clicks advance and
 * pull-to-refresh resets to 1.
 */
package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetBannerListBean;
import com.velmevan.lovetaste.model.KitchenStoriesBean;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.model.OftenKitchenBean;
import com.velmevan.lovetaste.model.ScreenSwitchEvent;
import com.velmevan.lovetaste.model.SureOrderBean;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.NetworkUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.eventbus.SelectStateEvent;
import com.velmevan.lovetaste.view.activity.DeliciousFoodMakingActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.MessageActivity;
import com.velmevan.lovetaste.view.adapter.ManagerAdapter;
import com.meikoz.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件描述：主页
 */
public class ManagerFragment extends BaseFragment implements ManagerAdapter.onChangeClickListener, XRecyclerView.LoadingListener {

    /**
     * Its image is chosen in getMsgCount from the unread count; clicks go to onViewClicked.
     */
    @Bind(R.id.iv_message)
    ImageView mIvMessage;
    /**
     * Only pull-to-refresh is enabled on it; loading more is switched off in onInitView.
     */
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.imgb_shipin)
    ImageButton mImgShipin;

    private ManagerAdapter mAdapter;

    /**
     * mAdapter holds these exact list instances, so they must be refilled in place with clear and
     * addAll, never reassigned, or the adapter would keep drawing the old lists.
     */
    private List<GetBannerListBean.DataBean> bannerDatas = new ArrayList<>();
    private List<UWantFoodBean.DataBean.ListBean> wantFoods = new ArrayList<>();
    private List<UWantFoodBean.DataBean.ListBean> everyBodyDatas = new ArrayList<>();
    private List<ManagScreenBean.DataBean> foodsStyles = new ArrayList<>();
    private List<OftenKitchenBean.DataBean.ListBean> oftenKitchenData = new ArrayList<>();
    /**
     * Page counters start at 1. The value 0 is only a short-lived wrap marker that the next
     * request of the same section turns back into 1.
     */
    private int pageRecommNum = 1;
    private int pageManagerSceneNum = 1;
    private int pageOftenKitchenNum = 1; //经常厨房分页

    private int pageEveryBodyNum = 1;
    /**
     * Every paged section asks for five items per request.
     */
    private int pageSize = 5;

    /**
     * Sent as the type of recommendation requests; taken from the first entry in getManagerScene
     * and later replaced by the two EventBus handlers.
     */
    private int typeId;  //为你推荐选中的类型

    /**
     * Both links hold the first item's cover and url joined by a comma, e.g. cover "a.jpg" and url
     * "b" give "a.jpg,b"; they stay empty until a response arrives.
     */
    private String kitchenGushiUrl = "";  //厨房故事 url
    private String managerShiJiUrl = "";  //美食实记  url


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager;
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy. The adapter gets this fragment as
     * its change-click listener and the list gets it as its loading listener, so a pull-down calls
     * onRefresh.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mAdapter = new ManagerAdapter(bannerDatas, wantFoods, foodsStyles, oftenKitchenData, everyBodyDatas, mContext, this);

        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        mRecyclerview.setRefreshProgressStyle(3);// 刷新动画
        mRecyclerview.setArrowImageView(R.mipmap.img_apw_loge_f);
        mRecyclerview.setLoadingListener(this);

        mRecyclerview.setLayoutManager(manager);
        // The adapter is attached before any data arrives, so the lists start empty and fill as
        // the callbacks land.
        mRecyclerview.setAdapter(mAdapter);
    }


    /**
     * Both buttons require a non-empty stored token; a missing or empty token sends the user to
     * LoginActivity instead of the target screen.
     */
    @OnClick({R.id.iv_message, R.id.imgb_shipin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_message) {
            if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {

                startActivity(new Intent(mContext, MessageActivity.class));
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else if (view.getId() == R.id.imgb_shipin) {
            if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                startActivity(new Intent(mContext, DeliciousFoodMakingActivity.class));
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
    }


    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // getNetworkType is queried up to three times, and loading happens only when it returns
        // none of 4, 1 or 0; otherwise nothing is requested and no refresh indicator is shown.
        if (NetworkUtils.getNetworkType(mContext) != 4 && NetworkUtils.getNetworkType(mContext) != 1
                && NetworkUtils.getNetworkType(mContext) != 0) {

            if (mRecyclerview != null) {
                // Shows the refresh indicator; the section callbacks call refreshComplete on both
                // success and failure, so the first of them to finish ends it.
                mRecyclerview.setRefreshing(true);
            }
            getMsgCount();
            //为你推荐
            getManagerScene();
            // Recommendations are not fetched by onRefresh; getManagerScene's callback requests
            // them once the type list is known.
            onRefresh();
        }

    }

    /**
     * 查询是否有新消息
     */
    private void getMsgCount() {
        // The body is an empty JSON object, so the token passed with it is the call's only input.
        // A failure leaves the icon as it was.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onGetNoReadNum(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<SureOrderBean>() {
                    @Override
                    public void onResponse(Call<SureOrderBean> call, Response<SureOrderBean> response) {
                        if (response.body() != null) {
                            // getData carries the unread count here. Above 0 selects img_xiaoxi,
                            // while 0 or less selects img_message.
                            int msgCount = response.body().getData();
                            if (msgCount > 0) {
                                mIvMessage.setImageResource(R.mipmap.img_xiaoxi);
                            } else {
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
     * 查美食实记数据
     */
    private void getKitchenShiJI() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Requests only page 1 with one item; type 2 selects this section on the same endpoint
        // that getKitcheGushi calls with type 1.
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        map.put("type", 2);
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onGetKitchenAndShiJi(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<KitchenStoriesBean>() {
                    @Override
                    public void onResponse(Call<KitchenStoriesBean> call, Response<KitchenStoriesBean> response) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        // Only code 100000 is treated as success. Any other code, a null body or
                        // an empty list leaves the stored link and the adapter untouched.
                        if (response.body() != null && response.body().getCode() == 100000) {
                            KitchenStoriesBean.DataBean datas = response.body().getData();
                            if (datas.getList() != null && datas.getList().size() > 0) {
                                // Only the first item is used, stored as cover and url joined by a
                                // comma before it is passed to the adapter.
                                managerShiJiUrl = datas.getList().get(0).getCover() + "," + datas.getList().get(0).getUrl();
                                mAdapter.setFoodRecordUrl(managerShiJiUrl);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KitchenStoriesBean> call, Throwable t) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });

    }


    /**
     * 查厨房故事数据
     */
    private void getKitcheGushi() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        // Same request as getKitchenShiJI, except that type 1 picks the story item.
        map.put("type", 1);
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onGetKitchenAndShiJi(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<KitchenStoriesBean>() {
                    @Override
                    public void onResponse(Call<KitchenStoriesBean> call, Response<KitchenStoriesBean> response) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        if (response.body() != null && response.body().getCode() == 100000) {
                            KitchenStoriesBean.DataBean datas = response.body().getData();
                            if (datas.getList() != null) {
                                List<KitchenStoriesBean.DataBean.ListBean> list = datas.getList();
                                if (list.size() > 0) {
                                    // Kept in the field as well as handed to the adapter, in the
                                    // same cover,url form.
                                    kitchenGushiUrl = list.get(0).getCover() + "," + list.get(0).getUrl();
                                    mAdapter.setStoryUrl(kitchenGushiUrl);
                                    mAdapter.notifyDataSetChanged();
                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KitchenStoriesBean> call, Throwable t) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 获取首页的banner板数据
     */
    private void getManagerBannerData() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onGetBannerList(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<GetBannerListBean>() {
                    @Override
                    public void onResponse(Call<GetBannerListBean> call, Response<GetBannerListBean> response) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        if (response.body() == null || response.body() == null) {
                            return;
                        }
                        // A success replaces the whole banner list; a failure or any other code
                        // keeps the banners already shown.
                        if (response.body().getCode() == 100000 && bannerDatas != null) {
                            bannerDatas.clear();
                            bannerDatas.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBannerListBean> call, Throwable t) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 查询经常出现的厨房
     */
    private void getOftenKitchenData() {
        // Undoes the wrap marker set in the callback below, so the recursive call fetches page 1.
        if (pageOftenKitchenNum == 0) {
            pageOftenKitchenNum = 1;
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageOftenKitchenNum);
        map.put("pageSize", pageSize);
        // Latitude and longitude come from preferences and fall back to empty strings when they
        // were never stored.
        map.put("longitude", PreferenceUtils.getString(mContext, "longitude", ""));
        map.put("latitude", PreferenceUtils.getString(mContext, "latitude", ""));
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onGetOftenKitchen(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<OftenKitchenBean>() {
                    @Override
                    public void onResponse(Call<OftenKitchenBean> call, Response<OftenKitchenBean> response) {
                        // This callback also serves requests started by refresh; the loading
                        // dialog is shown only by onChangeClickListener.
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        if (response.body() == null || response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 100000) {
                            OftenKitchenBean.DataBean datas = response.body().getData();
                            // An empty later page wraps around to this section's first page; the
                            // kitchens shown stay until it comes.
                            if (datas.getList() != null && oftenKitchenData != null) {
                                // Example: with 12 kitchens and five per page, pages 1 to 3 return
                                // 5, 5 and 2. A click from page 3 asks for page 4, gets none and
                                // wraps to page 1. An empty page 1 is not retried, which ends the
                                // recursion with an empty section.
                                if (pageOftenKitchenNum != 1 && datas.getList().size() <= 0) {
                                    pageOftenKitchenNum = 0;
                                    getOftenKitchenData();
                                } else {
                                    oftenKitchenData.clear();
                                    oftenKitchenData.addAll(datas.getList());
                                    mAdapter.notifyDataSetChanged();
                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OftenKitchenBean> call, Throwable t) {
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 查询大家都在吃
     */
    private void getEverybodyEatingData() {
        if (pageEveryBodyNum == 0) {
            pageEveryBodyNum = 1;
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageEveryBodyNum);
        map.put("pageSize", pageSize);
        // Status is fixed at 1 for this section; it uses the same endpoint as getRecommendPage,
        // which sends a type instead.
        map.put("status", 1);
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onYouWantFood(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<UWantFoodBean>() {
                    @Override
                    public void onResponse(Call<UWantFoodBean> call, Response<UWantFoodBean> response) {
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        if (response.body() != null && response.body().getCode() == 100000) {
                            UWantFoodBean.DataBean datas = response.body().getData();

                            // An empty later page wraps around to this section's first page.
                            if (datas.getList() != null) {
                                // Same wrap rule as the frequent kitchens: only an empty later
                                // page restarts at page 1, while an empty page 1 clears the
                                // section.
                                if (pageEveryBodyNum != 1 && datas.getList().size() <= 0) {
                                    pageEveryBodyNum = 0;
                                    getEverybodyEatingData();
                                } else {
                                    everyBodyDatas.clear();
                                    everyBodyDatas.addAll(datas.getList());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UWantFoodBean> call, Throwable t) {
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 查询为你推荐的内容
     */
    private void getRecommendPage(int id) {
        // Undoes the wrap marker, so the request made during a wrap goes out as page 1.
        if (pageRecommNum == 0) {
            pageRecommNum = 1;
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageRecommNum);
        map.put("pageSize", pageSize);
        // The id argument is sent as the type; the wrap-around below passes the current typeId
        // rather than this id.
        map.put("type", id);
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().onYouWantFood(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<UWantFoodBean>() {
                    @Override
                    public void onResponse(Call<UWantFoodBean> call, Response<UWantFoodBean> response) {
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        // A null body, a failure or a code other than 100000 leaves the
                        // recommendation list as it was.
                        if (response.body() == null || response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 100000) {
                            UWantFoodBean.DataBean datas = response.body().getData();
                            List<UWantFoodBean.DataBean.ListBean> list = datas.getList();
                            if (list != null) {
                                if (pageRecommNum != 1 && list.size() <= 0) {

                                    // Wraps around: the nested call turns 0 into 1 and requests
                                    // the first page of typeId right away.
                                    pageRecommNum = 0;
                                    getRecommendPage(typeId);
                                } else {
                                    // A page received for the current type replaces the whole
                                    // recommendations section.
                                    wantFoods.clear();
                                    wantFoods.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UWantFoodBean> call, Throwable t) {
                        StyledDialog.dismissLoading();
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /*
    * 获取为你推荐的数据
    * */
    private void getManagerScene() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The empty JSON body returns the list of recommendation types, which this fragment needs
        // before any recommendations can be fetched.
        String speakJson = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), speakJson);

        ApiInterface.ApiFactory.createApi().getManagerScreen(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<ManagScreenBean>() {
                    @Override
                    public void onResponse(Call<ManagScreenBean> call, Response<ManagScreenBean> response) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                        if (response.body() != null && response.body().getCode() == 100000) {

                            List<ManagScreenBean.DataBean> list = response.body().getData();
                            if (list != null) {
                                if (list.size() > 0) {
                                    // The first type's icon2 and name are stored under
                                    // select_state and select_name; appending "" turns a null
                                    // value into the text "null".
                                    PreferenceUtils.setString(mContext, "select_state", list.get(0).getIcon2() + "");
                                    PreferenceUtils.setString(mContext, "select_name", list.get(0).getName() + "");
                                }
                                foodsStyles.clear();

                                foodsStyles.addAll(list);
                                if (foodsStyles.size() > 0) {
                                    // The first type becomes typeId and its page is requested at
                                    // once. An empty type list leaves typeId and the
                                    // recommendations unchanged.
                                    typeId = foodsStyles.get(0).getId();
                                    getRecommendPage(typeId);
                                }
                                // Also redraws when the list is empty, so the type entries shown
                                // by the adapter disappear.
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ManagScreenBean> call, Throwable t) {
                        if (mRecyclerview != null) {
                            mRecyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread, like the Retrofit callbacks, so the shared lists are touched from
     * one thread only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDate(SelectStateEvent event) {
        LogUtils.e("EventBus回调 更新数据onUpDate===" + event.toString());
        // Takes the type from the event's flag and keeps the current pageRecommNum; onSwitchScreen
        // resets it to 1 instead.
        typeId = event.getFlag();
        getRecommendPage(typeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchScreen(ScreenSwitchEvent event) {
        typeId = event.getId();
        // Switching type restarts at page 1 of the chosen type.
        pageRecommNum = 1;
        getRecommendPage(typeId);
    }

    @Override
    public void onChangeClickListener(int position, ImageView imageView) {
        // The dialog is shown only when a request starts and is dismissed by its callback.
        // Position 1 pages the recommendations, 3 pages the frequent kitchens and 4 pages the
        // everyone-eats list. The counter advances only when CommonUtils.isFastClick() returns
        // true.
        if (position == 1) {
            if (CommonUtils.isFastClick()) {
                Log.e("TAG", "为你推荐");
                StyledDialog.buildLoading().show();
                // Example: at page 2 a click requests page 3 of typeId; if that page is empty, the
                // callback wraps to page 1.
                pageRecommNum++;
                getRecommendPage(typeId);
                //更新数据的动画
                getUpDataAnim(imageView);
            }
        } else if (position == 3) {
            if (CommonUtils.isFastClick()) {
                StyledDialog.buildLoading().show();
                // Advances the frequent-kitchen page. Its response replaces the kitchens currently
                // shown, or wraps to page 1 when the page is empty.
                pageOftenKitchenNum++;
                getOftenKitchenData();
                //更新数据的动画
                getUpDataAnim(imageView);
            }
        } else if (position == 4) {
            // Any other position has no effect.
            if (CommonUtils.isFastClick()) {
                StyledDialog.buildLoading().show();
                pageEveryBodyNum++;
                getEverybodyEatingData();
                //更新数据的动画
                getUpDataAnim(imageView);
            }
        }

    }

    /**
     * Only the most recent rotation is kept, because each change click loads a new one.
     */
    private Animation animBott;

    /**
     * Spins the tapped refresh icon once with a linear interpolator, so it turns at constant
     * speed; a null view skips the animation while the data request has already been sent.
     */
    private void getUpDataAnim(ImageView imageView) {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animBott = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_360);
        animBott.setInterpolator(linearInterpolator);
        if (imageView != null) {
            imageView.startAnimation(animBott);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInitView, so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resets only the counters. The lists are replaced as each response arrives, so the old
        // items stay on screen until then.
        pageEveryBodyNum = 1;
        pageOftenKitchenNum = 1; //经常厨房分页
        // Resetting this counter without reloading means the next change click on recommendations
        // fetches page 2.
        pageRecommNum = 1;
        //轮播图
        getManagerBannerData();
        getOftenKitchenData();
        getEverybodyEatingData();
        getKitcheGushi();
        getKitchenShiJI();

    }

    /**
     * Required by LoadingListener; loading more is disabled in onInitView.
     */
    @Override
    public void onLoadMore() {

    }
}
