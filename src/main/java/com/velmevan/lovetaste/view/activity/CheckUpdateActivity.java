/*
 * Shows the description of an available update that arrives in the intent and decides whether the
 * user may go on to download it. The update button runs startDownLoad, and so does the back key
 * when the update is forced and the device is on Wi-Fi. startDownLoad checks for a URL, a network
 * connection and storage write permission, in that order. When all three pass, it returns
 * RESULT_OK to the caller and closes; the screen itself downloads nothing.
 */
package com.velmevan.lovetaste.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.CheckForUpdatabean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.NetworkUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

/**
 * 自动更新界面
 */

public class CheckUpdateActivity extends Activity {

	@Bind(R.id.ll_update_download)
	LinearLayout ll_downliad;
	@Bind(R.id.tv_update_downloadprogress)
	TextView tv_progress;

	@Bind(R.id.tv_update_message)
	TextView tv_upMsg;

	@Bind(R.id.btn_update_update)
	Button btn_update;

	@Bind(R.id.progress_update)
	ProgressBar progressBar;


	String apkUrl = "http://f4.market.xiaomi.com/download/AppStore/03e39c4d222ee4575070772497902888c8fe1363c/com.yuedong.sport.apk";

	private CheckForUpdatabean.DataBean beanData;
	private int progr;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkupdate); // Dialog 写一个xml就行
		ButterKnife.bind(this);

		// 获取检查到的版本信息实体类
		CheckForUpdatabean bean = (CheckForUpdatabean)getIntent().getExtras().getSerializable("object");
		// The intent must carry a serializable CheckForUpdatabean under the key "object"; without
		// extras, getExtras() returns null and onCreate throws.
		beanData = bean.getData();

		tv_upMsg.setText(beanData.getDescription());

	}

	@OnClick(R.id.btn_update_update)
	void onClick(View v) {
		startDownLoad();
	}

	private void startDownLoad() {
		// Each failed check leaves the screen open with only a log line or a toast, so the user
		// can press again.
		if (beanData.getUrl() == null) {
			LogUtils.e("New APK Download URL is Null！！！！！");
		} else {

			if (!NetworkUtils.isNetworkConnected(this)) {
				ToastUtils.showToast(this,"请连接网络哦~");
			} else {
				if (!AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

					ToastUtils.showToast(this, "请前往权限管理，给予爱品味读写权限！");
				} else {
					// The result carries RESULT_OK and a fixed extra; no update data is passed
					// back.
					setResult(RESULT_OK, new Intent().putExtra("test", "test"));
					finish();
				}
			}
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override
	public void onBackPressed() {
		// 后退键功能：强制更新且在WiFi情况下自动进入下载，否则关闭界面

		if (beanData == null) {
			finish();
		} else {
			// Off Wi-Fi or without a network, the back key closes the screen even when the update
			// is forced.
			if (beanData.getForceUpdate() == 1 && NetworkUtils.isNetworkConnected(this)
					&& NetworkUtils.isWifi(this)) {
				startDownLoad();
			} else {
				finish();
			}
		}
	}

	@Override
	public void finish() {

		super.finish();
		// Every close, including the ones from the back key and startDownLoad, plays bottom_end as
		// the exit animation and none for the screen that enters.
		overridePendingTransition(0, R.anim.bottom_end);
	}
}
