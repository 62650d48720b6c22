/*
 * Shows a bottom-anchored dialog, seven tenths of the screen tall, that lists an ingredient's
 * symptoms in three groups (fit, care and no), each as a vertical list built by
 * SymptomDialogAdapter. The ingredient bean is captured at construction. onCreate sets the layout,
 * sizes the window, binds the views and then fills the groups, so the bean must be non-null by
 * then. Tapping the close icon or the confirm text dismisses it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.ui.adapter.medicinal.SymptomDialogAdapter;

import dev.utils.app.ScreenUtils;
import dev.utils.common.CollectionUtils;

public class FoodDetailSymptomDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rv_symptom_fit)
    RecyclerView mRvSymptomFit;
    @BindView(R.id.rl_symptom_fit)
    RelativeLayout mRlSymptomFit;
    @BindView(R.id.rv_symptom_care)
    RecyclerView mRvSymptomCare;
    @BindView(R.id.rl_symptom_care)
    RelativeLayout mRlSymptomCare;
    @BindView(R.id.rv_symptom_no)
    RecyclerView mRvSymptomNo;
    @BindView(R.id.rl_symptom_no)
    RelativeLayout mRlSymptomNo;
    @BindView(R.id.tv_know)
    TextView mTvKnow;

    /**
     * Used as the context for each group's layout manager and adapter.
     */
    private Context mContext;
    private IngredientDetailBean mBean;

    public FoodDetailSymptomDialog(Activity context, IngredientDetailBean bean) {
        super(context, R.style.ExitDialog);//自定义dialog
        mContext = context;
        mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_food_symptom);

        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        //修改动画
        win.setWindowAnimations(R.style.dialogStyle);
        // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before it divides: a 2340-pixel-tall screen gives 2340 * 7 / 10
        // = 1638 pixels.
        lp.height = ScreenUtils.getScreenHeight() * 7 / 10;
        win.setAttributes(lp);

        // Binding must follow setContentView, because views are looked up under the window's decor
        // view. It must also precede initView, which reads the bound fields.
        ButterKnife.bind(this, this);

        initView();
    }

    private void initView() {

        // A group is made visible and given an adapter only when its list is not empty. An empty
        // list leaves the section at its layout visibility with no adapter.
        if (!CollectionUtils.isEmpty(mBean.getDsuitable())) {
            mRlSymptomFit.setVisibility(View.VISIBLE);
            // Turns off the list's own nested scrolling so it does not take part in nested scroll
            // dispatch with a scrolling parent.
            mRvSymptomFit.setNestedScrollingEnabled(false);
            mRvSymptomFit.setLayoutManager(new LinearLayoutManager(mContext));
            mRvSymptomFit.setAdapter(new SymptomDialogAdapter(mContext, mBean.getDsuitable()));
        }

        if (!CollectionUtils.isEmpty(mBean.getDbeCareful())) {
            mRlSymptomCare.setVisibility(View.VISIBLE);
            mRvSymptomCare.setNestedScrollingEnabled(false);
            mRvSymptomCare.setLayoutManager(new LinearLayoutManager(mContext));
            mRvSymptomCare.setAdapter(new SymptomDialogAdapter(mContext, mBean.getDbeCareful()));
        }

        if (!CollectionUtils.isEmpty(mBean.getDbad())) {
            mRlSymptomNo.setVisibility(View.VISIBLE);
            mRvSymptomNo.setNestedScrollingEnabled(false);
            mRvSymptomNo.setLayoutManager(new LinearLayoutManager(mContext));
            mRvSymptomNo.setAdapter(new SymptomDialogAdapter(mContext, mBean.getDbad()));
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_know})
    public void onViewClicked(View view) {
        // Both ids fall through to the same dismiss. Clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_know:
                dismiss();
                break;
        }
    }
}
