/*
 * Builds a dialog pinned to the bottom of the screen with up to four text buttons, all reporting
 * to one DialogInterface.OnClickListener. The constructor creates and positions the dialog, sets
 * its layout and caches the button views. A setButtons overload then sets labels, hides unused
 * buttons and routes their clicks to this object. onClick turns the clicked view id into an index
 * from 0 to 3, calls the listener, then dismisses. The string "-1" marks a button to leave
 * untouched, and the int overloads turn resource ids of 0 or below into that marker.
 */
package com.dorvevio.estateManage.utilities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.dorvevio.estateManage.R;

public class ActionSheetDialogBuilder implements View.OnClickListener {


    /**
     * Values passed as the "which" argument to the listener, so the fourth button arrives as 3.
     */
    public static int BUTTON1 = 0;
    public static int BUTTON2 = 1;
    public static int BUTTON3 = 2;
    public static int BUTTON4 = 3;

    /**
     * Created once in the constructor, handed back by create() and passed to the listener on each
     * click.
     */
    private Dialog dialog;
    private Context context;
    /**
     * Stays null until a setButtons call, and each later call replaces it.
     */
    private DialogInterface.OnClickListener listener;


    private TextView textViewButton1;
    private TextView textViewButton2;
    private TextView textViewButton3;
    private TextView textViewButton4;
    private View viewLine;

    /**
     * The style, gravity and offsets are applied through onWindowAttributesChanged before the
     * content view is set.
     */
    public ActionSheetDialogBuilder(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.ActionSheet);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        // Must run before initView, because findViewById searches this content and finds nothing
        // earlier.
        dialog.setContentView(R.layout.dialog_actionsheet);

        initView();
    }

    /**
     * 通过控件ID寻找控件
     *
     * @param id 控件ID
     * @param <V> 控件类型
     * @return 返回找到的控件
     */
    public <V extends View> V getView(@IdRes int id) {
        // Searches only the dialog's content. The generic return lets callers assign to any View
        // subtype without a cast, but a wrong type fails at the assignment with
        // ClassCastException.
        return dialog.findViewById(id);
    }

    /**
     * Looks the views up once so the setButtons overloads and onClick work on the same instances.
     */
    private void initView() {

        textViewButton1 = getView(R.id.textView_button1);

        textViewButton2 = getView(R.id.textView_button2);

        textViewButton3 = getView(R.id.textView_button3);

        textViewButton4 = getView(R.id.textView_button4);

        viewLine = getView(R.id.view_line);

    }

    /**
     * Hides buttons 3 and 2, then passes -1 ids, which getString turns into "-1", so those buttons
     * get neither text nor a click handler.
     */
    public void setButtons(int buttonOneText, DialogInterface.OnClickListener listener) {
        textViewButton3.setVisibility(View.GONE);
        textViewButton2.setVisibility(View.GONE);
        setButtons(buttonOneText, -1, -1, listener);
    }

    public void setButtons(String buttonOneText, DialogInterface.OnClickListener listener) {
        textViewButton3.setVisibility(View.GONE);
        textViewButton2.setVisibility(View.GONE);
        setButtons(buttonOneText, "-1", "-1", listener);
    }

    /**
     * Hides only button 3; buttons 1 and 2 are filled through the three-id overload.
     */
    public void setButtons(int buttonOneText, int buttonTwoText, DialogInterface.OnClickListener listener) {
        textViewButton3.setVisibility(View.GONE);
        setButtons(buttonOneText, buttonTwoText, -1, listener);
    }

    public void setButtons(String buttonOneText, String buttonTwoText, DialogInterface.OnClickListener listener) {
        textViewButton3.setVisibility(View.GONE);
        setButtons(buttonOneText, buttonTwoText, "-1", listener);
    }

    /**
     * Each id goes through getString, so an id of 0 or below becomes the "-1" marker and skips its
     * button.
     */
    public void setButtons(int buttonOneText, int buttonTwoText, int buttonThreeText, DialogInterface.OnClickListener listener) {
        setButtons(getString(buttonOneText), getString(buttonTwoText), getString(buttonThreeText), listener);
    }

    /**
     * Every label other than "-1" is set and its clicks are routed to onClick. Button 4 always
     * gets the click handler but keeps its layout text.
     */
    public void setButtons(String buttonOneText, String buttonTwoText, String buttonThreeText, DialogInterface.OnClickListener listener) {

        if (!"-1".equals(buttonOneText)) {
            textViewButton1.setText(buttonOneText);
            textViewButton1.setOnClickListener(this);
        }

        if (!"-1".equals(buttonTwoText)) {
            textViewButton2.setText(buttonTwoText);
            textViewButton2.setOnClickListener(this);
        }

        if (!"-1".equals(buttonThreeText)) {
            textViewButton3.setText(buttonThreeText);
            textViewButton3.setOnClickListener(this);
        }

        textViewButton4.setOnClickListener(this);

        this.listener = listener;
    }

    /**
     * Registers a cancel listener, which runs for back presses or outside touches but not for the
     * dismiss() in onClick. Null arguments leave any earlier listener in place, and the builder is
     * returned for chaining.
     */
    public ActionSheetDialogBuilder setOnDismissListener(DialogInterface.OnCancelListener onDissmissListener) {
        if (null == dialog || null == onDissmissListener) return this;
        //关闭监听
        dialog.setOnCancelListener(onDissmissListener);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click returns here, so the dialog stays open.
        if (listener == null) return;

        // For example, tapping textView_button2 calls listener.onClick(dialog, 1).
        switch (v.getId()) {
            case R.id.textView_button1:
                listener.onClick(dialog, BUTTON1);
                break;
            case R.id.textView_button2:
                listener.onClick(dialog, BUTTON2);
                break;
            case R.id.textView_button3:
                listener.onClick(dialog, BUTTON3);
                break;
            case R.id.textView_button4:
                listener.onClick(dialog, BUTTON4);
                break;
            default:
                break;
        }

        // Runs after the listener returns, so the listener still sees an open dialog.
        dialog.dismiss();
    }

    /**
     * Returns the same dialog on every call rather than building a new one.
     */
    public Dialog create() {
        return dialog;
    }

    private String getString(int id) {
        // For example, getString(0) and getString(-1) both give "-1".
        if (id <= 0) return "-1";
        return context.getResources().getString(id);
    }
}
