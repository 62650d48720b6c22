/*
 * Lists handsel log entries in a RecyclerView, using one of two row layouts per entry.
 * getItemViewType turns each entry's giveType into an integer. onCreateViewHolder inflates the
 * expenses layout for 3 and 4 and the income layout for anything else. onBindViewHolder then
 * decides what to fill by checking which binding the holder carries. Both layouts show the signed
 * quantity, but only the expenses layout shows the avatar, account number, nickname and the label
 * from getGiveType.
 */
package com.solririo.laiai.module.handsel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solririo.laiai.R
import com.solririo.laiai.databinding.ItemHandselShopOwnerExpensesDetailedBinding
import com.solririo.laiai.databinding.ItemHandselShopOwnerIncomeDetailedBinding
import com.solririo.laiai.module.handsel.LogDTO
import com.solririo.laiai.module.handsel.split8length
import com.solririo.laiai.utils.GlideUtils
import dev.DevUtils
import dev.adapter.DevDataAdapter
import dev.utils.app.helper.view.ViewHelper
import dev.utils.common.ConvertUtils
import dev.utils.common.StringUtils
import ys.core.base.BaseViewHolder

class HandselShopOwnerAdapter  : DevDataAdapter<LogDTO, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            3, 4 -> BaseViewHolder(
                ItemHandselShopOwnerExpensesDetailedBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            else -> BaseViewHolder(
                ItemHandselShopOwnerIncomeDetailedBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned type decides the layout in onCreateViewHolder, so any giveType that does
        // not convert to 3 or 4 gets the income row.
        return ConvertUtils.toInt(getDataItem(position)?.giveType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getDataItem(position)
        // tradeType 1 marks a gain and any other value a loss: tradeType 2 with quantity 5 gives
        // "-5".
        val giveValue = (if (item.tradeType == 1) "+" else "-") + item.quantity


        (holder as? BaseViewHolder<*>)?.binding?.let { binding ->
            if (binding is ItemHandselShopOwnerExpensesDetailedBinding) {
                // Both branches set the image, so a recycled holder never keeps a previous row's
                // avatar. An empty path falls back to the default avatar.
                item.logoPath.let {
                    if (StringUtils.isNotEmpty(it)) {
                        GlideUtils.displayNoCrop(DevUtils.getContext(), it, binding.vidHeadIv)
                    } else {
                        binding.vidHeadIv.setImageResource(R.mipmap.avatar_big)
                    }
                }

                ViewHelper.get()
                    .setText(getGiveType(item), binding.vidGiveTypeTv)
                    .setText("来艾号：${item.laiaiNumber}", binding.vidLaiaiTv)
                    .setText(item.nickName.split8length(), binding.vidTitleTv)
                    .setText(item.creatTimeStr, binding.vidTimeTv)
                    .setText(giveValue, binding.vidValueTv)


            } else if (binding is ItemHandselShopOwnerIncomeDetailedBinding) {
                ViewHelper.get()
                    .setText(item.eventName, binding.vidTitleTv)
                    .setText(item.creatTimeStr, binding.vidTimeTv)
                    .setText(giveValue, binding.vidValueTv)
            }
        }
    }

    /**
     * Maps giveType codes "1" to "5" to fixed labels, and a null or unknown code gives an empty
     * string. Here it runs only for rows whose view type is 3 or 4.
     */
    private fun getGiveType(item: LogDTO?):String {
        var giveType = ""
        item?.giveType?.let {
            when(it) {
                "1" -> giveType = "官方奖励"
                "2" -> giveType = "好友赠送"
                "3" -> giveType = "转赠资格"
                "4" -> giveType = "派发店主"
                "5" -> giveType = "官方扣除"
                else -> {}
            }
        }
        return giveType
    }
}
