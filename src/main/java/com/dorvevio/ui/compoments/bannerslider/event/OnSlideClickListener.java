/*
 * Callback interface that receives the position of the slide that was clicked.
 */
package com.dorvevio.ui.compoments.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
