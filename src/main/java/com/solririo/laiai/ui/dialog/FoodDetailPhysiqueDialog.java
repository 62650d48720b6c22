/*
 * Bottom sheet, 70% of the screen height, showing which constitution types suit a food, need care
 * with it, or should avoid it. Each of the three sections is made visible only when its list in
 * the bean is non-empty; its tags turn codes into display text through MedicinalItem.PhysicalType,
 * and its remark fills the text below. Both the close icon and tv_know just dismiss.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

public class FoodDetailPhysiqueDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.fl_physique_fit)
    TagFlowLayout mFlPhysiqueFit;
    @BindView(R.id.rl_physique_fit)
    RelativeLayout mRlPhysiqueFit;
    @BindView(R.id.tv_physique_fit)
    TextView mTvPhysiqueFit;
    @BindView(R.id.fl_physique_care)
    TagFlowLayout mFlPhysiqueCare;
    @BindView(R.id.rl_physique_care)
    RelativeLayout mRlPhysiqueCare;
    @BindView(R.id.tv_physique_care)
    TextView mTvPhysiqueCare;
    @BindView(R.id.fl_physique_no)
    TagFlowLayout mFlPhysiqueNo;
    @BindView(R.id.rl_physique_no)
    RelativeLayout mRlPhysiqueNo;
    @BindView(R.id.tv_physique_no)
    TextView mTvPhysiqueNo;
    @BindView(R.id.tv_know)
    TextView mTvKnow;
    private Activity mActivity;
    private IngredientDetailBean.InfoBean mBean;

    public FoodDetailPhysiqueDialog(Context context, IngredientDetailBean.InfoBean bean) {
        super(context, R.style.ExitDialog);
        mBean = bean;
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // later used to inflate the tags.
        mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_food_physique);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer arithmetic: a 2340 px screen gives 2340 * 7 / 10 = 1638 px.
        layoutParams.height = ScreenUtils.getScreenHeight() * 7 / 10;
        window.setAttributes(layoutParams);
        // Binds after setContentView so that the annotated ids exist in the dialog.
        ButterKnife.bind(this, this);
        // initView reads mBean, which must be non-null.
        initView();

    }

    private void initView() {
        // An empty list leaves this section as the layout defines it; only a non-empty one is made
        // visible and filled.
        if (!CollectionUtils.isEmpty(mBean.getcSuitables())) {
            mRlPhysiqueFit.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<String>(mBean.getcSuitables()) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // attachToRoot is false, so the parent only supplies layout params and the
                    // view comes back unattached for the adapter to return.
                    TextView tv = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueFit, false);
                    // Each tag string is a type code; getPhysicalType turns it into an entry whose
                    // getInfo text is shown.
                    tv.setText(MedicinalItem.PhysicalType.getPhysicalType(s).getInfo());
                    return tv;
                }
            };
            mFlPhysiqueFit.setAdapter(tagAdapter);
            mTvPhysiqueFit.setText(mBean.getcSuitableRemark());
        }
        if (!CollectionUtils.isEmpty(mBean.getcBeCarefuls())) {
            mRlPhysiqueCare.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<String>(mBean.getcBeCarefuls()) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Same tag layout as the suitable section, with the same parent passed only
                    // for layout params.
                    TextView tv = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueFit, false);
                    tv.setText(MedicinalItem.PhysicalType.getPhysicalType(s).getInfo());
                    return tv;
                }
            };
            mFlPhysiqueCare.setAdapter(tagAdapter);
            mTvPhysiqueCare.setText(mBean.getcBeCarefulRemark());
        }
        if (!CollectionUtils.isEmpty(mBean.getcBads())) {
            mRlPhysiqueNo.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<String>(mBean.getcBads()) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueFit, false);
                    tv.setText(MedicinalItem.PhysicalType.getPhysicalType(s).getInfo());
                    return tv;
                }
            };
            mFlPhysiqueNo.setAdapter(tagAdapter);
            mTvPhysiqueNo.setText(mBean.getcBadRemarks());
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_know})
    public void onViewClicked(View view) {
        // Both bound ids lead to dismiss, so either tap simply closes the sheet.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_know:
                dismiss();
                break;
        }
    }

}
