/*
 * Feeds a RecyclerView that shows a constitution assessment report as a sequence of rows with
 * different layouts. Each MedicinalItem.ReportItemPack's type picks one of five row kinds: info
 * text, a titled list, a bar chart of eight scores, symptom tabs with an image, or an improvement
 * list with tips. onCreateViewHolder inflates the matching layout and holder, whose fields
 * ButterKnife fills, and onBindViewHolder copies the pack's fields into those views. The chart
 * scales scores to pixel heights through convertValue. All symptom rows share the
 * clickSymptomPosition state, which selectSymptomView updates on every tab change.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.ArrayUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 食养 - 体质测评报告
 */
public class ConstitutionReportAdapter
        extends RecyclerView.Adapter {

    // Vars
    private Activity mActivity;
    /**
     * Rows in display order. Each pack's type field decides both the view type and which bind
     * branch runs, so a pack's type must match the fields it fills.
     */
    private List<MedicinalItem.ReportItemPack> mList;
    /**
     * The score that maps to the full chart height; convertValue divides by it.
     */
    public static float MAX = 100.0f; // 最大值
    private DevMultiSelectMap<Integer, Integer> multiSelectMapAssist = new DevMultiSelectMap<>();
    /**
     * Index (0 to 3) of the symptom tab selected last. It is one field for the whole adapter, so
     * every symptom row binds with the tab last clicked in any of them, and the selection is
     * restored when a row is bound again.
     */
    private int clickSymptomPosition = 0;

    /**
     * Keeps the list reference as given, so the adapter reads the caller's list directly.
     */
    public ConstitutionReportAdapter(
            Activity activity,
            List<MedicinalItem.ReportItemPack> list
    ) {
        mActivity = activity;
        mList     = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns the pack's raw type int, so
        // getListType maps it back to the enum that chooses the layout.
        MedicinalItem.ListType type = MedicinalItem.ListType.getListType(viewType);
        switch (type) {
            case INFO:
                return new InfoViewHolder(ViewUtils.inflate(mActivity, R.layout.item_constitution_info, parent, false));
            case ITEM:
                return new ItemViewHolder(ViewUtils.inflate(mActivity, R.layout.item_constitution_item, parent, false));
            case CHART:
                return new ChartViewHolder(ViewUtils.inflate(mActivity, R.layout.item_constitution_chart, parent, false));
            case SYMPTOM:
                return new SymptomViewHolder(ViewUtils.inflate(mActivity, R.layout.item_constitution_symptom, parent, false));
            case IMPROVE:
                return new ImproveViewHolder(ViewUtils.inflate(mActivity, R.layout.item_constitution_improve, parent, false));

            default:
                // Any other type falls back to the holder from MedicinalItem.NONE.
                // onBindViewHolder has no branch for it, so such rows are left as inflated.
                return MedicinalItem.NONE.obtain(mActivity, parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicinalItem.ReportItemPack listBean = mList.get(position);
        // The type is read again from the pack rather than from the holder. It is the same value
        // getItemViewType returned for this position, which is what makes each cast below match
        // the holder that was created.
        MedicinalItem.ListType type = MedicinalItem.ListType.getListType(listBean.type);

        if (type == MedicinalItem.ListType.INFO) {
            InfoViewHolder viewHolder = (InfoViewHolder) holder;
            ViewHelper.get()
                    .setText(listBean.title, viewHolder.vid_ici_title_tv)
                    .setText(listBean.subTitle, viewHolder.vid_ici_subtitle_tv)
                    .setText(listBean.content, viewHolder.vid_ici_content_tv);

        } else if (type == MedicinalItem.ListType.ITEM) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ViewHelper.get()
                    .setText(listBean.title, viewHolder.vid_ici_title_tv);
            // A new ItemAdapter is set on every bind, so a recycled holder shows only the current
            // pack's infos.
            viewHolder.vid_ici_recy.setAdapter(new ItemAdapter(listBean.infos));

        } else if (type == MedicinalItem.ListType.CHART) {
            ChartViewHolder viewHolder = (ChartViewHolder) holder;
            // Both reference lines are placed by bottom margin on the same convertValue scale as
            // the bars, so a line and a bar for the same value get the same pixel amount.
            ViewHelper.get()
                    .setText(listBean.title, viewHolder.vid_icc_title_tv)
                    .setMarginBottom(convertValue(listBean.minimum), viewHolder.vid_icc_minimum_line)
                    .setMarginBottom(convertValue(listBean.benchmark), viewHolder.vid_icc_benchmark_line);

            // 八种
            changeColumnar(viewHolder.vid_icc_qixu_view,    CollectionUtils.get(listBean.scoreBeanList, 0), listBean.minimum, MedicinalItem.PhysicalType.QIXU,    listBean);
            // With the line above, scoreBeanList is read by fixed position: index 0 feeds the
            // first bar and indices 1 to 7 feed the rest in the order listed, each paired with the
            // PhysicalType that decides its colour. The list must therefore hold the scores in
            // exactly this sequence.
            changeColumnar(viewHolder.vid_icc_yin_view,     CollectionUtils.get(listBean.scoreBeanList, 1), listBean.minimum, MedicinalItem.PhysicalType.YINXU,   listBean);
            changeColumnar(viewHolder.vid_icc_yang_view,    CollectionUtils.get(listBean.scoreBeanList, 2), listBean.minimum, MedicinalItem.PhysicalType.YANGXU,  listBean);
            changeColumnar(viewHolder.vid_icc_shire_view,   CollectionUtils.get(listBean.scoreBeanList, 3), listBean.minimum, MedicinalItem.PhysicalType.SHIRE,    listBean);
            changeColumnar(viewHolder.vid_icc_qiyu_view,    CollectionUtils.get(listBean.scoreBeanList, 4), listBean.minimum, MedicinalItem.PhysicalType.QIYU,    listBean);
            changeColumnar(viewHolder.vid_icc_tangsi_view,  CollectionUtils.get(listBean.scoreBeanList, 5), listBean.minimum, MedicinalItem.PhysicalType.TANGSI,  listBean);
            changeColumnar(viewHolder.vid_icc_xueyu_view,   CollectionUtils.get(listBean.scoreBeanList, 6), listBean.minimum, MedicinalItem.PhysicalType.XUEYU,   listBean);
            changeColumnar(viewHolder.vid_icc_teding_view,  CollectionUtils.get(listBean.scoreBeanList, 7), listBean.minimum, MedicinalItem.PhysicalType.TEBING,  listBean);

        } else if (type == MedicinalItem.ListType.SYMPTOM) {
            SymptomViewHolder viewHolder = (SymptomViewHolder) holder;
            ViewHelper.get()
                    .setText(listBean.title, viewHolder.vid_ics_title_tv)
                    .setText(listBean.subTitle, viewHolder.vid_ics_subtitle_tv)
                    .setText(listBean.content, viewHolder.vid_ics_content_tv);
            // Restores the tab held in clickSymptomPosition before any listener is attached, so
            // the highlight and content text are set even if no click follows.
            selectSymptomView(viewHolder, listBean, clickSymptomPosition);

            // Loads the symptom image inside the lock frame; tapping that frame opens the same URL
            // in a full-screen preview below.
            GlideUtils.displayDefaultCrop(mActivity, listBean.imgUrl, viewHolder.vid_ics_symptom_lock_igview);
            // 症状点击
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 只要有点击的才进行操作
                    switch (view.getId()) {
                        // Each title id maps to its zero-based index, matching the @BindViews
                        // order. The listener captures this bind's holder and pack, so each rebind
                        // installs a listener for the new data.
                        case R.id.vid_ics_symptom1_tv: // 第 1 个
                            selectSymptomView(viewHolder, listBean, 0);
                            break;
                        case R.id.vid_ics_symptom2_tv: // 第 2 个
                            selectSymptomView(viewHolder, listBean, 1);
                            break;
                        case R.id.vid_ics_symptom3_tv: // 第 3 个
                            selectSymptomView(viewHolder, listBean, 2);
                            break;
                        case R.id.vid_ics_symptom4_tv: // 第 4 个
                            selectSymptomView(viewHolder, listBean, 3);
                            break;
                    }
                }
            }, viewHolder.symptomTitles);

            // 预览症状图
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview takes a list, so the single image URL is wrapped as one
                    // LocalMedia and opened at index 0.
                    List<LocalMedia> data = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(listBean.imgUrl);

                    data.add(media);
                    PictureSelector.create(mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, data);
                }
            }, viewHolder.vid_ics_symptom_lock_frame);

        } else if (type == MedicinalItem.ListType.IMPROVE) {
            ImproveViewHolder viewHolder = (ImproveViewHolder) holder;
            ViewHelper.get()
                    .setText(listBean.title, viewHolder.vid_ici_title_tv)
                    .setText(listBean.tips, viewHolder.vid_ici_tips_tv);
            // Improve rows reuse ItemAdapter, so their list entries have the same layout as item
            // rows.
            viewHolder.vid_ici_recy.setAdapter(new ItemAdapter(listBean.infos));
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.length(mList);
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on position being below getItemCount, which is the range RecyclerView asks for.
        return mList.get(position).type;
    }

    // ===============
    // = 体质占比图 =
    // ===============

    private static int convertValue(final float value) {
        // Scales a score to pixels as value / MAX * the x200 dimension, and the int cast truncates
        // toward zero. If x200 resolves to 300 px, a score of 45 gives 45 / 100 * 300 = 135 px,
        // and a score of MAX gives the full 300 px.
        return (int) (value / MAX * ResourceUtils.getDimension(R.dimen.x200));
    }

    private static void setViewMargin(View view, float value) {
        ViewUtils.setMarginBottom(view, convertValue(value));
    }

    private static void changeColumnar(
            View view,
            Integer score,
            float minimum,
            MedicinalItem.PhysicalType physicalType,
            MedicinalItem.ReportItemPack pack
    ) {
        // The score is converted with 0 as the fallback value, so a null score gives a zero-height
        // bar.
        int valueInt = ConvertUtils.toInt(score, 0);

        ViewHelper.get().setHeight(convertValue(valueInt), false, view);
        // The master type is tested first, so a type that matches both master and slave gets the
        // master background, and a type that matches neither gets the third background.
        if (pack.masterMedical == physicalType) { // 主治疗
            ViewUtils.setBackgroundResource(view, R.drawable.bg_f68b5c_r4);
        } else if (pack.slaveMedical == physicalType) { // 辅治疗
            ViewUtils.setBackgroundResource(view, R.drawable.bg_68c27c_r4);
        } else {
            ViewUtils.setBackgroundResource(view, R.drawable.bg_d6e8d8_r4);
        }
    }

    // ============
    // = 症状点击 =
    // ============

    /**
     * 点击症状视图
     *
     * @param item  MedicinalItem.ReportItemPack
     * @param point 点击位置
     */
    private void selectSymptomView(
            SymptomViewHolder holder,
            MedicinalItem.ReportItemPack item,
            final int point
    ) {
        // 全部不选中所有点击
        ViewHelper.get().setSelected(false, holder.symptomTitles)
                .setVisibilitys(false, holder.symptomArrows)
                // 设置选中
                .setSelected(true, ArrayUtils.get(holder.symptomTitles, point))
                .setVisibilitys(true, ArrayUtils.get(holder.symptomArrows, point))
                .setHtmlTexts(CollectionUtils.get(item.titles, point), holder.vid_ics_symptom_content_tv);
        // All titles are deselected and all arrows hidden before the chosen ones are set, so only
        // the chosen tab stays highlighted. The index is stored afterwards so the next bind of any
        // symptom row reopens this tab.
        clickSymptomPosition = point;
    }

    // =================
    // = ViewHolder-体质 =
    // =================

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_ici_title_tv)
        TextView vid_ici_title_tv;
        @BindView(R.id.vid_ici_subtitle_tv)
        TextView vid_ici_subtitle_tv;
        @BindView(R.id.vid_ici_content_tv)
        TextView vid_ici_content_tv;

        /**
         * ButterKnife.bind locates ConstitutionReportAdapter$InfoViewHolder_ViewBinding by name,
         * and that class assigns the annotated fields directly, so they must not become private.
         */
        public InfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // ====================
    // = ViewHolder-内容项 =
    // ====================

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_ici_title_tv)
        TextView vid_ici_title_tv;
        @BindView(R.id.vid_ici_recy)
        RecyclerView vid_ici_recy;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists plain strings, one item_constitution_item_list row each, with convert writing the
     * string into that row's content text. Item rows and improve rows both use it.
     */
    public class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ItemAdapter(List<String> data) {
            super(R.layout.item_constitution_item_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String content) {
            holder.setText(R.id.vid_icil_content_tv, content);
        }
    }

    // ================
    // = ViewHolder-图 =
    // ================

    public class ChartViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the two reference lines and the eight bars in the order the bind branch fills them
         * from scoreBeanList.
         */
        @BindView(R.id.vid_icc_title_tv)
        TextView vid_icc_title_tv;
        @BindView(R.id.vid_icc_minimum_line)
        View     vid_icc_minimum_line;
        @BindView(R.id.vid_icc_benchmark_line)
        View     vid_icc_benchmark_line;
        @BindView(R.id.vid_icc_qixu_view)
        View     vid_icc_qixu_view;
        @BindView(R.id.vid_icc_yin_view)
        View     vid_icc_yin_view;
        @BindView(R.id.vid_icc_yang_view)
        View     vid_icc_yang_view;
        @BindView(R.id.vid_icc_shire_view)
        View     vid_icc_shire_view;
        @BindView(R.id.vid_icc_qiyu_view)
        View     vid_icc_qiyu_view;
        @BindView(R.id.vid_icc_tangsi_view)
        View     vid_icc_tangsi_view;
        @BindView(R.id.vid_icc_xueyu_view)
        View     vid_icc_xueyu_view;
        @BindView(R.id.vid_icc_teding_view)
        View     vid_icc_teding_view;

        public ChartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // ==================
    // = ViewHolder=症状 =
    // ==================

    public class SymptomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_ics_title_tv)
        TextView vid_ics_title_tv;
        @BindView(R.id.vid_ics_subtitle_tv)
        TextView vid_ics_subtitle_tv;
        @BindView(R.id.vid_ics_content_tv)
        TextView vid_ics_content_tv;
        @BindView(R.id.vid_ics_symptom_lock_frame)
        FrameLayout vid_ics_symptom_lock_frame;
        @BindView(R.id.vid_ics_symptom_lock_igview)
        RoundImageView vid_ics_symptom_lock_igview;
        @BindView(R.id.vid_ics_symptom_content_tv)
        TextView vid_ics_symptom_content_tv;
        /**
         * Array order sets the index: symptom1 is index 0 and symptom4 is index 3, the numbering
         * that the click switch and selectSymptomView rely on.
         */
        @BindViews({R.id.vid_ics_symptom1_tv, R.id.vid_ics_symptom2_tv, R.id.vid_ics_symptom3_tv, R.id.vid_ics_symptom4_tv})
        TextView[] symptomTitles;
        @BindViews({R.id.vid_ics_symptom1_arrow, R.id.vid_ics_symptom2_arrow, R.id.vid_ics_symptom3_arrow, R.id.vid_ics_symptom4_arrow})
        ImageView[] symptomArrows;

        public SymptomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // ==============
    // = ViewHolder=改善 =
    // ==============

    public class ImproveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_ici_title_tv)
        TextView vid_ici_title_tv;
        @BindView(R.id.vid_ici_tips_tv)
        TextView vid_ici_tips_tv;
        @BindView(R.id.vid_ici_recy)
        RecyclerView vid_ici_recy;

        /**
         * Binding fills the title, tips and nested list; the list gets a new ItemAdapter on each
         * bind.
         */
        public ImproveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
