/*
 * Dialog built from the dialog_common layout and customised through setters. Each setter looks up
 * a child view by id on every call and changes its text, color, image or visibility. The buttons
 * only act once setButtons or setOneButton has run: these set the labels, send clicks to onClick
 * and store one DialogInterface.OnClickListener. onClick dismisses first when setDismiss allows
 * it, then reports LEFT_BUTTON or RIGHT_BUTTON to that listener.
 */
package com.dorvevio.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorvevio.ui.R;

/**
 * 公共对话框
 */

public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Values passed as which to the OnClickListener. They differ from
     * DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so compare against these instead.
     */
    public final static int LEFT_BUTTON = 1;
    public final static int RIGHT_BUTTON = 2;

    private View contentView;
    private Context context;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * When true, a button click dismisses the dialog before the listener runs.
     */
    private boolean isDismiss = true;

    /**
     * Every constructor inflates and installs the layout at once, so the setters work before
     * show().
     */
    public CommonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);

    }

    /**
     * Uses the platform's default dialog theme rather than CommonDialog, and lets the caller
     * choose whether the dialog can be cancelled.
     */
    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);

    }

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    private void initView(Context context) {
        // Kept for the string and color lookups in the setters.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_common, null);
        setContentView(contentView);
    }


    /**
     * color is a color resource id resolved through ContextCompat, so a raw ARGB value will not
     * resolve.
     */
    public void setLeftButtonColor(@ColorRes int color) {
        Button btLeft = getView(R.id.bt_left);
        btLeft.setTextColor(ContextCompat.getColor(context, color));
    }

    public void setRightButtonColor(@ColorRes int color) {
        Button btRight = getView(R.id.bt_right);
        btRight.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * Both labels are string resource ids, and this replaces any listener set earlier.
     */
    public void setButtons(int leftButtonTextRes, int rightButtonTextRes, DialogInterface.OnClickListener onClickListener) {
        initButton(context.getString(leftButtonTextRes), R.id.bt_left);
        initButton(context.getString(rightButtonTextRes), R.id.bt_right);
        this.onClickListener = onClickListener;

    }

    public void setButtons(String leftButtonText, String rightButtonText, DialogInterface.OnClickListener onClickListener) {
        initButton(leftButtonText, R.id.bt_left);
        initButton(rightButtonText, R.id.bt_right);
        this.onClickListener = onClickListener;

    }

    /**
     * Uses only the right button. It gets the single-button background, and the left button and
     * view_line are hidden, so every click reports RIGHT_BUTTON.
     */
    public void setOneButton(int buttonTextRes, DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        initButton(context.getString(buttonTextRes), R.id.bt_right);
        Button button = getView(R.id.bt_right);
        button.setBackgroundResource(R.drawable.selector_dialog_buttom);
        getView(R.id.bt_left).setVisibility(View.GONE);
        getView(R.id.view_line).setVisibility(View.GONE);
    }

    public void setOneButton(String buttonText, DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        initButton(buttonText, R.id.bt_right);
        Button button = getView(R.id.bt_right);
        button.setBackgroundResource(R.drawable.selector_dialog_buttom);
        getView(R.id.bt_left).setVisibility(View.GONE);
        getView(R.id.view_line).setVisibility(View.GONE);
    }


    /**
     * Overrides Dialog.setTitle(int) to write into tv_title instead of the window title.
     */
    @Override
    public void setTitle(int title) {
        AppCompatTextView tvTitle = getView(R.id.tv_title);
        tvTitle.setText(title);
    }

    /**
     * An overload, not an override: a CharSequence that is not typed as String still goes to
     * Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        AppCompatTextView tvTitle = getView(R.id.tv_title);
        tvTitle.setText(title);
    }

    public void setTitleColor(@ColorRes int color) {
        AppCompatTextView tvTitle = getView(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * Makes iv_image visible before setting it. setImageBitmap leaves the visibility as the layout
     * or an earlier call set it.
     */
    public void setImageResource(@DrawableRes int drawable) {
        AppCompatImageView ivImage = getView(R.id.iv_image);
        ivImage.setVisibility(View.VISIBLE);
        ivImage.setImageResource(drawable);
    }

    public void setImageBitmap(Bitmap bitmap) {
        AppCompatImageView ivImage = getView(R.id.iv_image);
        ivImage.setImageBitmap(bitmap);
    }

    public void setMessage(int msg) {
        AppCompatTextView tvMessage = getView(R.id.tv_message);
        tvMessage.setText(msg);
    }

    public void setMessage(String msg) {
        AppCompatTextView tvMessage = getView(R.id.tv_message);
        tvMessage.setText(msg);
    }

    public void setMessageColor(@ColorRes int color) {
        AppCompatTextView tvMessage = getView(R.id.tv_message);
        tvMessage.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * TextView.setTextSize(float) reads size in sp.
     */
    public void setMessageTextSize(int size) {
        AppCompatTextView tvMessage = getView(R.id.tv_message);
        tvMessage.setTextSize(size);
    }

    /**
     * Sets both top and bottom padding to size pixels, with 10 pixels left and right. For example,
     * size 20 gives padding (10, 20, 10, 20).
     */
    public void setMessagePaddingBottom(int size) {
        AppCompatTextView tvMessage = getView(R.id.tv_message);
        tvMessage.setPadding(10, size, 10, size);
    }

    /**
     * Resolves the string resource, then shows tv_message_one with it.
     */
    public void setMessageOneText(int msg) {
        setMessageOneText(getContext().getString(msg));
    }

    public void setMessageOneText(String msg) {
        AppCompatTextView tvMessageOneText = getView(R.id.tv_message_one);
        tvMessageOneText.setVisibility(View.VISIBLE);
        tvMessageOneText.setText(msg);
    }

    public void setMessageTwoText(int msg) {
        setMessageTwoText(getContext().getString(msg));
    }

    /**
     * Switches to second-line mode. tv_message and iv_close are hidden, and nothing in this class
     * shows them again.
     */
    public void setMessageTwoText(String msg) {
        AppCompatTextView tvMessageTwoText = getView(R.id.tv_message_two);
        tvMessageTwoText.setVisibility(View.VISIBLE);
        tvMessageTwoText.setText(msg);
        getView(R.id.tv_message).setVisibility(View.GONE);
        getView(R.id.iv_close).setVisibility(View.GONE);
    }

    public void setMessageTwoTextColor(@ColorRes int color) {
        AppCompatTextView patTextView = getView(R.id.tv_message_two);
        patTextView.setTextColor(ContextCompat.getColor(context, color));
    }

    public void setMessageOneTextColor(@ColorRes int color) {
        AppCompatTextView patTextView = getView(R.id.tv_message_one);
        patTextView.setTextColor(ContextCompat.getColor(context, color));
    }

    private void initButton(String resText, int resId) {
        Button button = getView(resId);
        button.setText(resText);
        button.setOnClickListener(this);
    }

    /**
     * All four arguments are string resource ids. The four guide views are shown and the plain
     * message and iv_close are hidden, as in setMessageTwoText.
     */
    public void setFourMessage(int oneText, int twoText, int threeText, int fourText) {
        AppCompatTextView tvMessageOneText = getView(R.id.tv_message_guide_one);
        AppCompatTextView tvMessageTwoText = getView(R.id.tv_message_guide_two);
        AppCompatTextView tvMessageThreeText = getView(R.id.tv_message_guide_three);
        AppCompatTextView tvMessageFourText = getView(R.id.tv_message_guide_four);
        tvMessageOneText.setVisibility(View.VISIBLE);
        tvMessageTwoText.setVisibility(View.VISIBLE);
        tvMessageThreeText.setVisibility(View.VISIBLE);
        tvMessageFourText.setVisibility(View.VISIBLE);

        getView(R.id.tv_message).setVisibility(View.GONE);
        getView(R.id.iv_close).setVisibility(View.GONE);

        tvMessageOneText.setText(context.getString(oneText));
        tvMessageTwoText.setText(context.getString(twoText));
        tvMessageThreeText.setText(context.getString(threeText));
        tvMessageFourText.setText(context.getString(fourText));
    }


    /**
     * These getters give access to settings the setters lack, and each call repeats the id lookup.
     */
    public AppCompatTextView getTitleView() {
        return getView(R.id.tv_title);
    }

    public ImageView getImageView() {
        return getView(R.id.iv_image);
    }

    public AppCompatTextView getMessageView() {
        return getView(R.id.tv_message);
    }

    public AppCompatTextView getMessageOneView() {
        return getView(R.id.tv_message_one);
    }

    public AppCompatTextView getMessageTwoView() {
        return getView(R.id.tv_message_two);
    }

    public Button getLeftButton() {
        return getView(R.id.bt_left);
    }

    public Button getRightButton() {
        return getView(R.id.bt_right);
    }

    /**
     * 通过id节点查找View
     */
    private <T extends View> T getView(int viewId) {
        // A wrong target type throws ClassCastException at the caller's assignment.
        return findViewById(viewId);
    }

    /**
     * With false, clicks only notify the listener, so the listener must dismiss the dialog itself.
     */
    public void setDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    @Override
    public void onClick(View v) {
        // Without a listener from setButtons or setOneButton, clicks neither dismiss the dialog
        // nor notify anyone.
        if (onClickListener == null) return;
        // dismiss() is called before the callback, so the listener runs after the dialog has been
        // asked to close.
        if (isDismiss)
            dismiss();
        int id = v.getId();
        if (id == R.id.bt_left) {
            onClickListener.onClick(CommonDialog.this, LEFT_BUTTON);
        } else if (id == R.id.bt_right) {
            onClickListener.onClick(CommonDialog.this, RIGHT_BUTTON);
        }
    }
}
