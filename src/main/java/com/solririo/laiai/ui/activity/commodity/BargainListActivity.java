/*
 * Shows the bargain list screen: a ViewPager filled by BargainListAdapter under a
 * SlidingTabLayout, opened on a tab chosen through the intent extra intent_type. A
 * TaskBrowseAssist tied to this activity tracks browsing of the page for a points task. It checks
 * read state on each resume and closes its timer on each stop. A click on back finishes the
 * activity. A click on the share area opens a ShareDialog with link and mini-program targets keyed
 * by the current shop id, and a completed share is reported to analytics and to a points task
 * whose reward is toasted.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.BargainListAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class BargainListActivity extends BaseActivity{




    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    private BargainListAdapter mAdapter;
    private int mIntentType;// 跳转指定标签页
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.BARGAIN_LIST);// 看--浏览砍价页面


    @Override
    public int getLayoutRes() {
        return R.layout.activity_bargaincommodity;
    }


    @Override
    public void initView() {
        // Binding has to run before any @BindView field is read below; until then those fields are
        // still null.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(BargainListActivity.this, R.id.view_status_bar);
        // Enlarges the back icon's touch area by 20 on each of its four sides.
        ClickUtils.addTouchArea(mBackIv, 20, 20, 20, 20);
        // Tab numbers in the intent start at 1; a missing extra defaults to the first tab.
        mIntentType = getIntent().getIntExtra("intent_type", 1);

        mAdapter = new BargainListAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        mViewpager.setOffscreenPageLimit(3);
        mTitleTv.setText("好物砍价");

        // Converts the 1-based tab number to a 0-based page index: intent_type 1 gives page 0,
        // intent_type 2 gives page 1.
        mViewpager.setCurrentItem(mIntentType - 1);

        // 看--浏览砍价页面
        taskBrowseAssist.setActivity(this).setRemark("砍价");

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 看--浏览砍价页面
        taskBrowseAssist.checkReadState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 看--浏览砍价页面
        taskBrowseAssist.closeReadTimer();
    }






    @OnClick({R.id.back_iv, R.id.right_ll})
    public void onViewClicked(View view) {
        // Ids come from the @OnClick list; right_ll has no field here and is handled only as a
        // click.
        int id = view.getId();if (id == R.id.back_iv) {
            ActivityUtils.getManager().finishActivity(this);
        }else if (id == R.id.right_ll) {
            ShareExtra shareExtra = new ShareExtra()
                    .setShared_page_name("好物砍价")
                    .setShared_site_name(null)
                    .setShared_content_id(null)
                    .setShared_content_name(null);
            ShareDialog shareDialog = new ShareDialog(this, 3);
                    //设置分享类型.分享链接
                    shareDialog.setH5ContentLocalimageMinApp(shareExtra,
                            String.format(HttpH5Apis.SHARE_BARGAIN_LIST.url(), ProjectObjectUtils.getShopId()),
                            "优市好物砍价活动～",
                            "",
                            String.format("pages/bargain/index?source=share&shopId=%s",
                                    ProjectObjectUtils.getShopId()),
                            R.drawable.bargain_share_small,
                            R.drawable.bargain_share);
            // The listener runs with the chosen share type; it records the share under the page
            // name, then completes the share-activity-page points task for the bargain list and
            // toasts the reward returned in the callback.
            shareDialog.setTrackListener(type -> {
                TrackUtils.activityPageShare(type.getValue(), "好物砍价");
                TaskAssist.getInstance().completePointsTask(
                        TaskAssist.EventType.SHARE_ACTIVITY_PAGE,
                        TaskAssist.ShowType.BARGAIN_LIST, 0,
                        "好物砍价",
                        new DevCallback<IntegralTaskStateBean>() {
                            @Override public void callback(IntegralTaskStateBean integralTaskStateBean) {
                                TaskAssist.getInstance().toastReward(integralTaskStateBean);
                            }
                        });
            });

        }

    }





}
