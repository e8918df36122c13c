/*
 * Builds a centered dialog that wraps a caller-supplied layout in a shared frame with an optional
 * two-button row. The constructor inflates the caller's layout and gives it a rounded-top white
 * background. It then places that layout in the frame's content area before the frame becomes the
 * dialog's content. setButtons labels both buttons and routes their clicks to onClick, which
 * dismisses the dialog and reports LEFT_BUTTON or RIGHT_BUTTON to the supplied listener.
 */
package com.dorvevio.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dorvevio.ui.R;

public class CommonLayoutDialog extends Dialog implements View.OnClickListener {

    /**
     * Passed as the which argument of DialogInterface.OnClickListener so callers can tell the two
     * buttons apart.
     */
    public static final int LEFT_BUTTON = 1;
    public static final int RIGHT_BUTTON = 2;
    private View customeView;
    private AppCompatButton btnLeft;
    private AppCompatButton btnRight;
    private DialogInterface.OnClickListener onClickListener;
    private LinearLayout llButtons;
    /**
     * Kept so setButtons can resolve its label resource ids.
     */
    private Context context;

    WindowManager.LayoutParams mLayoutParams;

    public CommonLayoutDialog(Context context, int customeView) {
        super(context, R.style.dialog);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        this.customeView = inflater.inflate(customeView, null);
        this.customeView.setBackground(context.getResources().getDrawable(R.drawable.bg_white_radius_top));

        View commonView = inflater.inflate(R.layout.dialog_common_layout, null);
        RelativeLayout rlContent = commonView.findViewById(R.id.rl_content);
        llButtons = commonView.findViewById(R.id.ll_buttons);

        // Attaching here puts the caller's views in the dialog's tree, so getViewById can also
        // reach views inside the custom layout.
        rlContent.addView(this.customeView);

        init(commonView);
    }

    private void init(View dialogView) {
        setContentView(dialogView);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        mLayoutParams = dialogWindow.getAttributes();
        mLayoutParams.alpha = 1.0f;
        dialogWindow.setAttributes(mLayoutParams);
        if (mLayoutParams != null) {
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.gravity = Gravity.CENTER;
        }
    }

    /**
     * This is an unchecked cast: T must match the root view type of the inflated layout, or a
     * ClassCastException occurs where the result is assigned.
     */
    public <T extends View> T getCustomeView() {
        return (T) customeView;
    }

    public <T extends View> T getViewById(int id) {
        return findViewById(id);
    }

    /**
     * Both ids are string resources, and the listener replaces any earlier one. The buttons have
     * no click handling until this is called.
     */
    public void setButtons(int leftButtonId, int rightButtonId,
                           DialogInterface.OnClickListener onClickListener) {
        llButtons.setVisibility(View.VISIBLE);
        initButton(context.getString(leftButtonId), R.id.btn_left);
        initButton(context.getString(rightButtonId), R.id.btn_right);
        this.onClickListener = onClickListener;
    }

    private void initButton(String text, int id) {
        Button button = getViewById(id);
        button.setText(text);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dialog is dismissed before the listener runs, so the listener sees a closed dialog.
        // This happens even when no listener is set.
        if (isShowing()) {
            dismiss();
        }
        if (onClickListener == null) {
            return;
        }
        if (id == R.id.btn_left) {
            onClickListener.onClick(this, LEFT_BUTTON);
        } else if (id == R.id.btn_right) {
            onClickListener.onClick(this, RIGHT_BUTTON);
        }

    }
}
