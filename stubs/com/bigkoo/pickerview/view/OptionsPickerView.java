/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a bottom dialog
 * with one to three linked wheels (the second column lists the options of the first's pick, the
 * third those of the second's) and 取消 / 确定; 确定 hands the picked indexes to the listener.
 * Texts come from IPickerViewData.getPickerViewText(), else toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final TextView confirm;
    private final boolean cyclic1, cyclic2, cyclic3;

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int contentTextSize, boolean cancelable,
                             boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.listener = listener;
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFf5f5f5);
        TextView cancel = barText(context, "取消", 0xFF057dff, pad);
        TextView titleView = barText(context, title, 0xFF000000, pad);
        titleView.setGravity(Gravity.CENTER);
        confirm = barText(context, "确定", 0xFF057dff, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        View divider = new View(context);
        // The divider color goes to a single line under the title bar in this stub; in the library
        // it colors the divider lines around the wheels' centre row.
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel3 = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        // This stub always shows the picker in a Dialog at the bottom of the screen, while the
        // library by default adds it to the activity's decor view and uses a Dialog only in dialog
        // mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird(0);
            }
        });
        // Text color and size reach the wheels only from API 29, where NumberPicker gained
        // setTextColor and setTextSize, so older devices show platform defaults; the color also
        // goes to every row, where the library's textColorCenter colors only the centre one.
        if (Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
                wheel.setTextColor(textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
        }
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, this.options1Items, 0, cyclic1);
        fillSecond(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (option1 >= 0 && option1 <= wheel1.getMaxValue()) wheel1.setValue(option1);
        fillSecond(option2);
        if (wheel2.getVisibility() == View.VISIBLE) fillThird(option3);
    }

    private void fillSecond(int selected) {
        List<T> items = pick(options2Items, wheel1.getValue());
        fill(wheel2, items, selected, cyclic2);
        fillThird(0);
    }

    private void fillThird(int selected) {
        List<T> items = null;
        if (options3Items != null && wheel1.getValue() < options3Items.size()) {
            items = pick(options3Items.get(wheel1.getValue()), wheel2.getValue());
        }
        fill(wheel3, items, selected, cyclic3);
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size()) return null;
        return lists.get(index);
    }

    private void fill(NumberPicker wheel, List<T> items, int selected, boolean cyclic) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    /** Hands the picked indexes to the listener (a hidden column gives 0). */
    public void returnData() {
        if (listener == null) return;
        int o1 = wheel1.getVisibility() == View.VISIBLE ? wheel1.getValue() : 0;
        int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
        listener.onOptionsSelect(o1, o2, o3, confirm);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Never null in this stub; the library's getDialog gives null unless the picker was set up to
     * show as a dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }
}
