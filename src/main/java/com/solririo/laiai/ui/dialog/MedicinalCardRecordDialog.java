/*
 * Shows an electronic card's number and its usage records in a bottom sheet. The constructor
 * inflates and binds the views and sizes the window, then sets the number from the passed bean and
 * requests the records by the bean's id. The list starts empty and is replaced with the response
 * data on success; on error it stays empty.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardRecordBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.MedicinalCardRecordAdapter;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 执业药师店铺-电子卡-使用记录弹窗
 */
public class MedicinalCardRecordDialog extends Dialog {

    /**
     * These fields are package-visible, not private, because the view-binding class assigns them
     * directly.
     */
    @BindView(R.id.vid_dmcr_id_tv)
    TextView vid_dmcr_id_tv;
    @BindView(R.id.vid_dmcr_recycler)
    RecyclerView vid_dmcr_recycler;
    @BindView(R.id.vid_dmcr_close_tv)
    TextView vid_dmcr_close_tv;

    MedicinalCardRecordAdapter mAdapter;

    public MedicinalCardRecordDialog(@NonNull Context context, MedicinalCardBean.ListBean bean) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_medicinal_card_record);
        // Must run after setContentView and before the listener and setText below, or those calls
        // would hit null fields.
        ButterKnife.bind(this, this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        try {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度全屏
            // For a 2000 px screen and a 500 px dimension, the sheet is 1500 px tall and is pinned
            // to the bottom.
            lp.height = ScreenUtils.getScreenHeight() - ResourceUtils.getDimensionInt(R.dimen.x400); // 高度为屏幕高度减去 x400
            lp.x = 0;  // 新位置X坐标
            lp.gravity = Gravity.BOTTOM;  //显示在底部
            dialogWindow.setAttributes(lp);  // 设置属性
        } catch (Exception ignore) {
        }

        // Unlike the other dialogs here, back press and outside taps close it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        vid_dmcr_close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        vid_dmcr_id_tv.setText("卡号：" + bean.cardNo);
        // Starting with an empty list gives the recycler an adapter immediately, before any
        // records arrive.
        mAdapter = new MedicinalCardRecordAdapter(new ArrayList<>());
        vid_dmcr_recycler.setAdapter(mAdapter);

        HttpService.getMedicinalCardLog(bean.id, new HoCallback<List<MedicinalCardRecordBean>>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<List<MedicinalCardRecordBean>> response) {
                try {
                    // Replaces the whole list with the response data. Any exception thrown here is
                    // swallowed, so a bad response does not escape this callback.
                    mAdapter.setNewData(response.data);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onErrorResponse(String msg, String errorCode) {
            }
        });
    }
}
