/*
 * Runs the shop-owner gifting screen: it shows counts of available and pending qualifications, two
 * record lists in a tab-linked ViewPager, and a banner from the presenter. Counts arrive as a
 * HandselShopOwnerDetailsBean on the EventBus, which the activity joins in initData and leaves in
 * onDestroy; each event sets the buttons and then requests the banner. Gifting takes two rounds:
 * the qualifications dialog passes its input to giveCheckShopInfo, onGiveCheckShopInfo either
 * opens the recipient confirmation dialog or an error prompt, and confirming calls
 * passOnGiveShopkeeper, whose success reloads both lists. Every dialog in this flow is held in
 * tempDialog and closed before the next one opens.
 */
package com.solririo.laiai.module.handsel.activity

import android.app.Dialog

import androidx.viewpager.widget.ViewPager

import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingMVPActivity
import com.solririo.laiai.databinding.ActivityHandselShopOwnerBinding
import com.solririo.laiai.model.bean.BannerListInfo
import com.solririo.laiai.module.handsel.GiveUserInfo
import com.solririo.laiai.module.handsel.HandselShopOwnerDetailsBean
import com.solririo.laiai.module.handsel.dialog.HandselShopOwnerQualificationsDialog
import com.solririo.laiai.module.handsel.dialog.HandselShopOwnerUserDialog
import com.solririo.laiai.module.handsel.fragment.HandselShopOwnerDetailsListFragment
import com.solririo.laiai.module.handsel.mvp.HandselShopOwnerMVP
import com.solririo.laiai.ui.adapter.FragmentAdapter
import com.solririo.laiai.ui.dialog.OperateDialog
import com.solririo.laiai.utils.GlideUtils
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.SkipUtil
import com.solririo.laiai.utils.analytics.TrackConvert
import com.solririo.laiai.utils.analytics.TrackUtils
import com.solririo.laiai.utils.assist.view.TabAssist
import com.solririo.laiai.utils.link.LinkRouterUtils

import dev.DevUtils
import dev.callback.DevCallback
import dev.utils.app.ClickUtils
import dev.utils.app.DialogUtils
import dev.utils.app.ResourceUtils
import dev.utils.app.TextViewUtils
import dev.utils.app.ViewUtils
import dev.utils.app.helper.quick.QuickHelper
import dev.utils.app.helper.view.ViewHelper
import dev.utils.app.toast.ToastUtils
import dev.utils.common.CollectionUtils
import dev.utils.common.ConvertUtils
import dev.utils.common.StringUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * detail:赠送店主页
 */
class HandselShopOwnerActivity: BaseViewBindingMVPActivity<ActivityHandselShopOwnerBinding, HandselShopOwnerMVP.Presenter>(), HandselShopOwnerMVP.View {

    /**
     * 临时弹窗
     */
    var tempDialog: Dialog? = null

    /**
     * Keeps the tab row and the ViewPager in step in both directions: tab clicks move the pager
     * and page changes select the tab.
     */
    val tabAssist = TabAssist()

    /**
     * Built on first access in initData; list index 0 and 1 are also the tab and page positions,
     * so a page position can index this list directly.
     */
    val fragments: MutableList<HandselShopOwnerDetailsListFragment> by lazy {
        mutableListOf(
                HandselShopOwnerDetailsListFragment.obtain(1),
                HandselShopOwnerDetailsListFragment.obtain(2)
        )
    }

    override fun getLayoutRes(): Int = R.layout.activity_handsel_shop_owner

    override fun createPresenter(): HandselShopOwnerMVP.Presenter = HandselShopOwnerMVP.Presenter(this)

    // ==========
    // = 初始化 =
    // ==========

    override fun initView() {
        super.initView()

        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar)

        // 头布局
        binding.vidInclude.apply {
            backIv.setOnClickListener {
                finish()
            }
            titleTv.text = "赠送店主"
        }
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)

        // 曝光埋点
        TrackUtils.posterPositionShow("赠送店主页", "赠送店主资格", 0)

        tabAssist.init(binding.vidTab, TabAssist.INTEGRAL_DETAILED)
        tabAssist.setTabChangeListener { _, position ->
            if (binding.vidViewpager.currentItem != position) {
                binding.vidViewpager.currentItem = position
            }
        }

        // 切换页面时同步选中 Tab 并检查请求
        binding.vidViewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tabAssist.setSelect(position)
                try {
                    // Lets the newly shown list decide whether it still needs to load; any
                    // exception is discarded so the page change itself still completes.
                    fragments[position].checkRequest()
                } catch (e: Exception){
                }
            }
        })
        // The adapter is attached after the listener, so page changes caused by the adapter are
        // already reported to the tab row.
        binding.vidViewpager.adapter = FragmentAdapter(supportFragmentManager, fragments)

        // Starts on the first tab, which matches the pager's default first page.
        tabAssist.setSelect(0)
    }

    // ==========
    // = 监听器 =
    // ==========

    override fun initListener() {
        super.initListener()
        // 转赠资格点击事件
        binding.vidGiveawayTv.setOnClickListener {
            TrackUtils.functionBtnClick("转赠资格", "赠送店主页")
            // Uses the same key, -1, and the same 200 ms interval as the distribute button.
            if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                // Reads the count back from the on-screen number, which onEventDetails fills with
                // the available quantity clamped at zero. A shown "3" opens the dialog with a
                // count of 3, while "0" or a screen still waiting for its first event opens
                // nothing.
                val count = ConvertUtils.toInt(TextViewUtils.getText(binding.vidAvailableNumberTv))
                if (count > 0) {
                    // 关闭之前显示的弹窗
                    DialogUtils.closeDialog(tempDialog)

                    val callback = object : DevCallback<String>() {
                        override fun callback(text: String, index: Int) {
                            if (!ClickUtils.isFastDoubleClick(-2, 200L)) {
                                // Uses key -2, separate from the -1 key of the page buttons, so a
                                // dialog confirmation right after opening the dialog is not
                                // dropped.
                                mPresenter.giveCheckShopInfo(text, index)
                            }
                        }
                    }

                    // The count goes to the dialog, and the text and index it returns are
                    // forwarded to the presenter unchanged.
                    tempDialog = HandselShopOwnerQualificationsDialog(mActivity, count, callback)
                    DialogUtils.showDialog(tempDialog)
                }
            }
        }

        // 派发店主点击事件
        binding.vidDistributeTv.setOnClickListener {
            TrackUtils.functionBtnClick("派发店主", "赠送店主页")
            if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                SkipUtil.skipToDistributeShopperActivity(mActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in initData, so the bus no longer
        // delivers events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    // =============
    // = EventBus =
    // =============

    /**
     * EventBus 详情
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDetails(event: HandselShopOwnerDetailsBean?) {
        // A null event changes nothing, and the banner is not requested.
        if (event != null){
            // 待审核数量
            val countNumber = ConvertUtils.toInt(event.waitAuditQuantity).run {
                if (this > 99) "99+"
                else if (this == 0) "" else this.toString()
            }

            // 填充数据
            QuickHelper.get(binding.vidDistributeNumberTv)
                    .setText(countNumber)
                    .setVisibilitys(ConvertUtils.toInt(event.waitAuditQuantity) > 0)
            // Negative quantities are shown as 0, for example -2 becomes "0". The giveaway click
            // handler parses this text later.
            ViewHelper.get().setText(event.availableQuantity.coerceAtLeast(0).toString(), binding.vidAvailableNumberTv)
            // 判断转赠可用数量
            if (event.availableQuantity > 0) {
                ViewHelper.get()
                        .setEnabled(true, binding.vidGiveawayTv, binding.vidDistributeTv)
                        .setTextColors(ResourceUtils.getColor(R.color.color_af4913), binding.vidGiveawayTv, binding.vidDistributeTv)
            } else {
                ViewHelper.get()
                        .setEnabled(false, binding.vidGiveawayTv, binding.vidDistributeTv)
                        .setTextColors(ResourceUtils.getColor(R.color.color_4caf4913), binding.vidGiveawayTv, binding.vidDistributeTv)
            }

            // 请求运营位数据
            mPresenter.getBanner()

            // 显示运营区域
            ViewUtils.setVisibility(true, binding.vidOperatorFl)
        }
    }

    // =========
    // = 回调 =
    // =========

    override fun onBanner(lists: MutableList<BannerListInfo>?) {
        // 获取运营位数据
        val bannerListInfo = CollectionUtils.get(lists, 0)

        // 已存在
        var exist = false
        // Only the first list entry is used. The banner stays hidden when the list is null or
        // empty or when the first entry has no image URL.
        if (bannerListInfo != null && !StringUtils.isEmpty(bannerListInfo.imgUrl)) {
            // 加载图片
            GlideUtils.display(DevUtils.getContext(), StringUtils.checkValue(bannerListInfo.imgUrl), binding.vidBannerIv)

            // Each call replaces the click listener, so a tap always routes and tracks the most
            // recently loaded entry.
            binding.vidBannerIv.setOnClickListener {
                LinkRouterUtils.operate(mContext, bannerListInfo.showUrl)

                TrackConvert.operatePosterPositionClick(
                        bannerListInfo.showUrl,
                        "赠送店主页",
                        "赠送店主资格",
                        bannerListInfo.bannerName,
                        "0",
                        "0"
                )
            }
            // The banner is shown only when an image was loaded above, and hidden again when a
            // later result has no usable entry.
            exist = true
        }
        ViewUtils.setVisibility(exist, binding.vidBannerIv)
    }

    /**
     * Closes the qualifications dialog first, so at most one dialog from this flow is open whether
     * the check succeeded or failed.
     */
    override fun onGiveCheckShopInfo(success: Boolean, data: GiveUserInfo?, code: String?, msg: String?, laiaiNumber: String, quantity: Int) {
        // 关闭之前显示的弹窗
        DialogUtils.closeDialog(tempDialog)

        // A success without user data is treated like a failure and falls through to the code
        // checks below.
        if (success && data != null) {
            // 弹出选赠送对象，确认赠送弹窗
            val callback = object : DevCallback<String>() {
                override fun callback(text: String, index: Int) {
                    // 关闭之前显示的弹窗
                    DialogUtils.closeDialog(tempDialog)

                    TrackUtils.functionBtnClick("转赠店主资格确定", "赠送店主页")
                    if (!ClickUtils.isFastDoubleClick(-2, 200L)) {
                        // The final gift request. Its outcome arrives in onPassOnGiveShopkeeper,
                        // which closes whatever dialog is then stored.
                        mPresenter.passOnGiveShopkeeper(text, index)
                    }
                }
            }
            tempDialog = HandselShopOwnerUserDialog(mActivity, data, laiaiNumber, quantity, callback)
            DialogUtils.showDialog(tempDialog)
        } else {
            // For code PA1007, shows a one-button prompt that only dismisses, because the right
            // button is hidden below.
            if (StringUtils.equals(code, "PA1007")) {
                val marginTop = ResourceUtils.getDimension(R.dimen.x30)

                // 弹出弹窗
                val listener = object : OperateDialog.ButtonOnClick(){
                    override fun onLeft(operateDialog: OperateDialog) {
                        super.onLeft(operateDialog)
                    }

                    override fun onRight(operateDialog: OperateDialog) {
                    }
                }

                val dialog = OperateDialog(mActivity, listener)
                        .setContentMargin(0f, marginTop,0f,0f)
                        .setContent("该来艾号暂未注册优市，请先检查是否输入正确或还未注册优市。")
                        .goneTips()
                        .goneRight()
                        .setLeftText("返回")
                        .setLeftTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .setContentTextSize(R.dimen.x30)
                        .setContentLineSpacingAndMultiplier(0f, 1.425f)
                // Storing the prompt lets the next closeDialog call in this flow dismiss it.
                tempDialog = dialog
                dialog.show()
            } else if (StringUtils.equals(code, "PA404")) {
                val marginTop = ResourceUtils.getDimension(R.dimen.x30)

                // 弹出弹窗
                val listener = object : OperateDialog.ButtonOnClick(){
                    override fun onLeft(operateDialog: OperateDialog) {
                        super.onLeft(operateDialog)
                    }

                    override fun onRight(operateDialog: OperateDialog) {
                        TrackUtils.functionBtnClick("派发店主", "赠送店主页")
                        SkipUtil.skipToDistributeShopperActivity(mActivity)
                    }
                }

                val dialog = OperateDialog(mActivity, listener)
                        .setContentMargin(0f, marginTop,0f,0f)
                        .setContent("您可以先给客户派发店主资格使其成功激活店主后，再进行资格转赠操作。")
                        .goneTips()
                        .setLeftText("取消")
                        .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                        .setContentTextSize(R.dimen.x30)
                        .setRightText("派发店主")
                        .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .setContentTextSize(R.dimen.x30)
                        .setContentLineSpacingAndMultiplier(0f, 1.425f)
                tempDialog = dialog
                dialog.show()
            } else {
                // Any other failure code only shows the message from the result.
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun onPassOnGiveShopkeeper(success: Boolean, message: String?) {
        // 关闭弹窗
        DialogUtils.closeDialog(tempDialog)

        // On failure the dialog is already closed and nothing else happens, so no message is
        // shown.
        if (success) {
            ToastUtils.showShort(message)

            // 刷新
            for (fragment in fragments){
                fragment.notifyRequest()
            }
        }
    }
}
