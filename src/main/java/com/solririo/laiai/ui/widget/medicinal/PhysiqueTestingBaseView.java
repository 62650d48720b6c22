/*
 * Base for the steps of a physique test. The constructor stores the context, MVP view and
 * presenter, inflates the subclass layout into this frame, binds the annotated fields and then
 * calls initView. Because of that order, subclass constructors can use their bound views as soon
 * as super returns.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

import dev.utils.app.ViewUtils;

import java.util.List;

public abstract class PhysiqueTestingBaseView extends FrameLayout {

    protected Context mContext;
    protected PhysiqueTestingMVP.View mView;
    protected PhysiqueTestingMVP.Presenter mPresenter;

    public PhysiqueTestingBaseView(@NonNull Context context,PhysiqueTestingMVP.View view,PhysiqueTestingMVP.Presenter presenter) {
        super(context);
        mContext = context;
        mView = view;
        mPresenter = presenter;
        removeAllViews();
        // getLayoutId runs here, before any subclass constructor body, so it must not rely on
        // subclass fields.
        View contentView = ViewUtils.inflate(context,getLayoutId());
        addView(contentView);
        ButterKnife.bind(this,contentView);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    /**
     * Empty hook; it does nothing unless a subclass overrides it.
     */
    public void getRoleList(List<RoleBean> list){

    }

}
