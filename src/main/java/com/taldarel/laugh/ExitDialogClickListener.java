/*
 * Dialog button listener that dismisses the dialog and then finishes the given welcome activity,
 * ignoring which button was pressed.
 */
package com.taldarel.laugh;

import android.content.DialogInterface;

/**
 * 对话框按钮的点击监听器，点击后关闭对话框并结束欢迎界面
 */
class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    ExitDialogClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // 关闭对话框并结束界面
      dialog.dismiss();
      activity.finish();
    }
}
