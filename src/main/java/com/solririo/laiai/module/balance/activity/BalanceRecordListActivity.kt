/*
 * Shows a screen with a back button, a title and a tab strip kept in step with a ViewPager of
 * three record-list fragments. Picking a tab moves the pager, and selecting a page marks the
 * matching tab, so either control can drive the other. The fragment list is built lazily when the
 * adapter is set. Each fragment gets a different type code (1, 2, 3) and the same trackItem, and
 * list position equals tab index.
 */
package com.solririo.laiai.module.balance.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingActivity
import com.solririo.laiai.databinding.ActivityBalanceRecordListBinding
import com.solririo.laiai.module.balance.fragment.BalanceRecordListFragment
import com.solririo.laiai.ui.adapter.FragmentAdapter
import com.solririo.laiai.utils.ProjectUtils
import com.solririo.laiai.utils.assist.view.TabAssist

/**
 * detail: 账单记录
 */
class BalanceRecordListActivity : BaseViewBindingActivity<ActivityBalanceRecordListBinding?>() {

    var tabAssist = TabAssist();

    override fun getLayoutRes(): Int {
        return R.layout.activity_balance_record_list;
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 标题
        binding!!.vidInclude.backIv.setOnClickListener { finish() }
        binding!!.vidInclude.titleTv.setText("账单记录");

        // The tab strip must be initialised before either listener is attached or a selection is
        // made.
        tabAssist.init(binding!!.vidTab, TabAssist.BALANCE_RECORD)
        tabAssist.setTabChangeListener { _, index ->
            binding!!.vidVp.setCurrentItem(index)
        }
        // This is the reverse half of the sync: a swipe to page n marks tab n, and a tab tap sets
        // the pager to n.
        binding!!.vidVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabAssist.setSelect(position)

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // This is the first read of the lazy fragments, so the three fragments are created here.
        binding!!.vidVp.setAdapter(FragmentAdapter(supportFragmentManager, fragments))
        // The pager opens on page 0, so the matching first tab is marked here by hand.
        tabAssist.setSelect(0)
    }

    /**
     * The list order fixes the page order: index 0 holds type 1, index 1 holds type 2 and index 2
     * holds type 3.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            BalanceRecordListFragment.obtain(1, trackItem),
            BalanceRecordListFragment.obtain(2, trackItem),
            BalanceRecordListFragment.obtain(3, trackItem),
        )
    }
}
