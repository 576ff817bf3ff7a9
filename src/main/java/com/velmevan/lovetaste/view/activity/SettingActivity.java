/*
 * Loads the user's profile, lets the user change it through pick lists and an avatar upload, and
 * saves it through the PersonMsgContract presenter. The fields below hold the working copy: remote
 * replies and picks write into them, show() redraws from them, and the save sends them. Three
 * requests start together on load: profile, profession list and hometown list. Each reply sets
 * only its own fields, so they may arrive in any order. The screen also opens the password and
 * phone screens, and handles logout.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.HomeTownBean;
import com.velmevan.lovetaste.model.ListProfessionBean;
import com.velmevan.lovetaste.model.PersonMsgBean;
import com.velmevan.lovetaste.model.UploadImageBean;
import com.velmevan.lovetaste.model.UserMessageBean;
import com.velmevan.lovetaste.presenter.PersonMsgContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人资料：头像、昵称、性别、年龄段、职业、家乡，改好后一并保存；登录密码、绑定手机和退出登录。
 * The profile is loaded first, so a save sends back the fields the user left alone.
 */
public class SettingActivity extends BaseActivity implements PersonMsgContract.NetworkView, View.OnClickListener {
    /**
     * Each view in this list gets this activity as its click listener, and onClick tells them
     * apart by id.
     */
    private static final int[] CLICKABLE = {R.id.image_goback, R.id.tv_setting_save, R.id.iv_setting_avatar,
            R.id.tv_setting_gender, R.id.tv_setting_age, R.id.tv_setting_profession, R.id.tv_setting_hometown,
            R.id.tv_setting_password, R.id.tv_setting_phone, R.id.tv_setting_logout};
    /**
     * headImage is the image path as the server gives it, either a full http URL or a path
     * relative to the stored web root; professionName is shown and sent along with professionId.
     */
    private String headImage, professionName;
    /**
     * gender is 1 for 男 and 2 for 女, and any other value shows blank. ageGroup is 1-based into
     * R.array.mine_age_groups. hometown holds an id, not a name. All four are 0 until the profile
     * loads.
     */
    private int gender, ageGroup, professionId, hometown;
    /**
     * These lists start empty and are replaced by the server lists. The profession and hometown
     * pick dialogs build their items from them in list order.
     */
    private List<ListProfessionBean.DataBean> professions = new ArrayList<>();
    private List<HomeTownBean.DataBean> hometowns = new ArrayList<>();
    private EditText mNickname;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    protected Class getLogicClazz() {
        // Names the contract whose presenter is cast from mPresenter when saving.
        return PersonMsgContract.class;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("个人资料");
        mNickname = (EditText) findViewById(R.id.et_setting_nickname);
        // Wires every entry of CLICKABLE to onClick.
        for (int id : CLICKABLE) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        ApiInterface api = ApiInterface.ApiFactory.createApi();
        // The profile fills the nickname field and every working field. The server marks success
        // with code 100000.
        api.onGetUserMessage(token()).enqueue(new Callback<UserMessageBean>() {
            @Override
            public void onResponse(Call<UserMessageBean> call, Response<UserMessageBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    UserMessageBean.DataBean.UserInfoBean info = response.body().getData().getUserInfo();
                    mNickname.setText(info.getNickname());
                    headImage = info.getHeadImage();
                    gender = info.getGender();
                    ageGroup = info.getAgeGroup();
                    professionId = info.getProfessionId();
                    professionName = info.getProfessionName();
                    hometown = info.getHometown();
                    // Called here and again when the hometowns arrive, because the hometown name
                    // can be drawn only after both have come.
                    show();
                }
            }

            @Override
            public void onFailure(Call<UserMessageBean> call, Throwable t) {
                toast0("请求失败，请检查网络状态");
            }
        });
        // The profession list is only stored, not drawn; the profession text comes from
        // professionName.
        api.onGetProfession(token()).enqueue(new Callback<ListProfessionBean>() {
            @Override
            public void onResponse(Call<ListProfessionBean> call, Response<ListProfessionBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    professions = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<ListProfessionBean> call, Throwable t) {
            }
        });
        api.onGetHomeTown(token()).enqueue(new Callback<HomeTownBean>() {
            @Override
            public void onResponse(Call<HomeTownBean> call, Response<HomeTownBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    hometowns = response.body().getData();
                    // Redraws so that a profile which came first now also shows its hometown name.
                    show();
                }
            }

            @Override
            public void onFailure(Call<HomeTownBean> call, Throwable t) {
            }
        });
    }

    /**
     * Read at each use: binding a phone stores a new token.
     */
    private String token() {
        return PreferenceUtils.getString(this, "token");
    }

    /**
     * Shows the chosen values; the hometown's name is known once the district list has come.
     */
    private void show() {
        // Example: an ageGroup of 3 shows ages[2]. A value of 0, or one past the array length,
        // shows blank instead of going out of range.
        String[] ages = getResources().getStringArray(R.array.mine_age_groups);
        ((TextView) findViewById(R.id.tv_setting_gender)).setText(gender == 1 ? "男" : gender == 2 ? "女" : "");
        ((TextView) findViewById(R.id.tv_setting_age)).setText(ageGroup > 0 && ageGroup <= ages.length ? ages[ageGroup - 1] : "");
        ((TextView) findViewById(R.id.tv_setting_profession)).setText(professionName);
        // Looks up the hometown name by id. Until the district list arrives, or when no id
        // matches, the hometown text is left as it was.
        for (HomeTownBean.DataBean town : hometowns) {
            if (town.getId() == hometown) {
                ((TextView) findViewById(R.id.tv_setting_hometown)).setText(town.getName());
            }
        }
        if (!TextUtils.isEmpty(headImage)) {
            // A path without "http" is joined to the stored web root: a web root of R and
            // "img/a.jpg" load R/img/a.jpg. The circle transform draws it round.
            Glide.with(this).load(headImage.contains("http") ? headImage : PreferenceUtils.getString(this, "webroot") + "/" + headImage)
                    .transform(new GlideCircleTransform(this)).into((ImageView) findViewById(R.id.iv_setting_avatar));
        }
    }

    /**
     * A list to pick one from; the listener gets the picked index.
     */
    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setItems(items, listener).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_goback:
                finish();
                break;
            // Sends the working copy as it stands, with the nickname read from the field when
            // tapped. Before the profile has loaded, those values are still 0 and null.
            case R.id.tv_setting_save:
                ((PersonMsgContract) mPresenter).onLoadNetworkData(token(), getEdtText(mNickname), gender, ageGroup,
                        professionId, hometown, headImage, professionName);
                break;
            case R.id.iv_setting_avatar:
                // Opens the picker for a single image; the list callback passes its first item to
                // the single-item callback.
                PictureConfig.getInstance().init(new FunctionOptions.Builder().setMaxSelectNum(1).create())
                        .openPhoto(this, new PictureConfig.OnSelectResultCallback() {
                            @Override
                            public void onSelectSuccess(List<LocalMedia> resultList) {
                                onSelectSuccess(resultList.get(0));
                            }

                            @Override
                            public void onSelectSuccess(LocalMedia media) {
                                // Uploads the compressed copy of the picked image, not the
                                // original file.
                                uploadAvatar(new File(media.getCompressPath()));
                            }
                        });
                break;
            case R.id.tv_setting_gender:
                choose(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index is 0-based, so picking "男" (index 0) stores gender 1
                        // and picking "女" stores 2.
                        gender = which + 1;
                        show();
                    }
                });
                break;
            case R.id.tv_setting_age:
                choose(getResources().getStringArray(R.array.mine_age_groups), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same +1 shift maps the picked row to the 1-based ageGroup that
                        // show() reads.
                        ageGroup = which + 1;
                        show();
                    }
                });
                break;
            case R.id.tv_setting_profession:
                // The names are copied in list order, so the picked index also points at the
                // matching DataBean in professions.
                String[] jobs = new String[professions.size()];
                for (int i = 0; i < jobs.length; i++) {
                    jobs[i] = professions.get(i).getName();
                }
                choose(jobs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id and the name are set together, so the text drawn and the id sent
                        // stay the same profession.
                        professionId = professions.get(which).getId();
                        professionName = professions.get(which).getName();
                        show();
                    }
                });
                break;
            case R.id.tv_setting_hometown:
                // Built the same way as the profession list, so the picked index maps straight
                // into hometowns.
                String[] towns = new String[hometowns.size()];
                for (int i = 0; i < towns.length; i++) {
                    towns[i] = hometowns.get(i).getName();
                }
                choose(towns, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the id is stored; show() then finds its name in the same list.
                        hometown = hometowns.get(which).getId();
                        show();
                    }
                });
                break;
            case R.id.tv_setting_password:
                startActivity(new Intent(this, LoginPwdSettingActivity.class));
                break;
            case R.id.tv_setting_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.tv_setting_logout:
                logout();
                break;
        }
    }

    /**
     * The new head image shows at once and is kept by the next save.
     */
    private void uploadAvatar(File file) {
        // The image goes as a multipart part named "file", with the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The extra arguments passed for this avatar upload are false, 0 and 0.
        ApiInterface.ApiFactory.createApi().onUploadImage(token(), part, false, 0, 0).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    // The server's full name for the upload replaces headImage, so show() draws it
                    // right away and a later save sends it.
                    headImage = response.body().getData().getFullName();
                    show();
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                toast0("请求失败，请检查网络状态");
            }
        });
    }

    /**
     * Whatever the server answers, the token is dropped here, so the app is logged out.
     */
    private void logout() {
        // Any server reply, whatever its code, removes the stored token and closes the screen; a
        // network failure only shows a toast and keeps the token.
        ApiInterface.ApiFactory.createApi().onUserLogout(token()).enqueue(new Callback<BaseCallModel>() {
            @Override
            public void onResponse(Call<BaseCallModel> call, Response<BaseCallModel> response) {
                PreferenceUtils.remove(SettingActivity.this, "token");
                finish();
            }

            @Override
            public void onFailure(Call<BaseCallModel> call, Throwable t) {
                toast0("请求失败，请检查网络状态");
            }
        });
    }

    @Override
    public void onResponse(PersonMsgBean personMsgBean) {
        // Code 100000 is success; the screen then closes. Any other code shows the server's
        // message and keeps the screen open.
        if (personMsgBean.getCode() == 100000) {
            toast0("保存成功");
            finish();
        } else {
            toast0(personMsgBean.getMessage());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows the error text that the presenter built.
        toast0(msg);
    }
}
