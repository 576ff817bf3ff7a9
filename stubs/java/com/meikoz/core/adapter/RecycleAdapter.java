// Stands in for the meikoz core library's RecycleAdapter: the same row adapter as RecyclerAdapter
// (same holder, convert() and OnItemClickListener) under its second name.
package com.meikoz.core.adapter;

import android.content.Context;

import java.util.List;

public abstract class RecycleAdapter<T> extends RecyclerAdapter<T> {

    public RecycleAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
