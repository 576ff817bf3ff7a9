/*
 * Shows a DIYDialog built from the dialog_diy layout. show inflates the layout, binds three views
 * into the annotated fields, and applies the constructor's title, message and button text only
 * where each is non-null. If any step throws, the message is passed to ToastUtils.showToastL
 * instead.
 */
package com.velmevan.lovetaste.manager;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.inter.IOnClickDialog;
import com.velmevan.lovetaste.view.widget.DIYDialog;

/**
 * 弹出DIYDialog对话框
 *
 */
public class DialogManager {

  @Bind(R.id.tv_diydialog_title)
  TextView tv_title;
  @Bind(R.id.tv_diydialog_msg)
  TextView tv_msg;
  @Bind(R.id.btn_diydialog_ok)
  Button btn_ok;
  private String title;
  private String message;
  private String btn_text;
  private IOnClickDialog onClickListener;

  private Context context;

  public DialogManager(Context context, String title, String message,
      String btn_text, IOnClickDialog onClickListener) {
    super();
    this.context = context;
    this.title = title;
    this.message = message;
    this.btn_text = btn_text;
    this.onClickListener = onClickListener;

  }


  public void show(View v) {



    try {

    final DIYDialog dialog = new DIYDialog(context, R.style.dialog_transparent);
    View contentView = View.inflate(context, R.layout.dialog_diy, null);

    // Binding must come before the views are touched, because it fills tv_title, tv_msg and btn_ok
    // from contentView.
    ButterKnife.bind(this, contentView);

    dialog.setContentView(contentView);
    // 判断数据
    if (this.title != null) {
      tv_title.setText(title);
    }
    // A null title hides the title view, while a null message or button text leaves the layout's
    // own text in place.
    if (title == null) {
      tv_title.setVisibility(View.GONE);
    }

    if (message != null) {
        tv_msg.setText(message);

    }
    if (btn_text != null) {
      btn_ok.setText(btn_text);
    }
    if (onClickListener != null) {
      btn_ok.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          // The listener receives the dialog, so it decides whether to dismiss it; with no
          // listener, no click handler is set on the button here.
          onClickListener.OnClick(dialog);
        }
      });
    }
    dialog.showDialog();
    } catch (Exception e) {
      e.printStackTrace();
      if (message != null) {
        ToastUtils.showToastL(context, message);

      }
    }

  }
}
