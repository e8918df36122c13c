/*
 * Loading dialog that shows the progress_dialog layout in the LoadDialog style, and touches
 * outside it do not close it. The second constructor also writes a caller-given tip into
 * tv_load_tips.
 */
package com.dorvevio.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dorvevio.ui.R;

public class LoadDialog extends Dialog {

    /**
     * 创建加载对话框
     *
     * @param context 上下文
     */
    public LoadDialog(Context context) {
        super(context, R.style.LoadDialog);
        setContentView(R.layout.progress_dialog);
        setCanceledOnTouchOutside(false);
    }

    public LoadDialog(Context context, String tips) {
        super(context, R.style.LoadDialog);
        setContentView(R.layout.progress_dialog);
        TextView tvLoadTips = findViewById(R.id.tv_load_tips);
        tvLoadTips.setText(tips);
        setCanceledOnTouchOutside(false);
    }
}
