/*
 * Shows a list of constitution regimen records in a RecyclerView, choosing one of two row layouts
 * per record. getItemViewType maps each record's masterMedicalCode to a PhysicalType and returns 1
 * for the pinghe type and 0 otherwise, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it by holder class. Both rows show the type's drawable, its label and the
 * date part of createTime, and open the constitution report on tap. Only the other row also shows
 * plan status, a punch icon and a link to the regulate plan. The list is held by reference and
 * replaced only through setData.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class MoreRecuperatesAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating rows and as the starting point for every screen jump.
     */
    Context mContext;
    /**
     * Unset until setData runs; the count comes from CollectionUtils, while getItemViewType and
     * onBindViewHolder index this list directly.
     */
    List<RoleRecuperatesBean> data;

    public MoreRecuperatesAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The value 1 comes from getItemViewType for pinghe records; any other value, including 0,
        // gets the regimen layout with status and plan views.
        if (viewType == 1) {
            View inflate = ViewUtils.inflate(mContext, R.layout.item_role_recuperates_pinghe, parent, false);
            return new RecuperatesPingHeViewHolder(inflate);
        }
        View inflate = ViewUtils.inflate(mContext, R.layout.item_role_recuperates, parent, false);
        return new RecuperatesViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        position = holder.getAdapterPosition();
        RoleRecuperatesBean item = data.get(position);
        if (holder instanceof RecuperatesPingHeViewHolder) {
            RecuperatesPingHeViewHolder view = (RecuperatesPingHeViewHolder) holder;
            // Listeners are set on every bind, so a recycled holder always opens the report of the
            // record it now shows; the 200 ms guard drops repeat taps.
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                        SkipUtil.skipToConstitutionReportActivity(mContext, item.healthReportId);
                    }
                }
            }, view.vid_irrp_report_pinghe_tv);
            MedicinalItem.PhysicalType physicalType = MedicinalItem.PhysicalType.getPhysicalType(item.masterMedicalCode);
            String time = "";
            try {
                // Keeps the text before the first space, so a createTime of "D T" yields "D". A
                // null createTime throws here, is swallowed, and leaves time empty so only the
                // label prefix shows.
                String[] split = item.createTime.split(" ");
                time = StringUtils.checkValue(split[0]);
            } catch (Exception e) {}
            ViewHelper.get().setBackgroundResource(physicalType.getDrawableId(), view.vid_irrp_report_pinghe_icon_igview)
                    .setText(physicalType.getInfo(), view.vid_irrp_report_pinghe_physique_tv)
                    .setText("检测时间: "+time, view.vid_irrp_report_time_tv);
        } else if (holder instanceof RecuperatesViewHolder) {
            RecuperatesViewHolder view = (RecuperatesViewHolder) holder;
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                        SkipUtil.skipToConstitutionReportActivity(mContext, item.healthReportId);
                    }
                }
            }, view.vid_irr_report_other_tv);

            // The plan link passes the record's id, whereas the report link passes healthReportId.
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                        SkipUtil.skipToRegulatePlan(mContext, item.id);
                    }
                }
            }, view.vid_irr_report_other_plan_tv);

            MedicinalItem.PhysicalType physicalType = MedicinalItem.PhysicalType.getPhysicalType(item.masterMedicalCode);
            String time = "";
            try {
                String[] split = item.createTime.split(" ");
                time = StringUtils.checkValue(split[0]);
            } catch (Exception e) {}
            // One helper chains the common fields and is reused for the status styling below.
            ViewHelper viewHelper = ViewHelper.get();
            viewHelper.setBackgroundResource(physicalType.getDrawableId(), view.vid_irr_report_other_icon_igview)
                    .setText(physicalType.getInfo(), view.vid_irr_report_other_physique_tv)
                    .setText("检测时间: "+time, view.vid_irr_report_time_tv);
            TextView textView = view.vid_irr_report_other_schedule_tv;
            ImageView punch = view.vid_irr_report_other_punch_tv;
            // The punch icon is hidden first so a recycled row never keeps it; only status 1 turns
            // it back on.
            ViewUtils.setVisibility(false,punch);
            int status = item.status;
            // Status 0 and 3 share the grey style, 1 uses green with the punch icon, and 2 uses
            // white text on its own background; values outside 0 to 3 change none of the schedule
            // label's text or style.
            switch (status) {
                case 0:
                    viewHelper.setText("未开始", textView)
                            .setTextColors(ResourceUtils.getColor(R.color.color_999999), textView)
                            .setBackgroundResource(R.drawable.bg_f6f6f6_r8, textView);
                    break;
                case 1:
                    viewHelper.setText("进行中", textView)
                            .setTextColors(ResourceUtils.getColor(R.color.color_68c27c), textView)
                            .setBackgroundResource(R.drawable.bg_ddf2e1_r8, textView)
                            .setVisibilitys(true, punch);
                    break;
                case 2:
                    viewHelper.setText("调理完成", textView)
                            .setTextColors(ResourceUtils.getColor(R.color.white), textView)
                            .setBackgroundResource(R.drawable.bg_efd5b4_r8, textView);
                    break;
                case 3:
                    viewHelper.setText("已终止", textView)
                            .setTextColors(ResourceUtils.getColor(R.color.color_999999), textView)
                            .setBackgroundResource(R.drawable.bg_f6f6f6_r8, textView);
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getCount(data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each record's masterMedicalCode is mapped afresh here and again in onBindViewHolder; the
        // 1/0 result must stay in step with the check in onCreateViewHolder.
        MedicinalItem.PhysicalType physicalType = MedicinalItem.PhysicalType.getPhysicalType(data.get(position).masterMedicalCode);
        return physicalType.isPinghe() ? 1 : 0;
    }

    public void setData(List<RoleRecuperatesBean> data) {
        // The caller's list is kept as is and the whole list is redrawn; later changes to that
        // list show only after another notify.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the seven views of a non-pinghe row; ButterKnife fills them in the constructor, so
     * itemView must be the regimen layout.
     */
    public class RecuperatesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_irr_report_other_icon_igview)
        ImageView vid_irr_report_other_icon_igview;                 // 图片
        @BindView(R.id.vid_irr_report_other_physique_tv)
        TextView vid_irr_report_other_physique_tv;                  // 体质
        @BindView(R.id.vid_irr_report_time_tv)
        TextView vid_irr_report_time_tv;                            // 报告时间
        @BindView(R.id.vid_irr_report_other_schedule_tv)
        TextView vid_irr_report_other_schedule_tv;                  //计划状态
        @BindView(R.id.vid_irr_report_other_punch_tv)
        ImageView vid_irr_report_other_punch_tv;                    // 去打卡
        @BindView(R.id.vid_irr_report_other_tv)
        TextView vid_irr_report_other_tv;                           // 体质报告
        @BindView(R.id.vid_irr_report_other_plan_tv)
        TextView vid_irr_report_other_plan_tv;                      // 体质计划

        public RecuperatesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the four views of a pinghe row, which has no status, punch or plan views.
     */
    public class RecuperatesPingHeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_irrp_report_pinghe_icon_igview)
        ImageView vid_irrp_report_pinghe_icon_igview;                 // 图片
        @BindView(R.id.vid_irrp_report_pinghe_physique_tv)
        TextView vid_irrp_report_pinghe_physique_tv;                  // 体质
        @BindView(R.id.vid_irrp_report_time_tv)
        TextView vid_irrp_report_time_tv;                            // 报告时间
        @BindView(R.id.vid_irrp_report_pinghe_tv)
        TextView vid_irrp_report_pinghe_tv;                           // 体质报告

        public RecuperatesPingHeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
