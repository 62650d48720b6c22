/*
 * Shows one crowdfunding project that is passed in as the serializable argument
 * "crowdfunding_detail". initView binds the views, reads the bean, hands it to a tabbed pager
 * adapter, starts an image banner and fills the header texts in loadUi. App bar offset changes are
 * forwarded as a positive distance to the hosting CrowdfundingDetailActivity, so the fragment only
 * works inside that activity. A click on the tier row opens a grade screen. A click on the person
 * row builds a bottom dialog with the creator's profile, a phone-call button and qualification
 * images, and later clicks reuse that dialog.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.ui.activity.crowdfunding.CrowdfundingDetailActivity;
import com.solririo.laiai.ui.adapter.ImageAdapter;
import com.solririo.laiai.ui.adapter.crowdfunding.CrowdfundingAdapter;
import com.solririo.laiai.ui.dialog.BottomDialog;
import com.solririo.laiai.ui.holder.BannerHolderView;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.PhoneUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.List;

public class CrowdfundingDatailFragment extends BaseFragmentToLazyLoad {

    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.commodity_des_tv)
    TextView mCommodityDesTv;
    @BindView(R.id.presenter_amount_tv)
    TextView mPresenterAmountTv;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.progress_tv)
    TextView mProgressTv;
    @BindView(R.id.progress_rl)
    RelativeLayout mProgressRl;
    @BindView(R.id.amount_tv)
    TextView mAmountTv;
    @BindView(R.id.person_tv)
    TextView mPersonTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.commodity_rl)
    RelativeLayout mCommodityRl;
    @BindView(R.id.rank_tv)
    TextView mRankTv;
    @BindView(R.id.rankamount_tv)
    TextView mRankamountTv;
    @BindView(R.id.rank_rl)
    RelativeLayout mRankRl;
    @BindView(R.id.head_iv)
    RoundImageView mHeadIv;
    @BindView(R.id.person_rl)
    RelativeLayout mPersonRl;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout mCoordinatorlayout;
    @BindView(R.id.commodity_name_tv)
    TextView mCommodityNameTv;
    @BindView(R.id.alreadyamount_tv)
    TextView mAlreadyamountTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.timedes_tv)
    TextView mTimedesTv;
    /**
     * Set by initView and used once in onDestroyView; calling unbind on it a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;

    //众筹详情
    private CrowdfundingDetailBean mDetailBean;

    @Override
    protected int setContentView() {
        return R.layout.fragment_crowdfundingdetail;
    }

    /**
     * Does nothing on lazy load, because all content comes from the arguments that initView reads.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // Binding must run first, because every later step in initView reads the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);

        //实体化实例
        mDetailBean = (CrowdfundingDetailBean) getArguments().getSerializable("crowdfunding_detail");

        // Uses the child fragment manager, so the pager's pages are nested inside this fragment
        // and follow its lifecycle.
        CrowdfundingAdapter crowdfundingAdapter = new CrowdfundingAdapter(getChildFragmentManager(), mDetailBean);

        mViewpager.setAdapter(crowdfundingAdapter);

        mTablayout.setViewPager(mViewpager);

        initBanner();

        loadUi();

        // The offset is 0 when the bar is fully expanded and grows negative as it collapses, so
        // Math.abs gives the scrolled distance. The cast throws ClassCastException under any other
        // host activity.
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                ((CrowdfundingDetailActivity)mActivity).onScrollChange(Math.abs(i));
            }
        });
    }

    /**
     * 加载UI
     */
    private void loadUi() {
        mCommodityNameTv.setText(StringUtils.checkValue(mDetailBean.getName()));
        mCommodityDesTv.setText(StringUtils.checkValue(mDetailBean.getSummary()));
        mAlreadyamountTv.setText(ProjectUtils.formatDouble(mDetailBean.getPayAmount()));
        // Stays 0 if the calculation below throws.
        int percent = 0;
        try {
            // The math is done in double, so a zero goal gives Infinity, or NaN when the paid
            // amount is also zero, instead of an exception. The int cast turns these into
            // Integer.MAX_VALUE or 0. Example: paid 250 with goal 1000 gives 25.
            percent = (int) (mDetailBean.getPayAmount() * 100.0 / mDetailBean.getGoalAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bar is capped at 100 and the label at 999. For example, 150 fills the bar and shows
        // "150%", while 1200 fills the bar and shows "999%".
        mProgress.setProgress(percent > 100 ? 100 : percent);
        mProgressTv.setText(percent > 999 ? "999%" : percent + "%");

        // The track width is the screen width minus two x20 insets, and widthtv is half the span
        // the label is kept within.
        int width = ScreenUtils.getScreenWidth() - (int) DevUtils.getContext().getResources().getDimension(R.dimen.x20) * 2;

        int widthtv = (int) DevUtils.getContext().getResources().getDimension(R.dimen.x30);

        // Multiplying before dividing keeps integer precision. With width 1000 and widthtv 30: 25%
        // gives 250-30=220, and 2% gives -10, which is clamped to 0. At 100% the result is 970,
        // and since 970+60>1000 it becomes 940, so the label stays inside the track.
        int left = (percent > 100 ? 100 : percent) * width / 100 - widthtv;

        if (left >= 0) {
            left = left + widthtv * 2 > width ? width - widthtv * 2 : left;
        } else {
            left = 0;
        }

        // The cast requires mProgressTv to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressTv.getLayoutParams();

        layoutParams.leftMargin = left;

        mProgressTv.setLayoutParams(layoutParams);

        mAmountTv.setText(ProjectUtils.formatDouble(mDetailBean.getGoalAmount()));

        mPersonTv.setText("" + mDetailBean.getRaisedNumber());

        // A null or empty tier list shows zero tiers and leaves the starting-price text as it was
        // in the layout.
        if (mDetailBean.getStairs() != null && mDetailBean.getStairs().size() > 0) {
            mRankamountTv.setText(mDetailBean.getSalePrice() + "起");
            mRankTv.setText("项目档次(共" + mDetailBean.getStairs().size() + "档)");
        } else {
            mRankTv.setText("项目档次(共0档)");
        }

        // Status 0 shows the start time. Any other status shows the remaining time, or "已结束"
        // (ended) when that time is not positive.
        if (mDetailBean.getResultStatus() == 0) {
            mTimeTv.setText(StringUtils.checkValue(ProjectUtils.formatStringDate(mDetailBean.getStartTime())));
            mTimedesTv.setText("开始时间");
        } else {
            if (mDetailBean.getRemainingTime() > 0) {
                // The remaining time is divided by 1000 before formatLongTime formats it.
                mTimeTv.setText(StringUtils.checkValue(ProjectUtils.formatLongTime(mDetailBean.getRemainingTime() / 1000)));
                mTimedesTv.setText("剩余时间");
            } else {
                mTimeTv.setVisibility(View.GONE);
                mTimedesTv.setText("已结束");
            }
        }

        GlideUtils.display(DevUtils.getContext(), mDetailBean.getUserHeadImg(), mHeadIv);

        mNameTv.setText(StringUtils.checkValue(mDetailBean.getUserName()));

    }


    /**
     * The banner is set up only when the image list is non-null, so a null list leaves it empty
     * and not turning.
     */
    private void initBanner() {
        if (mDetailBean.getDetailImgs() != null) {
            //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
            mBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.image;
                }
            }, mDetailBean.getDetailImgs()).setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked}).setPointViewVisible(true);

            // Auto-turning runs with an interval of 4000.
            mBanner.startTurning(4000);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and both click listeners after the base class has
        // destroyed the view.
        unbinder.unbind();
    }

    /**
     * Created on the first person-row click and kept, so its views are looked up and filled only
     * once.
     */
    private BottomDialog mPersondiaolog;

    @OnClick({R.id.rank_rl, R.id.person_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rank_rl:
                // Passes the whole bean on to the tier screen.
                SkipUtil.skipToCrowdfundingGradeActivity(mActivity, mDetailBean);
                break;
            case R.id.person_rl:
                if (mPersondiaolog == null) {
                    // The dialog is shown before its views are looked up and filled. This branch
                    // runs only once, and later clicks go to show() in the else branch.
                    mPersondiaolog = new BottomDialog(mActivity, R.layout.dialog_crowdfunding_person);

                    mPersondiaolog.show();

                    ImageView head_image = mPersondiaolog.findViewById(R.id.personhead_iv);
                    GlideUtils.display(DevUtils.getContext(), mDetailBean.getUserHeadImg(), head_image);
                    TextView userName = mPersondiaolog.findViewById(R.id.personname_tv);
                    userName.setText(StringUtils.checkValue(mDetailBean.getUserName()));
                    ImageView contacts_iv = mPersondiaolog.findViewById(R.id.close_iv);
                    contacts_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPersondiaolog.dismiss();
                        }
                    });
                    TextView telephone_tv = mPersondiaolog.findViewById(R.id.telephone_tv);
                    telephone_tv.setText(StringUtils.checkValue(mDetailBean.getUserMobile()));
                    ImageView telephone_iv = mPersondiaolog.findViewById(R.id.telephone_iv);
                    TextView describe_tv = mPersondiaolog.findViewById(R.id.describe_tv);
                    // Html.fromHtml renders any HTML markup in the description as styled text, not
                    // as raw tags.
                    describe_tv.setText(Html.fromHtml(StringUtils.checkValue(mDetailBean.getUserDesc())));
                    telephone_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The CALL_PHONE permission is requested at runtime on each tap. Only
                            // onGranted dials, and a denial does nothing.
                            DevPermissionEngine.getEngine().request(mActivity, new String[]{"android.permission.CALL_PHONE"},
                                    new IPermissionEngine.Callback() {
                                        @Override
                                        public void onGranted() {
                                            PhoneUtils.call(mDetailBean.getUserMobile());
                                        }

                                        @Override
                                        public void onDenied(List<String> dangerLacks, List<String> dangerForbids, List<String> normalForbids) {

                                        }
                                    });
                        }
                    });

                    RecyclerView image_rv = mPersondiaolog.findViewById(R.id.person_rv);
                    // Qualification images are laid out four per row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity,4);

                    image_rv.setLayoutManager(gridLayoutManager);
                    ImageAdapter imageAdapter = new ImageAdapter(mActivity, mDetailBean.getQualifiImgs());
                    image_rv.setAdapter(imageAdapter);
                } else {
                    mPersondiaolog.show();
                }

                break;
        }
    }

}
