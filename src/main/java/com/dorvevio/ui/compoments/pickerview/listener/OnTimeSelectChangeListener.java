/*
 * Callback receiving the newly selected Date each time the time selection changes.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {


    void onTimeSelectChanged(Date date);

}
