/*
 * Builds one pager page per entry of the bean's grade growth list, showing the growth needed for
 * that grade and a status card that depends on how the entry's grade compares with the bean's
 * current and real grades. The bean comes in through setBean and is read by getCount and
 * instantiateItem, so a caller sets it and then notifies the pager. Because getItemPosition
 * reports every page as gone, that notify rebuilds all pages. Each page's root view is added to
 * the container when created, is itself the page key checked by isViewFromObject, and is removed
 * in destroyItem.
 */
package com.solririo.laiai.ui.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemRvEquityBinding;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.common.CollectionUtils;

/**
 * detail: 权益
 *
 */
public class EquityAdapter extends PagerAdapter {

    private Context                 context;
    /**
     * Source of all page data; null until setBean is called, which makes getCount return zero
     * pages.
     */
    private EquityBean              bean;

    public EquityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Zero pages while no bean is set; otherwise the size of the bean's grade list, counted
     * through CollectionUtils.getCount.
     */
    @Override
    public int getCount() {
        if(bean == null){
            return 0;
        }else{
            return CollectionUtils.getCount(bean.gradeGrowthValueVOList);
        }
    }

    /**
     * @param container view的容器，即ViewPager本身
     * @param position  要实例化的View(页面)的索引
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without a parent, so the root is attached only by the container.addView call at
        // the end of this method.
        ItemRvEquityBinding rvItemBinding = ItemRvEquityBinding.inflate(LayoutInflater.from(context));//加载布局
        // The drawable level is the zero-based page index, so page 0 shows level 0 and page 3
        // shows level 3.
        rvItemBinding.ivLevel.getDrawable().setLevel(position);
        rvItemBinding.tvNeedValue.setText("需要成长值" + bean.gradeGrowthValueVOList.get(position).growthValue + "");

            // Growth still missing for this entry's grade, e.g. a threshold of 3000 with 1200
            // current gives 1800; it is only shown in the not-reached branch below.
            int needGrowth = bean.gradeGrowthValueVOList.get(position).growthValue - bean.currentGrowthValue;

            // The grade after the current one, used in the upgrade text, e.g. current grade 3
            // gives V4.
            int level = bean.currentGrade + 1;
            // Three cases follow: a grade at or below the current one that equals the real grade
            // (the current card), a grade at or below the current one that differs from it, and a
            // grade above the current one (locked).
            if (bean.gradeGrowthValueVOList.get(position).grade <= bean.currentGrade) {
                if (bean.gradeGrowthValueVOList.get(position).grade == bean.realGrade) {
                    // At index 8 the entry's own threshold is used, otherwise the next entry's,
                    // e.g. a next threshold of 5000 with 4200 current gives an upgrade of 800.
                    int upgrade;
                    if (position == 8) {
                        upgrade = (bean.gradeGrowthValueVOList.get(position).growthValue - bean.currentGrowthValue);
                    } else {
                        upgrade = (bean.gradeGrowthValueVOList.get(position + 1).growthValue - bean.currentGrowthValue);
                    }
                    // The upgrade hint shows at index 8, when the next grade is above the current
                    // grade, or when the next entry's gradeStatus is non-zero; otherwise the card
                    // reads as reached. The || short-circuit stops position + 1 from being read at
                    // index 8.
                    if(position==8
                            || bean.gradeGrowthValueVOList.get(position + 1).grade > bean.currentGrade
                            || bean.gradeGrowthValueVOList.get(position + 1).gradeStatus != 0)
                    {
                        String str;
                        // Current grade 9 replaces the upgrade amount with the top-grade message.
                        if (bean.currentGrade != 9) {
                            str = "还需要"+upgrade+"成长值升级V"+level;
                        } else {
                            str = "已达成最高等级";
                        }
                        rvItemBinding.tvAlsoNeedValue.setText(str);
                    }else{
                        rvItemBinding.tvAlsoNeedValue.setText("已达成该等级");
                    }


                    rvItemBinding.ivStatus.setVisibility(View.VISIBLE);
                    rvItemBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vipcenter_card_dangqian));

                    // The state text is shown while this entry's gradeStatus is 0 and is INVISIBLE
                    // otherwise, so it keeps its space on the card.
                    if (bean.gradeGrowthValueVOList.get(position).gradeStatus == 0) {
                        rvItemBinding.vidAigtGradeStateTv.setVisibility(View.VISIBLE);
                    }else{
                        rvItemBinding.vidAigtGradeStateTv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A reached grade that is not the real grade shows the lock icon and state
                    // text when gradeStatus is 0, and hides both with GONE otherwise.
                    if (bean.gradeGrowthValueVOList.get(position).gradeStatus == 0) {
                        rvItemBinding.tvAlsoNeedValue.setText("成长值解冻即可解锁权益");
                        rvItemBinding.ivStatus.setVisibility(View.VISIBLE);
                        rvItemBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vipcenter_card_lock));

                        rvItemBinding.vidAigtGradeStateTv.setVisibility(View.VISIBLE);

                    } else {
                        rvItemBinding.tvAlsoNeedValue.setText("已达成该等级");
                        rvItemBinding.ivStatus.setVisibility(View.GONE);

                        rvItemBinding.vidAigtGradeStateTv.setVisibility(View.GONE);

                    }
                }
            } else {
                // A grade above the current one shows the lock icon and the missing amount from
                // needGrowth.
                rvItemBinding.tvAlsoNeedValue.setText("还需要" + needGrowth + "成长值升级");
                rvItemBinding.ivStatus.setVisibility(View.VISIBLE);
                rvItemBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vipcenter_card_lock));
            }

        // Every page gets this listener; tapping the state text opens the order list activity with
        // the fixed arguments 3 and true.
        rvItemBinding.vidAigtGradeStateTv.setOnClickListener(v ->{
            SkipUtil.skipToOrderListActivity(context,3,true);
        });

        // The same root view is returned and used as the page key by isViewFromObject and
        // destroyItem.
        View view = rvItemBinding.getRoot();
        container.addView(view);
        return view;
    }

    /**
     * @param container ViewPager
     * @param position  要销毁的视图(页面)的索引
     * @param object    要销毁的视图(页面)
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View objects are removed, matching what instantiateItem returns.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        //当前变量oldView(之前复用的view)和要做的切换的newView(要显示的)进行对比,确定是否复用
        return view == o;
    }

    /**
     * Reporting every page as gone makes the pager discard and re-create all pages after setBean
     * and a notify, instead of keeping cards built from the old bean.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //重写以实现notifyDataSetChanged();
        return POSITION_NONE;
    }


    //*********************************************************************************************
    // 公有方法
    //*********************************************************************************************

    public boolean isEmptyBean(){
        return bean==null;
    }

    public EquityBean getBean(){
        return bean;
    }

    /**
     * Stores the bean without notifying the pager and returns this for chaining, so the caller
     * must call notifyDataSetChanged to see new pages.
     */
    public EquityAdapter setBean(EquityBean bean) {
        this.bean = bean;
        return this;
    }

}
