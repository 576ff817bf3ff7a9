/*
 * Shows a list of kitchen comments in a RecyclerView, one row per list entry. onCreateViewHolder
 * inflates dish_comment_item, and the inner KitchenCommentViewHolder binds its views and gives the
 * nested image list a horizontal layout manager. onBindViewHolder then fills each row from the
 * entry at its position, hiding the reply, praise and image sections when their data is null or
 * empty. Comment photos are handed to a new KitchenCommentImageAdapter for each bound row, and
 * both image paths are built by prefixing the stored "webroot" preference to a relative path.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 厨房评论adapter
 */

public class KitchenCommentAdapter extends RecyclerView.Adapter<KitchenCommentAdapter.KitchenCommentViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, as passed to the constructor. The row count and contents follow this
     * list, so changes to it need an adapter notify call before they appear.
     */
    private List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList;

    public KitchenCommentAdapter(Context context, List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList) {
        this.context = context;
        this.kitchenCommentList = kitchenCommentList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public KitchenCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // RecyclerView to attach it.
        View view = layoutInflater.inflate(R.layout.dish_comment_item, parent, false);
        return new KitchenCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KitchenCommentViewHolder holder, int position) {
        // The avatar URL is webroot + "/" + the relative head image path; for example, a webroot w
        // and a path img/a.jpg give w/img/a.jpg.
        Glide.with(context)
                .load(PreferenceUtils.getString(context, "webroot") +
                        "/" + kitchenCommentList.get(position).getUserHeadImage())
                .into(holder.commentAvatar);
        holder.commentName.setText(kitchenCommentList.get(position).getUserName());
        // createTime is turned into a String by concatenating it with "" before DateUtils formats
        // it.
        String strDate = DateUtils.getStrDate(kitchenCommentList.get(position).getCreateTime() + "");
        holder.eatedTime.setText(strDate);
        // Rows are recycled, so both branches set the visibility. A null or empty reply hides the
        // whole reply block instead of leaving a previous row's reply on screen.
        if (kitchenCommentList.get(position).getReplyContents() != null &&
                !kitchenCommentList.get(position).getReplyContents().equals("")) {
            holder.llKitchenReply.setVisibility(View.VISIBLE);
            holder.kitchenReplyCon.setText(kitchenCommentList.get(position).getReplyContents());
        } else {
            holder.llKitchenReply.setVisibility(View.GONE);
        }
        // An eat count of 3 renders as 吃过3次.
        holder.eatedNum.setText("吃过" + kitchenCommentList.get(position).getEatCount() + "次");
        holder.tvCommentCon.setText(kitchenCommentList.get(position).getContents());
        holder.kitchenReplyCon.setText(kitchenCommentList.get(position).getReplyContents());
        // The same kitchenScore fills both the bracketed text, for example (4), and the star
        // rating on the next line.
        holder.tvScore.setText("(" + kitchenCommentList.get(position).getKitchenScore() + ")");
        holder.starview.setRating(kitchenCommentList.get(position).getKitchenScore());
        List<KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean> commentsImageList1 = kitchenCommentList.get(position).getCommentsImageList1();
        //goodsfood
        if (kitchenCommentList.get(position).getGoodsFood() != null && !kitchenCommentList.get(position).getGoodsFood().equals("")) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_parise);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.pariseCon.setCompoundDrawables(drawable, null, null, null);
            holder.pariseCon.setText(kitchenCommentList.get(position).getGoodsFood());
            holder.pariseCon.setVisibility(View.VISIBLE);
        } else {
            holder.pariseCon.setVisibility(View.GONE);
        }
        // A fresh image adapter is set on every bind, so a recycled row never keeps the previous
        // comment's photos. A null or empty image list hides the strip.
        if (commentsImageList1 != null && commentsImageList1.size() > 0) {
            holder.commentImgRecycler.setVisibility(View.VISIBLE);
            holder.commentImgRecycler.setAdapter(new KitchenCommentImageAdapter(context, R.layout.image_comment_item, commentsImageList1));
        } else {
            holder.commentImgRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return kitchenCommentList.size();
    }

    /**
     * A non-static inner class, so its constructor can read the outer adapter's context field.
     */
    class KitchenCommentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.comment_avatar)
        RoundedImageView commentAvatar;
        @Bind(R.id.comment_name)
        TextView commentName;
        @Bind(R.id.starview)
        RatingBar starview;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ll_star)
        LinearLayout llStar;
        @Bind(R.id.eated_num)
        TextView eatedNum;
        @Bind(R.id.eated_time)
        TextView eatedTime;
        @Bind(R.id.parise_con)
        TextView pariseCon;
        @Bind(R.id.tv_comment_con)
        TextView tvCommentCon;
        @Bind(R.id.comment_img_recycler)
        RecyclerView commentImgRecycler;
        @Bind(R.id.kitchen_reply_con)
        TextView kitchenReplyCon;
        @Bind(R.id.ll_kitchen_reply)
        LinearLayout llKitchenReply;

        public KitchenCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, before any bind, so every nested image list scrolls
            // horizontally and is not reversed.
            commentImgRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
