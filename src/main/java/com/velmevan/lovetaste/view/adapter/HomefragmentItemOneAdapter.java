/*
 * Feeds a RecyclerView with hot-channel entries. Each row shows an image, loaded by Glide from the
 * stored "webroot" preference joined to the entry's image id, and the entry's title.
 * onCreateViewHolder inflates the row and OneHolder caches its two views. onBindViewHolder fills
 * them and sets a click action on the image that depends on the row's position: positions 0, 1 and
 * 2 open PopularPicksActivity, OriginalityQualityActivity and CenterKitchenActivity. Each of these
 * opens only when a "token" preference is stored; otherwise LoginActivity opens, and rows past the
 * third get no click action.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HotChannelBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.CenterKitchenActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.OriginalityQualityActivity;
import com.velmevan.lovetaste.view.activity.PopularPicksActivity;

import java.util.List;

public class HomefragmentItemOneAdapter extends RecyclerView.Adapter<HomefragmentItemOneAdapter.OneHolder> {
    /**
     * Stored by reference from the constructor and read directly by every bind and by
     * getItemCount, so it must be non-null.
     */
    private List<HotChannelBean.DataBean> hotChannels;
    private Context context;
    /**
     * Built once from the constructor's context and reused for every row that is created.
     */
    private LayoutInflater inflater;

    public HomefragmentItemOneAdapter(Context context, List<HotChannelBean.DataBean> hotChannels) {
        this.context = context;
        this.hotChannels = hotChannels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HomefragmentItemOneAdapter.OneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout params from the XML while
        // leaving RecyclerView to attach the row itself.
        View view = inflater.inflate(R.layout.homefragment_remenpindao__item_item_one, parent, false);
        HomefragmentItemOneAdapter.OneHolder oneHolder = new HomefragmentItemOneAdapter.OneHolder(view);
        return oneHolder;
    }

    @Override
    public void onBindViewHolder(HomefragmentItemOneAdapter.OneHolder holder, final int position) {
        // The URL is the "webroot" value, then "/", then the image id: a webroot of "R" and an id
        // of "x.png" give "R/x.png". The same placeholder shows while loading and on failure, with
        // a 500 ms cross-fade.
        Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + hotChannels.get(position).getImageId()).placeholder(R.mipmap.img_holder5).error(R.mipmap.img_holder5).crossFade(500).into(holder.iv_homelist_item_item);
        holder.tv_hotpindao.setText(hotChannels.get(position).getTitle());

    // Holders are recycled, so every branch either sets or clears the listener. Without the final
    // else, a holder reused at position 3 or later would keep the click action of an earlier row.
    if(position==0){
        holder.iv_homelist_item_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so a token that was never stored
                // also leads to LoginActivity.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, PopularPicksActivity.class);
                    if (hotChannels != null && hotChannels.size() > 0) {
                        if (hotChannels.get(position).getTitle() != null) {
                            // Extras are added only when non-null, so the target activity must
                            // cope with a missing "title" or image extra.
                            intent.putExtra("title", hotChannels.get(position).getTitle());
                        }
                        if (hotChannels.get(position).getImageId() != null) {
                            // The image key differs per target: "imgUrlP" here, "imgUrlO" for
                            // position 1 and "imgUrlK" for position 2.
                            intent.putExtra("imgUrlP", hotChannels.get(position).getImageId());
                        }
                    }
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }



            }
        });
    }else if(position==1){
        holder.iv_homelist_item_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, OriginalityQualityActivity.class);
                    if (hotChannels != null && hotChannels.size() > 0) {
                        if (hotChannels.get(position).getTitle() != null) {
                            intent.putExtra("title", hotChannels.get(position).getTitle());
                        }
                        if (hotChannels.get(position).getImageId() != null) {
                            intent.putExtra("imgUrlO", hotChannels.get(position).getImageId());
                        }
                    }
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }else if(position==2){
        holder.iv_homelist_item_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, CenterKitchenActivity.class);
                    if (hotChannels != null && hotChannels.size() > 0) {
                        if (hotChannels.get(position).getTitle() != null) {
                            intent.putExtra("title", hotChannels.get(position).getTitle());
                        }
                        if (hotChannels.get(position).getImageId() != null) {
                            intent.putExtra("imgUrlK", hotChannels.get(position).getImageId());
                        }
                    }
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }else{
        holder.iv_homelist_item_item.setOnClickListener(null);
    }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed in.
        return hotChannels.size();
    }

    /**
     * Looks up the image and title views once per inflated row, so later binds reuse them without
     * calling findViewById again.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        ImageView iv_homelist_item_item;
        TextView tv_hotpindao;

        public OneHolder(View itemView) {
            super(itemView);
            iv_homelist_item_item = (ImageView) itemView.findViewById(R.id.iv_homelist_item_item);
            tv_hotpindao = (TextView) itemView.findViewById(R.id.tv_hotpindao);
        }
    }
}
