package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The video player of MainVideoDetailActivity. Its full-screen copy shows no back button of its
 * own: back stays with the activity, which leaves through its exit transition.
 */
public class NotBackJCVideoPlayer extends JCVideoPlayerStandard {

    /**
     * The player makes its full-screen copy through this constructor.
     */
    public NotBackJCVideoPlayer(Context context) {
        super(context);
    }

    public NotBackJCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        backButton.setVisibility(GONE);
    }
}
