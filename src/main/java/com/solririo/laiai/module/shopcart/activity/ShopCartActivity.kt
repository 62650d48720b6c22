/*
 * Hosts the shop cart shell fragment inside vidFrame, passing true and this activity's track item.
 */
package com.solririo.laiai.module.shopcart.activity

import com.solririo.laiai.R
import com.solririo.laiai.base.BaseViewBindingActivity
import com.solririo.laiai.databinding.ActivityShopCartBinding
import com.solririo.laiai.module.shopcart.fragment.ShopCartShellFragment

/**
 * detail：购物车
 */
class ShopCartActivity : BaseViewBindingActivity<ActivityShopCartBinding>() {
    override fun initView() {
        super.initView()
        // If binding is null, no fragment is added.
        binding?.vidFrame?.let {
            supportFragmentManager.beginTransaction()
                .add(it.id, ShopCartShellFragment.obtain(true, getTrackItem()))
                .commit()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_shop_cart
}
