/*
 * Lets the user type feedback and submit it. Tapping the complete text checks that the input is
 * not empty, shows a progress dialog and posts the text as JSON with the stored token. The
 * callback hides the dialog and closes the screen when the server accepts the feedback. The view
 * callbacks onResponse and onFailure also hide the dialog and report the result.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.FeedBackBean;
import com.velmevan.lovetaste.presenter.FeedBackContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements FeedBackContract.FeedBackView {
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.etFeedbackCon)
    EditText mEtFeedbackCon;
    @Bind(R.id.tvComplete)
    TextView mTvComplete;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {

    }

    @Override
    protected Class getLogicClazz() {
        return FeedBackContract.class;
    }

    @Override
    public void onResponse(FeedBackBean feedBackBean) {
        dismissPDialog();
        // Any code other than 100000 leaves the screen open and shows no message.
        if (feedBackBean.getCode()==100000){
            ToastUtils.showToast(this,"反馈成功");
            finish();
        }
    }

    @Override
    public void onFailure(String message) {
        dismissPDialog();
        ToastUtils.showToast(this,message);
    }

    @OnClick({R.id.iv_goback, R.id.iv_close, R.id.tvComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            // The close image does the same as the back image.
            case R.id.iv_close:
                finish();
                break;
            case R.id.tvComplete:
                // Only a fully empty input is refused; text made only of spaces is still sent.
                if (!TextUtils.isEmpty(mEtFeedbackCon.getText().toString())){
                    showPDialog();
                    onFeedBack();
                }else{
                    ToastUtils.showToast(this,"意见反馈不能为空");
                }
                break;
        }
    }

    /**
     * 意见反馈
     */
    private void onFeedBack() {
        // Builds a body such as {"content":"too salty"} and sends it with the stored token.
        String string = mEtFeedbackCon.getText().toString();
        Gson gson = new Gson();
        Map<String,Object> map = new HashMap<>();
        map.put("content",string);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        Call<FeedBackBean> call = ApiInterface.ApiFactory.createApi().onFeedBack(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<FeedBackBean>() {
            @Override
            public void onResponse(Call<FeedBackBean> call, Response<FeedBackBean> response) {
                dismissPDialog();
                // A success closes the screen. A null body or any other code only hides the
                // dialog, so the text stays for another try.
                if (response.body()!=null&&response.body().getCode()==100000){
                    Toast.makeText(FeedBackActivity.this,"提交意见反馈成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<FeedBackBean> call, Throwable t) {
                // A network failure dismisses the dialog and tells the user.
                dismissPDialog();
                ToastUtils.showToast(FeedBackActivity.this,"提交意见反馈失败");
            }
        });
    }
}
