/*
 * Wraps one inflated Button that can run a seconds countdown. startCountdown disables the button
 * and shows the remaining seconds on each tick, and onFinish restores the verification-code label
 * and re-enables it. The isCountDown flag is shared by the timer callbacks and setButtonEnabled,
 * and it blocks re-enabling while a countdown runs.
 */
package com.dorvevio.ui.compoments;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorvevio.ui.R;

import java.text.SimpleDateFormat;

public class CommonCountdownButton extends LinearLayout {
    private SimpleDateFormat simpleDateFormat;
    private CountDownTimer countDownTimer;
    private boolean isCountDown; //是否在倒计时中
    Button button;

    public CommonCountdownButton(Context context) {
        super(context);
        initView(context);
    }

    public CommonCountdownButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonCountdownButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_countdown_button, this);
        // This is null only if the inflated layout lacks this id, and both setters check it before
        // use.
        button = findViewById(R.id.button);
    }


    public void setButtonEnabled(boolean enabled) {
        if (button != null) {
            if (enabled && isCountDown) {//如果是在倒计时中，则不允许设置回可点击
                return;
            }
            this.button.setEnabled(enabled);
        }
    }

    public void setButtonText(String buttonText) {
        if (button != null) {
            this.button.setText(buttonText);
        }
    }


    public void startCountdown(long millisInFuture, long countDownInterval) {
        // Cancelling the old timer first leaves only one timer writing to the button; without it
        // both timers would keep updating the text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountDown = true;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (simpleDateFormat == null) {
                    // The formatter is created lazily and reused across ticks. The "ss" pattern
                    // takes the seconds field of millisUntilFinished read as a time, so for
                    // example 45300 ms gives "45" and 60000 ms gives "00".
                    simpleDateFormat = new SimpleDateFormat("ss");
                }
                String format = simpleDateFormat.format(millisUntilFinished);
                // A reading of "00" is shown as "59", so a countdown started at 60000 ms first
                // displays "59 s" rather than "00 s".
                if ("00".equals(format)) {
                    format = "59";
                }
                setButtonEnabled(false);
                setButtonText(format + " s");
            }

            @Override
            public void onFinish() {
                // The flag is cleared before re-enabling, otherwise setButtonEnabled(true) would
                // be ignored by its own guard.
                isCountDown = false;
                setButtonText(getContext().getString(R.string.get_verification_code));
                setButtonEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public Button getButton() {
        return button;
    }

    /**
     * Stops further ticks. CountDownTimer.cancel does not call onFinish, so the text and enabled
     * state stay as the last tick left them, but the button may be enabled again.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCountDown = false;
    }

}
