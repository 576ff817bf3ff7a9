/*
 * Shows a comment's picked photos in a RecyclerView grid and reports taps on the add cell and on
 * each delete mark to one listener, which owns all list changes. The caller sets the list and the
 * cap, then has to notify the adapter itself, because neither setter does. getItemCount decides
 * whether an extra add cell exists, and onBindViewHolder treats the position equal to the list
 * size as that cell.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a comment: the picked photos, each with a delete mark, then a "+" cell while fewer
 * than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context mContext;
    private onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on photos; once the list holds this many, no add cell is counted.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mContext = context;
        this.mOnAddPicClickListener = listener;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes show after it
     * notifies the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // the last cell is "+" while there is room for another photo; type 0 opens the picker
        final boolean add = position == list.size();
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // Clears the image of a recycled holder, which could otherwise still show a photo in
            // the add cell.
            holder.ivImage.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(new File(list.get(position).getCompressPath())).into(holder.ivImage);
        }
        // Photo cells get a null click listener, which removes one left over from when a recycled
        // holder was the add cell.
        holder.itemView.setOnClickListener(add ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound one, so it still
                // matches after items move.
                mOnAddPicClickListener.onAddPicClick(0, holder.getAdapterPosition());
            }
        } : null);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddPicClickListener.onAddPicClick(1, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With the default cap of 9, 3 photos give 4 cells with "+" last, and 9 photos give 9
        // cells and no "+" cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View tvAdd;
        View tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_grid_image);
            tvAdd = itemView.findViewById(R.id.tv_grid_add);
            tvDelete = itemView.findViewById(R.id.tv_grid_delete);
        }
    }
}
