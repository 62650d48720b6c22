/*
 * A RecyclerView adapter that shows a horizontal strip of image-and-label tiles from a list of
 * BannerListInfo. Until setNewData supplies a list, the adapter reports zero items. Each bound
 * tile loads its image and name. Tapping the image reports a click with its position and then
 * navigates, but only when the item has a non-empty showUrl.
 */
package com.solririo.laiai.ui.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solririo.laiai.R
import com.solririo.laiai.databinding.ItemHomeClassifyBinding
import com.solririo.laiai.model.bean.BannerListInfo
import com.solririo.laiai.ui.widget.convenientbanner.ScreenUtil
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackConvert
import dev.DevUtils
import dev.utils.app.ResourceUtils
import dev.utils.app.TextViewUtils
import dev.utils.common.StringUtils
import ys.core.base.BaseViewHolder

class HomeFragmentClassifyAdapter(context: Context) : RecyclerView.Adapter<BaseViewHolder<ItemHomeClassifyBinding>>() {
    private var mContext = context
    private var mList: List<BannerListInfo>? = null
    /**
     * This is computed once, at construction. For example, a 1080 px screen with a 40 px dimension
     * gives (1080 - 40) / 5 = 208 px, and integer division drops any remainder.
     */
    private var itemWidth: Int = (ScreenUtil.getScreenWidth(context) - ResourceUtils.getDimensionInt(R.dimen.x40)) / 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemHomeClassifyBinding> {
        return ItemHomeClassifyBinding.inflate(LayoutInflater.from(mContext), parent, false)
            .let {
                // Inflating against the parent supplies these layout params, so only the width is
                // replaced and the layout's height is kept.
                it.root.layoutParams = it.root.layoutParams.apply {
                    this.width = itemWidth
                }
                BaseViewHolder(it)
            }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHomeClassifyBinding>, position: Int) {
        mList?.get(position)?.let { bannerInfo ->
            bannerInfo.let {
                GlideUtils.display(DevUtils.getContext(), it.imgUrl, holder.binding.vidClassifyIv)
                TextViewUtils.setText(holder.binding.vidClassifyTv, StringUtils.checkValue(it.name))
            }
            holder.binding.vidClassifyIv.setOnClickListener { view ->
                if (!TextUtils.isEmpty(bannerInfo.showUrl)) {
                    // The position is the one captured when this holder was last bound.
                    TrackConvert.operatePosterPositionClick(bannerInfo.showUrl, "首页", "首页导航（Icon）", bannerInfo.bannerName, "3", "" + (position))
                    SkipUtil.skipToSplashBannerOperate(mContext, bannerInfo, null)
                }
            }
        }

    }

    override fun getItemCount() = mList?.size ?: 0

    fun setNewData(bannerList: List<BannerListInfo>) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every visible
        // tile.
        mList = bannerList
        notifyDataSetChanged()
    }
}
