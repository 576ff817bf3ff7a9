/*
 * Keeps two empty marker files in a folder under the device storage root and lets callers set and
 * test them. When write permission is granted, the constructor resolves the root, stores it in
 * static fields shared by every instance, and creates the folder. The create methods then delete
 * and recreate a marker, and the query methods report whether it exists. Only a file's presence
 * carries meaning; contents are never written or read. Without the permission the constructor only
 * logs, leaving the static paths as an earlier instance set them.
 */
package com.velmevan.lovetaste.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import com.velmevan.lovetaste.utils.LogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;

public class ISPromotionStoreController {
    private Context context;
    /**
     * Static, so the most recent instance constructed with permission decides the paths that all
     * instances use.
     */
    private static String rootPath = "";
    private static String myPath = "";
    private static final String foldersName = "/tencont/"; // 文件夹名称
    private static final String orderEndFileName = "order_warning.ppp"; // 文件名称
    private static final String orderEndSaleFileName = "order_sale_warning.ppp"; // 文件名称

    public ISPromotionStoreController(Context context) {
        if (!AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtils.e("AiPinWei Not WRITE_EXTERNAL_STORAGE Permission！！！！Open！Please.");
        } else {
            rootPath = getRootDir(context);
            myPath = rootPath + foldersName;
            LogUtils.e("Company File Path " + myPath);
            LogUtils.e("getResult RootDirPath == " + rootPath);
            initFile();
        }
    }

    /**
     * 检查是否存在文件夹 没有则新建
     */
    private void initFile() {
        // mkdir creates only the last folder, so the root returned by getRootDir must already
        // exist.
        File file = new File(rootPath + foldersName);
        if (!file.exists()) {
            LogUtils.e("File not Exists! Creating!");
            file.mkdir();
        }
    }

    /**
     * 重新创建标记文件
     */
    public void CreateOrdersEnd() {
        // Deleting first matters because createNewFile creates nothing when the file already
        // exists; together the two calls give a fresh empty marker.
        File file = new File(myPath + orderEndFileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            LogUtils.e("Sale File Create Success");
        } catch (IOException e) {
            LogUtils.e("Sale File Create Fail ==" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 标记文件是否存在
     */
    public boolean IsOrdersEnd() {
        File file = new File(myPath + orderEndFileName);
        if (file.exists()) {
            LogUtils.e("Sale File exists");
            return true;
        } else {
            LogUtils.e("sale File not exists");
            return false;
        }
    }

    /**
     * 重新创建标记文件
     */
    public void CreateOrdersSaleEnd() {
        File file = new File(myPath + orderEndSaleFileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            LogUtils.e("Sale File Create Success");
        } catch (IOException e) {
            LogUtils.e("Sale File Create Fail ==" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 标记文件是否存在
     */
    public boolean IsOrdersSaleEnd() {
        File file = new File(myPath + orderEndSaleFileName);
        if (file.exists()) {
            LogUtils.e("Sale File exists");
            return true;
        } else {
            LogUtils.e("sale File not exists");
            return false;
        }
    }

    /**
     * 获取根目录：外部存储可用时为外部存储根目录，否则为缓存目录
     */
    public static String getRootDir(Context context) {
        // This local shadows the static rootPath, so calling this method never changes the shared
        // paths; only the constructor assigns them.
        String rootPath ;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            rootPath = context.getCacheDir().getAbsolutePath();
        }
        return rootPath;
    }
}
