/*
 * Shows comment tags as radio buttons in a RecyclerView and allows one choice at a time. The
 * chosen row index lives in selePosition. Each bind checks only the row at that index. A click
 * stores the clicked index and redraws every row. It then passes the clicked tag to the optional
 * OnItemClick listener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.CommentTag;

import java.util.List;

public class CommentTagPSAdapter extends RecyclerView.Adapter<CommentTagPSAdapter.TagViewHodler> {

    private Context context;
    private List<CommentTag.DataBean.ExpressBean> datas;
    private OnItemClick onItemClick;
    /**
     * Adapter positions start at 0, so -1 matches no row and nothing is checked at first.
     */
    private int selePosition = -1;//默认不选中

    public CommentTagPSAdapter(Context context, List<CommentTag.DataBean.ExpressBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public int getSelePosition() {
        return selePosition;
    }

    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }

    @Override
    public TagViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHodler(LayoutInflater.from(context).inflate(R.layout.item_comment, null));
    }

    @Override
    public void onBindViewHolder(final TagViewHodler holder, final int position) {
        final CommentTag.DataBean.ExpressBean expressBean = datas.get(position);
        holder.radioTag.setText(expressBean.getName());

        // Both branches set the state explicitly because holders are recycled. Otherwise a reused
        // holder could keep the check mark from another row.
        if (getSelePosition() == position) {
            holder.radioTag.setSelected(true);
            holder.radioTag.setChecked(true);
        } else {
            holder.radioTag.setSelected(false);
            holder.radioTag.setChecked(false);
        }

        holder.radioTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redrawing every row unchecks the old selection. For example, moving from index 2
                // to 5 rebinds both rows, and only row 5 matches selePosition.
                setSelePosition(position);
                notifyDataSetChanged();
                if (onItemClick != null) {
                    // The position captured at bind time picks the item given to the listener.
                    // Without a listener the tap still changes the selection.
                    onItemClick.onTagSele(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    static class TagViewHodler extends RecyclerView.ViewHolder {

        @Bind(R.id.radio_comment_item_tag)
        RadioButton radioTag;

        public TagViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onTagSele(CommentTag.DataBean.ExpressBean expressBean);
    }
}
