/*
 * Wraps plain image URLs as comment-image beans so the comment image adapter can show them.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * KitchenCommentImageAdapter over bare image paths: each path becomes the comment image it names.
 */
public class ImageCommentAdapter extends KitchenCommentImageAdapter {

    public ImageCommentAdapter(Context context, int layoutId, List<String> imageUrls) {
        // Passes an empty list up first, then fills the inherited mDatas with one bean per URL in
        // the given order.
        super(context, layoutId, new ArrayList<KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean>());
        for (String imageUrl : imageUrls) {
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", imageUrl);
            // Each bean comes from Gson reading a one-field JSON object, so only imageUrl is set
            // and every other field keeps Gson's default.
            mDatas.add(new Gson().fromJson(image, KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean.class));
        }
    }
}
