/*
 * Binds the eight views of a recommended-kitchen row to the holder's fields by resource id: two
 * rounded images, a rating bar and five text views. unbind clears the same fields again.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeetingRecommendAdapter$MeetingCouponViewHolder$$ViewBinder<T extends MeetingRecommendAdapter.MeetingCouponViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by castView into the field's declared type. A missing id or a view of
   * the wrong type stops binding at that field with an error that names it, and the fields bound
   * before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_imgurl, "field 'ivImgurl'");
    target.ivImgurl = finder.castView(view, R.id.iv_imgurl, "field 'ivImgurl'");
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend'");
    target.ivRecommend = finder.castView(view, R.id.iv_recommend, "field 'ivRecommend'");
    view = finder.findRequiredView(source, R.id.tv_recommend_name, "field 'tvRecommendName'");
    target.tvRecommendName = finder.castView(view, R.id.tv_recommend_name, "field 'tvRecommendName'");
    view = finder.findRequiredView(source, R.id.tv_recommend_local, "field 'tvRecommendLocal'");
    target.tvRecommendLocal = finder.castView(view, R.id.tv_recommend_local, "field 'tvRecommendLocal'");
    view = finder.findRequiredView(source, R.id.rb_recommend_starview, "field 'rbRecommendStarview'");
    target.rbRecommendStarview = finder.castView(view, R.id.rb_recommend_starview, "field 'rbRecommendStarview'");
    view = finder.findRequiredView(source, R.id.tv_recommend_score, "field 'tvRecommendScore'");
    target.tvRecommendScore = finder.castView(view, R.id.tv_recommend_score, "field 'tvRecommendScore'");
    view = finder.findRequiredView(source, R.id.tv_recommend_ordernum, "field 'tvRecommendOrdernum'");
    target.tvRecommendOrdernum = finder.castView(view, R.id.tv_recommend_ordernum, "field 'tvRecommendOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_recommend_juli, "field 'tvRecommendJuli'");
    target.tvRecommendJuli = finder.castView(view, R.id.tv_recommend_juli, "field 'tvRecommendJuli'");
  }

  /**
   * Clears all eight fields in the order they were bound, so the holder no longer refers to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.ivImgurl = null;
    target.ivRecommend = null;
    target.tvRecommendName = null;
    target.tvRecommendLocal = null;
    target.rbRecommendStarview = null;
    target.tvRecommendScore = null;
    target.tvRecommendOrdernum = null;
    target.tvRecommendJuli = null;
  }
}
