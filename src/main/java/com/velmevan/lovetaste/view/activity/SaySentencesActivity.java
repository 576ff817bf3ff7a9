/*
 * Screen where the user picks preset sentences and writes free text, then hands both back to the
 * caller. On start it fills the edit box from the "sayCon" extra, watches the text to show how
 * many of 140 characters remain, and requests the preset list from the server, which fills the
 * flow layout. Each item click rebuilds selectCon from the layout's current selection. The
 * complete button strips the trailing comma and returns "result" and "content" through
 * setResult(RESULT_OK) before finishing.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.SaySentenceBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;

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
 * 说几句的界面
 */
public class SaySentencesActivity extends BaseActivity {

    @Bind(R.id.iv_sentence_back)
    ImageView mIvSentenceBack;
    @Bind(R.id.tv_sentence_title)
    TextView mTvSentenceTitle;
    @Bind(R.id.tv_sentence_say_complete)
    TextView mTvSentenceSayComplete;
    @Bind(R.id.et_sentence_say_centent)
    EditText mEtSentenceSayCentent;
    @Bind(R.id.tv_rest_words)
    TextView mTvRestWords;
    @Bind(R.id.activity_say_sentences)
    LinearLayout activitySaySentences;
    @Bind(R.id.flowLayout)
    MultiLineChooseLayout mFlowLayout;
    /**
     * Replaced on every item click by the layout's list of selected texts; it is never read
     * anywhere else.
     */
    List<String> flowLayoutResult = new ArrayList<>();

    /**
     * Chosen sentences joined with a trailing comma, e.g. "A,B,", or "" when no item is selected.
     */
    private String selectCon = "";
    /**
     * Server items are appended here on each successful reply; mDataList holds their content
     * strings in the same order and is what the flow layout shows.
     */
    private List<SaySentenceBean.DataBean> mDataBeen = new ArrayList<>();
    private List<String> mDataList = new ArrayList<>();
    private String mSayCon;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_say_sentences;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Without a "sayCon" extra this is null, and the edit box starts from whatever
        // setText(null) gives.
        mSayCon = getIntent().getStringExtra("sayCon");
        mEtSentenceSayCentent.setText(mSayCon);
        initEvent();

        mFlowLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {

                // The whole selection is re-read on every click rather than tracking the tapped
                // item, so deselecting an item also drops it from selectCon.
                flowLayoutResult = mFlowLayout.getAllItemSelectedTextWithListArray();
                selectCon = "";
                // A null or empty selection leaves selectCon as "", which the complete button
                // treats as nothing chosen.
                if (flowLayoutResult != null && flowLayoutResult.size() > 0) {

                    String textSelect = "";

                    //把所有选中的句子用逗号拼接起来
                    for (int i = 0; i < flowLayoutResult.size(); i++) {
                        // Each item gets a trailing comma: selecting "A" and "B" builds "A,B,".
                        textSelect += flowLayoutResult.get(i) + ",";
                    }
                    selectCon = textSelect;
                }
            }
        });
    }

    /**
     * The loading dialog is shown before the request and is dismissed in both onResponse and
     * onFailure.
     */
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        StyledDialog.buildLoading().show();
        onGetSentence();
    }

    private void initEvent() {
        mEtSentenceSayCentent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 100 characters gives "剩余40字"; at 150, rest is -10 and the label is left
                // unchanged, keeping its last non-negative value.
                int length = s.length();
                int num = 140;
                int rest = num - length;
                if (rest >= 0) {
                    mTvRestWords.setText("剩余" + String.valueOf(rest) + "字");
                }
            }

        });
    }

    /**
     * Reached for both the back icon and the complete text; the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_sentence_back, R.id.tv_sentence_say_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sentence_back:
                finish();
                break;
            case R.id.tv_sentence_say_complete:
                //点击完成按钮,返回选中的句子和输入的内容
                String substring = "";
                // The empty case is split off because substring(0, -1) on "" would throw;
                // otherwise the trailing comma is cut, so "A,B," becomes "A,B".
                if (selectCon.length() == 0) {
                    substring = selectCon;
                } else {
                    substring = selectCon.substring(0, selectCon.length() - 1);
                }
                // Both branches send the same intent, so "result" may be "" when nothing is
                // selected, and "content" is always the current edit box text.
                if (!TextUtils.isEmpty(substring)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", substring);
                    intent.putExtra("content", mEtSentenceSayCentent.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", substring);
                    intent.putExtra("content", mEtSentenceSayCentent.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Posts an empty JSON object body with the stored "token" preference; Retrofit delivers the
     * enqueued callbacks on the main thread, so they may touch the views directly.
     */
    private void onGetSentence() {
        Map<String, String> map = new HashMap<>();
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface api = ApiInterface.ApiFactory.createApi();
        String token = PreferenceUtils.getString(this, "token");
        Call<SaySentenceBean> call = api.onGetSentence(token, requestBody);
        call.enqueue(new Callback<SaySentenceBean>() {
            @Override
            public void onResponse(Call<SaySentenceBean> call, Response<SaySentenceBean> response) {
                StyledDialog.dismissLoading();
                // A null body only closes the loading dialog and shows no message.
                if (response.body() != null) {
                    SaySentenceBean saySentenceBean = response.body();
                    // Code 100000 marks success; any other code shows the server's message as a
                    // toast.
                    if (saySentenceBean.getCode() == 100000) {
                        List<SaySentenceBean.DataBean> data = saySentenceBean.getData();
                        // Because the loop walks all of mDataBeen, every content string present in
                        // it is added to mDataList again before the layout is reset with setList.
                        mDataBeen.addAll(data);
                        for (int i = 0; i < mDataBeen.size(); i++) {
                            mDataList.add(mDataBeen.get(i).getContent());
                        }
                        mFlowLayout.setList(mDataList);
                    } else {
                        ToastUtils.showToast(SaySentencesActivity.this, saySentenceBean.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<SaySentenceBean> call, Throwable t) {
                StyledDialog.dismissLoading();
                // The failure's message is shown as is.
                ToastUtils.showToast(SaySentencesActivity.this, t.getMessage());
            }
        });
    }
}
