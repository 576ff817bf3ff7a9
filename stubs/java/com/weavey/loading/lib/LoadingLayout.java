// Stands in for LoadingLayout (com.weavey.loading.lib): a FrameLayout that shows its content, or an
// empty, error or no-network page; tapping the error or no-network page asks for a reload.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velmevan.lovetaste.R;

/**
 * setStatus shows either the overlay page or every other child, never both. It indexes TEXTS by
 * status, so only 0 to 3 work. Only No_Network gets an image, placed above its text.
 */
public class LoadingLayout extends FrameLayout {
    public static final int Success = 0, Empty = 1, Error = 2, No_Network = 3;
    private static final String[] TEXTS = {null, "暂无数据", "加载失败，点击重试", "网络连接失败，点击重试"};
    private final TextView mPage;
    private int mStatus = Success;
    private int mNoNetworkImage = R.mipmap.define_nonetwork;
    private OnReloadListener mOnReloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPage = new TextView(context);
        mPage.setGravity(Gravity.CENTER);
        mPage.setVisibility(GONE);
        mPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mStatus == Error || mStatus == No_Network) && mOnReloadListener != null) {
                    mOnReloadListener.onReload(v);
                }
            }
        });
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnReloadListener {
        void onReload(View v);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    public LoadingLayout setNoNetworkImage(int resId) {
        mNoNetworkImage = resId;
        return this;
    }

    /** Success shows the wrapped content; the other states hide it behind their page. */
    public void setStatus(int status) {
        mStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == mPage) == (status != Success) ? VISIBLE : GONE);
        }
        mPage.setText(TEXTS[status]);
        mPage.setCompoundDrawablesWithIntrinsicBounds(0, status == No_Network ? mNoNetworkImage : 0, 0, 0);
    }
}
