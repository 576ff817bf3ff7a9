/*
 * Lists video items in a RecyclerView, each with a preview image sized to a fixed aspect ratio, a
 * title, optional content text and an update date. The preview and the play button forward the
 * item, its position and the preview view to the listener set through setOnItemClick. A tap on the
 * row either does the same or opens KitchenMsgActivity, depending on the item's kitchen id, and
 * only the first row shows the top label.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.meikoz.core.util.ScreenUtil;

import java.util.List;

public class MainVideoCollectAdapter extends RecyclerView.Adapter<MainVideoCollectAdapter.ViewHolder> {
    private List<DeliciousFoodMakeBean.DataBean.ResourceListBean> datas;
    private Context context;
    /**
     * Optional: every click path checks it for null, so those clicks do nothing until
     * setOnItemClick is called.
     */
    private IOnItemClickListener onItemClick;

    public MainVideoCollectAdapter(Context context, List<DeliciousFoodMakeBean.DataBean.ResourceListBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Row width is the screen width minus 30dp, and the preview height is that width divided
        // by 1.81, cut to an int; for example a 1080px screen where 30dp is 90px gives 990 and
        // then 546.
        int width = (screenWidth - ScreenUtil.dp2px(context, 30));
        int mHeight = (int) (width / 1.81);
        // Inflated with no parent, so the layout attributes of the row's root element are not
        // turned into layout parameters by the inflater.
        View mContactsView = LayoutInflater.from(context)
                .inflate(R.layout.item_main_video, null, false);
        ViewHolder viewHolder = new ViewHolder(mContactsView, mHeight);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set visibility, so a recycled holder never keeps the label from another
        // row.
        if (position == 0) {
            holder.tv_top.setVisibility(View.VISIBLE);
        } else {
            holder.tv_top.setVisibility(View.GONE);
        }
        final DeliciousFoodMakeBean.DataBean.ResourceListBean bean = datas.get(position);
        // Content is hidden when it is null or empty rather than shown blank.
        if (bean.getContent() != null && bean.getContent().length() > 0) {
            holder.tv_content.setText(bean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            holder.tv_content.setVisibility(View.GONE);
        }
        holder.tv_title.setText(bean.getTitle());
        holder.tv_update.setText(DateUtils.getStrDate2(String.valueOf(bean.getCreateTime())) + "更新");
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The play button passes the preview image, not itself, so the listener gets
                    // the same view as from a tap on the preview.
                    onItemClick.OnClick(datas.get(position), position, holder.iv_previewbg);
                }
            }
        });
        holder.iv_previewbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.OnClick(datas.get(position), position, v);
                }
            }
        });
        // The cover path is appended to the webroot stored in preferences with a slash between;
        // the same placeholder shows while loading and on failure.
        Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + bean.getCover())
                .placeholder(R.mipmap.img_holder4)
                .error(R.mipmap.img_holder4).into(holder.iv_previewbg);
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A kitchen id of 0 makes the row act like a preview tap; any other id opens the
                // kitchen screen with that id as the kitchenId extra.
                if (datas.get(position).getKitchenId()==0){
                    if (onItemClick != null) {
                        onItemClick.OnClick(datas.get(position), position, holder.iv_previewbg);
                    }
                }else {
                    context.startActivity(new Intent(context, KitchenMsgActivity.class).putExtra("kitchenId",bean.getKitchenId()));
                }

            }
        });

    }

    /**
     * recyclerView 子项点击事件
     */
    public interface IOnItemClickListener<T> {
        void OnClick(T data, int position, View view);
    }

    /**
     * 调用此方法传入监听
     *
     * @param onItemClick
     */
    public void setOnItemClick(IOnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_mainvideo_item_play)
        ImageView iv_play;
        @Bind(R.id.iv_mainvideo_item_previewbg)
        ImageView iv_previewbg;
        @Bind(R.id.tv_mainvideo_item_content)
        TextView tv_content;
        @Bind(R.id.tv_mainvideo_item_title)
        TextView tv_title;
        @Bind(R.id.tv_mainvideo_item_update)
        TextView tv_update;
        @Bind(R.id.ll_mainvideo_item_root)
        LinearLayout ll_root;
        @Bind(R.id.tv_mainvideo_item_topview)
        TextView tv_top;

        public ViewHolder(View itemView, int resultHeight) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the preview's layout parameters to be RelativeLayout ones, so its
            // parent in the layout must be a RelativeLayout; only the height changes, the width
            // stays as inflated.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_previewbg.getLayoutParams();
            int width = layoutParams.width;
            layoutParams.width = width;
            layoutParams.height = resultHeight;
            iv_previewbg.setLayoutParams(layoutParams);
            LogUtils.e("Video Preview Width==" + resultHeight);
        }
    }
}
