/*
 * Shows the user's saved dish-type and taste preferences in two three-column grids and opens an
 * editor for each. Each onResume calls getTastePrefer, which fetches the user profile, empties
 * both lists and refills them from the comma-separated foodStyle and foodTaste strings. When a
 * string is empty it falls back to getFoodStyle or getFoodTaste, which request the type 1 or type
 * 2 list and show only its first name. Each list is shared with its adapter, so every change is
 * followed by notifyDataSetChanged, and the revise buttons pass the current lists to the edit
 * screens.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.FoodStyleBean;
import com.velmevan.lovetaste.model.FoodTasteBean;
import com.velmevan.lovetaste.model.UserMessageBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.DishKindsAdapter;
import com.velmevan.lovetaste.view.adapter.MineTasteAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineTastePreferenceActivity extends BaseActivity {
    private static final int REQUEST_ONE = 1;
    private static final int REQUEST_TWO = 2;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.tv_revise)
    TextView mTvRevise;
    @Bind(R.id.recyclerviews)
    RecyclerView mRecyclerviews;
    @Bind(R.id.tv_revises)
    TextView mTvRevises;
    private DishKindsAdapter mDishKindsAdapter;
    /**
     * Owned jointly with mDishKindsAdapter. It is changed in place and never replaced, so the
     * adapter always sees the current contents.
     */
    private List<FoodStyleBean.DataBean> mPreferenceBeen = new ArrayList<>();
    private GridLayoutManager manager;
    private MineTasteAdapter mMineTasteAdapter;
    /**
     * Shared the same way with mMineTasteAdapter for the lower grid.
     */
    private List<FoodTasteBean.DataBean> mFoodTasteBeen = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mine_taste_preference;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.taste_preference);
        // Both adapters are built over the still-empty lists; they fill only when the requests
        // started in onResume complete.
        mDishKindsAdapter = new DishKindsAdapter(this, R.layout.dish_kinds_item, mPreferenceBeen);
        manager = new GridLayoutManager(this, 3);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mDishKindsAdapter);

        mMineTasteAdapter = new MineTasteAdapter(this, R.layout.dish_kinds_item, mFoodTasteBeen);
        // A second GridLayoutManager is needed because a RecyclerView layout manager can be
        // attached to only one RecyclerView. The field is overwritten, so afterwards it refers to
        // the lower grid's manager.
        manager = new GridLayoutManager(this, 3);
        mRecyclerviews.setLayoutManager(manager);
        mRecyclerviews.setAdapter(mMineTasteAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume makes the grids reflect the profile as it stands each time the
        // screen returns to the foreground, including after the edit screens close.
        getTastePrefer();
    }

    @OnClick({R.id.image_goback, R.id.tv_revise, R.id.tv_revises})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.tv_revise:
                Intent intent = new Intent(MineTastePreferenceActivity.this, LikeDishActivity.class);
                // The field is initialised as an ArrayList, which implements Serializable, so the
                // cast succeeds. The list is passed under the key "mPreferenceBeen".
                intent.putExtra("mPreferenceBeen", (Serializable) mPreferenceBeen);
                startActivity(intent);
                break;
            case R.id.tv_revises:
                Intent intent1 = new Intent(MineTastePreferenceActivity.this, LikeDishTasteActivity.class);
                intent1.putExtra("mFoodTasteBeen", (Serializable) mFoodTasteBeen);
                startActivity(intent1);
                break;
        }
    }

    // 获取菜肴类型
    private void getFoodStyle() {
        Map<String, Integer> toJson = new HashMap<>();
        // Serialises to the JSON body {"type":1}; getFoodTaste sends the same shape with type 2.
        toJson.put("type", 1);
        String s = new Gson().toJson(toJson);
        RequestBody foodStyleBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);

        // The saved token is passed alongside the JSON body on every request in this class.
        Call<FoodStyleBean> call = ApiInterface.ApiFactory.createApi()
                .onGetFoodStyle(PreferenceUtils.getString(this, "token"),
                        foodStyleBody);
        call.enqueue(new Callback<FoodStyleBean>() {
            @Override
            public void onResponse(Call<FoodStyleBean> call, Response<FoodStyleBean> response) {
                FoodStyleBean body = response.body();
                // A null body, for example on a non-2xx response, is silently ignored.
                if (body != null && !TextUtils.isEmpty(body.toString())) {
                    if (body.getCode() == 100000) {
                        List<FoodStyleBean.DataBean> payload = body.getData();
                        // Only the first returned item is added, tagged 111 like the entries
                        // parsed in getTastePrefer. For example, a payload of [A, B, C] adds one
                        // entry named A.
                        mPreferenceBeen.add(new FoodStyleBean.DataBean(111, payload.get(0).getName()));
                        mDishKindsAdapter.notifyDataSetChanged();

                    } else {
                        // Any code other than 100000 shows the server's message instead of
                        // changing the list.
                        ToastUtils.showToast(MineTastePreferenceActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FoodStyleBean> call, Throwable t) {
                ToastUtils.showToast(MineTastePreferenceActivity.this, t.getMessage());
            }
        });
    }

    // 获取美食口味列表
    private void getFoodTaste() {
        Map<String, Integer> toJson = new HashMap<>();
        toJson.put("type", 2);
        String s = new Gson().toJson(toJson);
        RequestBody foodStyleBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);

        Call<FoodTasteBean> call = ApiInterface.ApiFactory.createApi()
                .onGetFoodTaste(PreferenceUtils.getString(this, "token"),
                        foodStyleBody);
        call.enqueue(new Callback<FoodTasteBean>() {
            @Override
            public void onResponse(Call<FoodTasteBean> call, Response<FoodTasteBean> response) {
                FoodTasteBean body = response.body();
                if (body != null && !TextUtils.isEmpty(body.toString())) {
                    if (body.getCode() == 100000) {
                        List<FoodTasteBean.DataBean> payload = body.getData();
                        // Same as in getFoodStyle, with tag 222: one entry named after the first
                        // returned taste.
                        mFoodTasteBeen.add(new FoodTasteBean.DataBean(222, payload.get(0).getName()));
                        mMineTasteAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(MineTastePreferenceActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FoodTasteBean> call, Throwable t) {
                ToastUtils.showToast(MineTastePreferenceActivity.this, t.getMessage());
            }
        });
    }

    //获取用户口味偏好信息
    private void getTastePrefer() {
        // The progress dialog is dismissed in both callbacks, before any other work.
        showPDialog();
        ApiInterface.ApiFactory.createApi().onGetUserMessage(PreferenceUtils.getString(this, "token"))
                .enqueue(new Callback<UserMessageBean>() {
                    @Override
                    public void onResponse(Call<UserMessageBean> call, Response<UserMessageBean> response) {
                        dismissPDialog();
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            UserMessageBean body = response.body();

                            // Clearing happens only once a non-null response arrives, so a failed
                            // request leaves the previous entries on screen. It also keeps
                            // repeated resumes from duplicating entries.
                            if (mPreferenceBeen.size() != 0) {
                                mPreferenceBeen.clear();
                                mDishKindsAdapter.notifyDataSetChanged();
                            }
                            if (mFoodTasteBeen.size() != 0) {
                                mFoodTasteBeen.clear();
                                mMineTasteAdapter.notifyDataSetChanged();
                            }
                            // The lists are already cleared at this point, so a code other than
                            // 100000 leaves both grids empty.
                            if (body.getCode() == 100000) {
                                String foodStyle = body.getData().getUserData().getFoodStyle();
                                String foodTaste = body.getData().getUserData().getFoodTaste();

                                if (!TextUtils.isEmpty(foodStyle)) {
                                    // For example, "A,B" splits into two entries and "A" with no
                                    // comma becomes one. String.split drops trailing empty pieces,
                                    // so "A,B," also gives two, while "A,,B" yields an empty
                                    // middle entry.
                                    if (foodStyle.contains(",")) {
                                        String[] split = foodStyle.split(",");
                                        for (int i = 0; i < split.length; i++) {
                                            mPreferenceBeen.add(new FoodStyleBean.DataBean(111, split[i]));
                                        }
                                        mDishKindsAdapter.notifyDataSetChanged();
                                    } else {
                                        mPreferenceBeen.add(new FoodStyleBean.DataBean(111, foodStyle));
                                        mDishKindsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Called when foodStyle is null or empty. The fallback request
                                    // appends asynchronously to the list that was just cleared.
                                    getFoodStyle();
                                }

                                //添加了美食口味
                                if (!TextUtils.isEmpty(foodTaste)) {
                                    if (foodTaste.contains(",")) {
                                        String[] split = foodTaste.split(",");
                                        for (int i = 0; i < split.length; i++) {
                                            mFoodTasteBeen.add(new FoodTasteBean.DataBean(222, split[i]));
                                        }
                                        mMineTasteAdapter.notifyDataSetChanged();
                                    } else {
                                        mFoodTasteBeen.add(new FoodTasteBean.DataBean(222, foodTaste));
                                        mMineTasteAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // Same fallback for tastes, filling mFoodTasteBeen through
                                    // getFoodTaste.
                                    getFoodTaste();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserMessageBean> call, Throwable t) {
                        dismissPDialog();
                        // Network failures show the exception message; the lists keep whatever
                        // they held before.
                        ToastUtils.showToast(MineTastePreferenceActivity.this, t.getMessage());
                    }
                });
    }


}
