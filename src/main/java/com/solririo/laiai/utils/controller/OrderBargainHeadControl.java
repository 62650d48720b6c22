/*
 * Builds the bargain-helper header for the order details screen. init inflates one header view,
 * caches its five avatar and price slots, and looks up the host container in the activity. setData
 * stores the order and its presenter, then renders. Each render hides and empties the container.
 * Only when the order has bargain log entries does it fill the slots, wire a tap that opens the
 * bargain log dialog, and add the header back. init and setData can run in either order, since
 * each renders the order currently stored.
 */
package com.solririo.laiai.utils.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.mvp_architecture.order.OrderDetailsMVP;
import com.solririo.laiai.ui.dialog.BargainLogDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * detail:砍价详情界面控制器
 */
public class OrderBargainHeadControl {

    private Activity activity;
    OrderDetailsMVP.Presenter mPresenter;
    OrderDetailsBean orderDetailsBean;

    /**
     * Replaced on every tap, and the dismiss callback reads this field, so it always refers to the
     * most recently created dialog.
     */
    BargainLogDialog mDialog;  // 砍价记录弹窗

    View headView;
    LinearLayout vid_aod_bargain_linear;

    RelativeLayout vid_iobdh_rela;
    TextView vid_iobdh_record_tv; // 共x个好友
    /**
     * Three parallel five-slot arrays: index i is one position in the row, holding the i-th
     * helper's container, avatar and price.
     */
    LinearLayout[] vid_iobdh_linear = new LinearLayout[5];
    ImageView[] vid_iobdh_head_igview = new ImageView[5];
    TextView[] vid_iobdh_price_tv = new TextView[5];
    TextView vid_iobdh_tips5_tv;

    public void init(Activity mActivity) {
        this.activity = mActivity;
        // Inflated once with no parent and reused on every render; refData attaches it to the host
        // container each time.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_bargain_details_head, null);

        vid_iobdh_rela = (RelativeLayout) headView.findViewById(R.id.vid_iobdh_rela);
        vid_iobdh_record_tv = (TextView) headView.findViewById(R.id.vid_iobdh_record_tv);
        vid_iobdh_linear[0] = (LinearLayout) headView.findViewById(R.id.vid_iobdh_1_linear);
        vid_iobdh_linear[1] = (LinearLayout) headView.findViewById(R.id.vid_iobdh_2_linear);
        vid_iobdh_linear[2] = (LinearLayout) headView.findViewById(R.id.vid_iobdh_3_linear);
        vid_iobdh_linear[3] = (LinearLayout) headView.findViewById(R.id.vid_iobdh_4_linear);
        vid_iobdh_linear[4] = (LinearLayout) headView.findViewById(R.id.vid_iobdh_5_linear);
        vid_iobdh_head_igview[0] = (ImageView) headView.findViewById(R.id.vid_iobdh_head1_igview);
        vid_iobdh_head_igview[1] = (ImageView) headView.findViewById(R.id.vid_iobdh_head2_igview);
        vid_iobdh_head_igview[2] = (ImageView) headView.findViewById(R.id.vid_iobdh_head3_igview);
        vid_iobdh_head_igview[3] = (ImageView) headView.findViewById(R.id.vid_iobdh_head4_igview);
        vid_iobdh_head_igview[4] = (ImageView) headView.findViewById(R.id.vid_iobdh_head5_igview);
        vid_iobdh_price_tv[0] = (TextView) headView.findViewById(R.id.vid_iobdh_price1_tv);
        vid_iobdh_price_tv[1] = (TextView) headView.findViewById(R.id.vid_iobdh_price2_tv);
        vid_iobdh_price_tv[2] = (TextView) headView.findViewById(R.id.vid_iobdh_price3_tv);
        vid_iobdh_price_tv[3] = (TextView) headView.findViewById(R.id.vid_iobdh_price4_tv);
        vid_iobdh_price_tv[4] = (TextView) headView.findViewById(R.id.vid_iobdh_price5_tv);
        vid_iobdh_tips5_tv = (TextView) headView.findViewById(R.id.vid_iobdh_tips5_tv);

        // Looked up in the activity rather than the header, because this is the host slot the
        // header is added into.
        vid_aod_bargain_linear = (LinearLayout) mActivity.findViewById(R.id.vid_aod_bargain_linear);
        // Renders whatever an earlier setData stored; with nothing stored the order is null, so
        // the container just stays hidden and empty.
        refData(orderDetailsBean);
    }

    /**
     * detail:设置
     *
     * @param mPresenter
     * @param mData
     */
    public void setData(OrderDetailsMVP.Presenter mPresenter, OrderDetailsBean mData) {
        // A null order leaves the previous presenter, data and view state untouched.
        if (mData == null) return;

        this.mPresenter = mPresenter;
        this.orderDetailsBean = mData;
        refData(mData);
    }

    /**
     * detail:刷新数据
     */
    private void refData(OrderDetailsBean mData) {
        // Hidden first so that an order without bargain logs ends with no header shown.
        ViewUtils.setVisibility(false, vid_aod_bargain_linear);
        try {
            // Detaches the reused header; addView throws if a child still has a parent, so a
            // second render would fail without this step.
            vid_aod_bargain_linear.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mData != null && CollectionUtils.length(mData.marketingBargainLogList) != 0) {
            List<OrderDetailsBean.MarketingBargainLogListBean> data = mData.marketingBargainLogList;
            // All slots are hidden, then the first min(count, 5) are shown: for example, 3 logs
            // show slots 0 to 2, and 7 logs show all five and set isMore.
            ViewUtils.setVisibilitys(false, vid_iobdh_linear);
            boolean isMore = false;
            int logCount = data.size(); // 有多少好友砍价
            if (logCount <= 1) {
                ViewUtils.setVisibility(true, vid_iobdh_linear[0]);
            } else if (logCount == 2) {
                ViewUtils.setVisibilitys(true, vid_iobdh_linear[0], vid_iobdh_linear[1]);
            } else if (logCount == 3) {
                ViewUtils.setVisibilitys(true, vid_iobdh_linear[0], vid_iobdh_linear[1], vid_iobdh_linear[2]);
            } else if (logCount == 4) {
                ViewUtils.setVisibilitys(true, vid_iobdh_linear[0], vid_iobdh_linear[1], vid_iobdh_linear[2], vid_iobdh_linear[3]);
            } else {
                ViewUtils.setVisibilitys(true, vid_iobdh_linear);
                if (logCount >= 6) {
                    isMore = true; // 超过5个，要显示…
                }
            }

            logCount = data.size(); // 有多少好友砍价
            if (logCount != 0) {
                vid_iobdh_record_tv.setText("共" + logCount + "个好友");
            }

            // 显示其他
            try {
                for (int i = 0; i < logCount; i++) {
                    OrderDetailsBean.MarketingBargainLogListBean item = data.get(i);
                    // Log entry i fills slot i with its avatar and its price followed by 元.
                    GlideUtils.displayDefaultCrop(DevUtils.getContext(), item.userHeadImg, vid_iobdh_head_igview[i]);
                    vid_iobdh_price_tv[i].setText(ProjectUtils.formatDoubleData(item.bargainPrice) + "元");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 显示更多
            if (isMore) {
                try {
                    // Cancels the avatar request just started for slot 4, so it cannot finish
                    // later and overwrite the 'more' image.
                    Glide.with(DevUtils.getContext()).clear(vid_iobdh_head_igview[4]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vid_iobdh_head_igview[4].setImageResource(R.drawable.head_portrait_more);
                // INVISIBLE rather than GONE keeps the fifth slot's space in the layout, so the
                // 'more' image stays aligned with the other avatars.
                ViewUtils.setVisibilitys(View.INVISIBLE, vid_iobdh_tips5_tv, vid_iobdh_price_tv[4]);
            }

            // 点击事件：弹砍价记录弹框
            final OrderDetailsBean orderDetailsBean = mData;
            // The listener covers the whole header row and captures the order from this render.
            vid_iobdh_rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick(1)) {
                        try {
                            // The dialog loads by the bargain order id of the first log entry; the
                            // empty catch swallows any failure to build or show it.
                            mDialog = new BargainLogDialog(activity, orderDetailsBean.marketingBargainLogList.get(0).bargainOrderId);
                            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    mDialog.setPage(1); // 重置页码
                                }
                            });
                            mDialog.show();
                        } catch (Exception e) {
                        }
                    }
                }
            });

            // Reattached only inside this branch, so the header appears just when there are log
            // entries.
            vid_aod_bargain_linear.addView(headView);
            ViewUtils.setVisibility(true, vid_aod_bargain_linear);
        }
    }

}
