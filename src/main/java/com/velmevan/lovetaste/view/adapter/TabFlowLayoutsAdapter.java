/*
 * Turns comment label groups into checkable tags in a TagFlowLayout, showing each tag as the label
 * name with its comment count. The selected index is stored in preferences under TAB_POSITION and
 * defaults to 0. Each getView call checks its CheckBox only when its position matches that index.
 * A tap stores the new index and calls notifyDataChanged so the tags redraw against it, then
 * reports the position and label id to the TabFlowListener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TabFlowLayoutsAdapter extends TagAdapter<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> {
    private Context context;
    private TagFlowLayout flowLayout;
    private TabFlowListener listener;

    List<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> commentsLabelGroupList;

    public TabFlowLayoutsAdapter(Context context, TagFlowLayout flowLayout, List<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> commentsLabelGroupList) {
        super(commentsLabelGroupList);
        this.context = context;
        this.flowLayout = flowLayout;
        this.commentsLabelGroupList = commentsLabelGroupList;
    }

    public void setOnItemTagListener(TabFlowListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, final int position, final KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean kitchenLists) {
        final CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.tv_say_sentences, flowLayout, false);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.setInt(context, "TAB_POSITION", position);
                notifyDataChanged();
                // The CheckBox toggles itself before onClick runs, so tapping an already checked
                // tag leaves it unchecked here and no callback fires. Any other tap calls listener
                // directly, so setOnItemTagListener must be called first.
                if (checkBox.isChecked()) {
                    listener.onItemTagFlowListener(position, kitchenLists.getCommentsLabelId());
                }
            }
        });
        int TAB_POSITION = PreferenceUtils.getInt(context, "TAB_POSITION", 0);
        Log.e("TAG", "TAG ==" + TAB_POSITION);
        if (TAB_POSITION == position) {

            checkBox.setChecked(true);
        } else {

            checkBox.setChecked(false);
        }
        // A group named Spicy with 12 comments is shown as "Spicy (12)".
        checkBox.setText(kitchenLists.getCommentsLabelName() + " (" + kitchenLists.getCommentsCount() + ")");
        return checkBox;
    }

    public interface TabFlowListener {
        void onItemTagFlowListener(int position, int commentsLabelId);
    }
}
