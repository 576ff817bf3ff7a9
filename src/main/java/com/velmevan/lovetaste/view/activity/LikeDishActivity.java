/*
 * Lets the user choose favourite dish kinds from a three-column grid and send the choice to the
 * server. The kinds passed in the intent are the user's current likes. The full list comes from
 * the presenter into onResponse, which fills mLikeDishBeen and sets mMap entries for kinds whose
 * names match a current like. Checkbox taps from the adapter add or remove mMap entries, and the
 * confirm image turns mMap into a comma-separated id string that is posted as JSON with the stored
 * token.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.FoodStyleBean;
import com.velmevan.lovetaste.model.SetDishBean;
import com.velmevan.lovetaste.presenter.LikeDishKindContract;
import com.velmevan.lovetaste.presenter.LikeDishKindImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.LikeDishAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeDishActivity extends BaseActivity implements LikeDishKindContract.LikeDishKindView,
        LikeDishAdapter.OnLikeItemClickListener {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.likeDishKindsRecycler)
    RecyclerView mLikeDishKindsRecycler;
    @Bind(R.id.imageSure)
    ImageView mImageSure;

    /**
     * The user's current likes, read from the intent extra and also handed to the adapter.
     */
    private List<FoodStyleBean.DataBean> mPreferenceBeens;
    /**
     * Every kind from the server, in grid order. The adapter was built with this list, so it is
     * filled in place rather than replaced.
     */
    private List<FoodStyleBean.DataBean> mLikeDishBeen = new ArrayList<>();
    private List<String> mPreferenceBeen = new ArrayList<>();
    Map<Integer, String> mName = new HashMap<>();
    /**
     * Maps a position in mLikeDishBeen to the kind id of each checked item. The adapter gets this
     * same map, and setDishKinds reads it in position order.
     */
    Map<Integer, Integer> mMap = new HashMap<>();
    private LikeDishAdapter mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_like_dish;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // The caller must put a list of FoodStyleBean.DataBean under this key.
        mPreferenceBeens = (List<FoodStyleBean.DataBean>) getIntent().getSerializableExtra("mPreferenceBeen");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mLikeDishKindsRecycler.setLayoutManager(manager);
        // The activity passes itself both as the context and as the checkbox click listener.
        mAdapter = new LikeDishAdapter(LikeDishActivity.this, mLikeDishBeen, mPreferenceBeens, mMap, LikeDishActivity.this);
        mLikeDishKindsRecycler.setAdapter(mAdapter);
    }

    @OnClick({R.id.image_goback, R.id.imageSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.imageSure:
                setDishKinds();
                break;
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        ((LikeDishKindImpl) mPresenter).onGetDishKinds(PreferenceUtils.getString(this, "token"));
    }

    @Override
    protected Class getLogicClazz() {
        // onInitData2Remote casts mPresenter to LikeDishKindImpl, so the presenter built from this
        // contract must be of that class.
        return LikeDishKindContract.class;
    }

    @Override
    public void onResponse(FoodStyleBean response) {
        // Only code 100000 is handled; any other code leaves the grid empty and shows no message.
        if (response.getCode() == 100000) {
            List<FoodStyleBean.DataBean> data = response.getData();
            mLikeDishBeen.addAll(data);
            mAdapter.notifyDataSetChanged();
            // pre-select the dishes the user already likes
            for (int i = 0; i < mLikeDishBeen.size(); i++) {
                for (int j = 0; j < mPreferenceBeens.size(); j++) {
                    // Kinds are matched by name, not id. For example, if index 2 has the same name
                    // as a current like, mMap gets 2 -> the server's id for index 2; a second
                    // match for the same index rewrites the same entry.
                    if (mLikeDishBeen.get(i).getName().equals(mPreferenceBeens.get(j).getName())) {
                        mMap.put(i, mLikeDishBeen.get(i).getId());
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(LikeDishActivity.this, msg);
    }

    private void setDishKinds() {
        showPDialog();
        String str = "";
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // Walking positions 0..size-1 rather than the map's keys keeps the ids in grid order: mMap
        // {0:7, 3:12} builds "7,12,".
        for (int i = 0; i < mLikeDishBeen.size(); i++) {
            if (mMap.containsKey(i)) {
                str += String.valueOf(mMap.get(i)) + ",";
            }
        }
        if (str.length() != 0) {
            // Drops the trailing comma, so "7,12," becomes "7,12".
            str = str.substring(0, str.length() - 1);
        } else {
            // Nothing chosen: only the toast, and nothing is saved.
            dismissPDialog();
            ToastUtils.showToast(this, "您还没有选择菜品");
            return;
        }
        map.put("ids", str);
        String json = gson.toJson(map);
        // The posted body is {"ids":"7,12"}, sent with the saved token.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onSettingDish(PreferenceUtils.getString(this, "token"), requestBody)
                .enqueue(new Callback<SetDishBean>() {
                    @Override
                    public void onResponse(Call<SetDishBean> call, Response<SetDishBean> response) {
                        dismissPDialog();
                        // A null body, as Retrofit returns for a non-2xx status, only dismisses
                        // the dialog and shows no message.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            SetDishBean body = response.body();
                            // On success the screen closes; otherwise the server's message is
                            // shown and the user stays here to retry.
                            if (body.getCode() == 100000) {
                                ToastUtils.showToast(LikeDishActivity.this, "设置成功");
                                finish();
                            } else {
                                ToastUtils.showToast(LikeDishActivity.this, body.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SetDishBean> call, Throwable t) {
                        dismissPDialog();
                        // Reached on a network or conversion error; the exception's message is
                        // shown.
                        ToastUtils.showToast(LikeDishActivity.this, t.getMessage());
                    }
                });
    }

    @Override
    public void onItemClickListener(int position, CheckBox checkBox) {
        // The box state is read after the tap, so an unchecked box removes the position and a
        // checked one maps it to that kind's id.
        if (!checkBox.isChecked()) {
            mName.remove(position);
            mMap.remove(position);
        } else {
            mName.put(position, mLikeDishBeen.get(position).getName());
            mMap.put(position, mLikeDishBeen.get(position).getId());
        }
        // Logs each selected id after every tap.
        Set<Integer> integers = mMap.keySet();
        Iterator iterator1 = integers.iterator();
        while (iterator1.hasNext()) {
            Integer next = (Integer)iterator1.next();
            Log.e("TAG","    "+String.valueOf(mMap.get(next)));
        }
    }
}
