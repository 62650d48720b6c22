/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener): the
 * options picked when the user confirms, one index per column (0 for a column not shown).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
