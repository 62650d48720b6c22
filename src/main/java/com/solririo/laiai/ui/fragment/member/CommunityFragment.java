/*
 * Shows the member community tab for one grade. The factory stores the grade and a perform flag,
 * onCreate restores them from the arguments, and initData asks the presenter for equity details
 * with code 4. When isPerform is 0, a locked view with an upgrade prompt is shown. Otherwise the
 * header is shown and the coupon callback fills its images from the first returned item. Both the
 * locked image and the header open the grade-specific web page through levelStatusClick and
 * shareWeb.
 */
package com.solririo.laiai.ui.fragment.member;

import android.os.Bundle;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentCommunityBinding;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.mvp_architecture.member.EquityDetailsMVP;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ShareUtils;

import dev.DevUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 会员-社群
 */
public class CommunityFragment extends BaseViewBindingMVPFragment<FragmentCommunityBinding, EquityDetailsMVP.Presenter>
        implements EquityDetailsMVP.View {
    private List<String> image = new ArrayList<>();
    /**
     * Member grade. Values 1 to 9 map to a page URL, and the value also appears in the upgrade
     * prompt.
     */
    private int currentGrade;
    /**
     * 0 selects the locked view; any other value shows the header.
     */
    private int isPerform;


    public static CommunityFragment getCommunityFragment(int currentGrade, int isPerform) {
        CommunityFragment fragment = new CommunityFragment();
        fragment.currentGrade = currentGrade;
        fragment.isPerform = isPerform;
        Bundle args = new Bundle();
        args.putInt("currentGrade", currentGrade);
        args.putInt("isPerform", isPerform);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever the factory
            // set.
            currentGrade = getArguments().getInt("currentGrade", currentGrade);
            isPerform = getArguments().getInt("isPerform", isPerform);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // request code 4 = equity details
        mPresenter.getCoupon(4, currentGrade);
        if (isPerform == 0) {
            binding.ivNull.setVisibility(View.VISIBLE);
            binding.tvNoCurrent.setVisibility(View.VISIBLE);
            // For example, grade 3 produces the prompt "升级V3可加入社群".
            binding.tvNoCurrent.setText("升级V" + currentGrade + "可加入社群");
            binding.ivNull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    levelStatusClick();
                }
            });
        } else {
            binding.rlHeader.setVisibility(View.VISIBLE);
            mPresenter.getCoupon(4, currentGrade);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public EquityDetailsMVP.Presenter createPresenter() {
        return new EquityDetailsMVP.Presenter(this);
    }

    @Override
    public void coupon(boolean success, List<EquityDetailsBean> equityDetailsBean) {
        if (success) {
            // Keeps the latest successful result in the package-visible field below; failures
            // leave it unchanged.
            this.equityDetailsBean = equityDetailsBean;
            // Only the first element's header and rule images are displayed.
            if (CollectionUtils.isNotEmpty(equityDetailsBean)) {
                GlideUtils.displayNoCrop(DevUtils.getContext(),
                        equityDetailsBean.get(0).drainageAppUrl, binding.ivHeader);
                GlideUtils.displayNoCrop(DevUtils.getContext(), equityDetailsBean.get(0).remarkPic, binding.ivRule);
            }
            // The header click is attached on every successful response, even an empty one, but
            // never on failure.
            binding.rlHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    levelStatusClick();
                }
            });

        }
    }

    private void levelStatusClick() {
        // Grades outside 1 to 9 match no case, so the click does nothing.
        switch (currentGrade) {
            case 1:
                shareWeb(HttpH5Apis.MEMBER_ONE.url());
                break;
            case 2:
                shareWeb(HttpH5Apis.MEMBER_TWO.url());
                break;
            case 3:
                shareWeb(HttpH5Apis.MEMBER_THREE.url());
                break;
            case 4:
                shareWeb(HttpH5Apis.MEMBER_FOUR.url());
                break;
            case 5:
                shareWeb(HttpH5Apis.MEMBER_FIVE.url());
                break;
            case 6:
                shareWeb(HttpH5Apis.MEMBER_SIX.url());
                break;
            case 7:
                shareWeb(HttpH5Apis.MEMBER_SEVEN.url());
                break;
            case 8:
                shareWeb(HttpH5Apis.MEMBER_EIGHT.url());
                break;
            case 9:
                shareWeb(HttpH5Apis.MEMBER_NINE.url());
                break;
        }
    }

    List<EquityDetailsBean> equityDetailsBean;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_community;
    }

    private void shareWeb(String url) {
        // The URL is encoded so its own ? and & characters do not split the outer query string of
        // the page path.
        ShareUtils.openMinApp(String.format("pages/web?shopId=%s&url=%s", ProjectObjectUtils.getShopId(),
                StringUtils.urlEncode(url)));
    }
}
