/*
 * Connects a MainVideoCollectAdapter row to its views: bind finds seven required views by id and
 * casts each into the matching holder field, covering the play button, preview image, content,
 * title and update texts, the root layout and the top label, and unbind clears all seven so the
 * holder no longer references them.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class MainVideoCollectAdapter$ViewHolder$$ViewBinder<T extends MainVideoCollectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each castView converts the found view to the type
        // of the field it is assigned to.
        View view;
        view = finder.findRequiredView(source, R.id.iv_mainvideo_item_play, "field 'iv_play'");
        target.iv_play = finder.castView(view, R.id.iv_mainvideo_item_play, "field 'iv_play'");
        view = finder.findRequiredView(source, R.id.iv_mainvideo_item_previewbg, "field 'iv_previewbg'");
        target.iv_previewbg = finder.castView(view, R.id.iv_mainvideo_item_previewbg, "field 'iv_previewbg'");
        view = finder.findRequiredView(source, R.id.tv_mainvideo_item_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_mainvideo_item_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.tv_mainvideo_item_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_mainvideo_item_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_mainvideo_item_update, "field 'tv_update'");
        target.tv_update = finder.castView(view, R.id.tv_mainvideo_item_update, "field 'tv_update'");
        view = finder.findRequiredView(source, R.id.ll_mainvideo_item_root, "field 'll_root'");
        target.ll_root = finder.castView(view, R.id.ll_mainvideo_item_root, "field 'll_root'");
        view = finder.findRequiredView(source, R.id.tv_mainvideo_item_topview, "field 'tv_top'");
        target.tv_top = finder.castView(view, R.id.tv_mainvideo_item_topview, "field 'tv_top'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's view fields are null, so code using them must run only between
        // bind and unbind.
        target.iv_play = null;
        target.iv_previewbg = null;
        target.tv_content = null;
        target.tv_title = null;
        target.tv_update = null;
        target.ll_root = null;
        target.tv_top = null;
    }
}
