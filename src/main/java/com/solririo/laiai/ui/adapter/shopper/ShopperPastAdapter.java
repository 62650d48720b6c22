package com.solririo.laiai.ui.adapter.shopper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterShopperPastBinding;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

/**
 * detail: 分销商 => 已通过适配器
 */
public class ShopperPastAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterShopperPastBinding>> {

    // =======
    // = 变量 =
    // =======

    private Activity mActivity;
    private List<ShopkeeperList.ShopkeeperBean> mList;

    // ===============
    // = 构造函数相关 =
    // ===============

    public ShopperPastAdapter(Activity activity, List<ShopkeeperList.ShopkeeperBean> list){
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterShopperPastBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterShopperPastBinding binding = AdapterShopperPastBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterShopperPastBinding> holder, int position) {
        ShopkeeperList.ShopkeeperBean bean = mList.get(position);
        holder.binding.vidNameTv.setText(StringUtils.subEllipsize(8, bean.nickName, "…"));
        holder.binding.vidLaiaiTv.setText(StringUtils.getFormatString("来艾号：%s", bean.laiaiNumber));
        holder.binding.vidPastTimeTv.setText(StringUtils.getFormatString("通过时间:%s", bean.gmtModified));
        holder.binding.vidApplyTimeTv.setText(StringUtils.getFormatString("申请时间:%s", bean.gmtCreate));
        if (StringUtils.isNotEmpty(bean.logoPath)) {
            GlideUtils.display(mActivity, bean.logoPath, holder.binding.vidHeadIv);
        } else {
            holder.binding.vidHeadIv.setImageResource(R.mipmap.avatar_big);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
