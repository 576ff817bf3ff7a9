/*
 * Shows one picture full screen with pinch zoom. The relative path from the "imgUrl" extra is
 * joined to the stored "webroot" preference and loaded by Glide into the photo view, and either a
 * tap on the photo or the back button closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImageActivity extends BaseActivity {

    @Bind(R.id.ptv_picture)
    PhotoView ptvPicture;
    @Bind(R.id.iv_zoom_back)
    ImageView ivZoomBack;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_zoom_image;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        String imgUrl = getIntent().getStringExtra("imgUrl");
        // A webroot of "root" and an extra of "img/1.jpg" give the request "root/img/1.jpg"; the
        // image fades in over 500 ms.
        Glide.with(this).load(PreferenceUtils.getString(this,"webroot") + "/" + imgUrl)
                .crossFade(500)
                .into(ptvPicture);
        ptvPicture.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                finish();
            }
        });
    }

    @OnClick(R.id.iv_zoom_back)
    public void onViewClicked() {
        finish();
    }
}
