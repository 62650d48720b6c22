/*
 * Builds the second version of the grade card pager: one page per entry of the bean's grade growth
 * list. Each page is coloured by the resource assist for its one-based grade index and shows the
 * needed growth, today's growth, a progress bar and an upgrade hint. setBean stores the bean and
 * getCount and instantiateItem read it. Because getItemPosition returns POSITION_NONE, the pager
 * rebuilds every page after a data-set notify. Views are added to the container in
 * instantiateItem, act as their own page keys and are removed in destroyItem.
 */
package com.solririo.laiai.ui.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solririo.laiai.databinding.ItemRvEquityNewBinding;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.common.VipLevelResourceAssist;

import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 权益 2.0
 */
public class NewEquityAdapter extends PagerAdapter {

    private Context                 context;
    private EquityBean              mEquityBean;
    /**
     * Supplies the text colour and the progress drawable for each one-based level index.
     */
    private VipLevelResourceAssist  mResourceAssist;

    public NewEquityAdapter(Context context,  VipLevelResourceAssist resourceAssist) {
        this.context = context;
        this.mResourceAssist = resourceAssist;
    }

    @Override
    public int getCount() {
        // Zero pages until a bean is set; otherwise the grade list size, counted through
        // CollectionUtils.getCount.
        if(mEquityBean == null){
            return 0;
        }else{
            return CollectionUtils.getCount(mEquityBean.gradeGrowthValueVOList);
        }
    }

    /**
     * @param container view的容器，即ViewPager本身
     * @param position  要实例化的View(页面)的索引
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ItemRvEquityNewBinding binding = ItemRvEquityNewBinding.inflate(LayoutInflater.from(context));
        // The entry for this page; the same list also supplies the next entry when the upgrade
        // amount is computed.
        EquityBean.GradeGrowthValueVOListDTO equityModel = mEquityBean.gradeGrowthValueVOList.get(position);
        // Levels are one-based here: page 0 sets image level 1 on the background and icon and
        // takes level 1's colours. The experience bar and current-grade label are shown only for
        // the entry whose isMatchLevel is true.
        ViewHelper.get().setImageLevel(position + 1, binding.vidGradeBg, binding.vidGradeIconIv)
                // 设置颜色
                .setTextColors(mResourceAssist.getTextColorChange(position + 1),
                        binding.vidCurrentGradeTv,
                        binding.vidGradeActivationTv,
                        binding.vidGrowthValueTv,
                        binding.vidVipValueTv,
                        binding.vidGradeUpgradeTv,
                        binding.vidVipTodayTv,
                        binding.vidUnreachTv)

                .setVisibilitys(equityModel.isMatchLevel, binding.vidGradeExperienceBar, binding.vidCurrentGradeTv)
                .setText(StringUtils.getFormatString("需要成长值%d", equityModel.growthValue), binding.vidVipValueTv)
                .setText(StringUtils.getFormatString("+%d", mEquityBean.todayGrowthValue), binding.vidGrowthValueTv);
        // Progress is filled only for the matching entry, with currentGrowthValue as the maximum
        // and growthValue as the progress, e.g. a maximum of 5000 with progress 3200 fills 64%.
        binding.vidGradeExperienceBar.setProgressDrawable(mResourceAssist.getProgressDrawableChange(position + 1));
        if (equityModel.isMatchLevel) {
            binding.vidGradeExperienceBar.setMax(equityModel.currentGrowthValue);
            binding.vidGradeExperienceBar.setProgress(equityModel.growthValue);
        }
        // Missing growth for an unreached grade: this entry's threshold minus the bean's current
        // growth, e.g. 8000 - 6500 = 1500.
        int needGrowth = equityModel.growthValue - mEquityBean.currentGrowthValue;
        int level = mEquityBean.currentGrade + 1;
        // A reached grade hides the unreached label and shows the activation text only while its
        // gradeStatus is 0.
        if (equityModel.grade <= mEquityBean.currentGrade) {
            binding.vidUnreachTv.setVisibility(View.GONE);
            // 1=开启，0=未开启
            ViewHelper.get().setVisibilitys(equityModel.gradeStatus == 0, binding.vidGradeActivationTv);
            // For the real grade, the upgrade amount subtracts this entry's currentGrowthValue
            // (not the bean's) from the next entry's threshold, or from this entry's own threshold
            // at index 8.
            if (equityModel.grade == mEquityBean.realGrade) {
                int upgrade;
                if (position == 8) {
                    upgrade = equityModel.growthValue - equityModel.currentGrowthValue;

                } else {
                    upgrade = mEquityBean.gradeGrowthValueVOList.get(position + 1).growthValue
                            - equityModel.currentGrowthValue;
                }

                // The || short-circuit stops position + 1 from being read on index 8. The hint
                // shows unless the next grade is at or below the current grade and has gradeStatus
                // 0.
                if (position == 8
                        || mEquityBean.gradeGrowthValueVOList.get(position + 1).grade > mEquityBean.currentGrade
                        || mEquityBean.gradeGrowthValueVOList.get(position + 1).gradeStatus != 0) {
                    String str;
                    // Current grade 9 shows the top-grade text instead of an upgrade amount.
                    if (mEquityBean.currentGrade != 9) {
                        str = "还需要" + upgrade + "成长值升级V" + level;
                    } else {
                        str = "已达成最高等级";
                    }
                    binding.vidGradeUpgradeTv.setText(str);
                } else {
                    binding.vidGradeUpgradeTv.setText("已达成该等级");
                }
            } else {
                // A reached grade other than the real one reads as waiting for growth to unfreeze
                // when gradeStatus is 0, and as reached otherwise.
                if (equityModel.gradeStatus == 0) {
                    binding.vidGradeUpgradeTv.setText("成长值解冻即可解锁权益");
                } else {
                    binding.vidGradeUpgradeTv.setText("已达成该等级");
                }
            }
        } else {
            // An unreached grade shows the hint with needGrowth, shows the unreached label and
            // hides the activation text.
            binding.vidGradeUpgradeTv.setText("还需要" + needGrowth + "成长值升级");
            binding.vidUnreachTv.setVisibility(View.VISIBLE);
            ViewHelper.get()
                    .setVisibilitys(false, binding.vidGradeActivationTv)
                    .setVisibilitys(true, binding.vidUnreachTv);
        }
        // Every page gets this listener, which opens the order list with the fixed arguments 3 and
        // true.
        binding.vidGradeActivationTv.setOnClickListener(v -> SkipUtil.skipToOrderListActivity(context,3,true));
        RelativeLayout root = binding.getRoot();
        // Adding the root here pairs with removeView in destroyItem, and the returned root is the
        // key matched in isViewFromObject.
        container.addView(root);
        return root;
    }

    /**
     * @param container ViewPager
     * @param position  要销毁的视图(页面)的索引
     * @param object    要销毁的视图(页面)
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every page forces all pages to be re-created after
        // notifyDataSetChanged, so a new bean refreshes every card.
        return POSITION_NONE;
    }


    //*********************************************************************************************
    // 公有方法
    //*********************************************************************************************

    public boolean isEmptyBean() {
        return mEquityBean == null;
    }

    public EquityBean getBean() {
        return mEquityBean;
    }

    /**
     * Stores the bean without notifying the pager and returns this for chaining, so the caller
     * must still call notifyDataSetChanged.
     */
    public NewEquityAdapter setBean(EquityBean mEquityBean) {
        this.mEquityBean = mEquityBean;
        return this;
    }

}
