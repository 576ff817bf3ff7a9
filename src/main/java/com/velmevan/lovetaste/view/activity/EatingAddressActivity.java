/*
 * Shows the user's delivery addresses in a paged pull-to-refresh list, opens
 * AddEatingAddressActivity to add one, and deletes one after a long press and a confirmation.
 * onRefresh and onLoadMore set pageNum and ask the presenter for that page; the answer arrives
 * through onResponse or onFailure. Both first call onLoadComplete, which empties mAddressBeen for
 * page 1, so a refresh replaces the rows while later pages append. Deleting calls the API directly
 * and then reloads page 1, as do onResume and a RESULT_OK return from the add screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.DeleteAddressBean;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.velmevan.lovetaste.presenter.EatingAddressContract;
import com.velmevan.lovetaste.presenter.EatingAddressImpl;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.EatingAddressAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.adapter.RecycleAdapter;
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

/**
 * 送餐地址
 */
public class EatingAddressActivity extends BaseActivity implements EatingAddressContract.EatingAddressView,
        XRecyclerView.LoadingListener, RecycleAdapter.OnItemClickListener {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.titles_name)
    ColorTextView mTitlesName;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.address_list)
    XRecyclerView mAddressList;
    @Bind(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private EatingAddressAdapter mAdapter;
    /**
     * The page to request, counting from 1. onLoadComplete reads it when an answer arrives to
     * choose between clearing the list and ending a load-more.
     */
    private int pageNum = 1;
    private int pageSize =10;
    /**
     * The adapter receives this list when it is built, so the list is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<EatingAddressBean.DataBean.ListBean> mAddressBeen = new ArrayList<>();
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_eating_address;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
         mTitlesName.setText(R.string.eating_address);
         mTextRight.setText(R.string.add_address);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new EatingAddressAdapter(this, R.layout.address_item,mAddressBeen);
        mAddressList.setLoadingListener(this);
        mAddressList.setRefreshProgressStyle(3);
        mAddressList.setLoadingMoreProgressStyle(0);
        mAddressList.setArrowImageView(R.drawable.abc_icon_down_arrow);
        mAddressList.setLayoutManager(mLayoutManager);
        mAddressList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back to the front, so an address added or
        // deleted meanwhile shows up.
        onRefresh();
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        mAddressList.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected Class getLogicClazz() {
        return EatingAddressContract.class;
    }

    @OnClick({R.id.image_goback, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.text_right:
                // onActivityResult matches request code 2 and reloads the list when the add screen
                // returns RESULT_OK.
                startActivityForResult(new Intent(this,AddEatingAddressActivity.class),2);
                break;
        }
    }

    @Override
    public void onResponse(EatingAddressBean eatingAddressBean) {
        // Runs before the new rows are added, so for page 1 the old rows are cleared and then
        // replaced by this response.
        onLoadComplete(pageNum);
        mLoadingLayout.setStatus(LoadingLayout.Success);
        if (eatingAddressBean.getCode()==100000){
            List<EatingAddressBean.DataBean.ListBean> list = eatingAddressBean.getData().getList();
            // An empty page after page 1 only means there are no more rows; only an empty first
            // page shows the Empty state.
            if (list.size()!=0){
                mAddressBeen.addAll(list);
                mAdapter.notifyDataSetChanged();
            }else{
                if (pageNum==1)
                    mLoadingLayout.setStatus(LoadingLayout.Empty);

            }
        }else if (eatingAddressBean.getMessage().equals("用户未登陆或者登陆已超时")){
            // When the failure message is exactly the not-logged-in text, the stored token is
            // removed. Any other failure code leaves the list unchanged with the Success status
            // already set.
            PreferenceUtils.remove(this,"token");
        }
    }

    @Override
    public void onFailure(String message) {
        // Stops the running refresh or load-more animation, and empties the list when the page is
        // 1.
        onLoadComplete(pageNum);
        // A connection failure to any host shows status 3 with a reload action. Every other
        // failure message shows status 2.
        if (message.startsWith(PreferenceConstant.FAIL_CONNECT)){
            mLoadingLayout.setStatus(LoadingLayout.No_Network);
            // Reloading from the No_Network view starts again at page 1.
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRefresh();
                }
            });
        }else{
            mLoadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 with the stored token; the old rows are cleared only when the
        // answer arrives.
        pageNum = 1;
        ((EatingAddressImpl) mPresenter).onGetEatingAddress(PreferenceUtils.getString(this,"token"),pageSize,pageNum);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, for example from 2 to 3, so onLoadComplete sees
        // a page above 1 and only ends the load-more animation.
        pageNum++;
        ((EatingAddressImpl) mPresenter).onGetEatingAddress(PreferenceUtils.getString(this,"token"),pageSize,pageNum);
    }
    private void onLoadComplete(int pageNum) {
        if (pageNum == 1) {
            mAddressBeen.clear();
            mAdapter.notifyDataSetChanged();
            mAddressList.refreshComplete();
        } else {
            mAddressList.loadMoreComplete();
        }
    }
    /**
     * A short click on an item does nothing; only a long press acts on it.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
    }

    /**
     * Asks for confirmation before deleting. Returning true marks the long press as handled.
     */
    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, final int position) {
        //删除送餐地址
        new SweetAlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定删除该条送餐地址")
                .setCancelable(true)
                .setPositiveButton("确认", new SweetAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        // Does nothing once the list is empty, for example after a refresh has
                        // just cleared it.
                        int size = mAddressBeen.size();
                        if (size==0)return;
                        // The row is read at position - 1, so position 1 maps to the first
                        // address.
                        EatingAddressBean.DataBean.ListBean listBean = mAddressBeen.get(position - 1);
                        int id = listBean.getId();
                        deleteAddress(id);
                        // The list is cleared right after the delete request is queued; page 1 is
                        // requested again once the delete request finishes.
                        mAddressBeen.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .show();
        return true;
    }

    /**
     * Sends the id as a JSON body such as {"id":42} with the stored token. Page 1 is reloaded
     * whether the call succeeds or fails.
     */
    private void deleteAddress(int id) {
        Gson gson = new Gson();
        Map<String,Integer> map = new HashMap<>();
        map.put("id",id);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        Call<DeleteAddressBean> call = ApiInterface.ApiFactory.createApi().onDeleteAddress(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<DeleteAddressBean>() {
            @Override
            public void onResponse(Call<DeleteAddressBean> call, Response<DeleteAddressBean> response) {
                // The reload is started before the result is checked, so the list refreshes even
                // when the server refuses the delete.
                onRefresh();
                // A null body shows no toast. Otherwise code 100000 shows the success text and any
                // other code shows the server's message.
                if (response.body()!=null&&!TextUtils.isEmpty(response.body().toString())){
                    DeleteAddressBean deleteAddressBean = response.body();
                    if (deleteAddressBean.getCode()==100000){
                        ToastUtils.showToast(EatingAddressActivity.this,"删除成功");
                    }else{
                        ToastUtils.showToast(EatingAddressActivity.this,deleteAddressBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteAddressBean> call, Throwable t) {
                ToastUtils.showToast(EatingAddressActivity.this,t.getMessage());
                onRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the add screen reloads the list; a cancel leaves it as it
        // is.
        if (requestCode==2&&resultCode == RESULT_OK){
            onRefresh();
        }
    }
}
