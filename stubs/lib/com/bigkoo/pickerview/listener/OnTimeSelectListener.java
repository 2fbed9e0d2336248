// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), written for this
// project from the way its code calls the library; not the library's source.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the picked time when the user confirms; v is the confirm button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
