/*
 * Shows comment tags as radio buttons with at most one chosen. The chosen index lives in
 * selePosition, and each bind checks only the row at that index. A tap stores the new index,
 * redraws every row to move the check, then hands the tapped tag to the registered OnItemClick.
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

public class CommentTagCFAdapter extends RecyclerView.Adapter<CommentTagCFAdapter.TagViewHodler> {
   private Context context ;
   private List<CommentTag.DataBean.KitchenBean> datas ;
    /**
     * -1 means no tag is chosen, so every row starts unchecked.
     */
    private int selePosition = -1 ;

    public int getSelePosition() {
        return selePosition;
    }

    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }

    public CommentTagCFAdapter(Context context, List<CommentTag.DataBean.KitchenBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public TagViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHodler(LayoutInflater.from(context).inflate(R.layout.item_comment,null));
    }

    @Override
    public void onBindViewHolder(TagViewHodler holder, final int position) {
        CommentTag.DataBean.KitchenBean kitchenBean = datas.get(position);
        holder.radioTag.setText(kitchenBean.getName());
        // Both the selected and checked states are set on every bind, because recycled rows keep
        // the state of the item they showed before.
        if(getSelePosition() == position){
            holder.radioTag.setSelected(true);
            holder.radioTag.setChecked(true);
        }else{
            holder.radioTag.setSelected(false);
            holder.radioTag.setChecked(false);
        }
        holder.radioTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelePosition(position);
                // Rebinding every row is what unchecks the previously chosen tag; without it two
                // rows could stay checked.
                notifyDataSetChanged();
                // The callback is optional; a tap with none registered only moves the selection.
                if(onItemClick != null){
                    onItemClick.onTagSele(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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

    private OnItemClick onItemClick ;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onTagSele(CommentTag.DataBean.KitchenBean kitchenBean);
    }
}
