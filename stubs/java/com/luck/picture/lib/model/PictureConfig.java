// Stands in for the image picker (com.luck.picture.lib.model.PictureConfig): a small working
// replacement. openPhoto lists the image files in the device's pictures folder in a dialog; the
// user ticks up to the options' maximum (the files picked before come ticked) and confirms, and
// the callback gets the picked files.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureConfig {
    private static final PictureConfig instance = new PictureConfig();
    private FunctionOptions options;

    public static PictureConfig getInstance() {
        return instance;
    }

    public PictureConfig init(FunctionOptions options) {
        this.options = options;
        return this;
    }

    /** The host has no camera: nothing is taken. */
    public void startOpenCamera(Activity activity) {
    }

    public void openPhoto(final Activity activity, final OnSelectResultCallback callback) {
        // Only image files lying directly in the public pictures folder are listed, not its
        // subfolders or any other folder, whereas the library's picker lists images from the
        // device's media store.
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)");
            }
        });
        final File[] files = found == null ? new File[0] : found;
        Arrays.sort(files);
        final int max = options.maxSelectNum;
        String[] names = new String[files.length];
        final boolean[] checked = new boolean[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
            for (LocalMedia media : options.selectMedia) {
                checked[i] |= files[i].getPath().equals(media.getPath());
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("选择图片（最多" + max + "张）")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                        if (isChecked && picked(files, checked).size() > max) {
                            checked[which] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                            Toast.makeText(activity, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<LocalMedia> result = picked(files, checked);
                        if (!result.isEmpty()) {
                            callback.onSelectSuccess(result);
                        }
                    }
                })
                .setNegativeButton("取消", null);
        if (files.length == 0) {
            builder.setMessage("相册中没有图片");
        }
        builder.show();
    }

    private static List<LocalMedia> picked(File[] files, boolean[] checked) {
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            if (checked[i]) {
                result.add(new LocalMedia(files[i].getPath()));
            }
        }
        return result;
    }

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);

        void onSelectSuccess(LocalMedia media);
    }
}
