/*
 * Binds the activity's views and click handlers by resource id, and undoes that in unbind. The
 * constructor looks up each required view, writes it to the activity's fields, and sends clicks on
 * the back button and the four sort buttons to target.onClick. The click views are kept in private
 * fields so unbind can detach their listeners. unbind then nulls the activity's fields, and it may
 * run only once.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SecondCategoryCommodityActivity_ViewBinding implements Unbinder {

    private SecondCategoryCommodityActivity target;
    private View backIvView;
    private View sortNoneLinearView;
    private View sortPriceLinearView;
    private View sortSalesLinearView;
    private View sortNewLinearView;

    /**
     * Uses the window's decor view as the root, so the whole activity content is searched.
     */
    public SecondCategoryCommodityActivity_ViewBinding(SecondCategoryCommodityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondCategoryCommodityActivity_ViewBinding(final SecondCategoryCommodityActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type throws; the description string names the field
        // in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.vid_ascc_recy = Utils.findRequiredViewAsType(source, R.id.vid_ascc_recy, "field 'vid_ascc_recy'", RecyclerView.class);
        target.vid_ascc_viewpager = Utils.findRequiredViewAsType(source, R.id.vid_ascc_viewpager, "field 'vid_ascc_viewpager'", ViewPager.class);
        // Views bound only for clicks are kept here, not on the activity, so unbind can reach
        // them.
        backIvView = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling onClick.
        backIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        sortNoneLinearView = Utils.findRequiredView(source, R.id.vid_ascc_sort_none_linear, "method 'onClick'");
        sortNoneLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        sortPriceLinearView = Utils.findRequiredView(source, R.id.vid_ascc_sort_price_linear, "method 'onClick'");
        sortPriceLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        sortSalesLinearView = Utils.findRequiredView(source, R.id.vid_ascc_sort_sales_linear, "method 'onClick'");
        sortSalesLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        sortNewLinearView = Utils.findRequiredView(source, R.id.vid_ascc_sort_new_linear, "method 'onClick'");
        sortNewLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same four sort views are looked up again as the array; their order gives the indices
        // 0 to 3 used by changeSortType, and required lookups mean none are filtered out.
        target.sortLinears = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.vid_ascc_sort_none_linear, "field 'sortLinears'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.vid_ascc_sort_price_linear, "field 'sortLinears'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.vid_ascc_sort_sales_linear, "field 'sortLinears'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.vid_ascc_sort_new_linear, "field 'sortLinears'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        SecondCategoryCommodityActivity target = this.target;
        // A second unbind throws instead of touching already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleTv = null;
        target.vid_ascc_recy = null;
        target.vid_ascc_viewpager = null;
        target.sortLinears = null;
        // Detaching listeners drops the views' references back to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        sortNoneLinearView.setOnClickListener(null);
        sortNoneLinearView = null;
        sortPriceLinearView.setOnClickListener(null);
        sortPriceLinearView = null;
        sortSalesLinearView.setOnClickListener(null);
        sortSalesLinearView = null;
        sortNewLinearView.setOnClickListener(null);
        sortNewLinearView = null;
    }
}
