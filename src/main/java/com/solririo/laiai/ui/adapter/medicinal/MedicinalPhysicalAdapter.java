/*
 * Lists the user's constitution records for choosing which one a regulate plan is built on. Each
 * row shows a constitution icon chosen by masterMedicalCode, the name, a status label and the test
 * date. Tapping a row posts a RefRegulatePlanEvent carrying the chosen recuperateId and then
 * finishes SelectRegulatePlanActivity through the activity manager.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.ui.activity.medicinal.SelectRegulatePlanActivity;

import dev.utils.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 调理方案-选择调理体质适配器
 */
public class MedicinalPhysicalAdapter extends BaseQuickAdapter<SelectRegulatePlanListBean.RecuperateListBean, BaseViewHolder> {
    /*=========================
     | 构造方法
     ========================*/
    public MedicinalPhysicalAdapter(Context context) {
        super(R.layout.item_medicinal_physical);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectRegulatePlanListBean.RecuperateListBean item) {
        ImageView medicinalIv = helper.getView(R.id.imp_physical_iv);
        // The drawable comes from the PhysicalType lookup on the master constitution code and is
        // set as the view's background, not as its image source.
        medicinalIv.setBackgroundDrawable(MedicinalItem.PhysicalType.getPhysicalDrawable(item.masterMedicalCode));

        helper.setText(R.id.imp_physical_tv, item.masterMedicalName);

        helper.setText(R.id.imp_status_tv, getStatusText(item.status));

        helper.setText(R.id.imp_time_tv, "检测日期:" + item.recuperateTime);

        helper.setOnClickListener(R.id.imp_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送所选 recuperateId 通知刷新调理方案，并关闭选择页面
                EventBus.getDefault().post(new RefRegulatePlanEvent(-1, item.recuperateId));
                ActivityUtils.getManager().finishActivity(SelectRegulatePlanActivity.class);
            }
        });
    }

    /**
     * detail: 更据状态码 返回调理状态
     * @param status
     * @return java.lang.String
     */
    private String getStatusText(int status) {
        // Codes 0 to 3 map to their labels, for example 1 gives 进行中; any other code leaves the
        // label empty.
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
