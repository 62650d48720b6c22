/*
 * Looks up every view the college home screen needs inside a given root view and stores each one
 * into the matching field of YSCollegeActivity. It also hooks three views to the activity's single
 * onClick, which tells them apart by the view passed in. The constructor does all lookups and
 * listener setup in one pass. unbind reverses this by nulling those fields and detaching the
 * listeners. Each binder must be unbound at most once, because a second call finds target already
 * null and throws.
 */
package com.solririo.laiai.ui.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

import dev.widget.ui.round.RoundImageView;

public class YSCollegeActivity_ViewBinding implements Unbinder {
    private YSCollegeActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the other bound views carry no
     * listener and need no such reference.
     */
    private View geiliIgviewClickView;
    private View noticeMoreTvView;
    private View interviewMoreTvView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public YSCollegeActivity_ViewBinding(YSCollegeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
     * missing from source or the view is not of the requested type. A layout change that drops or
     * retypes any of these views therefore fails here at bind time, not later when the field is
     * used.
     */
    public YSCollegeActivity_ViewBinding(final YSCollegeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aysc_refresh = Utils.findRequiredViewAsType(source, R.id.vid_aysc_refresh, "field 'vid_aysc_refresh'", SmartRefreshLayout.class);
        target.vid_aysc_scrollview = Utils.findRequiredViewAsType(source, R.id.vid_aysc_scrollview, "field 'vid_aysc_scrollview'", CustomNestedScrollView.class);
        target.vid_aysc_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_aysc_head_igview, "field 'vid_aysc_head_igview'", RoundImageView.class);
        target.vid_aysc_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_aysc_name_tv, "field 'vid_aysc_name_tv'", TextView.class);
        target.vid_aysc_day_tv = Utils.findRequiredViewAsType(source, R.id.vid_aysc_day_tv, "field 'vid_aysc_day_tv'", TextView.class);
        target.vid_aysc_banner = Utils.findRequiredViewAsType(source, R.id.vid_aysc_banner, "field 'vid_aysc_banner'", ConvenientBanner.class);
        target.vid_aysc_notice_cardview = Utils.findRequiredViewAsType(source, R.id.vid_aysc_notice_cardview, "field 'vid_aysc_notice_cardview'", CardView.class);
        target.vid_aysc_notice_textBanner = Utils.findRequiredViewAsType(source, R.id.vid_aysc_notice_textBanner, "field 'vid_aysc_notice_textBanner'", TextBannerView.class);
        target.vid_aysc_interview_linear = Utils.findRequiredViewAsType(source, R.id.vid_aysc_interview_linear, "field 'vid_aysc_interview_linear'", LinearLayout.class);
        target.vid_aysc_interview_recycler = Utils.findRequiredViewAsType(source, R.id.vid_aysc_interview_recycler, "field 'vid_aysc_interview_recycler'", RecyclerView.class);
        // This view is both a field and a click source, so it is fetched untyped, then cast into
        // the field, and the same object is kept for the listener and for unbind.
        View vid_aysc_geili_igview = Utils.findRequiredView(source, R.id.vid_aysc_geili_igview, "field 'vid_aysc_geili_igview' and method 'onClick'");
        target.vid_aysc_geili_igview = Utils.castView(vid_aysc_geili_igview, R.id.vid_aysc_geili_igview, "field 'vid_aysc_geili_igview'", ImageView.class);
        geiliIgviewClickView = vid_aysc_geili_igview;
        // DebouncingOnClickListener suppresses clicks that follow one another too quickly, so a
        // fast double tap is not delivered twice; all three listeners forward to the same
        // target.onClick.
        vid_aysc_geili_igview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.vid_aysc_course_linear = Utils.findRequiredViewAsType(source, R.id.vid_aysc_course_linear, "field 'vid_aysc_course_linear'", LinearLayout.class);
        target.vid_aysc_course_recycler = Utils.findRequiredViewAsType(source, R.id.vid_aysc_course_recycler, "field 'vid_aysc_course_recycler'", RecyclerView.class);
        target.vid_aysc_course_empty_data = Utils.findRequiredViewAsType(source, R.id.vid_aysc_course_empty_data, "field 'vid_aysc_course_empty_data'", TextView.class);
        target.vid_aysc_course_tablayout = Utils.findRequiredViewAsType(source, R.id.vid_aysc_course_tablayout, "field 'vid_aysc_course_tablayout'", TabLayout.class);
        target.vid_aysc_adsorb_tablayout = Utils.findRequiredViewAsType(source, R.id.vid_aysc_adsorb_tablayout, "field 'vid_aysc_adsorb_tablayout'", TabLayout.class);

        // The two more links are click sources only, with no field in the activity, so only the
        // listener reference is kept.
        View vid_aysc_notice_more_tv = Utils.findRequiredView(source, R.id.vid_aysc_notice_more_tv, "method 'onClick'");
        noticeMoreTvView = vid_aysc_notice_more_tv;
        vid_aysc_notice_more_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View vid_aysc_interview_more_tv = Utils.findRequiredView(source, R.id.vid_aysc_interview_more_tv, "method 'onClick'");
        interviewMoreTvView = vid_aysc_interview_more_tv;
        vid_aysc_interview_more_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        YSCollegeActivity target = this.target;
        // target is read and cleared before the fields are touched, so a second unbind call fails
        // here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_aysc_refresh = null;
        target.vid_aysc_scrollview = null;
        target.vid_aysc_head_igview = null;
        target.vid_aysc_name_tv = null;
        target.vid_aysc_day_tv = null;
        target.vid_aysc_banner = null;
        target.vid_aysc_notice_cardview = null;
        target.vid_aysc_notice_textBanner = null;
        target.vid_aysc_interview_linear = null;
        target.vid_aysc_interview_recycler = null;
        target.vid_aysc_geili_igview = null;
        target.vid_aysc_course_linear = null;
        target.vid_aysc_course_recycler = null;
        target.vid_aysc_course_empty_data = null;
        target.vid_aysc_course_tablayout = null;
        target.vid_aysc_adsorb_tablayout = null;

        // Listeners are removed as well, because each anonymous listener holds the target
        // parameter and would otherwise keep the activity reachable from any view that outlives
        // it.
        geiliIgviewClickView.setOnClickListener(null);
        geiliIgviewClickView = null;
        noticeMoreTvView.setOnClickListener(null);
        noticeMoreTvView = null;
        interviewMoreTvView.setOnClickListener(null);
        interviewMoreTvView = null;
    }
}
