/*
 * Connects the activity's layout views to its package-visible fields and routes six of those
 * views' clicks to the activity's single onViewClicked handler. bind finds each view by id under
 * source and casts it into the matching field on the target. For each clickable view it then
 * attaches a listener that forwards the clicked view. unbind clears the same sixteen fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * The type parameter is bounded by the activity, so the binder can write directly into its fields.
 */
public class SelectReceiveMealAddressActivity$$ViewBinder<T extends SelectReceiveMealAddressActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// One local variable is reused for every lookup; each listener below is attached to
		// whichever view it holds at that moment.
		View view;
		view = finder.findRequiredView(source, R.id.title, "field 'crl_title'");
		target.crl_title = finder.castView(view, R.id.title, "field 'crl_title'");
		view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
		target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
		// A debouncing listener swallows a repeated click that arrives before the previous click
		// has been handled, so a double tap starts only one finish or screen launch.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// All six clickable views call the same method, which tells them apart by view id.
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
		target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
		view = finder.findRequiredView(source, R.id.iv_location_pic, "field 'mIvLocationPic'");
		target.mIvLocationPic = finder.castView(view, R.id.iv_location_pic, "field 'mIvLocationPic'");
		view = finder.findRequiredView(source, R.id.iv_city_jiantou, "field 'mIvCityJiantou'");
		target.mIvCityJiantou = finder.castView(view, R.id.iv_city_jiantou, "field 'mIvCityJiantou'");
		view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
		target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_resume_location, "field 'mTvResumeLocation' and method 'onViewClicked'");
		target.mTvResumeLocation = finder.castView(view, R.id.tv_resume_location, "field 'mTvResumeLocation'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onViewClicked'");
		target.mTvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_current_city, "field 'mTvCurrentCity'");
		target.mTvCurrentCity = finder.castView(view, R.id.tv_current_city, "field 'mTvCurrentCity'");
		// These two lists get their layout managers from the activity's initView, after binding.
		view = finder.findRequiredView(source, R.id.rv_add_address, "field 'mRvAddAddress'");
		target.mRvAddAddress = finder.castView(view, R.id.rv_add_address, "field 'mRvAddAddress'");
		view = finder.findRequiredView(source, R.id.rv_history_address, "field 'mRv_history_address'");
		target.mRv_history_address = finder.castView(view, R.id.rv_history_address, "field 'mRv_history_address'");
		// The manual-input entry view is both stored and clickable; its click also closes the city
		// popup if that popup is open.
		view = finder.findRequiredView(source, R.id.tc_input, "field 'tcInput' and method 'onViewClicked'");
		target.tcInput = finder.castView(view, R.id.tc_input, "field 'tcInput'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_history_address, "field 'tv_history_address'");
		target.tv_history_address = finder.castView(view, R.id.tv_history_address, "field 'tv_history_address'");
		// The city selector row toggles the city popup when clicked.
		view = finder.findRequiredView(source, R.id.ll_select_address, "field 'll_select_address' and method 'onViewClicked'");
		target.ll_select_address = finder.castView(view, R.id.ll_select_address, "field 'll_select_address'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		// The activity anchors the city popup below this row.
		view = finder.findRequiredView(source, R.id.ll_top_title, "field 'll_top_title'");
		target.ll_top_title = finder.castView(view, R.id.ll_top_title, "field 'll_top_title'");
		view = finder.findRequiredView(source, R.id.rl_my_eataddress, "field 'rl_my_eataddress'");
		target.rl_my_eataddress = finder.castView(view, R.id.rl_my_eataddress, "field 'rl_my_eataddress'");
	}

	@Override
	public void unbind(T target)
	{
		target.crl_title = null;
		target.mImageGoback = null;
		target.mTitleName = null;
		target.mIvLocationPic = null;
		target.mIvCityJiantou = null;
		target.mTvLocation = null;
		target.mTvResumeLocation = null;
		target.mTvAddAddress = null;
		target.mTvCurrentCity = null;
		target.mRvAddAddress = null;
		target.mRv_history_address = null;
		target.tcInput = null;
		target.tv_history_address = null;
		target.ll_select_address = null;
		target.ll_top_title = null;
		target.rl_my_eataddress = null;
	}
}
