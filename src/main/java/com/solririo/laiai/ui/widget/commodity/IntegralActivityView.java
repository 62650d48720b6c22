/*
 * Builds the points-activity block of a commodity detail page from one CommodityDetailBean. The
 * constructor only stores the context, bean and click listener; initView() inflates the layout,
 * binds the annotated fields, fills them in refreshView() and returns the root for the caller to
 * attach. The fields therefore stay null until initView() has run. Taps on the spec row are sent
 * to the listener, and the reason-recommend section is handed to a ReasonRecommendControl along
 * with the bean.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;

import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

public class IntegralActivityView {

    @BindView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_commodity_des)
    TextView mTvCommodityDes;
    @BindView(R.id.commodity_greentag_tv)
    TextView mCommodityGreentagTv;
    @BindView(R.id.rl_commodity_greentag)
    RelativeLayout mRlCommodityGreentag;
    @BindView(R.id.rl_spec) RelativeLayout mRlSpec;
    @BindView(R.id.tv_illustration)
    TextView mTvIllustration;
    @BindView(R.id.vid_reason_recommend_linear)
    LinearLayout vid_reason_recommend_linear;
    @BindView(R.id.vid_recycler) RecyclerView vid_recycler;

    private Context mContext;
    private CommodityDetailBean mBean;
    private CommodityDetailClickListener mListener;
    /**
     * Created with the view object and reused, so every refreshView() passes the same control the
     * current containers and bean.
     */
    private ReasonRecommendControl mReasonRecommendControl = new ReasonRecommendControl();

    public IntegralActivityView(Context context, CommodityDetailBean bean, CommodityDetailClickListener listener) {
        mContext = context;
        mBean = bean;
        mListener = listener;
    }

    /**
     * Binding must come before refreshView(), because refreshView() writes to the bound fields and
     * would hit null references otherwise.
     */
    public View initView(){
        // Inflating with a null parent returns the layout's own root unattached, leaving the
        // caller to add it to a container.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_integral, null);
        ButterKnife.bind(this, mView);
        refreshView();
        return mView;
    }

    /**
     * The activity name goes into the price slot, and the description view is hidden whenever the
     * description is empty.
     */
    private void refreshView() {
        mTvCommodityPrice.setText(mBean.getCommodityActivityName());
        mTvCommodityName.setText(mBean.getCommodityName());
        mTvCommodityDes.setText(mBean.getCommodityDesc());
        ViewUtils.setVisibility(StringUtils.isNotEmpty(mBean.getCommodityDesc()), mTvCommodityDes);
        mTvIllustration.setText(Html.fromHtml(mBean.getActivityDesc()));
        // With no labels the tag text is left as the layout defines it; otherwise each label is
        // prefixed by a check mark and a space and followed by two spaces, so labels A and B
        // become "✓ A  ✓ B  " with a trailing gap.
        if (!CollectionUtils.isEmpty(mBean.getLabels())) {
            StringBuffer labelBuilder = new StringBuffer();
            for (String str : mBean.getLabels()) {
                labelBuilder.append('\u2713' + " ");
                labelBuilder.append(str);
                labelBuilder.append("" + "  ");
            }
            mCommodityGreentagTv.setText(labelBuilder);
        }

        //原因挽留推荐
        mReasonRecommendControl.set(vid_reason_recommend_linear,
                vid_recycler,
                mBean);
    }

    /**
     * The null check lets the view be built without a listener, in which case spec-row taps do
     * nothing.
     */
    @OnClick(R.id.rl_spec)
    public void onViewClicked() {
        if (mListener != null) {
            mListener.onSpecsClick();
        }
    }
}
