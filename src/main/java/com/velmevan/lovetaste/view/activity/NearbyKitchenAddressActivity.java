/*
 * Shows a kitchen's delivery addresses in two lists, one for addresses in range and one for
 * addresses out of range, and lets the user pick, delete or add an address. onInitialization reads
 * the kitchen id and attaches both non-scrolling recyclers to lists held in fields.
 * onInitData2Remote then asks the presenter for addresses, and onResponse refills both lists in
 * place. Tapping an in-range address returns it to the caller. Long-pressing one confirms, then
 * posts a delete and reloads. Coming back with RESULT_OK from the add screen also reloads.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.DeleteAddressBean;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.presenter.NearbyKitchenAddressContract;
import com.velmevan.lovetaste.presenter.NearbyKitchenAddressImpl;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.NearbyKitchenAddressAdapter;
import com.velmevan.lovetaste.view.adapter.OutNearbyKitchenAddressAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.ui.SweetAlertDialog;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyKitchenAddressActivity extends BaseActivity
        implements NearbyKitchenAddressContract.NearbyKitchenAddressView, RecyclerAdapter.OnItemClickListener {


    /**
     * Request code for the add-address screen; onActivityResult reloads only when this code comes
     * back with RESULT_OK.
     */
    private int REQUEST_ONE = 1;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.titles_name)
    ColorTextView mTitlesName;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.useAddress)
    RecyclerView mUseAddress;
    private NearbyKitchenAddressAdapter mAdapter;
    /**
     * Each list is handed to its adapter once and is only ever cleared and refilled, never
     * reassigned, so notifyDataSetChanged always reflects its current contents.
     */
    private List<NearbyKitchenAddressBean.DataBean.InRangeListBean> mBeanList = new ArrayList<>();
    private List<NearbyKitchenAddressBean.DataBean.OutRangeListBean> mOutRangeListBeen = new ArrayList<>();
    @Bind(R.id.noUseRecycler)
    RecyclerView mNoUseRecycler;

    /**
     * Kitchen whose addresses are split by range; it is 0 when the launching intent lacks the
     * "kitchenId" extra.
     */
    private int kitchenId;

    private OutNearbyKitchenAddressAdapter mAddressAdapter;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nearby_kitchen_address;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        kitchenId = getIntent().getIntExtra("kitchenId", 0);
        mTitlesName.setText("送餐地址");
        mTextRight.setText("添加新地址");
        // With vertical scrolling turned off, this recycler never scrolls its own rows.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAdapter = new NearbyKitchenAddressAdapter(this, R.layout.address_item, mBeanList);
        mUseAddress.setLayoutManager(manager);
        mUseAddress.setAdapter(mAdapter);
        // Only the in-range adapter gets this listener, so out-of-range addresses can be neither
        // chosen nor deleted here.
        mAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAddressAdapter = new OutNearbyKitchenAddressAdapter(this, R.layout.address_item, mOutRangeListBeen);
        mNoUseRecycler.setLayoutManager(manager1);
        mNoUseRecycler.setAdapter(mAddressAdapter);
    }

    @Override
    protected void onInitData2Remote() {
        // Runs at start-up and again after an address is added; the loading dialog opened here is
        // closed in onResponse or onFailure.
        super.onInitData2Remote();
        StyledDialog.buildLoading().show();
        ((NearbyKitchenAddressImpl) mPresenter).onGetAddress(PreferenceUtils.getString(this, "token"), kitchenId);
    }

    @Override
    protected Class getLogicClazz() {
        return NearbyKitchenAddressContract.class;
    }


    @OnClick({R.id.image_goback, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.text_right:
                // The outcome comes back through onActivityResult under REQUEST_ONE.
                startActivityForResult(new Intent(this, AddEatingAddressActivity.class), REQUEST_ONE);
                break;
        }
    }

    @Override
    public void onResponse(NearbyKitchenAddressBean addressBean) {
        StyledDialog.dismissLoading();
        mLoadingLayout.setStatus(LoadingLayout.Success);
        // Only code 100000 counts as success; any other code leaves both lists as they were.
        if (addressBean.getCode() == 100000) {
            // Clearing before refilling means a reload after an add or delete replaces the rows
            // instead of appending duplicates, and the adapter keeps the same List object.
            if (mBeanList.size() != 0) {
                mBeanList.clear();
                mAdapter.notifyDataSetChanged();
            }
            List<NearbyKitchenAddressBean.DataBean.InRangeListBean> inRangeList = addressBean.getData().getInRangeList();
            // For example, a reply with 2 in-range and 0 out-range addresses fills the first list,
            // leaves the second cleared and keeps the Success state.
            if (inRangeList.size() != 0) {
                mBeanList.addAll(inRangeList);
                mAdapter.notifyDataSetChanged();
            }
            if (mOutRangeListBeen.size() != 0) {
                mOutRangeListBeen.clear();
                mAddressAdapter.notifyDataSetChanged();
            }
            List<NearbyKitchenAddressBean.DataBean.OutRangeListBean> outRangeList = addressBean.getData().getOutRangeList();
            if (outRangeList.size() != 0) {
                mOutRangeListBeen.addAll(outRangeList);
                mAddressAdapter.notifyDataSetChanged();
            }

            // neither list has entries: show the empty state
            if (inRangeList.size() == 0 && outRangeList.size() == 0) {
                mLoadingLayout.setStatus(LoadingLayout.Empty);
            }
        }


    }

    /**
     * Posts the id as JSON (id 42 gives {"id":42}), shows a toast with the outcome and, once the
     * server has deleted it, reloads the lists.
     */
    private void deleteAddress(int id) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", id);
        String s = gson.toJson(map);
        // The JSON goes as the request body, and the stored token is passed as the first argument,
        // as in the load request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onDeleteAddress(PreferenceUtils.getString(this, "token"), requestBody)
                .enqueue(new Callback<DeleteAddressBean>() {
                    @Override
                    public void onResponse(Call<DeleteAddressBean> call, Response<DeleteAddressBean> response) {
                        // A null body, which Retrofit returns for a non-2xx status, or an empty
                        // toString shows no toast and leaves the lists unchanged.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            DeleteAddressBean body = response.body();
                            if (body.getCode() == 100000) {
                                ToastUtils.showToast(NearbyKitchenAddressActivity.this, "删除成功");
                                ((NearbyKitchenAddressImpl) mPresenter).onGetAddress(PreferenceUtils.getString(NearbyKitchenAddressActivity.this, "token"), kitchenId);
                            } else {
                                ToastUtils.showToast(NearbyKitchenAddressActivity.this, body.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteAddressBean> call, Throwable t) {
                        // Network or parse failures only show the throwable's message; the lists
                        // stay as they were.
                        ToastUtils.showToast(NearbyKitchenAddressActivity.this, t.getMessage());
                    }
                });
    }

    @Override
    public void onFailure(String msg) {
        // Closes the dialog opened in onInitData2Remote; the loading layout keeps whatever status
        // it had.
        StyledDialog.dismissLoading();
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the add screen, or getting back any other request code, leaves the lists
        // untouched.
        if (requestCode == REQUEST_ONE && resultCode == RESULT_OK) {
            onInitData2Remote();
        }
    }


    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        Intent result = new Intent();
        // position indexes mBeanList because only the in-range adapter, which shares that list,
        // calls this listener. The bean travels as an intent extra, so its type must be Parcelable
        // or Serializable.
        result.putExtra("result", mBeanList.get(position));
        LogUtils.e("Sele Address Result == "+new Gson().toJson(mBeanList.get(position)));
        // The caller reads the chosen address under the key "result" after this screen finishes.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {

        new SweetAlertDialog.Builder(this)

                .setTitle("温馨提示")

                .setMessage("确定删除该条送餐地址")

                .setCancelable(true)

                .setPositiveButton("确认", new SweetAlertDialog.OnDialogClickListener() {

                    @Override
                    public void onClick(Dialog dialog, int which) {
                        // This runs only when the confirm button is pressed, which can be after a
                        // reload has changed the list. position is the row that was long-pressed.
                        if (mBeanList.size() != 0) {
                            deleteAddress(mBeanList.get(position).getId());
                        }
                    }
                })

                .show();
        return true;
    }
}
