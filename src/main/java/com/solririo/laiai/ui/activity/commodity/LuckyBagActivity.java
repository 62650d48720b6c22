/*
 * Shows the lucky-bag event page, where a user sees sign-in and spending progress toward a target,
 * counts down to the sale, and buys a listed item. The presenter delivers info through
 * getLuckyBagInfo and product pages through getLuckyBagCommodity. getLuckyBagInfo turns the info's
 * purchase status into activityState and passes that state to the adapter. Item clicks branch on
 * activityState and, only in state 2, go to settleOrder. The info is fetched again on each resume,
 * on pull-to-refresh and when the countdown ends, so a state change redraws the screen.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityLuckybagBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.LuckyInfoBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.commodity.LuckyBagMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.commodity.LuckyBagAdapter;
import com.solririo.laiai.ui.dialog.LuckyBagDialog;
import com.solririo.laiai.ui.dialog.RuleDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LuckyBagActivity extends BaseViewBindingActivity<ActivityLuckybagBinding> implements LuckyBagMVP.View{

    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and goes up by one only
     * after a non-empty page arrives.
     */
    private int page = 1;
    private LuckyInfoBean mBean;
    private LuckyBagAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<CommodityBean> mList = new ArrayList<>();
    /**
     * Click state set in getLuckyBagInfo: 0 counting down, 1 targets not met, 2 may buy, 3 already
     * bought, 4 ended.
     */
    private int activityState = 0;
    private LuckyBagMVP.Presenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_luckybag;
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter = new LuckyBagMVP.Presenter(this);
        // The type value comes back to getLuckyBagCommodity, where 10 replaces the list and 11
        // appends to it.
        mPresenter.getLuckyBagCommodity(page,10);
        ListenerUtils.setOnClicks(this, binding.vidAblSignRl, binding.vidAlbBuyRl, binding.vidAlbRuleTv, binding.albTitle.backIv);
        ProjectUtils.initStatusBar(binding.albTitle.viewStatusBar);
        binding.albTitle.titleTv.setText("1元福袋");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the page in `page` and appends it, because type 11 does not clear the
                // list.
                mPresenter.getLuckyBagCommodity(page,11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more may have been turned off when the last page arrived, so it is turned
                // back on before reloading from page 1.
                binding.refresh.setEnableLoadMore(true);
                mPresenter.getLuckyBagInfo();
                mPresenter.getLuckyBagCommodity(page,10);
            }
        });
        mAdapter = new LuckyBagAdapter(mContext,mList);
        binding.vidAlbRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.vidAlbRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LuckyBagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                // Clicks do nothing until the first info response has set mBean.
                if(mBean == null) return;
                switch (activityState){
                    case 0: //准备中
                        // During the countdown, a user who has not yet met either target sees the
                        // dialog with the spending target. A user who has met both only gets a
                        // toast.
                        if(mBean.getConsumptionStatus() == 0
                                || mBean.getSignStatus() == 0){
                            LuckyBagDialog dialog = new LuckyBagDialog(mContext,mBean.getConsumptionTarget());
                            dialog.show();
                        }else{
                            ToastUtils.showShort("抢购时间未开始");
                        }
                        break;
                    case 1: //未满足条件
                        ToastUtils.showShort("抱歉，未满足抢购条件");
                        break;
                    case 2: //可抢购
                        // Only state 2 creates an order. State 4 has no case, so clicks after the
                        // event ends do nothing.
                        settleOrder(bean);
                        break;
                    case 3: //已抢购过
                        ToastUtils.showShort("每人限抢"+mBean.getLimitNum()+"个商品");
                        break;
                }
            }
        });
    }

    /**
     * 去结算
     * @param bean
     */
    private void settleOrder(CommodityBean bean){
        JSONObject params = HttpJSONUtils.getSettleByGoods(false,bean.specId,1,bean.commodityId,8);
        // The waiting dialog is hidden in both callbacks, so it closes whether settling succeeds
        // or fails.
        showDelayDialog();
        OrderUnificationMVP.orderSettle(params, OrderSettleItem.OrderType.LUCKY_BAG, new OrderUnificationMVP.OrderSettleCallBack() {
            @Override
            public void onSuccess(OrderSettleBean bean, OrderSettleItem item) {
                hideDelayDialog();
                // The response may arrive after the user has left, so navigation happens only
                // while the activity is not finishing.
                if(LuckyBagActivity.this != null && !LuckyBagActivity.this.isFinishing()){
                    SkipUtil.skipToOrderConfirmActivity(mContext,item);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                hideDelayDialog();
                OrderConfirmActivity.orderError(LuckyBagActivity.this,errorCode,errorMsg);
            }
        }, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.vid_abl_sign_rl:  //继续签到
                SkipUtil.skipToIntegralExchangeMainActivity(mContext);
                break;
            case R.id.vid_alb_buy_rl:   //去消费
                SkipUtil.skipToMainActivity(mContext);
                break;
            case R.id.vid_alb_rule_tv:  //活动规则
                // The rule text comes from the loaded info, so the button does nothing before that
                // arrives.
                if(mBean == null) return;
                RuleDialog dialog = new RuleDialog(mContext);
                dialog.show();
                dialog.setContent(mBean.getRemark());
                dialog.setSureClick(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    public void getLuckyBagInfo(LuckyInfoBean mBean) {
        if(mBean == null) return;
        this.mBean = mBean;
        binding.vidAlbSigndayTv.setText(mBean.getSignedDay() +"");
        binding.vidAlbTotaldayTv.setText(mBean.getSignTargetDay() +"");

        binding.vidAlbBuyTv.setText(ProjectUtils.formatDouble(mBean.getConsumptioned()));
        binding.vidAlbTotalbuyTv.setText(ProjectUtils.formatDouble(mBean.getConsumptionTarget()));

        if(mBean.getPurchaseStatus() == 1){ //准备中
            // Purchase status 1 maps to state 0. Status values other than 1, 2 and 3 leave
            // activityState and the adapter as they were.
            activityState = 0;
            mAdapter.setState(0);
            binding.vidAlbStatusTv.setText("距离开抢还剩");
            binding.vidAlbTimeLl.setVisibility(View.VISIBLE);
            // Cancelling first keeps two timers from writing to the same countdown views when info
            // is fetched again.
            if(mTimer != null)mTimer.cancel();
            mTimer = new Timer(mBean.getRemainingTime() , 1000);
            mTimer.start();
        }else if(mBean.getPurchaseStatus() == 2){ //抢购开始
            binding.vidAlbStatusTv.setText("抢拍开始，先到先得");
            binding.vidAlbTimeLl.setVisibility(View.GONE);
            binding.vidAblSignstateIv.setVisibility(View.VISIBLE);
            binding.vidAblBuystateIv.setVisibility(View.VISIBLE);
            binding.vidAblSignstateIv.setImageResource(mBean.getSignStatus() == 1 ?
                    R.drawable.fudai_card_dabiao : R.drawable.fudai_card_dis_dabiao);
            binding.vidAblBuystateIv.setImageResource(mBean.getConsumptionStatus() == 1 ?
                    R.drawable.fudai_card_dabiao : R.drawable.fudai_card_dis_dabiao);
            // Both targets must have status 1. Then the purchased flag picks state 2 or 3. For
            // example, sign 1, spend 1 and not yet purchased gives 2, while sign 1 and spend 0
            // gives 1.
            if(mBean.getSignStatus() == 1 && mBean.getConsumptionStatus() == 1){ //任务达标
                if(!mBean.getHasPurchased()){
                    activityState = 2;
                }else activityState = 3;
            }else{
                activityState = 1;
            }
            mAdapter.setState(activityState);
        }else if(mBean.getPurchaseStatus() == 3){ //已结束
            binding.vidAlbStatusTv.setText("活动已结束");
            binding.vidAlbTimeLl.setVisibility(View.GONE);
            binding.vidAblSignstateIv.setVisibility(View.VISIBLE);
            binding.vidAblBuystateIv.setVisibility(View.VISIBLE);
            binding.vidAblSignstateIv.setImageResource(mBean.getSignStatus() == 1 ?
                    R.drawable.fudai_card_dabiao : R.drawable.fudai_card_dis_dabiao);
            binding.vidAblBuystateIv.setImageResource(mBean.getConsumptionStatus() == 1 ?
                    R.drawable.fudai_card_dabiao : R.drawable.fudai_card_dis_dabiao);
            // State 4 has no branch in the click handler, so item clicks are ignored.
            activityState = 4;
            mAdapter.setState(activityState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up sign-in or spending progress made on the screens that
        // the buttons open.
        mPresenter.getLuckyBagInfo();
    }

    @Override
    public void getLuckyBagCommodity(CommodityListBean bean, int type) {
        // Both indicators stop before the empty check, so a failed or empty response still ends
        // the spinner.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        // A null or empty result returns early, so the list is not cleared and page does not
        // advance.
        if(bean == null || !CollectionUtils.isNotEmpty(bean.getList())) return;
        if(type == 10){ //下拉刷新
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // Moves to the next page only after a non-empty page, so a load-more after an empty
        // response asks for the same page again.
        page ++ ;
        if(bean.isLastPage()){
            binding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Current countdown. It is replaced on each status-1 info response and cancelled in onDestroy.
     */
    Timer mTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views of a destroyed activity and from starting
        // another info request.
        if(mTimer != null) mTimer.cancel();
    }

    class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits whole seconds into days, hours, minutes and seconds, and pads the last three
            // to two digits. For example, 90061000 ms gives 90061 s: 1 day, then 3661 s gives hour
            // 01, minute 01 and second 01.
            long sec = millisUntilFinished / 1000;
            binding.vidAlbDayTv.setText(sec / (60 * 60 * 24) + "");
            binding.vidAlbHourTv.setText(sec % (60 * 60 * 24) / (60 * 60)  < 10 ? "0"+(sec % (60 * 60 * 24) / (60 * 60)) : (sec % (60 * 60 * 24) / (60 * 60))+"");
            binding.vidAlbMinuteTv.setText(sec % (60 * 60) / 60 < 10 ? "0"+ (sec % (60 * 60) / 60) : (sec % (60 * 60) / 60)+"" );
            binding.vidAlbSecondTv.setText(sec % 60 < 10 ? "0"+(sec % 60) : (sec % 60)+"");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the info is fetched again so the new purchase status
            // replaces the countdown.
            mPresenter.getLuckyBagInfo();
        }
    }
}
