/*
 * Shows service scenes loaded from the server in a three-column grid. The user either picks one
 * scene or ticks the checkbox, and choosing one clears the other. The picked grid position is kept
 * in flag, with -1 meaning none, and copied into the adapter for highlighting. On confirm, a
 * ticked box opens DeliciousFoodMakingActivity. Otherwise the chosen scene's icon and name are
 * saved to preferences, its id is posted as a SelectStateEvent, and the screen closes.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.eventbus.SelectStateEvent;
import com.velmevan.lovetaste.view.adapter.SelectorStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectStateActivity extends BaseActivity implements SelectorStateAdapter.OnSelectListener {

    @Bind(R.id.state_recycler)
    RecyclerView mStateRecycler;
    @Bind(R.id.openToast)
    TextView mOpenToast;
    @Bind(R.id.cb_shipin)
    CheckBox cb_shipin;
    private SelectorStateAdapter selectorStateAdapter;
    @Bind(R.id.iv_finish)
    ImageView mIvFinish;
    private List<ManagScreenBean.DataBean> foodsStyles;
    /**
     * Index into foodsStyles of the picked scene. It is reset to -1 whenever the checkbox is
     * clicked.
     */
    private int flag = -1;
    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_state;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        foodsStyles = new ArrayList<>();
        //初始化
        mStateRecycler.setLayoutManager(new GridLayoutManager(SelectStateActivity.this, 3));
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        //获取服务场景
        getManagerScene();
    }

    /**
     * Shows a loading dialog and sends an empty JSON object, "{}" from Gson on an empty map, along
     * with the saved token. The dialog is dismissed on both success and failure. Until a response
     * with data arrives the adapter stays null, and the click handlers skip it.
     */
    private void getManagerScene() {
        StyledDialog.buildLoading().show();
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        String userInfo = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), userInfo);
        ApiInterface.ApiFactory.createApi().getManagerScreen(PreferenceUtils.getString(SelectStateActivity.this, "token"), requestBody)
                .enqueue(new Callback<ManagScreenBean>() {
                    @Override
                    public void onResponse(Call<ManagScreenBean> call, Response<ManagScreenBean> response) {
                        StyledDialog.dismissLoading();

                        // A null body or null data leaves the grid without an adapter. Otherwise
                        // the list is refilled and a new adapter is set over it.
                        if (response.body() != null) {
                            List<ManagScreenBean.DataBean> data = response.body().getData();
                            if (data != null) {
                                if (foodsStyles != null) {
                                    foodsStyles.clear();
                                    foodsStyles.addAll(response.body().getData());
                                    selectorStateAdapter = new SelectorStateAdapter(SelectStateActivity.this, foodsStyles, SelectStateActivity.this);
                                    if (mStateRecycler != null) {
                                        mStateRecycler.setAdapter(selectorStateAdapter);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ManagScreenBean> call, Throwable t) {
                        StyledDialog.dismissLoading();
                    }


                });
    }

    @OnClick({R.id.openToast, R.id.cb_shipin, R.id.iv_finish})
    public void onViewClicked(View view) {
        // Confirm gives the checkbox priority: when it is ticked, any scene selection is ignored.
        if (view.getId() == R.id.openToast) {
            if (cb_shipin.isChecked()) {
                startActivity(new Intent(SelectStateActivity.this, DeliciousFoodMakingActivity.class));
                finish();
            } else {
                // With no scene picked, or no scenes loaded, confirm does nothing and the screen
                // stays open. For example, flag 2 with five scenes saves and posts the third
                // scene.
                if (flag != -1) {
                    if (foodsStyles.size() > 0) {
                        PreferenceUtils.setString(SelectStateActivity.this, "select_state", "" + foodsStyles.get(flag).getIcon2());
                        PreferenceUtils.setString(SelectStateActivity.this, "select_name", "" + foodsStyles.get(flag).getName());
                        Log.e("shipin", "2" + PreferenceUtils.getString(SelectStateActivity.this, "select_state", ""));
                        //传值通知，首页页面
                        EventBus.getDefault().post(new SelectStateEvent(foodsStyles.get(flag).getId()));
                        finish();
                    }
                }
            }
        } else if (view.getId() == R.id.cb_shipin) {
            // Checking the box clears the grid selection and its highlight in the adapter.
            flag = -1;
            if (selectorStateAdapter != null) {
                selectorStateAdapter.setFlag(-1);
                selectorStateAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.iv_finish) {
            // The close image just finishes the screen without saving or posting anything.
            finish();
        }
    }


    @Override
    public void onSelectListener(int position) {
        // Tapping grid position 4 sets flag to 4, highlights it through the adapter and unticks
        // the checkbox. These steps are skipped while no adapter exists.
        flag = position;
        if (selectorStateAdapter != null) {
            selectorStateAdapter.setFlag(flag);
            selectorStateAdapter.notifyDataSetChanged();
            cb_shipin.setChecked(false);
        }


    }


}
