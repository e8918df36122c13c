/*
 * Callback interface that receives a slide position whenever the slider reports a slide change.
 */
package com.dorvevio.ui.compoments.bannerslider.event;

public interface OnSlideChangeListener {
    void onSlideChange(int position);
}
