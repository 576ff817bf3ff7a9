/*
 * Lists search history entries as text rows and reports taps to the SearchOnClickListener given at
 * construction. onBindViewHolder writes each record's content into its row. A tap passes the row's
 * position and that content to the listener, which is called without a null check, so one must be
 * supplied.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HistoryRecordBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    private Context context;
    private List<HistoryRecordBean> datas;
    private LayoutInflater inflater;
    private SearchOnClickListener mSearchOnClickListener;
    public SearchAdapter(Context context, List<HistoryRecordBean> datas,SearchOnClickListener mSearchOnClickListener) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
        this.mSearchOnClickListener = mSearchOnClickListener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.actvity_search_item,parent,false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        holder.tv_search_type.setText(datas.get(position).getContent());
        // Stores the position on the row view as its tag, though the click handler below uses the
        // captured position instead.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content is read from the list at click time, using the position from bind
                // time.
                mSearchOnClickListener.onItemClickListener(position,datas.get(position).getContent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder{

        TextView tv_search_type;

        public SearchViewHolder(View itemView) {
            super(itemView);
            tv_search_type = (TextView) itemView.findViewById(R.id.tv_search_type);
        }
    }
    /**
     * Callback for a tapped history row, receiving its index and its text.
     */
    public interface  SearchOnClickListener {
         void onItemClickListener(int position, String content);
    }

}
