/*
 * Shows a bottom-anchored, nearly full-height sheet with the tongue analysis of one process entry.
 * The sheet holds the tongue image, two colour readings marked on scales, and two rows of tabs for
 * shape and fur quality. The constructor does all the work in order: it sets the layout, binds
 * views with ButterKnife, sizes the window, and then fills each section from
 * processListBean.tongueTraceResult. Tapping the image opens a full-screen preview through
 * PictureSelector. The close text dismisses the dialog unless the tap was a fast double click.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class TongueSymptomsDialog extends Dialog implements View.OnClickListener {

    /**
     * Used as the context for image loading, tab inflation and the preview screen.
     */
    private Activity mActivity;
    private RegulatePlanInfoBean.ProcessListBean processListBean;

    @BindView(R.id.vid_dts_symptom_lock_igview)
    RoundImageView vid_dts_symptom_lock_igview;
    @BindView(R.id.vid_dts_tongue_colour_point_view)
    View vid_dts_tongue_colour_point_view;
    @BindView(R.id.vid_dts_tongue_colour_tv)
    TextView vid_dts_tongue_colour_tv;

    @BindView(R.id.vid_dts_tongue_fur_colour_point_view)
    View vid_dts_tongue_fur_colour_point_view;
    @BindView(R.id.vid_dts_tongue_fur_colour_tv)
    TextView vid_dts_tongue_fur_colour_tv;

    @BindView(R.id.vid_dts_tongue_shape_linear)
    LinearLayout vid_dts_tongue_shape_linear;
    @BindView(R.id.vid_dts_tongue_shape_tv)
    TextView vid_dts_tongue_shape_tv;

    @BindView(R.id.vid_dts_tongue_fur_quality_linear)
    LinearLayout vid_dts_tongue_fur_quality_linear;
    @BindView(R.id.vid_dts_tongue_fur_quality_tv)
    TextView vid_dts_tongue_fur_quality_tv;

    public TongueSymptomsDialog(Activity activity, RegulatePlanInfoBean.ProcessListBean processListBean) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_tongue_symptoms);
        // Binding must come after setContentView, because the views are looked up in the dialog's
        // window, and every field use below depends on it.
        ButterKnife.bind(TongueSymptomsDialog.this, TongueSymptomsDialog.this);
        this.mActivity = activity;
        this.processListBean = processListBean;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The sheet height is the screen height minus the x266 dimension, and with BOTTOM
            // gravity that gap is left above the sheet.
            lp.height = ScreenUtils.getScreenHeight() - (int) ResourceUtils.getDimension(R.dimen.x266);
            lp.x = 0;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } catch (Exception e) {
        }

        // A null processListBean or tongueTraceResult throws here, while the dialog is still being
        // constructed.
        RegulatePlanInfoBean.ProcessListBean.TongueTraceResultBean traceResultBean = processListBean.tongueTraceResult;
        GlideUtils.displayDefaultCrop(mActivity, traceResultBean.tongueImage, vid_dts_symptom_lock_igview);

        // Track width shared by both colour markers: the screen width minus the x60 dimension.
        int width = ScreenUtils.getScreenWidth() - ResourceUtils.getDimensionInt(R.dimen.x60);
        int tongueColour = MedicinalItem.setTongueColorInfoToIndex(vid_dts_tongue_colour_tv, traceResultBean.tongueColour, 1);
        // The tongue colour track is split into tenths with integer division done first: for a
        // 1005px track and index 3, 1005 / 10 * 3 = 100 * 3 = 300px, then the x10 dimension is
        // subtracted.
        ViewUtils.setMarginLeft(vid_dts_tongue_colour_point_view, width / 10 * tongueColour - ResourceUtils.getDimensionInt(R.dimen.x10), false);
        int tongueFurColour = MedicinalItem.setTongueColorInfoToIndex(vid_dts_tongue_fur_colour_tv, traceResultBean.tongueFurColour, 2);
        // The fur colour track is split into sixths instead: for a 1000px track and index 2, 1000
        // / 6 * 2 = 166 * 2 = 332px before the x10 dimension is subtracted.
        ViewUtils.setMarginLeft(vid_dts_tongue_fur_colour_point_view, width / 6 * tongueFurColour - ResourceUtils.getDimensionInt(R.dimen.x10), false);

        newHorizontalScrollView(vid_dts_tongue_shape_linear, vid_dts_tongue_shape_tv, traceResultBean.tongueShape);
        newHorizontalScrollView(vid_dts_tongue_fur_quality_linear, vid_dts_tongue_fur_quality_tv, traceResultBean.tongueFurQuality);
    }

    /**
     * Both ids are wired through the ViewBinding class, so each must exist in
     * dialog_tongue_symptoms or binding throws.
     */
    @OnClick({
            R.id.vid_dts_symptom_lock_frame,
            R.id.vid_dts_close_tv
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dts_symptom_lock_frame: {
                // The preview takes a list of media, so the single tongue image is wrapped as a
                // one-item list and opened at position 0.
                List<LocalMedia> localMediaList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(processListBean.tongueTraceResult.tongueImage);
                localMediaList.add(localMedia);

                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, localMediaList);
            }
            break;
            case R.id.vid_dts_close_tv: {
                // A tap that ClickUtils reports as a fast double click is ignored and does not
                // dismiss the dialog.
                if (ClickUtils.isFastDoubleClick()) return;
                dismiss();
            }
            break;
        }
    }

    /**
     * Rebuilds a row of tabs, one for each entry that TongueConvert.toList parses from info.
     * Tapping a tab deselects every child of the row, selects the tapped tab, and shows that
     * entry's getInfoToColor HTML in textView. After building, the first entry's text is shown.
     */
    private void newHorizontalScrollView(LinearLayout linearLayout, TextView textView, String info) {
        // Clearing first stops tabs from piling up if this runs again on the same row.
        linearLayout.removeAllViews();
        List<MedicinalItem.TongueConvert> convertLit = MedicinalItem.TongueConvert.toList(info);
        for (MedicinalItem.TongueConvert tongueConvert : convertLit) {
            View itemView = ViewUtils.inflate(mActivity, R.layout.inflate_tongue_shape);
            TextView textType = itemView.findViewById(R.id.vid_its_tv);

            ViewHelper.get().
                    setText(StringUtils.checkValue(tongueConvert.type), textType)
                    .setOnClick(v -> {
                        // Deselecting all siblings before selecting the tapped one keeps exactly
                        // one tab marked as selected in the row.
                        ViewHelper.get().setSelected(false, ViewUtils.getChilds(linearLayout));
                        ViewHelper.get().setSelected(true, itemView);
                        ViewHelper.get().setHtmlTexts(tongueConvert.getInfoToColor(), textView);
                    }, itemView);

            linearLayout.addView(itemView);
        }

        try {
            // Selects the child that ViewUtils.getChildAt returns and shows the first entry's
            // text. If info yields no entries, get(0) throws and the catch leaves textView
            // unchanged.
            ViewHelper.get().setSelected(true, ViewUtils.getChildAt(linearLayout));
            ViewHelper.get().setHtmlTexts(convertLit.get(0).getInfoToColor(), textView);
        } catch (Exception e) {
        }
    }
}
