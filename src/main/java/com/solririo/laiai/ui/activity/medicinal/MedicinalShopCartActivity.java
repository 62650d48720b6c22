/*
 * Checkout screen for one recuperation plan: it reads a recuperateProcessId from the launching
 * intent, asks the presenter for the cart, and draws the returned bean as a formula list, an
 * optional list of related goods, a one- or two-week choice and a running total. The presenter
 * answers through onMedicinalShopCartData and onMedicinalGiftSwitch. refUi rebuilds both adapters,
 * changeWeek updates the week markers and pricing, and refPrice adds the formula and related-goods
 * prices. Settling needs the agreement to be ticked, builds a JSON request from the current state
 * and passes it to OrderUnificationMVP, which opens order confirmation on success and reloads the
 * cart on failure. The fields bean, selectWeekNumber, isRecuperate, isMedicinalGift and
 * formualTotal carry state between these steps, so refUi must run before changeWeek or refPrice.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.adapter.MedicinalShopCartFormulaAdapter;
import com.solririo.laiai.module.shopcart.adapter.MedicinalShopCartRelevantAdapter;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalShopCartMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.order.StoreInfoAssist;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;

import java.util.List;

import org.json.JSONObject;

import ys.core.project.http.HttpH5Apis;

/**
 * detail : 一人一方-购物车
 */
public class MedicinalShopCartActivity extends BaseActivity implements MedicinalShopCartMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_amsc_frame)                            FrameLayout vid_amsc_frame;                     // 数据源布局
    @BindView(R.id.vid_amsc_medicinal_warehouse_tv)           TextView    vid_amsc_medicinal_warehouse_tv;    // 药库名称
    @BindView(R.id.vid_amsc_medicinal_explain_tv)             TextView    vid_amsc_medicinal_explain_tv;      // 方案说明
    /**
     * The two-week frame also holds the gift marker and the gift ad image; changeWeek decides
     * which of them show, based on isMedicinalGift.
     */
    @BindView(R.id.vid_amsc_medicinal_two_frame)              FrameLayout vid_amsc_medicinal_two_frame;       // 2周布局
    @BindView(R.id.vid_amsc_medicinal_two_igview)             ImageView   vid_amsc_medicinal_two_igview;      // 2周选中标识
    @BindView(R.id.vid_amsc_medicinal_gift_igview)            ImageView   vid_amsc_medicinal_gift_igview;     // 送药标识
    @BindView(R.id.vid_amsc_medicinal_gift_ad_igview)         ImageView   vid_amsc_medicinal_gift_ad_igview;  // 送药广告图
    @BindView(R.id.vid_amsc_medicinal_two_tv)                 TextView    vid_amsc_medicinal_two_tv;          // 2周天数
    @BindView(R.id.vid_amsc_medicinal_one_frame)              FrameLayout vid_amsc_medicinal_one_frame;       // 1周布局
    @BindView(R.id.vid_amsc_medicinal_one_igview)             ImageView   vid_amsc_medicinal_one_igview;      // 1周选中标识
    @BindView(R.id.vid_amsc_medicinal_one_tv)                 TextView    vid_amsc_medicinal_one_tv;          // 1周天数
    @BindView(R.id.vid_amsc_medicinal_recy)                   RecyclerView              vid_amsc_medicinal_recy;                  // 方案内容
    @BindView(R.id.vid_amsc_relevant_linear)                  LinearLayout              vid_amsc_relevant_linear;                 // 关联商品布局
    @BindView(R.id.vid_amsc_relevant_recy)                    RecyclerView              vid_amsc_relevant_recy;                   // 关联内容
    @BindView(R.id.vid_agreement_tv)                          TextView                  vid_agreement_tv;                         // 协议勾选
    @BindView(R.id.vid_amsc_total_price_tv)                   TextView                  vid_amsc_total_price_tv;                  // 合计
    // =========变量===========
    MedicinalShopCartMVP.Presenter mPresenter  = new MedicinalShopCartMVP.Presenter(this);
    /**
     * Mirrors the stored "isAgreement" preference; onClick refuses to settle while it is false.
     */
    boolean                        isAgreement = false;
    /**
     * Only 1 and 2 are handled by changeWeek; settlement sends this value only for customers who
     * are not new.
     */
    int                            selectWeekNumber;                                                                           // 选中的第几周
    /**
     * Set to true in refUi when any formula SKU has recuperateStatus 1; nothing sets it back to
     * false, so once true it stays true for the life of this screen.
     */
    boolean                        isRecuperate;                                                                               // 是否是新客
    /**
     * Changed only by onMedicinalGiftSwitch; decides whether the gift marker and ad or the plain
     * two-week marker show.
     */
    boolean                        isMedicinalGift;                                                                            // 是否赠送
    /**
     * Replaced on each non-null presenter reply; refUi, refPrice and the settle branch all read
     * it.
     */
    MedicinalShopCartBean          bean;                                                                                       // 数据

    /**
     * -1 marks a missing intent extra, which makes initView close the screen before any load.
     */
    long recuperateProcessId;
    /**
     * Recreated by every refUi; changeWeek and refPrice call it, so they depend on refUi having
     * run first.
     */
    MedicinalShopCartFormulaAdapter formulaAdapter;
    /**
     * Created only when the cart has related SKUs; both refPrice and settlement also check the
     * list, so a stale adapter is not used once the list is empty.
     */
    MedicinalShopCartRelevantAdapter normalAdapter;
    StoreInfoAssist storeInfoAssist;
    /**
     * Cached formula price, where 0 means "not computed". changeWeek resets it after giving the
     * adapter a new week. Example: a formula price of 120.0 is read from the adapter once and
     * reused until the week changes.
     */
    private double formualTotal;

    /**
     * Defaults are two weeks selected, not a new customer, no gift and no cached formula price.
     */
    public MedicinalShopCartActivity() {
        selectWeekNumber = 2;      // 默认显示两周
        isRecuperate     = false;
        isMedicinalGift  = false;
        formualTotal     = 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_shop_cart;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter that its view is gone, after the base class has done its own
        // teardown.
        if (mPresenter != null) mPresenter.destroyView();
    }

    @Override
    public void initView() {
        // Views are bound before anything touches the toolbar or the agreement text, because those
        // fields are null until then.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("结算").setTitleBold(false).setOnBackClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            recuperateProcessId = intent.getLongExtra("recuperateProcessId", -1);
        }
        // A missing extra yields the default -1: the screen shows a toast, closes and makes no
        // request.
        if (recuperateProcessId == -1) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // Only a tick is ever stored, so this restores the user's earlier acceptance before the
        // first icon is drawn.
        isAgreement = SharedUtils.getBoolean("isAgreement");
        toggleAgreement();
        // The dialog shown here is hidden in onMedicinalShopCartData.
        showDelayDialog();
        // 商品数据获取
        mPresenter.getMedicinalShopCartData(recuperateProcessId);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    @OnClick({R.id.vid_amsc_agreement_linear, R.id.vid_agreement_content_tv, R.id.vid_amsc_settle_tv,
            R.id.vid_amsc_medicinal_two_frame, R.id.vid_amsc_medicinal_one_frame, R.id.vid_amsc_medicinal_gift_ad_igview})
    public void onClick(View v) {
        super.onClick(v);
        // One handler serves all six clickable views. Each branch either changes local state or
        // starts navigation.
        switch (v.getId()) {
            case R.id.vid_amsc_agreement_linear:   {// 协议接勾选
                // Only ticking is saved. Unticking clears this screen's flag but leaves the stored
                // true, so the next visit starts ticked again.
                if (!isAgreement) SharedUtils.put("isAgreement", true);
                isAgreement = !isAgreement;
                toggleAgreement();
            } break;
            case R.id.vid_agreement_content_tv:   {// 协议内容
                // Ignores a repeat tap within 200 ms, so the web page is not opened twice.
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToWebActivity(this, "", HttpH5Apis.MEDICINAL_SERVICE.url());
                }
            } break;
            case R.id.vid_amsc_medicinal_one_frame: {// 一周
                // Tapping the week that is already selected does nothing, which keeps the cached
                // price and the adapter as they are.
                if (selectWeekNumber == 1) return;
                changeWeek(1);
            } break;
            case R.id.vid_amsc_medicinal_two_frame: {// 两周
                if (selectWeekNumber == 2) return;
                changeWeek(2);
            } break;
            case R.id.vid_amsc_settle_tv:         {// 结算
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    // Settlement is refused until the agreement is ticked; the dialog has not been
                    // shown yet at this point.
                    if (!isAgreement) {
                        ToastUtils.showShort("请先同意《膳乐福·养生汤茶服务协议》");
                        return;
                    }
                    showDelayDialog();
                    // 获取数据
                    List<MedicinalShopCartBean.NormalSkuListBean> list = null;
                    // Related goods are sent only when the cart has some and the adapter exists;
                    // otherwise null goes to the JSON builder.
                    if (CollectionUtils.isNotEmpty(bean.normalSkuList) && normalAdapter != null) {
                        list = normalAdapter.getNormalSkuList();
                    }
                    // New customers are always settled for two weeks, others for the chosen week.
                    // Example: a returning customer on one week sends 1, and a new customer sends
                    // 2.
                    JSONObject orderSettleJson = HttpJSONUtils.getSettleByMedicinal(recuperateProcessId, !isRecuperate ? selectWeekNumber : 2, bean.formulaSkuList, list);
                    // A null request means no order can be built, so the dialog is closed and
                    // nothing is sent.
                    if (orderSettleJson == null) {
                        hideDelayDialog();
                        return;
                    }
                    OrderUnificationMVP.orderSettle(orderSettleJson, OrderSettleItem.OrderType.MEDICINAL,
                            new OrderUnificationMVP.OrderSettleCallBack() {
                                @Override
                                public void onSuccess(OrderSettleBean orderBean, OrderSettleItem item) {
                                    hideDelayDialog();
                                    Activity activity = MedicinalShopCartActivity.this;
                                    // Order confirmation opens only if this screen is not already
                                    // finishing; the screen is closed in either case.
                                    if (activity != null && !activity.isFinishing()) {
                                        SkipUtil.skipToOrderConfirmActivity(activity, item);
                                    }
                                    ActivityUtils.getManager().finishActivity(activity);
                                }
                                @Override
                                public void onFail(String errorCode, String errorMessage) {
                                    hideDelayDialog();
                                    OrderConfirmActivity.orderError(MedicinalShopCartActivity.this, errorCode, errorMessage);
                                    // After an error message, the cart is requested again so the
                                    // screen shows fresh data.
                                    mPresenter.getMedicinalShopCartData(recuperateProcessId);
                                }
                            }, null);
                }
            } break;
            case R.id.vid_amsc_medicinal_gift_ad_igview:   {// 赠送活动
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToWebActivity(this, "", HttpH5Apis.DIET_ACTIVITY.url());
                }
            } break;
            default:
                break;
        }
    }

    // 切换协议接勾选
    private void toggleAgreement() {
        // Picks the ticked or unticked icon for the left of the agreement text. setBounds is
        // required because setCompoundDrawables draws nothing for a drawable without bounds.
        if (isAgreement) {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.medicinal_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            vid_agreement_tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.not_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            vid_agreement_tv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /***************************************************/

    @Override
    public void onMedicinalShopCartData(boolean isSuccess, MedicinalShopCartBean bean) {
        // A non-null bean is drawn even when the load failed, and then a failed load closes the
        // screen.
        hideDelayDialog();
        if (bean != null) {
            this.bean = bean;
            refUi();
        }
        if (!isSuccess) {
            finish();
        }
    }

    @Override
    public void onMedicinalGiftSwitch(boolean isSuccess, Boolean aBoolean) {
        // The week markers are redrawn only when two weeks is selected; isToggle false leaves the
        // adapter and the total as they are.
        if (isSuccess) {
            isMedicinalGift = ConvertUtils.toBoolean(aBoolean);
            if (selectWeekNumber == 2) changeWeek(2, false);
        }
    }

    /***************************************************/

    private void refUi() {
        // Rebuilds the whole cart from bean. It can run again after a failed settlement, and each
        // run creates new adapters.
        if (bean == null) return;
        ViewUtils.setVisibility(true, vid_amsc_frame);
        if (storeInfoAssist == null) storeInfoAssist = new StoreInfoAssist(this);
        storeInfoAssist.setMedicinalShopCartBean(bean);

        // 初始化数据
        ViewHelper.get()
                .setText(bean.remark,          vid_amsc_medicinal_explain_tv)   // 设置说明
                .setText(bean.medicineFoodName, vid_amsc_medicinal_warehouse_tv);// 药库名称
        // 判断是否是新客
        for (MedicinalShopCartBean.FormulaSkuListBean formulaSkuListBean : bean.formulaSkuList) {
            // New-customer check: the first formula SKU with recuperateStatus 1 sets isRecuperate
            // and stops the loop.
            if (formulaSkuListBean != null) {
                if (formulaSkuListBean.recuperateStatus == 1) {
                    isRecuperate = true;
                    break;
                }
            }
        }
        // New customers see only the one-week frame. Others see both frames with two weeks marked,
        // and the one-week marker is INVISIBLE so that it keeps its space.
        if (isRecuperate) {// 设置一周
            ViewHelper.get()
                    .setVisibilitys(false, vid_amsc_medicinal_two_frame, vid_amsc_medicinal_two_igview)
                    .setVisibilitys(true,  vid_amsc_medicinal_one_frame, vid_amsc_medicinal_one_igview);
        } else {// 默认选中2周
            ViewHelper.get()
                    .setVisibilitys(true, vid_amsc_medicinal_two_frame, vid_amsc_medicinal_two_igview, vid_amsc_medicinal_one_frame)
                    .setVisibilitys(4, vid_amsc_medicinal_one_igview);     // INVISIBLE
        }

        // 设置方案
        vid_amsc_medicinal_recy.setAdapter(formulaAdapter = new MedicinalShopCartFormulaAdapter(bean.formulaSkuList));
        // 切换周数
        changeWeek(isRecuperate ? 1 : selectWeekNumber);
        // 设置关联商品
        if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bean.normalSkuList), vid_amsc_relevant_linear)) {
            // Raises each related item's quantity to its minimum purchase, with values below 1
            // counted as 1. Example: minPurchaseNum 3 and number 1 gives number 3; minPurchaseNum
            // 0 and number 0 keeps 0, because both count as 1.
            for (MedicinalShopCartBean.NormalSkuListBean normalSkuListBean : bean.normalSkuList) {
                if (Math.max(normalSkuListBean.minPurchaseNum, 1) > Math.max(normalSkuListBean.number, 1)) {
                    normalSkuListBean.number = normalSkuListBean.minPurchaseNum;
                }
            }
            // Quantity changes and selection changes in the related list both update the total.
            vid_amsc_relevant_recy.setAdapter(normalAdapter = new MedicinalShopCartRelevantAdapter(bean.normalSkuList).setShopCartOperateListener(new MedicinalShopCartRelevantAdapter.ShopCartOperateListener() {
                @Override
                public void onNumberListener(boolean isChange, MedicinalShopCartBean.NormalSkuListBean bean) {
                    // Only an actual change in quantity updates the total.
                    if (isChange) {
                        // 刷新合计
                        refPrice();
                    }
                }
                @Override
                public void onSelectListener(MedicinalShopCartBean.NormalSkuListBean bean) {
                    // 刷新合计
                    refPrice();
                }
            }));
        }
        // The changeWeek call above priced the cart before the related adapter existed, so the
        // total is computed again here to include it.
        refPrice();
    }

    // 合计价格
    private void refPrice() {
        // The formula price is recomputed whenever the cache holds 0, so a formula that truly
        // costs 0 is recomputed on every call.
        if (formualTotal == 0) formualTotal = formulaAdapter.calculatePrice();
        double price = formualTotal;
        if (CollectionUtils.isNotEmpty(bean.normalSkuList) && normalAdapter != null) price += normalAdapter.calculatePrice();
        // The total is shown as a currency sign followed by ProjectUtils' formatting of the sum.
        TextViewUtils.setText(vid_amsc_total_price_tv, "￥" + ProjectUtils.formatDoubleData(price));
    }

    // 设置和替换
    private void changeWeek(int rate) {
        // User-driven switch, so the adapter's week and the total are updated as well.
        changeWeek(rate, true);
    }
    private void changeWeek(int rate, boolean isToggle) {
        // The week texts are cleared before one is selected, so exactly one of them ends up
        // selected for rate 1 or 2.
        selectWeekNumber = rate;
        ViewHelper.get().setSelected(false, vid_amsc_medicinal_two_tv, vid_amsc_medicinal_one_tv);
        switch (rate) {
            case 1:// 一周
                ViewHelper.get().setSelected(true, vid_amsc_medicinal_one_tv);
                // The gift ad is hidden for one week; it can only show with the two-week option.
                ViewUtils.setVisibility(false, vid_amsc_medicinal_gift_ad_igview);   // 广告
                break;
            case 2:// 两周
                ViewHelper.get().setSelected(true, vid_amsc_medicinal_two_tv);
                // 判断
                if (isRecuperate) {
                    ViewUtils.setVisibility(true, vid_amsc_medicinal_two_igview);    // 选中标识
                } else {// 送药
                    // For customers who are not new, the gift marker with the gift ad and the
                    // plain two-week marker are switched in opposite ways, based on
                    // isMedicinalGift.
                    ViewUtils.reverseVisibilitys(isMedicinalGift, new View[]{
                            vid_amsc_medicinal_gift_igview,                        // 送药标识
                            vid_amsc_medicinal_gift_ad_igview},                    // 送药广告
                            vid_amsc_medicinal_two_igview);
                }
                break;
            default:
                break;
        }
        if (isToggle) {
            // New customers' formulas are always priced for two weeks, even while the one-week
            // option is shown.
            formulaAdapter.setWeekNumber(isRecuperate ? 2 : rate);
            // Clearing the cache makes refPrice read the formula price again for the new week.
            formualTotal = 0;
            // 刷新合计
            refPrice();
        }
    }

}
