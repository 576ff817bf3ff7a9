/*
 * Connects each field of HomefragmentItemTwoAdapter's kitchen-row holder to its view by resource
 * id, and disconnects it again. bind uses findRequiredView for each of the six ids, which raises
 * an error naming the quoted field if the layout lacks that view, then casts it to the field's
 * declared type. unbind nulls the same six fields so the holder stops referring to the row's
 * views.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class HomefragmentItemTwoAdapter$homefragmentItemFuJinChuFangOneViewHolder$$ViewBinder<T extends HomefragmentItemTwoAdapter.homefragmentItemFuJinChuFangOneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kitchen_pic, "field 'ivKitchenPic'");
    // castView converts the found view to the type of the target field before assignment.
    target.ivKitchenPic = finder.castView(view, R.id.iv_kitchen_pic, "field 'ivKitchenPic'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_name, "field 'tvKitchenName'");
    target.tvKitchenName = finder.castView(view, R.id.tv_kitchen_name, "field 'tvKitchenName'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_score, "field 'tvKitchenScore'");
    target.tvKitchenScore = finder.castView(view, R.id.tv_kitchen_score, "field 'tvKitchenScore'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_ordernum, "field 'tvKitchenOrdernum'");
    target.tvKitchenOrdernum = finder.castView(view, R.id.tv_kitchen_ordernum, "field 'tvKitchenOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_couponname, "field 'tvKitchenCouponname'");
    target.tvKitchenCouponname = finder.castView(view, R.id.tv_kitchen_couponname, "field 'tvKitchenCouponname'");
    view = finder.findRequiredView(source, R.id.riv_fujinchufang_cookpic, "field 'rivFujinchufangCookpic'");
    // This view receives the kitchen user's image, which the adapter loads with a circle
    // transform.
    target.rivFujinchufangCookpic = finder.castView(view, R.id.riv_fujinchufang_cookpic, "field 'rivFujinchufangCookpic'");
  }

  /**
   * Every field set in bind is nulled here; none can be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.ivKitchenPic = null;
    target.tvKitchenName = null;
    target.tvKitchenScore = null;
    target.tvKitchenOrdernum = null;
    target.tvKitchenCouponname = null;
    target.rivFujinchufangCookpic = null;
  }
}
