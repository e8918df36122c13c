/*
 * Wraps one activity's start and finish calls, each followed by overridePendingTransition with a
 * forward or backward animation pair.
 */
package com.dorvevio.ui.utility;

import android.app.Activity;
import android.content.Intent;

import com.dorvevio.ui.R;

/**
 * 界面跳转与返回，带左右滑动的切换动画
 */
public class SwipeBackHelper {

    private Activity mActivity;

    public SwipeBackHelper(Activity activity) {
        mActivity = activity;
    }

    public void forward(Intent intent) {
        mActivity.startActivity(intent);
        executeForwardAnim();
    }

    public void forwardAndFinish(Intent intent) {
        // The new screen starts and its animation is set before this activity finishes, so the
        // switch uses the forward pair.
        forward(intent);
        mActivity.finish();
    }

    public void forwardAndFinish(Class<?> cls) {
        forwardAndFinish(new Intent(mActivity, cls));
    }

    public void backward() {
        mActivity.finish();
        // overridePendingTransition applies to the transition just requested, so it must directly
        // follow finish.
        mActivity.overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit);
    }

    private void executeForwardAnim() {
        mActivity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }
}
