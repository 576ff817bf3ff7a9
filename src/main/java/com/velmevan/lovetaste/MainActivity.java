/*
 * Three pieces of shared state drive the main screen: the fragment slots in mFragments, the index
 * in mCurrent of the tab on screen, and the update reply in mUpdate. Tab clicks go through onClick
 * to showTab, which builds each fragment on first use and afterwards only hides or shows it. The
 * update flow runs in order: checkUpdate stores the reply and opens the dialog, onActivityResult
 * sees its result, then downloadUpdate reads mUpdate.
 */
package com.velmevan.lovetaste;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.squareup.okhttp.Request;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.CheckForUpdatabean;
import com.velmevan.lovetaste.model.WebRootBean;
import com.velmevan.lovetaste.utils.Constants;
import com.velmevan.lovetaste.utils.OkHttpManager;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.CheckUpdateActivity;
import com.velmevan.lovetaste.view.fragment.HomeFragment;
import com.velmevan.lovetaste.view.fragment.MainVideoFragment;
import com.velmevan.lovetaste.view.fragment.ManagerFragment;
import com.velmevan.lovetaste.view.fragment.MineFragment;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主页：底部四个标签（首页、管家、视频、我的），切换时显示或隐藏各自的 Fragment。
 * 启动时取图片根路径，存为 "webroot"；并检查新版本，有则打开 CheckUpdateActivity，其返回 RESULT_OK 时下载安装包。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order matters: a view id's position here is the tab index used by createTab, mFragments and
     * mCurrent, so a new tab needs both an id here and a matching case in createTab.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_manager, R.id.tv_tab_video, R.id.tv_tab_mine};
    /**
     * One slot per tab, null until that tab is first shown; only showTab fills it.
     */
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private static final int REQUEST_UPDATE = 100;
    /**
     * -1 means no tab is shown yet, which tells showTab there is nothing to hide on its first
     * call.
     */
    private int mCurrent = -1;
    /**
     * Set only from a reply with non-null data; onActivityResult skips the download while it is
     * still null.
     */
    private CheckForUpdatabean mUpdate;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // This first call creates HomeFragment and adds it to the content container.
        showTab(0);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Sends the saved token; "webroot" is replaced only when a body arrives with code 100000,
        // so on failure or any other code it keeps its previous value.
        ApiInterface.ApiFactory.createApi().onGetWebRoot(PreferenceUtils.getString(this, "token")).enqueue(new Callback<WebRootBean>() {
            @Override
            public void onResponse(Call<WebRootBean> call, Response<WebRootBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    PreferenceUtils.setString(MainActivity.this, "webroot", response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<WebRootBean> call, Throwable t) {
            }
        });
        // Called right after the first request is queued, not after it answers, so the two
        // requests run side by side.
        checkUpdate();
    }

    private void checkUpdate() {
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Built by hand as JSON; for versionCode 12 the body is {"versionCode":12}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{\"versionCode\":" + versionCode + "}");
        ApiInterface.ApiFactory.createApi().onCheckForUpdate(body).enqueue(new Callback<CheckForUpdatabean>() {
            @Override
            public void onResponse(Call<CheckForUpdatabean> call, Response<CheckForUpdatabean> response) {
                // Any non-null data counts as an update to offer; the reply's code is not checked,
                // and the reply is stored before the dialog starts because the later steps read
                // it.
                if (response.body() != null && response.body().getData() != null) {
                    mUpdate = response.body();
                    startActivityForResult(new Intent(MainActivity.this, CheckUpdateActivity.class).putExtra("object", mUpdate), REQUEST_UPDATE);
                }
            }

            @Override
            public void onFailure(Call<CheckForUpdatabean> call, Throwable t) {
            }
        });
    }

    /** Downloads the new version's apk into Constants.FILE_DIR_NAME on external storage. */
    private void downloadUpdate() {
        // Needs mUpdate and its data non-null: onActivityResult checks the first, and checkUpdate
        // only stores replies with data.
        String url = mUpdate.getData().getUrl();
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.FILE_DIR_NAME);
        // The file name is the text after the URL's last slash, e.g. ".../apk/app-v2.apk" gives
        // "app-v2.apk"; with no slash, lastIndexOf gives -1 and the whole URL is the name.
        OkHttpManager.downloadFileRequest(url, new FileCallBack(dir.getPath(), url.substring(url.lastIndexOf('/') + 1)) {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(File response) {
            }
        });
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0: return new HomeFragment();
            case 1: return new ManagerFragment();
            case 2: return MainVideoFragment.newInstance();
            case 3: return new MineFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        // && binds tighter than ||, so this returns when an empty slot gets null from createTab,
        // or when the tab is already current; otherwise the slot is filled as a side effect of the
        // test.
        if (mFragments[index] == null && (mFragments[index] = createTab(index)) == null || index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call; otherwise the old fragment is hidden, not removed, so it
        // survives for the next visit.
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
            findViewById(TAB_IDS[mCurrent]).setSelected(false);
        }
        // A fragment is added only once; going back from tab 2 to tab 0 just shows the existing
        // HomeFragment.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_main_content, mFragments[index]);
        }
        transaction.commit();
        findViewById(TAB_IDS[index]).setSelected(true);
        mCurrent = index;
    }

    @Override
    public void onClick(View v) {
        // Ids are distinct, so at most one index matches; a click on the current tab ends in
        // showTab's early return.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /**
     * The update dialog's OK starts the download. Results of other requests the activity started
     * itself (e.g. a share) go on to the tabs; those a fragment started reach it through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK && mUpdate != null) {
            downloadUpdate();
        } else if ((requestCode >> 16) == 0) {
            // Every created fragment gets the result, not only the visible one; tabs never opened
            // are skipped.
            for (Fragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
