package com.solririo.laiai.ui.adapter.shopper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterShopperWaitCheckBinding;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.utils.GlideUtils;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;

/**
 * detail: 分销商 => 待审核适配器
 */
public class ShopperWaitCheckAdapter extends RecyclerView.Adapter<BaseViewHolder<AdapterShopperWaitCheckBinding>> {

    // =======
    // = 变量 =
    // =======

    private Activity mActivity;
    private List<ShopkeeperList.ShopkeeperBean> mList;
    private DevCallback<ShopkeeperList.ShopkeeperBean> mCallback;

    // ===============
    // = 构造函数相关 =
    // ===============

    public ShopperWaitCheckAdapter(Activity activity, List<ShopkeeperList.ShopkeeperBean> list){
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<AdapterShopperWaitCheckBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterShopperWaitCheckBinding binding = AdapterShopperWaitCheckBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<AdapterShopperWaitCheckBinding> holder, int position) {
        ShopkeeperList.ShopkeeperBean bean = mList.get(position);
        holder.binding.vidNameTv.setText(StringUtils.subEllipsize(8, bean.nickName, "…"));
        holder.binding.vidLaiaiTv.setText(StringUtils.getFormatString("来艾号:%s", bean.laiaiNumber));
        holder.binding.vidTimeTv.setText(StringUtils.getFormatString("申请时间:%s", bean.gmtCreate));
        holder.binding.vidAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick()) {
                    if (mCallback!=null) {
                        mCallback.callback(bean, 1);
                    }
                }
            }
        });
        holder.binding.vidRefuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick()) {
                    if (mCallback!=null) {
                        mCallback.callback(bean, 2);
                    }
                }
            }
        });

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

    // ===================
    // = 设置点击事件监听 =
    // ===================

    public void setItemClickListener(DevCallback<ShopkeeperList.ShopkeeperBean> callback) {
        mCallback = callback;
    }

}
