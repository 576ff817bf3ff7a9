/*
 * Declares the app's HTTP endpoints as Retrofit methods and provides one lazily built, shared
 * implementation of them. Each method pairs a request path with a response type. Calling a method
 * only builds a Call, and nothing is sent until the caller executes or enqueues that Call. Most
 * methods take the session as a "token" header and a JSON RequestBody that the caller has already
 * built. The image upload is the exception: it sends a multipart part and passes its sizing
 * options as query parameters. ApiFactory.createApi builds the implementation through RestApi on
 * first use and returns that same object to later callers.
 */
package com.velmevan.lovetaste.app;

import com.velmevan.lovetaste.model.AddEatingAddressBean;
import com.velmevan.lovetaste.model.BeanKitchenType;
import com.velmevan.lovetaste.model.BusinessHoursBean;
import com.velmevan.lovetaste.model.CheckForUpdatabean;
import com.velmevan.lovetaste.model.CommentBean;
import com.velmevan.lovetaste.model.CommentTag;
import com.velmevan.lovetaste.model.ConnectionBean;
import com.velmevan.lovetaste.model.DeleteAddressBean;
import com.velmevan.lovetaste.model.DeleteFileBean;
import com.velmevan.lovetaste.model.DeleteMessageBean;
import com.velmevan.lovetaste.model.DeleteOrderBean;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.model.DishDetailBean;
import com.velmevan.lovetaste.model.DistributionInfo;
import com.velmevan.lovetaste.model.DoGiftMoneyBean;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.velmevan.lovetaste.model.EverybodyEatingBean;
import com.velmevan.lovetaste.model.FeedBackBean;
import com.velmevan.lovetaste.model.FoodStyleBean;
import com.velmevan.lovetaste.model.FoodTasteBean;
import com.velmevan.lovetaste.model.ForgetPasswordBean;
import com.velmevan.lovetaste.model.GetBannerListBean;
import com.velmevan.lovetaste.model.GetCityListBean;
import com.velmevan.lovetaste.model.GetCouonBean;
import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.velmevan.lovetaste.model.GetGiftMoneyBean;
import com.velmevan.lovetaste.model.GetKitchenFoodListBean;
import com.velmevan.lovetaste.model.GetKitchenInfoCenterListBean;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.model.GetNewUserGiftUrlBean;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.model.HomeOriginalityAndPopularBean;
import com.velmevan.lovetaste.model.HomeTownBean;
import com.velmevan.lovetaste.model.HotChannelBean;
import com.velmevan.lovetaste.model.HotFoodAndKitchenBean;
import com.velmevan.lovetaste.model.IsGetNewUserGiftBean;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.model.KitchenSearchBean;
import com.velmevan.lovetaste.model.KitchenStoriesBean;
import com.velmevan.lovetaste.model.KitchenStoryBean;
import com.velmevan.lovetaste.model.ListFoodStyleBean;
import com.velmevan.lovetaste.model.ListProfessionBean;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.model.MessageBean;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.model.MineCommentBean;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.model.MineTicketCountBean;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.model.NoticeBean;
import com.velmevan.lovetaste.model.OftenKitchenBean;
import com.velmevan.lovetaste.model.OrderCommentBean;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.model.OrderPayBean;
import com.velmevan.lovetaste.model.OrderWxBean;
import com.velmevan.lovetaste.model.PasswordLoginBean;
import com.velmevan.lovetaste.model.PaySuccessBean;
import com.velmevan.lovetaste.model.PersonMsgBean;
import com.velmevan.lovetaste.model.PlatformCouponBean;
import com.velmevan.lovetaste.model.ReadMessageBean;
import com.velmevan.lovetaste.model.RecommendPageBean;
import com.velmevan.lovetaste.model.SafetyBean;
import com.velmevan.lovetaste.model.SaySentenceBean;
import com.velmevan.lovetaste.model.SearchDishBean;
import com.velmevan.lovetaste.model.SendCodeBean;
import com.velmevan.lovetaste.model.SetDishBean;
import com.velmevan.lovetaste.model.SetTasteBean;
import com.velmevan.lovetaste.model.SureOrderBean;
import com.velmevan.lovetaste.model.SureOrderDefaultDataBean;
import com.velmevan.lovetaste.model.TestBean;
import com.velmevan.lovetaste.model.ThirdLoginBean;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.model.UploadImageBean;
import com.velmevan.lovetaste.model.UserMessageBean;
import com.velmevan.lovetaste.model.UserRuleBean;
import com.velmevan.lovetaste.model.VarifyCodeLoginBean;
import com.velmevan.lovetaste.model.VideoDetailBean;
import com.velmevan.lovetaste.model.WebRootBean;
import com.meikoz.core.api.RestApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Compile-time constant naming a plain-HTTP host on port 81 with no path. Like every interface
     * field it is implicitly public static final, so other classes read it as
     * ApiInterface.BASE_URL without an instance.
     */
    String BASE_URL = "http://server.example:81";
    String BASE_URL_TWO = "glightning-web-client";

    @GET("https://news-at.zhihu.com/api/4/news/latest")
    @Headers("Content-type:application/json;charSet=UTF-8")
    Call<TestBean> onGetTest();

    //获取锦囊url
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitcheninfo/loadStrator")
    Call<BeanKitchenType> onGetKitchenType(@Body RequestBody requestBody);

    //获取webroot路径
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/fileupload/getWebRoot")
    Call<WebRootBean> onGetWebRoot(@Header(value = "token") String token);

    //检查新版本，data为空时没有更新的版本
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/appversion/getNewVersion")
    Call<CheckForUpdatabean> onCheckForUpdate(@Body RequestBody requestBody);

    //发送验证码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/sendCode")
    Call<SendCodeBean> onSendCode(@Body RequestBody requestBody);

    //验证码登录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/loginCode")
    Call<VarifyCodeLoginBean> onCodeLogin(@Body RequestBody requestBody);

    //密码登录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/loginPassword")
    Call<PasswordLoginBean> onPasswordLogin(@Body RequestBody requestBody);

    //第三方登录
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/userthirdpartylogin/login")
    Call<ThirdLoginBean> onLoginThird(@Body RequestBody requestBody);

    //第三方登录，绑定手机号
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/upMobile")
    Call<VarifyCodeLoginBean> onBindPhone(@Header(value = "token") String token, @Body RequestBody requestBody);

    //获取绑定的手机号
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/getMobile")
    Call<VarifyCodeLoginBean> isBindPhone(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    获取暖心金囊
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/newUserGift/getNewUserGiftUrl")
    Call<GetNewUserGiftUrlBean> onGetNewUserGiftUrl(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    领取暖心金囊
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/newUserGift/doGiftMoney")
    Call<DoGiftMoneyBean> onDoGiftMoney(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    领取暖心金数量
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/newUserGift/getGiftMoney")
    Call<GetGiftMoneyBean> onGetGiftMoney(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    是否领取新人金囊
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/newUserGift/isGetNewUserGift")
    Call<IsGetNewUserGiftBean> onIsGetNewUserGift(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    获取新人金囊页面数据
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/newUserGift/getGiftAndKitchenList")
    Call<GetGiftAndKitchenListBean> onGetGiftAndKitchenList(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    忘记密码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/forgetPassword")
    Call<ForgetPasswordBean> onForgetPwd(@Body RequestBody loginRequest);

//    获取用户信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/load")
    Call<UserMessageBean> onGetUserMessage(@Header(value = "token") String token);

//    修改个人信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/saveUserInfo")
    Call<PersonMsgBean> onRevisePersonMsg(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取家乡列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/listBaseDistrict")
    Call<HomeTownBean> onGetHomeTown(@Header(value = "token") String token);

//    获取职业列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/listProfession")
    Call<ListProfessionBean> onGetProfession(@Header(value = "token") String token);

//    意见反馈
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/saveComplaint")
    Call<FeedBackBean> onFeedBack(@Header(value = "token") String token, @Body RequestBody requestBody);

//    上传图片
    @Multipart
    @POST(BASE_URL_TWO + "/fileupload/uploadImage")
    Call<UploadImageBean> onUploadImage(@Header(value = "token") String token, @Part MultipartBody.Part file, @Query("thumbnail") boolean thumbnail, @Query("width") int width, @Query("height") int height);

//    删除文件
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/fileupload/removeFile")
    Call<DeleteFileBean> onDeleteFile(@Header(value = "token") String token, @Body RequestBody requestBody);

//    用户退出登录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/logout")
    Call<BaseCallModel> onUserLogout(@Header(value = "token") String token);

//    添加设备
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/device/addDevice")
    Call<ConnectionBean> onConnection(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是首页接口***********/

//    查询banner条目
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getBannerList")
    Call<GetBannerListBean> onGetBannerList(@Header(value = "token") String token, @Body RequestBody requestBody);

//    查询最热厨房及热门菜品
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getHotFoodAndKitchen")
    Call<HotFoodAndKitchenBean> onGetHotFoodAndKitchen(@Header(value = "token") String token, @Body RequestBody requestBody);

//    口味
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/listBaseLabel")
    Call<FoodStyleBean> onGetFoodStyle(@Header(value = "token") String token, @Body RequestBody requestBody);

//    口味
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/listBaseLabel")
    Call<FoodTasteBean> onGetFoodTaste(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    香味
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/listBaseLabel")
    Call<ListFoodStyleBean> onListFoodStyleBean(@Header(value = "token") String token, @Body RequestBody requestBody);

//    筛选标签
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/baseLabel/listAll")
    Call<ManagScreenBean> getManagerScreen(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取城市列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/address/getCityList")
    Call<GetCityListBean> onGetCityList(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取热门频道
    @Headers("Content-type:application/json;char=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getHotChannel")
    Call<HotChannelBean> onGetHotChannel(@Header(value = "token") String token, @Body RequestBody requestBody);

//    根据分类查询分类下所有厨房
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/searchKitchenByType")
    Call<GetKitchenFoodListBean> onSearchKitchenByType(@Header(value = "token") String token, @Body RequestBody requestBody);

//    附近厨房地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/kitcheninfo/getNearAddress")
    Call<NearbyKitchenAddressBean> onGetNearbyAddress(@Header(value = "token") String token, @Body RequestBody requestBody);

//    厨房频道
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getKitchenFoodList")
    Call<GetKitchenFoodListBean> onGetKitchenFoodList(@Header(value = "token") String token, @Body RequestBody requestBody);

//    厨房频道 + 通过信息筛选厨房
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getKitchenInfoList")
    Call<GetKitchenInfoListBean> onGetKitchenInfoList(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    通过信息筛选厨房
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getKitchenInfoCenterList")
    Call<GetKitchenInfoCenterListBean> onGetKitchenInfoCenterList(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取原创热点数据
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/themeinfo/listThemeByType")
    Call<BaseCallModel<HomeOriginalityAndPopularBean.DataBean>> getHomeOriginalityAndPopular(@Header(value = "token") String token, @Body RequestBody requestBody);

//    查看h5页面
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/getH5Page")
    Call<H5PageBean> getH5Page(@Header(value = "token") String token, @Body RequestBody requestBody);
//    我想吃
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/homePage/getWantFoodList")
    Call<UWantFoodBean> onYouWantFood(@Header(value = "token") String token, @Body RequestBody requestBody);

//    现在吃的
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/housekeeper/geteverybodyeating")
    Call<EverybodyEatingBean> onGetEverybodyEating(@Header(value = "token") String token, @Body RequestBody requestBody);

//    烹饪中
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/bulter/food")
    Call<TodayDishBean> onKitchenDishData(@Header(value = "token") String token, @Body RequestBody requestBody);

//    管家推荐
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/housekeeper/listPage")
    Call<RecommendPageBean> onGetReamFoods(@Header(value = "token") String token, @Body RequestBody requestBody);

    //    管家推荐banner图
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/housekeeper/getOftenKitchen")
    Call<OftenKitchenBean> onGetOftenKitchen(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取佳作、更多厨房列表
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchennote/listPage")
    Call<KitchenStoriesBean> onGetKitchenAndShiJi(@Header(value = "token") String token, @Body RequestBody requestBody);
    //    厨房故事
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchenresource/listStoryVideoPage")
    Call<KitchenStoryBean> onGetKitchenStory(@Header(value = "token") String token, @Body RequestBody requestBody);

//    美味做法
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchenresource/listFoodVideoPage")
    Call<DeliciousFoodMakeBean> onDeliciousMake(@Header(value = "token") String token, @Body RequestBody requestBody);

//    搜索菜品
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/search/food")
    Call<SearchDishBean> onSearchDish(@Header(value = "token") String token, @Body RequestBody requestBody);

//    搜索厨房
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/search/kitchen")
    Call<KitchenSearchBean> onSearchKitchen(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是详情信息的接口**********/


//    获取厨房评论
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/bulter/comment")
    Call<KitchenMsgCommentBean> onGetKitchenComment(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取厨房信息
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitcheninfo/load")
    Call<BaseCallModel<KitchenMsgBean.DataBean>> onGetKitchenInfo(@Header(value = "token") String token, @Body RequestBody requestBody);

//    视频详情
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchenresource/load")
    Call<BaseCallModel<VideoDetailBean.DataBean>> onGetDetailVideo(@Header(value = "token") String token, @Body RequestBody requestBody);

//    菜品详情页
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchenfood/load")
    Call<BaseCallModel<DishDetailBean.DataBean>> onDishDetail(@Header(value = "token") String token, @Body RequestBody requestBody);

//    取消或收藏
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/userfavorite/fav")
    Call<BaseCallModel> getFav(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是设置中的接口***********/


//    口味
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userdata/saveFoodTaste")
    Call<SetTasteBean> onSetFoodTaste(@Header(value = "token") String token, @Body RequestBody requestBody);

//    香味
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userdata/saveFoodStyle")
    Call<SetDishBean> onSettingDish(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取条例
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/agreement")
    Call<UserRuleBean> onUserRule(@Header(value = "token") String token, @Body RequestBody requestBody);

//    平台承诺
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/platform/promise")
    Call<SafetyBean> onSafety(@Header(value = "token") String token);

/*****************华丽的分割线是订单中的接口***********/

    //    平台服务条目
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/baseorderpostscript/listAll")
    Call<SaySentenceBean> onGetSentence(@Header(value = "token") String token, @Body RequestBody requestBody);
    //    创建订单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/save")
    Call<SureOrderBean> onSureOrder(@Header(value = "token") String token, @Body RequestBody requestBody);
//    创建订单默认数据
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/getMyOwn")
    Call<SureOrderDefaultDataBean> onGetDefaultData(@Header(value = "token") String token, @Body RequestBody requestBody);

//    计算配送费用
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/queryDeliverFee")
    Call<DistributionInfo> onDistributionInfo(@Header(value = "token") String token, @Body RequestBody requestBody);
//    创建订单页中的优惠券获取
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/bulter/doCouponInfo")
    Call<GetCouonBean> onGetCouponInfo(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取收货地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/useraddress/listPage")
    Call<EatingAddressBean> onGetEatingAddress(@Header(value = "token") String token, @Body RequestBody requestBody);

//    添加收货地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/useraddress/save")
    Call<AddEatingAddressBean> onAddEatingAddress(@Header(value = "token") String token, @Body RequestBody requestBody);

//    删除收货地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/useraddress/delete")
    Call<DeleteAddressBean> onDeleteAddress(@Header(value = "token") String token, @Body RequestBody requestBody);

//    随机平台优惠券
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/usercoupon/getPlatformCoupon")
    Call<PlatformCouponBean> onGetPlatformCoupon(@Header(value = "token") String token, @Body RequestBody requestBody);

//    是否可以领取平台优惠券
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/usercoupon/isGetPlaCoupon")
    Call<IsGetNewUserGiftBean> onIsPlatformCoupon(@Header(value = "token") String token, @Body RequestBody requestBody);

//    我的优惠券列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/usercoupon/listPage")
    Call<BaseCallModel<MineTicketBean.DataBean>> onGetTicket(@Header(value = "token") String token, @Body RequestBody requestBody);

//    优惠券数量
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/usercoupon/getCount")
    Call<MineTicketCountBean> getTicketCount(@Header(value = "token") String token, @Body RequestBody requestBody);

//    订单评论
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/ordercomments/save")
    Call<OrderCommentBean> onOrderComments(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取订单详情
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/load")
    Call<OrderDetailBean> onOrderDetail(@Header(value = "token") String token, @Body RequestBody requestBody);

//    我的订单列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/listPage")
    Call<MineOrderListBean> onGetMineOrerList(@Header(value = "token") String token, @Body RequestBody requestBody);

//    订单评价
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/ordercomments/save")
    Call<OrderCommentBean> onOrderComment(@Header(value = "token") String token, @Body RequestBody requestBody);

//    我的订单中的评价列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/ordercomments/listPage")
    Call<MineCommentBean> onMineOrderComment(@Header(value = "token") String token, @Body RequestBody requestBody);

//    菜品评论
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/ordercomments/listPage")
    Call<CommentBean> onCommentDish(@Header(value = "token") String token, @Body RequestBody requestBody);

//    获取订单评论标签
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/ordercomments/getLableList")
    Call<CommentTag> onGetCommentTag(@Header(value = "token") String token, @Body RequestBody requestBody);

//    删除订单
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/delOrder")
    Call<DeleteOrderBean> onDeleteOrder(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是支付中的接口***********/
//    支付成功
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/pay/zhifuBackOk")
    Call<PaySuccessBean> onPaySuccess(@Header(value = "token") String token, @Body RequestBody requestBody);

//    支付失败
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/pay/zhifuBackFail")
    Call<PaySuccessBean> onPayFailure(@Header(value = "token") String token, @Body RequestBody requestBody);

//    订单支付
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/orderinfo/pay")
    Call<BaseCallModel<OrderPayBean.DataBean>> onOrderPay(@Header(value = "token") String token, @Body RequestBody requestBody);

//    微信支付
    @POST(BASE_URL_TWO + "/orderinfo/pay")
    @Headers("Content-type:application/json;charSet=UTF-8")
    Call<OrderWxBean> onWeChatPay(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是消息中心的接口***********/
//    获取未读条数
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/userinfo/getNoReadNum")
    Call<SureOrderBean> onGetNoReadNum(@Header(value = "token") String token, @Body RequestBody requestBody);

//    普通通知列表
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/notificationinfo/listPage")
    Call<BaseCallModel<NoticeBean.DataBean>> onGetNotice(@Header(value = "token") String token, @Body RequestBody requestBody);
//    消息列表
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/messagerecord/listPage")
    Call<BaseCallModel<MessageBean.DataBean>> onGetMessage(@Header(value = "token") String token, @Body RequestBody requestBody);

//    标记已读
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/messagerecord/read")
    Call<ReadMessageBean> onReadMessage(@Header(value = "token") String token, @Body RequestBody requestBody);

//    删除消息
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/messagerecord/delete")
    Call<DeleteMessageBean> onDeleteMessage(@Header(value = "token") String token, @Body RequestBody requestBody);


/*****************华丽的分割线是商城首页的接口***********/
//    获取营业时间
    @Headers("Content-type:application/json;charSet=UTF-8")
    @POST(BASE_URL_TWO + "/kitchenoperationdate/listAll")
    Call<BusinessHoursBean> onBusinessHours(@Header(value = "token") String token, @Body RequestBody requestBody);

//    查询用户收藏列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST(BASE_URL_TWO + "/userfavorite/listPage")
    Call<MineCollectBean> onGetMineCollect(@Header(value = "token") String token, @Body RequestBody requestBody);


    /**
     * Holder for one shared implementation of ApiInterface. As a class declared inside an
     * interface it is implicitly public and static, so callers reach it as ApiInterface.ApiFactory
     * without creating anything first. Its state is only its two private static fields, and
     * createApi is the only code that assigns the cached implementation. The object is created
     * once and then reused, so whatever setup RestApi applies when creating it stays in effect for
     * every later request made through it.
     */
    class ApiFactory {
        /**
         * Cached implementation. It is null until a createApi call finishes creating one, and then
         * it is set once and never cleared, because createApi assigns it only while it is still
         * null.
         */
        private static ApiInterface apiSingleton = null;
        /**
         * Lock object for the creation step, created with the class so it exists before any thread
         * reaches createApi. It is private and never reassigned here, so every thread synchronizes
         * on the same object.
         */
        private static volatile Object monitor = new Object();

        /**
         * Returns the shared implementation and builds it on first use with a double check: an
         * unlocked null test for the common case, then a second test under the lock. Trace:
         * threads A and B both make the first call and both see null. A takes the lock, sees null
         * again, creates and stores the object, and releases the lock. B then takes the lock, sees
         * the stored value, and skips creation, so both return A's object.
         */
        public static ApiInterface createApi() {
            // Fast path. Once the field holds a value, the method returns without taking the lock,
            // so frequent callers do not contend on monitor. A thread that still reads null here
            // just falls through to the locked check below, which settles the case.
            if (apiSingleton == null) {
                // Serializes creation so that two threads that both saw null cannot each build an
                // implementation. Without the lock, different callers could end up holding
                // different objects, and the field would keep whichever was stored last.
                synchronized (monitor) {
                    // Re-check inside the lock. A thread that waited here while another created
                    // the implementation now sees the stored value, because releasing and
                    // acquiring the same lock makes the earlier write visible. It therefore does
                    // not build a second one.
                    if (apiSingleton == null) {
                        // Asks the object returned by RestApi.getInstance() to create an
                        // implementation of this interface. If create throws, the exception leaves
                        // createApi before the assignment runs, the field stays null, and the next
                        // call tries again from the start.
                        apiSingleton = RestApi.getInstance().create(ApiInterface.class);
                    }
                }
            }

            // Every caller receives the same object, so requests made through it share whatever
            // client setup RestApi gave it. Each call to one of its endpoint methods still returns
            // a fresh Call of its own.
            return apiSingleton;
        }

    }
}
