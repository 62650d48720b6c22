/*
 * Shows the return and exchange policy screen: the policy text is read from the bundled asset
 * order_return_policy.txt, parsed as HTML and placed in a single TextView under a titled toolbar.
 * initView binds the views with ButterKnife, so initData relies on having run after it.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.common.StringUtils;

/**
 * detail: 退换货说明
 */
public class OrderReturnPolicyActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.aorp_tips_tv)
    TextView aorp_tips_tv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_return_policy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // The back button is routed to this activity as its click listener.
        toolbar.setTitle("退换货说明")
                .setOnBackClickListener(this);

        try {
            // Any exception from reading the asset or parsing it is swallowed, so a missing or
            // unreadable file leaves the TextView with whatever text the layout gave it.
            aorp_tips_tv.setText(Html.fromHtml(StringUtils.checkValue(ProjectUtils.readStringFromAssets("order_return_policy.txt"))));
        } catch (Exception ignored) {
        }
    }

}
