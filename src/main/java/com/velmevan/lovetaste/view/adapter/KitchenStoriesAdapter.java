/*
 * Fills story cards with a title, body text, a dashed date and a rounded cover, and sends a tap to
 * one of two web screens. The base RecyclerAdapter calls convert for each item. flag, fixed at
 * construction, chooses the target: 1 opens FoodRecordWebActivity and any other value opens
 * KitchenStoryWebActivity, each receiving the item's url under "url".
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenStoriesBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.FoodRecordWebActivity;
import com.velmevan.lovetaste.view.activity.KitchenStoryWebActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 品牌故事
 */

public class KitchenStoriesAdapter extends RecyclerAdapter<KitchenStoriesBean.DataBean.ListBean> {
    private Context mContext;
    private List<KitchenStoriesBean.DataBean.ListBean> mBean;
    /**
     * Read on every convert, so a given adapter instance always opens the same target screen.
     */
    private int flag;

    public KitchenStoriesAdapter(Context context, int layoutId, List<KitchenStoriesBean.DataBean.ListBean> bean, int mflag) {
        super(context, layoutId, bean);
        mBean = bean;
        flag = mflag;
        mContext = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final KitchenStoriesBean.DataBean.ListBean kitchenStoriesBean) {
        holder.setText(R.id.itemName, kitchenStoriesBean.getTitle());
        holder.setText(R.id.itemContent, kitchenStoriesBean.getContent());
        String strDate = DateUtils.getStrDate(kitchenStoriesBean.getShowTime() + "");
        // A formatted date d is shown as -d-, with showTime first turned into a String by
        // concatenating it with "".
        holder.setText(R.id.itemTime, "-" + strDate + "-");
        ImageView imageView = (ImageView) holder.getView(R.id.itemImage);
        // The cover's corners are rounded on all four sides with radius 15 and margin 0.
        // img_holder2 shows while loading and on failure, and the loaded image fades in over 1000
        // ms.
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") + "/" + kitchenStoriesBean.getCover())
                .bitmapTransform(new RoundedCornersTransformation(mContext, 15, 0, RoundedCornersTransformation.CornerType.ALL))
                .error(R.mipmap.img_holder2)
                .placeholder(R.mipmap.img_holder2)
                .crossFade(1000)
                .into(imageView);
        // The listener goes on the ll_stories container, so the whole card is tappable. It is
        // replaced on each convert, so recycled cards use the current item's url.
        if (flag == 1) {
            holder.getView(R.id.ll_stories).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FoodRecordWebActivity.class);
                    intent.putExtra("url", kitchenStoriesBean.getUrl());
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.getView(R.id.ll_stories).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, KitchenStoryWebActivity.class);
                    intent.putExtra("url", kitchenStoriesBean.getUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
