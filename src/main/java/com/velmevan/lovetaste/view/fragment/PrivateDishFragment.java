/*
 * Fragment that shows two vertical lists from the fragment_private_dish layout, along with two
 * text views and an arrow image, all bound by id. During view setup it fills a list with five
 * default beans. It also gives each RecyclerView its own LinearLayoutManager with vertical
 * scrolling turned off.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.view.adapter.TodayDishOneAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishTwoAdapter;
import com.meikoz.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PrivateDishFragment extends BaseFragment {

    @Bind(R.id.tv_ticket_one)
    TextView mTvTicketOne;
    @Bind(R.id.tv_ticket_two)
    TextView mTvTicketTwo;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @Bind(R.id.recycler_two)
    RecyclerView mRecyclerTwo;

    private TodayDishOneAdapter mOneAdapter;
    private TodayDishTwoAdapter mTwoAdapter;

    /**
     * Created empty along with the fragment and filled in onInitView.
     */
    private List<TodayDishBean> mTodayDishBeen = new ArrayList<>();

    public static PrivateDishFragment newInstance() {
        PrivateDishFragment fragment = new PrivateDishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_private_dish;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Adds five default-constructed beans, so the list holds five entries after the first
        // setup.
        for (int i = 0; i < 5; i++) {
            mTodayDishBeen.add(new TodayDishBean());
        }

        // Returning false stops this RecyclerView from scrolling vertically on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerOne.setLayoutManager(manager);

        // A second manager is needed because one LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager managerTwo = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerTwo.setLayoutManager(managerTwo);
    }
}
