/*
 * Lets the user choose favourite tastes from a three-column grid and save them. onInitData2Remote
 * posts {"type":2} with the stored token and adds the returned tastes to mLikeDishTasteBeen, which
 * the adapter shows. The tastes from the intent go to the adapter along with mMap. Checkbox taps
 * keep mMap as a position-to-id map of checked tastes, and the confirm image sends those ids,
 * comma-joined in grid order, as JSON.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.FoodTasteBean;
import com.velmevan.lovetaste.model.SetTasteBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.LikeDishTasteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeDishTasteActivity extends BaseActivity implements LikeDishTasteAdapter.OnLikeItemClickListener {


    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.likeTasteRecycler)
    RecyclerView mLikeTasteRecycler;
    @Bind(R.id.imgSure)
    ImageView mImgSure;

    /**
     * Read from the "mFoodTasteBeen" extra and passed only to the adapter; nothing else in this
     * class reads it.
     */
    private List<FoodTasteBean.DataBean> mFoodTasteBeen;
    private LikeDishTasteAdapter mAdapter;
    /**
     * All tastes from the server, in grid order. It is filled in place because the adapter was
     * built with this list.
     */
    private List<FoodTasteBean.DataBean> mLikeDishTasteBeen = new ArrayList<>();
    /**
     * Maps a grid position to the taste id of each checked box. This class adds entries only in
     * onItemClickListener, and the adapter gets the same map.
     */
    Map<Integer, Integer> mMap = new HashMap<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_list_dish_taste;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {

        mFoodTasteBeen = (List<FoodTasteBean.DataBean>) getIntent().getSerializableExtra("mFoodTasteBeen");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mAdapter = new LikeDishTasteAdapter(LikeDishTasteActivity.this,
                mLikeDishTasteBeen, mFoodTasteBeen, mMap, LikeDishTasteActivity.this);
        mLikeTasteRecycler.setLayoutManager(manager);
        mLikeTasteRecycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.image_goback, R.id.imgSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.imgSure:
                onSetFoodTaste();
                break;
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        getFoodTaste();
    }

    private void getFoodTaste() {
        Map<String, Integer> map = new HashMap<>();
        map.put("type", 2);
        String json = new Gson().toJson(map);
        // The request body is the JSON {"type":2}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onGetFoodTaste(PreferenceUtils.getString(this, "token"), requestBody)
                .enqueue(new Callback<FoodTasteBean>() {
                    @Override
                    public void onResponse(Call<FoodTasteBean> call, Response<FoodTasteBean> response) {
                        FoodTasteBean body = response.body();
                        // A null body leaves the grid empty with no toast; a code other than
                        // 100000 shows the server's message.
                        if (body != null && !TextUtils.isEmpty(body.toString())) {
                            if (body.getCode() == 100000) {
                                List<FoodTasteBean.DataBean> data = body.getData();
                                mLikeDishTasteBeen.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(LikeDishTasteActivity.this, body.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FoodTasteBean> call, Throwable t) {
                        ToastUtils.showToast(LikeDishTasteActivity.this, t.getMessage());
                    }
                });
    }

    @Override
    public void onItemClickListener(int position, CheckBox checkBox) {
        // The box state is read after the tap: unchecked removes the position, and checked maps it
        // to that taste's id.
        if (!checkBox.isChecked()) {
            mMap.remove(position);
        } else {
            mMap.put(position, mLikeDishTasteBeen.get(position).getId());
        }
    }

    private void onSetFoodTaste() {
        showPDialog();
        String str = "";
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Ids are joined in position order: mMap {1:4, 5:9} gives "4,9," and then "4,9" after the
        // trim below.
        for (int i = 0; i < mLikeDishTasteBeen.size(); i++) {
            if (mMap.containsKey(i)) {
                str += String.valueOf(mMap.get(i)) + ",";
            }
        }
        if (str.length() != 0) {
            str = str.substring(0, str.length() - 1);
        }
        // With nothing checked, str stays empty and {"ids":""} is still sent; the dish screen
        // instead stops with a toast.
        map.put("ids", str);
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onSetFoodTaste(PreferenceUtils.getString(this, "token"), requestBody)
                .enqueue(new Callback<SetTasteBean>() {
                    @Override
                    public void onResponse(Call<SetTasteBean> call, Response<SetTasteBean> response) {
                        dismissPDialog();
                        SetTasteBean body = response.body();
                        // A null body, as for a non-2xx status, shows the HTTP status message
                        // instead.
                        if (body == null) {
                            ToastUtils.showToast(LikeDishTasteActivity.this, response.message());
                            return;
                        }
                        // Success closes the screen; any other code shows the server's message and
                        // the screen stays open.
                        if (body.getCode() == 100000) {
                            ToastUtils.showToast(LikeDishTasteActivity.this, "设置成功");
                            finish();
                        } else {
                            ToastUtils.showToast(LikeDishTasteActivity.this, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<SetTasteBean> call, Throwable t) {
                        // Reached on a network or conversion error; the dialog closes and the
                        // exception's message is shown.
                        dismissPDialog();
                        ToastUtils.showToast(LikeDishTasteActivity.this, t.getMessage());
                    }
                });


    }
}
