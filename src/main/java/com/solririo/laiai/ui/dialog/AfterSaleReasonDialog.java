/*
 * Bottom sheet of nine reason rows with cancel and confirm buttons, bound by ButterKnife.
 * selectPos holds the chosen row index or -1. showDialog sets it from the caller, tapping a row
 * moves it, and refSelect keeps each row's selected state matching it. Confirm closes the sheet
 * and, only when a row is chosen, reports the index and the text of that row's first TextView.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

import ys.core.project.utils.YSUtils;

/**
 * detail: 申请售后 - 售后原因选择
 * 每行的第一个 TextView 为原因文字, 选中行以 selected 状态显示
 */
public class AfterSaleReasonDialog extends Dialog {

    /**
     * The array index is the reason position reported to the listener, in the order listed here, a
     * through i.
     */
    @BindViews({R.id.dasr_a_rela, R.id.dasr_b_rela, R.id.dasr_c_rela, R.id.dasr_d_rela, R.id.dasr_e_rela,
            R.id.dasr_f_rela, R.id.dasr_g_rela, R.id.dasr_h_rela, R.id.dasr_i_rela})
    RelativeLayout[] relaArys;

    /** 当前选中的索引 */
    private int selectPos = -1;
    /** 确认选择回调 */
    private ClickListener clickListener;

    public AfterSaleReasonDialog(Activity activity) {
        super(activity, R.style.dialog_share);
        setContentView(R.layout.dialog_after_sale_reason);
        // Binding must follow setContentView so the ids resolve; it fills relaArys and routes the
        // listed clicks to onClick.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.dasr_cancel_tv, R.id.dasr_sure_tv, R.id.dasr_a_rela, R.id.dasr_b_rela, R.id.dasr_c_rela,
            R.id.dasr_d_rela, R.id.dasr_e_rela, R.id.dasr_f_rela, R.id.dasr_g_rela, R.id.dasr_h_rela, R.id.dasr_i_rela})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dasr_cancel_tv) {
            dismiss();
        } else if (id == R.id.dasr_sure_tv) {
            dismiss();
            // 未选择原因时仅关闭
            if (clickListener != null && selectPos >= 0) {
                clickListener.onClick(selectPos, getReason(selectPos));
            }
        } else {
            // The tapped row is found by identity against relaArys, and its index becomes the new
            // selection.
            for (int i = 0; i < relaArys.length; i++) {
                if (relaArys[i] == v) {
                    refSelect(i);
                    break;
                }
            }
        }
    }

    /**
     * 显示弹窗
     * @param position      当前选中的索引 (-1 为未选择)
     * @param clickListener 确认选择回调
     */
    public void showDialog(int position, ClickListener clickListener) {
        // The listener is replaced on each showDialog call, so a confirm reports only to the
        // latest caller.
        this.clickListener = clickListener;
        refSelect(position);
        show();
    }

    /**
     * 刷新选中状态
     */
    private void refSelect(int position) {
        // Out-of-range values collapse to -1; for example, showDialog(9, l) leaves no row
        // selected, since the valid indexes are 0 to 8.
        selectPos = (position >= 0 && position < relaArys.length) ? position : -1;
        for (int i = 0; i < relaArys.length; i++) {
            // Only the chosen row is selected and all others are cleared, so a previous choice
            // never stays highlighted.
            relaArys[i].setSelected(i == selectPos);
        }
    }

    /**
     * 获取对应行的原因文字
     */
    private String getReason(int position) {
        RelativeLayout rela = relaArys[position];
        // Takes the first TextView child in layout order and returns an empty string when the row
        // has none.
        for (int i = 0; i < rela.getChildCount(); i++) {
            View child = rela.getChildAt(i);
            if (child instanceof TextView) {
                return ((TextView) child).getText().toString();
            }
        }
        return "";
    }

    public interface ClickListener {
        void onClick(int position, String str);
    }
}
