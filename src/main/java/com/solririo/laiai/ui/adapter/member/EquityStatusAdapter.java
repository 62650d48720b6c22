/*
 * Binds gift-package entries into item_equity_status rows, loading each entry's icon with rounded
 * corners and choosing a corner badge. The badge depends on how the row's one-based position
 * compares with the nowLevel given to the constructor. Within the current level and the levels
 * below it, the entry's status then picks the badge.
 */
package com.solririo.laiai.ui.adapter.member;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.app.ResourceUtils;

import java.util.List;

/**
 * detail: 权益 入口页列表
 *
 */
public class EquityStatusAdapter extends BaseQuickAdapter<ViplevelGiftStatusBean, BaseViewHolder> {

    private Context                         context;
    /**
     * One-based level compared against row position + 1.
     */
    private int                             nowLevel;

    public EquityStatusAdapter(Context context, List<ViplevelGiftStatusBean> viplevelGiftList, int nowLevel) {
        super(R.layout.item_equity_status,viplevelGiftList);
        this.context = context;
        this.nowLevel = nowLevel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ViplevelGiftStatusBean viplevelGift) {
        ImageView iv_pic = holder.getView(R.id.iv_status);
        ImageView iv_status_right_top = holder.getView(R.id.iv_status_right_top);

        // The layout position stands for the level: with nowLevel 3, row 2 is the current level,
        // rows 0 and 1 are below it, and later rows are locked.
        int position = holder.getLayoutPosition();

        // The corner radius is read from the x10 dimension resource.
        GlideUtils.displayRadius(context,viplevelGift.eventIcon,iv_pic,ResourceUtils.getDimensionInt(R.dimen.x10));

        if(position+1==nowLevel){//当前等级
            // On the current level, status 0 shows the current badge and any other status shows
            // the claimed badge.
            if(viplevelGift.status == 0){
                iv_status_right_top.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.vip_package_dangqian));
            }else{
                iv_status_right_top.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.vip_package_yiling));
            }
        }else if(position+1<nowLevel){//已达到
            //status领取状态,0=未领取，1=已领取
            if(viplevelGift.status == 0){
                // A level below the current one that is still unclaimed shows the claimable badge.
                iv_status_right_top.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.vip_package_kelin));

            }else{
                iv_status_right_top.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.vip_package_yiling));
            }
        }else{//暂未达到
            // A level above nowLevel shows the lock badge whatever its status.
            iv_status_right_top.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.vip_package_lock));
        }

    }

}
