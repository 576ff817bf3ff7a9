/*
 * Lists food-style choices, each with a name and icon, and remembers the chosen one in
 * PreferenceUtils under "select_name" and "select_state". A tap stores the entry's name and icon2,
 * rebinds every row with notifyDataSetChanged, then passes position, name and icon2 to the
 * listener given at construction. While binding, the row whose name matches the stored name is
 * drawn in red with icon3 in place of icon1, so the highlight follows the stored name rather than
 * any state in the holder.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.ManagScreenBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.List;

public class OneItemAdapter   extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The caller's list is kept by reference, so changes to it must be followed by a notify call
     * to show up.
     */
    private List<ManagScreenBean.DataBean> foodsStyles;
    private Context mContext;
    /**
     * It is called on every tap without a null check, so a non-null listener must be supplied.
     */
    private OnClickListener listener;
    private String[] nName = {"夜宵", "工作餐", "宅在家", "健身", "病号", "下午茶"};

    public OneItemAdapter(Context context, List<ManagScreenBean.DataBean> foodsStyles, OnClickListener listener) {
        this.foodsStyles = foodsStyles;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manag_one_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder myHolder= (ViewHolder) holder;
            //判断 点击选中  或者 default 默认选中的
            String select_state = PreferenceUtils.getString(mContext, "select_state", "");
            String select_name = PreferenceUtils.getString(mContext, "select_name", "");
            Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+foodsStyles.get(position).getIcon1()).into(myHolder.mIvIcons);
            myHolder.mOneCon.setText(foodsStyles.get(position).getName());
            // Text is reset to grey before the selection check because holders are recycled.
            // Without this, a row that was once highlighted would stay red.
            myHolder.mOneCon.setTextColor(Color.parseColor("#666666"));
            myHolder.mLlSelectState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored before notifyDataSetChanged so the rebinding rows
                    // read the new name. The "" concatenation means a null icon2 or name is stored
                    // as the text "null".
                    PreferenceUtils.setString(mContext,"select_state",""+foodsStyles.get(position).getIcon2());
                    PreferenceUtils.setString(mContext,"select_name",""+foodsStyles.get(position).getName());
                    notifyDataSetChanged();
                    listener.onClickListener(position, foodsStyles.get(position).getName(), foodsStyles.get(position).getIcon2());
                }
            });
            // With nothing stored, the empty default matches only an entry whose name is empty.
            // Two entries sharing a name would both be highlighted.
            if (select_name.equals(""+foodsStyles.get(position).getName())){
                myHolder.mOneCon.setTextColor(Color.parseColor("#da4c3d"));
                //拿到url 加载图片
                Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+foodsStyles.get(position).getIcon3()).into(myHolder.mIvIcons);
            }
        }

    }

    @Override
    public int getItemCount() {
        return foodsStyles.size();
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, and their ids must
     * exist in manag_one_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icons)
        ImageView mIvIcons;
        @Bind(R.id.one_con)
        TextView mOneCon;
        @Bind(R.id.ll_select_state)
        LinearLayout mLlSelectState;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    //接口对外回调
    public  interface OnClickListener {
        /**
         * Receives the tapped position, the entry's name and its icon2 URL part, the same values
         * just saved to preferences.
         */
        void onClickListener(int position, String name, String icon);
    }
}
