/*
 * Gives one pager tab per HealthyLifeClassBean. Each tab holds a HealthyLifeFragment built from
 * that class's id and the class itself, and takes the class's kindName as its title. A null list
 * yields no tabs.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.ui.fragment.medicinal.HealthyLifeFragment;

import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class HealthyLifeListTabAdapter extends FragmentPagerAdapter {

    private List<HealthyLifeClassBean> mHealthyLifeClassBean;

    public HealthyLifeListTabAdapter(FragmentManager fm, List<HealthyLifeClassBean> healthyLifeClassBean) {
        super(fm);
        mHealthyLifeClassBean = healthyLifeClassBean;
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the tab
     * yet. The fragment that is built receives both the class id and the whole class bean.
     */
    @Override
    public Fragment getItem(int position) {
        // 根据TAB获取实例
        return HealthyLifeFragment.getHealthyLifeFragment(mHealthyLifeClassBean.get(position).id,
                CollectionUtils.get(mHealthyLifeClassBean, position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // kindName is passed through checkValue before being used as the tab title.
        return StringUtils.checkValue(mHealthyLifeClassBean.get(position).kindName);
    }

    @Override
    public int getCount() {
        return mHealthyLifeClassBean != null ? mHealthyLifeClassBean.size(): 0;
    }

}
