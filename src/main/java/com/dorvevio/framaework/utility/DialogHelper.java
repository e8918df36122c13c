/*
 * Builds a CommonDialog from string resource ids and shows it at once, passing both button ids and
 * the single click listener together.
 */
package com.dorvevio.framaework.utility;

import android.content.Context;
import android.content.DialogInterface;

import com.dorvevio.ui.widgets.dialog.CommonDialog;

public class DialogHelper {

    // 开启提示对话框
    public static void CommonDialogLayout(Context context, int titleId, int messageId, int leftId, int rightId, DialogInterface.OnClickListener l) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle(titleId);
        // A message id of 0 means no message, so the dialog then shows only the title and the
        // buttons.
        if (messageId != 0) {
            dialog.setMessage(messageId);
        }
        dialog.setButtons(leftId, rightId, l);
        dialog.show();
    }
}
