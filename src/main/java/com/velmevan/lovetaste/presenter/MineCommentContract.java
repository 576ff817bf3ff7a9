/*
 * Declares a paged request for the user's comments and a view receiving a MineCommentBean or a
 * failure string; @Implement names MineCommentImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.MineCommentBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(MineCommentImpl.class)
public interface MineCommentContract {
    interface MineCommentView extends BaseView {
        void onResponse(MineCommentBean mineCommentBean);

        void onFailure(String str);
    }

    void onMineComment(String token, int pageSize, int pageNum);
}
