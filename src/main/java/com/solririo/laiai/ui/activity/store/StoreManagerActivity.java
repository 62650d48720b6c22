/*
 * Shows the store's header and its list of aiaitie items, and lets the user put items up for sale
 * or take them down. A presenter does the network work and calls back through the View methods,
 * and each of those callbacks hides the loading dialog. Shop details are cached in
 * ProjectObjectUtils: onResume redraws the header from that cache and then asks the presenter to
 * refresh both the details and the list. Header taps open the settings screen, or open a mini
 * program for the shop after the user confirms in a dialog.
 */
package com.solririo.laiai.ui.activity.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.mvp_architecture.store.StoreManagerMVP;
import com.solririo.laiai.ui.adapter.store.StoreManagerAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.bean.ShopDetailInfo;
import ys.core.project.utils.ProjectObjectUtils;

public class StoreManagerActivity
        extends BaseActivity
        implements
        StoreManagerMVP.View {

    /**
     * Created in the constructor and released in onDestroy through destroyView, so it lives
     * exactly as long as the activity.
     */
    StoreManagerMVP.Presenter mPresenter;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_asm_recy)
    RecyclerView vid_asm_recy;
    @BindView(R.id.vid_asm_store_logo_igview)
    ImageView vid_asm_store_logo_igview;
    @BindView(R.id.vid_asm_store_name_tv)
    TextView vid_asm_store_name_tv;
    @BindView(R.id.vid_asm_store_intro_tv)
    TextView vid_asm_store_intro_tv;
    StoreManagerAdapter storeManagerAdapter;
    /**
     * Comes from the boolean intent extra "data"; when it is true, initView shows an information
     * dialog instead of the loading dialog.
     */
    boolean integral;

    public StoreManagerActivity() {
        mPresenter = new StoreManagerMVP.Presenter(this);
        integral = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_store_manager;
    }

    @Override
    public void initView() {
        integral = getIntent().getBooleanExtra("data", false);

        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("艾艾贴").setOnBackClickListener(this);

        // The adapter reports the tapped item and an action type: 0 takes the item down, and any
        // other value puts it up. The loading dialog shown first is hidden in onAiaitieSoldout or
        // onAiaitiePutaway.
        vid_asm_recy.setAdapter(storeManagerAdapter = new StoreManagerAdapter(this, new DevCallback<AiaitieInfoBean>() {
            @Override
            public void callback(AiaitieInfoBean aiaitieInfoBean, int type) {
                showDelayDialog();
                if (type == 0) {
                    mPresenter.reqAiaitieSoldout(aiaitieInfoBean.aiaitieId);
                } else {
                    mPresenter.reqAiaitiePutaway(aiaitieInfoBean.aiaitieId);
                }
            }
        }));

        // The flag is cleared right after it is read. This branch shows only a left button, with
        // the right one hidden, and no loading dialog is opened in this branch.
        if (integral) {
            integral = false;
            float y10 = ResourceUtils.getDimension(R.dimen.x10);
            float y30 = ResourceUtils.getDimension(R.dimen.x30);
            
            new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                
                @Override
                public void onRight(OperateDialog dialog) {

                }
                
                @Override
                public void onLeft(OperateDialog dialog) {
                    super.onLeft(dialog);
                }
            }).setContentMargin(0, y30, 0, 0)
            .setTipsMargin(0, y10, 0, y10)
            .setContent("分享艾艾贴")
            .setTips("完成交易即可兑换")
            .setTipsColor(ResourceUtils.getColor(R.color.color_333333))
            .setTipsSize(R.dimen.x30)
            .goneRight()
            .setLeftText("我知道了")
            .setLeftTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
            .setContentTextSize(R.dimen.x30)
            .setContentLineSpacingAndMultiplier(0, 1.425f)
            .show();
        } else {
            // Hidden by refreshDetail or onAiaitieInfoBeans, which answer the requests made in
            // onResume.
            showDelayDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Draws the cached shop info first, so the header is filled in right away, before the
        // fresh data arrives.
        reRefreshUI();

        mPresenter.getStoreDetail();
        mPresenter.getAiaitieInfoBeans();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    @Override
    @OnClick({R.id.vid_asm_store_rela, R.id.vid_asm_look_store_tv})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.vid_asm_store_rela:
                // Ignores a second tap on this view that comes within 200 ms.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    SkipUtil.skipToStoreDetailsSettingsActivity(this);
                }
                break;
            case R.id.vid_asm_look_store_tv:
                // The mini-program link needs shopId from the cached info. If nothing is cached
                // yet, the user sees a toast and a new fetch starts, so a later tap can succeed.
                final ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
                if (shopDetailInfo == null) {
                    ToastUtils.showShort("获取店铺信息中");
                    mPresenter.getStoreDetail();
                    return;
                }

                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    new OperateDialog(this, new OperateDialog.ButtonOnClick() {

                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            try {
                                // Any exception from opening the mini program is caught and
                                // dropped, so a failure leaves the screen as it was.
                                ShareUtils.openMinApp(String.format("pages/index?shopId=%s", shopDetailInfo.shopId));
                            } catch (Exception e) {}
                        }
                    }).setContent("确定访问优市小程序？")
                            .show();
                }
                break;
        }
    }

    @Override
    public void refreshDetail(boolean success, ShopDetailInfo info) {
        // The loading dialog is hidden whatever the outcome. The cache and header change only when
        // the call succeeded and returned data.
        hideDelayDialog();
        if (success && info != null) {
            ProjectObjectUtils.refShopDetailInfo(info);
            reRefreshUI();
        }
    }

    @Override
    public void onAiaitieInfoBeans(boolean success, List<AiaitieInfoBean> aiaitieInfoBeans) {
        hideDelayDialog();
        if (success) {
            // On failure the adapter keeps the list it already has.
            storeManagerAdapter.setNewData(aiaitieInfoBeans);
        }
    }

    @Override
    public void onAiaitiePutaway(boolean success, int position, String msg) {
        hideDelayDialog();
        if (success) {
            // Marks the row with status 1 right away, then reloads the whole list so that rows
            // match what the server returns. The reload does not open the loading dialog.
            storeManagerAdapter.changeStatus(position, 1);
            mPresenter.getAiaitieInfoBeans();
        }
    }

    @Override
    public void onAiaitieSoldout(boolean success, int position, String msg) {
        hideDelayDialog();
        if (success) {
            // Sold-out rows are marked with status 2, followed by the same full reload.
            storeManagerAdapter.changeStatus(position, 2);
            mPresenter.getAiaitieInfoBeans();
        }
    }

    /**
     * Does nothing while no shop info is cached, which leaves the layout's defaults in place.
     */
    private void reRefreshUI() {
        final ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
        if (shopDetailInfo != null) {
            // An empty logo URL shows a local placeholder image; otherwise the logo is loaded with
            // rounded corners whose radius comes from the x10 dimension.
            if (TextUtils.isEmpty(shopDetailInfo.logoUrl)) {
                vid_asm_store_logo_igview.setImageResource(R.drawable.poster_umart);
            } else {
                GlideUtils.displayRadius(mContext, shopDetailInfo.logoUrl, vid_asm_store_logo_igview, (int) ResourceUtils.getDimension(R.dimen.x10));
            }

            // The name falls back to the current user's phone and the intro falls back to a fixed
            // slogan when the shop values are empty.
            ViewHelper.get()
                    .setText(StringUtils.checkValue(ProjectObjectUtils.getCurUserPhone(), shopDetailInfo.shopName)
                            , vid_asm_store_name_tv)
                    .setText(StringUtils.checkValue("爱健康 懂生活 会赚钱", shopDetailInfo.shopIntro)
                            , vid_asm_store_intro_tv);
        }
    }
}
