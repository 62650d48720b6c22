/*
 * Edits the delivery fee and inventory of one product and records agreement to a fee-terms page.
 * The product bean arrives in the launching intent's "data" extra and is shown at once; the
 * presenter then fetches a fresh copy, which replaces it through onAiaitieInfoBean. Saving needs
 * the agreement box selected and a non-empty delivery price. It builds a JSON body, shows a
 * waiting dialog and calls the presenter, and onAiaitieUpdate hides the dialog and closes the
 * screen on success. The bean field is shared state read by every later step, so initView finishes
 * the activity when no bean can be read.
 */
package com.solririo.laiai.ui.activity.store;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.mvp_architecture.store.StoreAiAiTieEditMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.filter.MoneyValueFilter;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.HtmlUtils;
import dev.utils.common.StringUtils;

import org.json.JSONObject;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 爱爱贴 - 编辑
 */
public class StoreAiAiTieEditActivity extends BaseActivity implements StoreAiAiTieEditMVP.View {

    // ============
    // = 控件声明 =
    // ============
    @BindView(R.id.toolbar) MyToolbar toolbar;
    @BindView(R.id.vid_asae_logo_igview) ImageView vid_asae_logo_igview;
    @BindView(R.id.vid_asae_name_tv) TextView vid_asae_name_tv;
    @BindView(R.id.vid_asae_sell_price_tv) TextView vid_asae_sell_price_tv;
    @BindView(R.id.vid_asae_deliver_price_edit) EditText vid_asae_deliver_price_edit;
    @BindView(R.id.vid_asae_inventory_edit) EditText vid_asae_inventory_edit;
    @BindView(R.id.vid_asae_agreement_linear) LinearLayout vid_asae_agreement_linear;
    @BindView(R.id.vid_asae_agreement_igview) ImageView vid_asae_agreement_igview;

    // ===========
    // = 参数声明 =
    // ===========
    AiaitieInfoBean mAiaitieInfoBean;

    // ============
    // = 自定义类 =
    // ============
    StoreAiAiTieEditMVP.Presenter mPresenter = new StoreAiAiTieEditMVP.Presenter(this);

    // =======================
    // = View 层重载函数方法 =
    // =======================

    @Override
    public int getLayoutRes() {
        return R.layout.activity_store_aiaitie_edit;
    }

    @Override
    public void initView() {
        // Binding must come first, since every step below reads the bound view fields.
        ButterKnife.bind(this);

        // 初始化状态栏, 返回时关闭键盘
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeyboard(StoreAiAiTieEditActivity.this);
                // Finishing through the activity manager by class, right after closing the
                // keyboard.
                ActivityUtils.getManager().finishActivity(StoreAiAiTieEditActivity.class);
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra("data")) {
            // A wrong type in the extra is swallowed and leaves the bean null, which the check
            // below handles.
            try {
                mAiaitieInfoBean = (AiaitieInfoBean) intent.getSerializableExtra("data");
            } catch (Exception e) {
            }
        }

        if (mAiaitieInfoBean == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            // Returning stops refAiaitieInfo and the network request from reading a null bean.
            return;
        }

        // setFilters replaces any filters already on the field with just the money filter.
        vid_asae_deliver_price_edit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // Fills the screen from the intent copy so it is not blank while the fresh copy loads.
        refAiaitieInfo();
        mPresenter.getAiaitieInfoBean(mAiaitieInfoBean.aiaitieId);
        KeyBoardUtils.openKeyboard(vid_asae_deliver_price_edit);
    }

    @Override
    protected void onDestroy() {
        // The keyboard is closed while the window still exists; the presenter is told the view is
        // gone after the activity's own teardown.
        KeyBoardUtils.closeKeyboard(this);
        super.onDestroy();
        mPresenter.destroyView();
    }

    // ===========
    // = 点击事件 =
    // ===========

    @OnClick({
            R.id.vid_asae_agreement_tv,
            R.id.vid_asae_agreement_linear,
            R.id.vid_asae_save_tv,})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 是否同意协议
            case R.id.vid_asae_agreement_linear:{
                // The selected state of this image is the agreement flag that save checks;
                // refAiaitieInfo also sets it from agreementStatus.
                ViewUtils.setSelected(!vid_asae_agreement_igview.isSelected(), vid_asae_agreement_igview);
                break;
            }
            // 支付渠道手续费说明
            case R.id.vid_asae_agreement_tv:{
                // A repeat tap within 200 ms is ignored, so the web page does not open twice.
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                KeyBoardUtils.closeKeyboard(this);
                SkipUtil.skipToWebActivity(this, "支付渠道手续费说明", HttpH5Apis.AIAITIE_AGREEMENT.url());
                break;
            }
            // 保存更新
            case R.id.vid_asae_save_tv:{
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                if (!vid_asae_agreement_igview.isSelected()) {
                    ToastUtils.showShort("请先同意《支付渠道手续费说明》");
                    return;
                }

                String deliverPrice = TextViewUtils.getText(vid_asae_deliver_price_edit);
                // Only the delivery price is required; inventory is sent as typed, even when
                // empty.
                if (TextUtils.isEmpty(deliverPrice)) {
                    ToastUtils.showShort("请设置运费");
                    return;
                }
                String inventory = TextViewUtils.getText(vid_asae_inventory_edit);
                try {
                    JSONObject postJson = new JSONObject();
                    // Always "1", because this point is reached only with the agreement box
                    // selected.
                    postJson.put("agreementStatus", "1");
                    postJson.put("deliverPrice", deliverPrice);
                    postJson.put("inventory", inventory);
                    postJson.put("aiaitieId", mAiaitieInfoBean.aiaitieId);
                    // The dialog is shown before the request and hidden in onAiaitieUpdate
                    // whatever the outcome.
                    showDelayDialog();
                    mPresenter.reqAiaitieUpdate(postJson);
                } catch (Exception e) {
                    // Catches a failure while building the JSON body or starting the request.
                    ToastUtils.showShort("提交失败, 请稍后重试");
                }
                break;
            }
        }
    }

    // =======================
    // = Presenter 回调函数 =
    // =======================

    // 网络加载爱爱贴信息结果
    @Override
    public void onAiaitieInfoBean(boolean isSuccess, AiaitieInfoBean result) {
        if (isSuccess) {
            // On failure the earlier copy, from the intent or a previous load, stays on screen.
            mAiaitieInfoBean = result;
            refAiaitieInfo();
        }
    }

    // 更新爱爱贴信息结果
    @Override
    public void onAiaitieUpdate(boolean isSuccess, String codeMsg) {
        hideDelayDialog();
        // On failure the screen stays open with its input, so the user can try again.
        if (isSuccess) {
            ActivityUtils.getManager().finishActivity(StoreAiAiTieEditActivity.class);
        }
    }

    // =============
    // = 刷新信息 =
    // =============

    // 刷新爱爱贴信息
    private void refAiaitieInfo() {
        // Redraws every view from the current bean; it runs once with the intent copy and again
        // after each successful load.
        GlideUtils.displayRadius(mContext, mAiaitieInfoBean.picUrl, vid_asae_logo_igview, (int) ResourceUtils.getDimension(R.dimen.x10));
        // checkValue falls back to the fixed title when commodityName is empty.
        toolbar.setTitle(StringUtils.checkValue("艾艾贴", mAiaitieInfoBean.commodityName));

        // The four trailing spaces separate the main price from the grey tier text appended after
        // it.
        String sellPriceText = "￥" + ProjectUtils.formatDoubleData(mAiaitieInfoBean.sellPrice) + "    ";
        StringBuilder builder = new StringBuilder();
        int configSize = CollectionUtils.length(mAiaitieInfoBean.priceConfigs);
        // Every tier except the last is written as a "min～max" range followed by ", ". With tiers
        // (1–9) and (min 10), the builder gets the 1～9 text and a comma, then the last tier below.
        // Null entries are skipped along with their separator.
        if (configSize > 1) {
            int lastIndex = configSize - 1;
            for (int i = 0; i < lastIndex; i++) {
                AiaitieInfoBean.PriceConfigsBean priceConfig = mAiaitieInfoBean.priceConfigs.get(i);
                if (priceConfig != null) {
                    builder.append(String.format("购买数量%s～%s件¥%s", priceConfig.min, priceConfig.max, ProjectUtils.formatDoubleData(priceConfig.sellingPrice)));
                    builder.append(", ");
                }
            }
        }
        // The last tier is written as open-ended, "min and above", so its max is never shown.
        AiaitieInfoBean.PriceConfigsBean lastConfig = CollectionUtils.get(mAiaitieInfoBean.priceConfigs, configSize - 1);
        if (lastConfig != null) {
            builder.append(String.format("购买数量%s件及以上¥%s", lastConfig.min, ProjectUtils.formatDoubleData(lastConfig.sellingPrice)));
        }

        // The agreement box is reset from agreementStatus == 1, so a toggle made before the fresh
        // copy arrives is overwritten; the tier text is wrapped in grey #999999.
        ViewHelper.get()
                .setSelected(mAiaitieInfoBean.agreementStatus == 1, vid_asae_agreement_igview)
                .setText(mAiaitieInfoBean.commodityName, vid_asae_name_tv)
                .setHtmlTexts(sellPriceText + HtmlUtils.addHtmlColor(builder.toString(), "#999999"), vid_asae_sell_price_tv);

        // The two input fields are filled only when commodityId is non-zero; otherwise they keep
        // what the user typed.
        if (mAiaitieInfoBean.commodityId != 0) {
            ViewHelper.get()
                    .setText(mAiaitieInfoBean.deliverPrice + "", vid_asae_deliver_price_edit)
                    .setText(mAiaitieInfoBean.inventory + "", vid_asae_inventory_edit);
        }
    }
}
