/*
 * Binds CheckUpdateActivity's five views by resource id, casting each to its field type. It also
 * gives the update button a debounced listener that calls the activity's onClick. unbind nulls the
 * same five fields. Each lookup is required, so bind fails with the quoted field name if the
 * layout lacks one of these ids.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class CheckUpdateActivity$$ViewBinder<T extends CheckUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_update_download, "field 'll_downliad'");
    target.ll_downliad = finder.castView(view, R.id.ll_update_download, "field 'll_downliad'");
    view = finder.findRequiredView(source, R.id.tv_update_downloadprogress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_update_downloadprogress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.tv_update_message, "field 'tv_upMsg'");
    target.tv_upMsg = finder.castView(view, R.id.tv_update_message, "field 'tv_upMsg'");
    // The single lookup for the update button serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.btn_update_update, "field 'btn_update' and method 'onClick'");
    target.btn_update = finder.castView(view, R.id.btn_update_update, "field 'btn_update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_update, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_update, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.ll_downliad = null;
    target.tv_progress = null;
    target.tv_upMsg = null;
    target.btn_update = null;
    target.progressBar = null;
  }
}
