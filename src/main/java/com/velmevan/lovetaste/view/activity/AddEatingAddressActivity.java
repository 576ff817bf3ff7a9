/*
 * Collects a meal recipient's name, phone, picked place and house number, plus an optional company
 * or home label, and submits them through the presenter. onInitialization prefills the form from
 * intent extras and falls back to the saved city. Tapping the address row starts a picker for
 * result, and onActivityResult stores the returned place name and coordinates. saveAddress
 * validates the form and calls the presenter. The presenter answers through onResponse or
 * onFailure, which close the progress dialog, and a response code of 100000 returns RESULT_OK to
 * the caller.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.AddEatingAddressBean;
import com.velmevan.lovetaste.presenter.AddEatingAddressContract;
import com.velmevan.lovetaste.presenter.AddEatingAddressImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * 添加品餐地址
 */

public class AddEatingAddressActivity extends BaseActivity implements AddEatingAddressContract.AddEatingAddressView {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.titles_name)
    ColorTextView mTitlesName;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.meal_receiver)
    EditText mMealReceiver;
    @Bind(R.id.receiver_phone)
    EditText mReceiverPhone;
    @Bind(R.id.rl_detail_address)
    RelativeLayout mRlDetailAddress;
    @Bind(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @Bind(R.id.tv_company)
    RadioButton mTvCompany;
    @Bind(R.id.tv_home)
    RadioButton mTvHome;
    @Bind(R.id.tvAddre)
    TextView mTvAddre;
    String companyOrHome = "";
    private String mCity;
    /**
     * Coordinates are kept as strings from the intent or the picker and are parsed to doubles only
     * when submitting.
     */
    String longitude = "";
    String latitude = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_eating_address;
    }

    @Override
    protected Class getLogicClazz() {
        return AddEatingAddressContract.class;
    }

    /**
     * id comes from the intent and is passed to the presenter on every submit; getStringExtra
     * leaves it null when the caller supplies none.
     */
    String id, contact, village, address, label, phone;


    @Override
    protected void onInitialization(Bundle bundles) {

        mTitlesName.setText("添加品餐地址");
        // Without a label extra, the place text is reset to the placeholder hint in the else
        // branch below.
        label = getIntent().getStringExtra("label");
        id = this.getIntent().getStringExtra("id");
        mMealReceiver.setText(this.getIntent().getStringExtra("contact"));
        mReceiverPhone.setText(this.getIntent().getStringExtra("phone"));
        mTvAddre.setText(this.getIntent().getStringExtra("village"));
        mEtDetailAddress.setText(this.getIntent().getStringExtra("address"));
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        mCity = getIntent().getStringExtra("city");
        // An absent or empty city extra falls back to the city saved in preferences, whose default
        // is an empty string, so the picker is always handed a non-null city.
        if (mCity == null || mCity.equals("")) {
            mCity = PreferenceUtils.getString(AddEatingAddressActivity.this, "city", "");
        }
        if (label != null) {
            // Only the exact label strings 公司 and 家 preselect a button; any other label clears
            // both.
            if (label.equals("公司")) {
                mTvCompany.setSelected(true);
            } else if (label.equals("家")) {
                mTvHome.setSelected(true);
            } else {
                mTvCompany.setSelected(false);
                mTvHome.setSelected(false);
            }
        } else {
            mTvAddre.setText("小区 / 大厦 / 学校 / 街道");
        }
    }

    @OnClick({R.id.rl_detail_address, R.id.tv_company, R.id.tv_home, R.id.image_goback, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 1 must match the check in onActivityResult; flag "1" is passed to the
            // picker unchanged.
            case R.id.rl_detail_address:
                Intent intent = new Intent(this, SelectReceiveMealAddressTwoActivity.class);
                intent.putExtra("city", mCity);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, 1);

                break;
            case R.id.tv_company:
                // The two buttons are kept mutually exclusive by hand: selecting one deselects the
                // other.
                mTvCompany.setSelected(true);
                mTvHome.setSelected(false);
                companyOrHome = mTvCompany.getText().toString();
                break;
            case R.id.tv_home:
                mTvHome.setSelected(true);
                mTvCompany.setSelected(false);
                companyOrHome = mTvHome.getText().toString();
                break;
            case R.id.image_goback:
                finish();
                break;
            case R.id.text_right:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        String name = mMealReceiver.getText().toString();
        String phone = mReceiverPhone.getText().toString();
        String addRess = mTvAddre.getText().toString();
        // The placeholder hint counts as no place chosen, so it fails the non-empty check below.
        if (addRess.equals("小区 / 大厦 / 学校 / 街道")) {
            addRess = "";
        }
        String detailAddress = mEtDetailAddress.getText().toString();
        String remarks = "";

        // Company is checked first; with neither button selected, the label sent is an empty
        // string.
        if (mTvCompany.isSelected()) {
            remarks = mTvCompany.getText().toString();
        } else if (mTvHome.isSelected()) {
            remarks = mTvHome.getText().toString();
        }


        // Checks run in this order: phone present, phone exactly 11 characters, name, place, house
        // number. Only the first failure is shown, so a 10-character phone shows the
        // invalid-number toast even when the name is also blank.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "手机号不能为空");

        } else if (phone.length() >= 11 && phone.length() <= 11) {
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(this, "联系人不能为空");

            } else if (TextUtils.isEmpty(addRess)) {
                ToastUtils.showToast(this, "地址不能为空");

            } else if (TextUtils.isEmpty(detailAddress)) {
                ToastUtils.showToast(this, "门牌号不能为空");

            } else {
                // The progress dialog opened here is closed by onResponse or onFailure. longitude
                // and latitude must hold numeric text by this point, from the intent or the
                // picker, or parseDouble throws.
                showPDialog();
                ((AddEatingAddressImpl) mPresenter).onAddEatingAddress(PreferenceUtils.getString(this, "token"), id, remarks,
                        name, phone, addRess, detailAddress,
                        Double.parseDouble(longitude), Double.parseDouble(latitude), 1);
            }

        } else {
            ToastUtils.showToast(this, "请输入正确的手机号");

        }


    }

    @Override
    public void onResponse(AddEatingAddressBean addEatingAddressBean) {
        dismissPDialog();
        // Any other code closes the dialog but leaves the screen open with no message.
        if (addEatingAddressBean.getCode() == 100000) {
            ToastUtils.showToast(this, "地址添加成功");
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onFailure(String msg) {
        dismissPDialog();
        ToastUtils.showToast(this, msg);
    }

    private String addStr = "";

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String address = data.getStringExtra("result");
            if (!TextUtils.isEmpty(address)) {
                // The picker result must have at least three underscore-separated parts: place
                // name, longitude, latitude. For example "Park_116.4_39.9" sets the place text to
                // Park and the coordinates to 116.4 and 39.9.
                String[] Str = address.split("_");
                addStr = Str[0];
                longitude = Str[1];
                latitude = Str[2];

                mTvAddre.setText(addStr);


            }
        }

    }

    private OnGetPoiSearchResultListener poiListener;
    private PoiSearch mPoiSearch = null;

}
