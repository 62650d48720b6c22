/*
 * Lists service records of regulate plans, showing the holder and role names, a logo with a
 * fallback drawable, the test date, the constitution name and a status label. Clicking a row looks
 * up the constitution type from masterMedicalCode. A balanced (pinghe) type opens the constitution
 * report for healthReportId, and any other type opens the regulate plan for recuperateId.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalServiceBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

public class MedicinalServiceAdapter extends BaseQuickAdapter<MedicinalServiceBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MedicinalServiceAdapter(Context context) {
        super(R.layout.item_medicinal_service);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicinalServiceBean.ListBean item) {
        helper.setText(R.id.ims_title_tv, getName(item.nickName, item.roleNickName));
        ImageView logoPathIv = helper.getView(R.id.ims_civ);
        // mine_offical_logo is passed to GlideUtils.display as the drawable for rows whose
        // logoPath gives no image.
        GlideUtils.display(mContext, item.logoPath, logoPathIv, R.drawable.mine_offical_logo);

        helper.setText(R.id.ims_date_tv, "检测日期:"+item.recuperateTime);

        helper.setText(R.id.ims_physical_tv, item.masterMedicalName);

        helper.setText(R.id.ims_status_tv, getStatusContent(item.status));

        /*点击任意位置跳转：
        若主调理体质为平和质，跳转体质检测报告；
        若主调理体质为非平和质，跳转调理方案查看*/
        helper.setOnClickListener(R.id.ims_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a master constitution code cannot be classified, so the click does
                // nothing.
                if (TextUtils.isEmpty(item.masterMedicalCode)){
                    return;
                }
                if (MedicinalItem.PhysicalType.getPhysicalType(item.masterMedicalCode).isPinghe()) {
                    //跳转体质检测报告，
                    SkipUtil.skipToConstitutionReportActivityHide(mContext, item.healthReportId);
                } else {
                    //跳转调理方案查看，
                    SkipUtil.skipToRegulatePlan(mContext, true, item.recuperateId);
                }
            }
        });
    }

    private String getName(String nickName, String roleNickName) {
        // Builds the title as "name[role]", with each part passed through getFlOperateStr using 4
        // and "...".
        return ProjectUtils.getFlOperateStr(nickName, 4, "...") + "[" + ProjectUtils.getFlOperateStr(roleNickName, 4, "...") + "]";
    }
    //Status: 方案状态（0未开始 1进行中2调理完成3已终止）
    private String getStatusContent(int status) {
        // Codes 0 to 3 give their labels, and any other code gives an empty string.
        String content = "";
        switch (status) {
            case 0: {
                content = "未开始";
            }
            break;
            case 1: {
                content = "进行中";
            }
            break;
            case 2: {
                content = "调理完成";
            }
            break;
            case 3: {
                content = "已终止";
            }
            break;
        }
        return content;
    }
}
