/*
 * Binds every BaseInformationActivity view field by id and attaches click listeners to the back
 * icon, six profile rows and the delete text, each forwarding the clicked view to onViewClicked.
 * The clickable views are also held in private fields so unbind can detach their listeners after
 * clearing the activity's fields. Every lookup is required and throws when its id is missing, so
 * the window content must already hold the whole layout when this is constructed. unbind may run
 * only once.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BaseInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already released.
     */
    private BaseInformationActivity target;

    /**
     * These view references are needed because unbind nulls the activity's fields first, yet the
     * listeners on these views still have to be removed.
     */
    private View backIvView;

    private View rlNicknameView;

    private View rlAgeView;

    private View rlStatureView;

    private View rlWeightView;

    private View rlPregnancyPreparationView;

    private View rlPregnantView;

    private View tvDeleteView;

    public BaseInformationActivity_ViewBinding(BaseInformationActivity target) {
        // Searching from the decor view covers the whole content of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public BaseInformationActivity_ViewBinding(final BaseInformationActivity target, View source) {
        this.target = target;

        // The status bar spacer is bound as a plain View, so no cast is needed; the typed lookups
        // cast and throw if the view has a different class.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // Reused for each clickable view: found once, cast into the field, remembered for unbind,
        // then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener filters taps that arrive in quick succession, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname' and method 'onViewClicked'");
        target.mRlNickname = Utils.castView(view, R.id.rl_nickname, "field 'mRlNickname'", RelativeLayout.class);
        rlNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        // The sex row is bound but gets no listener, since onViewClicked is not bound to that id.
        target.mRlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_age, "field 'mRlAge' and method 'onViewClicked'");
        target.mRlAge = Utils.castView(view, R.id.rl_age, "field 'mRlAge'", RelativeLayout.class);
        rlAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'mTvStature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_stature, "field 'mRlStature' and method 'onViewClicked'");
        target.mRlStature = Utils.castView(view, R.id.rl_stature, "field 'mRlStature'", RelativeLayout.class);
        rlStatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_weight, "field 'mRlWeight' and method 'onViewClicked'");
        target.mRlWeight = Utils.castView(view, R.id.rl_weight, "field 'mRlWeight'", RelativeLayout.class);
        rlWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPregnancyPreparation = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_preparation, "field 'mTvPregnancyPreparation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pregnancy_preparation, "field 'mRlPregnancyPreparation' and method 'onViewClicked'");
        target.mRlPregnancyPreparation = Utils.castView(view, R.id.rl_pregnancy_preparation, "field 'mRlPregnancyPreparation'", RelativeLayout.class);
        rlPregnancyPreparationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPregnant = Utils.findRequiredViewAsType(source, R.id.tv_pregnant, "field 'mTvPregnant'", TextView.class);
        // The pregnant row is bound and given a listener whatever its visibility; getRoleInfo in
        // the activity decides whether it is shown.
        view = Utils.findRequiredView(source, R.id.rl_pregnant, "field 'mRlPregnant' and method 'onViewClicked'");
        target.mRlPregnant = Utils.castView(view, R.id.rl_pregnant, "field 'mRlPregnant'", RelativeLayout.class);
        rlPregnantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete text is the last clickable view; its click leads to the status check and
        // confirm dialog in the activity.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseInformationActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree; the activity must
        // not use these fields after this point.
        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mTvNickname = null;
        target.mRlNickname = null;
        target.mTvSex = null;
        target.mRlSex = null;
        target.mTvAge = null;
        target.mRlAge = null;
        target.mTvStature = null;
        target.mRlStature = null;
        target.mTvWeight = null;
        target.mRlWeight = null;
        target.mTvPregnancyPreparation = null;
        target.mRlPregnancyPreparation = null;
        target.mTvPregnant = null;
        target.mRlPregnant = null;
        target.mTvDelete = null;

        // Removing each listener releases the anonymous class that holds the target reference, and
        // the view reference itself is dropped right after.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rlNicknameView.setOnClickListener(null);
        rlNicknameView = null;
        rlAgeView.setOnClickListener(null);
        rlAgeView = null;
        rlStatureView.setOnClickListener(null);
        rlStatureView = null;
        rlWeightView.setOnClickListener(null);
        rlWeightView = null;
        rlPregnancyPreparationView.setOnClickListener(null);
        rlPregnancyPreparationView = null;
        rlPregnantView.setOnClickListener(null);
        rlPregnantView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
