/*
 * Dialog whose content is set in the constructor, so its views exist right after construction.
 * Each getter looks its view up again with findViewById, and the caller attaches the confirm and
 * cancel handlers.
 */
package com.dorvevio.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvevio.ui.R;

/**
 * 服务器地址设置对话框：接口地址、H5 地址两个输入框，确定与取消由调用方处理
 */
public class SetApiDialog extends Dialog {

    public SetApiDialog(Context context) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_set_api);
    }

    public TextView getTitleView() {
        return findViewById(R.id.tv_set_api_title);
    }

    public EditText getEditText() {
        return findViewById(R.id.et_set_api);
    }

    public EditText getEditText2() {
        return findViewById(R.id.et_set_api_web);
    }

    public View getSureView() {
        return findViewById(R.id.tv_set_api_sure);
    }

    public View getCancelView() {
        return findViewById(R.id.tv_set_api_cancel);
    }

    public void setFullScreenWidth() {
        // Only the width changes; the window's other attributes are read and written back as they
        // are, stretching the dialog across the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
