// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that wraps its adapter
// as [0] refresh header, [1..k] added headers, the data rows, then the load-more footer. Pulling
// down at the top past the header's height refreshes; coming to rest at the end of a list longer
// than the view loads more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = -1000, TYPE_FOOTER = -1001, TYPE_HEADER = -2000;
    private final List<View> mHeaders = new ArrayList<>();
    private final LinearLayout mRefreshHeader;
    private final ImageView mArrow;
    private final TextView mRefreshText;
    private final int mHeaderHeight;
    private final View mDefaultFooter;
    private View mFooter;
    private Adapter mInner;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true, mLoadingMoreEnabled = true, mRefreshing, mLoadingMore;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mArrow = new ImageView(context);
        mRefreshText = new TextView(context);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.addView(mArrow);
        mRefreshHeader.addView(mRefreshText);
        mRefreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, mHeaderHeight / 4, 0, mHeaderHeight / 4);
        footer.setText("正在加载...");
        footer.setVisibility(GONE);
        mDefaultFooter = mFooter = footer;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    /** The progress styles pick the library's spinner animations; this stand-in draws none. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        changed();
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        changed();
    }

    /** Takes the place of the default load-more footer and stays as the caller leaves it. */
    public void addFootView(View view) {
        mFooter = view;
        changed();
    }

    /** Only shows or hides the refresh header; the caller requests the data itself. */
    public void setRefreshing(boolean refreshing) {
        // In the library, setRefreshing(true) also calls the listener's onRefresh when pull
        // refresh is enabled and a listener is set; this stub never calls the listener from here,
        // so a caller that relied on that call gets no data request.
        mRefreshing = refreshing;
        mRefreshText.setText(refreshing ? "正在刷新..." : "下拉刷新");
        setHeaderHeight(refreshing ? mHeaderHeight : 0);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mDefaultFooter.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mInner = adapter;
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        });
        super.setAdapter(new WrapAdapter());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mPullRefreshEnabled && !mRefreshing) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mDownY = e.getRawY();
            }
            int pulled = atTop() ? (int) Math.max(0, (e.getRawY() - mDownY) / 2) : 0;
            if (action == MotionEvent.ACTION_MOVE) {
                setHeaderHeight(pulled);
            } else if (action == MotionEvent.ACTION_UP && pulled >= mHeaderHeight && mListener != null) {
                setRefreshing(true);
                mListener.onRefresh();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setHeaderHeight(0);
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mListener != null && mLoadingMoreEnabled && !mLoadingMore
                && !mRefreshing && !canScrollVertically(1) && !atTop()) {
            mLoadingMore = true;
            mDefaultFooter.setVisibility(VISIBLE);
            mListener.onLoadMore();
        }
    }

    /** The refresh header is laid out at the top (canScrollVertically miscounts its zero height). */
    private boolean atTop() {
        return mRefreshHeader.getParent() == this && mRefreshHeader.getTop() >= getPaddingTop();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshHeader.getLayoutParams();
        params.height = height;
        mRefreshHeader.setLayoutParams(params);
    }

    private void changed() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private int offset() {
            return 1 + mHeaders.size();
        }

        private boolean isData(int position) {
            return position >= offset() && position < offset() + mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return offset() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isData(position)) {
                return mInner.getItemViewType(position - offset());
            }
            return position == 0 ? TYPE_REFRESH : position < offset() ? TYPE_HEADER - position : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= TYPE_REFRESH) {
                View view = viewType == TYPE_REFRESH ? mRefreshHeader
                        : viewType == TYPE_FOOTER ? mFooter : mHeaders.get(TYPE_HEADER - viewType - 1);
                return new ViewHolder(view) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isData(position)) {
                mInner.onBindViewHolder(holder, position - offset());
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isData(position) ? 1 : grid.getSpanCount();
                    }
                });
            }
        }
    }
}
