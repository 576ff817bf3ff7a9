// Stands in for the meikoz core library's RecyclerAdapter: one layout per row, filled by convert(),
// over the caller's own list; item clicks report the row's position in the RecyclerView.
package com.meikoz.core.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(RecyclerViewHolder holder, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /** The row listeners are set before convert, so listeners that convert sets on the row win. */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final T item = mDatas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, item, getPosition(holder));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, item, getPosition(holder));
            }
        });
        convert(holder, item);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** The holder's position in the RecyclerView's adapter: inside an XRecyclerView it counts the refresh header. */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, Object o, int position);

        boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
    }
}
