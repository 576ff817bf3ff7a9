/*
 * Shows a "more" screen with rows for my comments, eating address, contact us and about. The login
 * token is reread from preferences on every resume. onViewClicked uses it to send the comment and
 * address rows either to their screens or to the password login screen. Contact us opens a bottom
 * sheet whose buttons dial one of two numbers, open feedback or just close. Each of those buttons
 * dismisses the sheet.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class MoreActivity extends BaseActivity {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.mine_comment)
    RelativeLayout mMineComment;
    @Bind(R.id.rl_address)
    RelativeLayout mRlAddress;
    @Bind(R.id.contact_us)
    RelativeLayout mContactUs;
    @Bind(R.id.rl_about)
    RelativeLayout mRlAbout;
    /**
     * Cached login token from preferences. A null or empty value is treated as not logged in.
     */
    String token;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_more;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.mine_more);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read here rather than in onInitialization, so a token saved by the login
        // screen takes effect when the user comes back.
        token = PreferenceUtils.getString(this, "token");
    }

    /**
     * All five ids reach this method through the binder, and the switch tells them apart by the
     * clicked view's id.
     */
    @OnClick({R.id.image_goback, R.id.mine_comment, R.id.rl_address, R.id.contact_us, R.id.rl_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.mine_comment:
                // TextUtils.isEmpty is true for both null and "", so a missing preference also
                // routes to login.
                if (!(TextUtils.isEmpty(token)))
                    startActivity(new Intent(this, MineCommentActivity.class));
                else
                    startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
            case R.id.rl_address:
                if (!(TextUtils.isEmpty(token)))
                    startActivity(new Intent(this, EatingAddressActivity.class));
                else
                    startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
            case R.id.contact_us:
                // This row is not gated on the token, and neither is about.
                showButtomSelectDialog();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }

    /**
     * 联系我们对话框
     */
    private void showButtomSelectDialog() {
        // The dialog reference is final so the button listeners created inside bindView can
        // dismiss it.
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        // bindView receives the view inflated from the layout set below. Each of the four ids must
        // exist in that layout, or findViewById returns null and setting its listener throws.
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView online = (TextView) v.findViewById(R.id.tv_online_service);
                TextView phone = (TextView) v.findViewById(R.id.tv_phone_service);
                TextView feedback = (TextView) v.findViewById(R.id.tv_support_feedback);
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                online.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call itself.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000001")));
                        mDialog.dismiss();
                    }
                });
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000002")));
                        mDialog.dismiss();
                    }
                });
                feedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MoreActivity.this is needed here because plain this refers to the
                        // anonymous click listener.
                        startActivity(new Intent(MoreActivity.this, FeedBackActivity.class));
                        mDialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses; the other three buttons also dismiss after
                        // starting their intent.
                        mDialog.dismiss();
                    }
                });
            }
        })
                .setLayoutRes(R.layout.buttom_select_dialog)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }
}
