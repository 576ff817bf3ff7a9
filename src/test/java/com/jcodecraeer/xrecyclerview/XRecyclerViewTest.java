package com.jcodecraeer.xrecyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {
    private final List<Object> clicked = new ArrayList<>();

    @Test
    public void anItemClickReportsTheListIndexPlusTheRefreshHeader() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        RecycleAdapter<String> adapter = new RecycleAdapter<String>(activity, android.R.layout.simple_list_item_1, rows) {
            @Override
            public void convert(RecyclerViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                clicked.addAll(Arrays.asList(data, position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        rows.add("c");
        adapter.notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && "c".equals(((TextView) row).getText().toString())) {
                row.performClick();
            }
        }
        assertEquals(Arrays.<Object>asList("c", 3), clicked);
    }
}
