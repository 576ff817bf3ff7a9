/*
 * Lists food categories as icon-and-label cells and marks one of them as selected. The selected
 * index lives in flag, which setFlag and getFlag expose. onBindViewHolder compares each position
 * with flag and gives the match the icon3 image and a highlight text colour; every other cell gets
 * the plain icon and a different colour. Icon URLs join the stored webroot preference, a slash and
 * the bean's path before Glide loads them. Taps on the icon only report the position through
 * OnSelectListener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.List;

public class SelectorStateAdapter extends RecyclerView.Adapter<SelectorStateAdapter.SelectorStateViewHolder> {
	
	private Context context;
	private LayoutInflater inflater;
	private List<ManagScreenBean.DataBean> foodsStyles;//美食分类列表
	private OnSelectListener listener;
	/**
	 * -1 matches no position, so no cell is highlighted until setFlag is given an index from 0 to
	 * getItemCount() - 1.
	 */
	private int flag = -1;
	
	public SelectorStateAdapter(Context context, List<ManagScreenBean.DataBean> foodsStyles, OnSelectListener listener) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.foodsStyles = foodsStyles;
		this.listener = listener;
	}
	
	@Override
	public SelectorStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.selector_state_item, parent, false);
		SelectorStateViewHolder vh = new SelectorStateViewHolder(v);
		return vh;
	}
	
	@Override
	public void onBindViewHolder(SelectorStateViewHolder holder, final int position) {
		
		holder.tvState.setText(foodsStyles.get(position).getName());
		if (getFlag() == position) {
			// With a webroot value W and an icon3 path p, Glide loads W/p.
			Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + foodsStyles.get(position).getIcon3()).into(holder.ivState);
			holder.tvState.setTextColor(Color.parseColor("#da4c3d"));
		} else {
			Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + foodsStyles.get(position).getIcon()).into(holder.ivState);
			holder.tvState.setText(foodsStyles.get(position).getName());
			holder.tvState.setTextColor(Color.parseColor("#666666"));
		}
		
		holder.ivState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The adapter leaves flag unchanged here, so the highlight moves only after
				// setFlag is called and the list is refreshed.
				listener.onSelectListener(position);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return foodsStyles.size();
	}
	
	public class SelectorStateViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_state)
		ImageView ivState;
		@Bind(R.id.tv_state)
		TextView tvState;
		
		public SelectorStateViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	
	/**
	 * 接口回调
	 */
	public interface OnSelectListener {
		void onSelectListener(int position);
	}
	
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public int getFlag() {
		return flag;
	}
}
