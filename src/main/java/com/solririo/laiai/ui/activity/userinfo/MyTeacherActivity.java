/*
 * Hosts the My Teacher screen: three fragment pages whose tabs and pager are kept in step, and a
 * presenter that loads teacher info and uploads or saves the WeChat QR code. A successfully loaded
 * MyTeacherBean is cached and pushed to every page through onMyTeacherNotify, and each later page
 * switch resends it to the page shown. EventBus events start either a gallery pick or a save. A
 * picked image is converted and uploaded before the page at index 2 is notified. initView must run
 * before initData, because initView binds the views that initData uses.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.model.event.MyTeacherEvent;
import com.solririo.laiai.mvp_architecture.other.MyTeacherMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.teacher.MyTeacherFragment;
import com.solririo.laiai.ui.fragment.teacher.MyTeacherToOfficialFragment;
import com.solririo.laiai.ui.fragment.teacher.MyTeacherToQrCodeFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.callback.DevCallback;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.FileUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeacherActivity  extends BaseActivity implements MyTeacherMVP.View {
    private MyTeacherMVP.Presenter mPresenter = new MyTeacherMVP.Presenter(this);
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this,R.id.view_status_bar);
        // Needed for the @Subscribe onEvent method below to receive MyTeacherEvent posts.
        EventBus.getDefault().register(this);
        toolbar.setTitle("我的导师").setOnBackClickListener(this);
    }

    TabAssist tabAssist = new TabAssist();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        //设置tab
        tabAssist.init(tabLayout, TabAssist.MY_TEACHER);
        // A tab change moves the pager only when it is not already on that position. This stops
        // the tab and page listeners from calling each other in a loop. The listener also retries
        // loading while no teacher info is cached.
        tabAssist.setTabChangeListener((item, position) -> {
            if(viewPager!=null && viewPager.getCurrentItem()!=position){
                viewPager.setCurrentItem(position);
            }
            if(teacherBean==null){
                mPresenter.loadTeacherInfo();
            }
        });
        tabAssist.setSelect(0);
        fragments.clear();
        // List order defines the page indexes; these must match the TabAssist.MY_TEACHER tab
        // order, and the upload and save callbacks notify index 2.
        fragments.add(new MyTeacherToOfficialFragment());
        fragments.add(new MyTeacherFragment());
        fragments.add(new MyTeacherToQrCodeFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // On a swipe the selected tab follows, and the new page gets the cached bean, which is
        // still null if no load has succeeded.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tabAssist.setSelect(position);
                // Exceptions from a page's notify are ignored, so one failing page does not break
                // page switching or the loops below.
                try {
                    fragments.get(position).onMyTeacherNotify(teacherBean);
                }catch (Exception e){

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mPresenter.loadTeacherInfo();
    }

    /**
     * Null until the first successful load; it is replaced by a save event, and an upload updates
     * its wechatQrcodeUrl.
     */
    MyTeacherBean teacherBean;

    @Override
    public void loadTeacherInfo(boolean isSuccess, MyTeacherBean myTeacherBean) {
        // A failed load leaves the cache and the pages unchanged.
        if (isSuccess) {
            teacherBean = myTeacherBean;
            for (int i = 0, count = fragments.size(); i < count; i++) {
                try {
                    fragments.get(i).onMyTeacherNotify(teacherBean);
                }catch (Exception e){

                }
            }
        }
    }

    @Override
    public void onUploadImageResponse(boolean success, String url) {
        // Closes the dialog opened in onActivityResult before conversion, whatever the outcome.
        hideDelayDialog();
        if(success){
            if(teacherBean!=null){
                ToastUtils.showShort("上传二维码成功");
                // The new URL is stored on the cached bean, so a later save sends it along with
                // the WeChat number.
                teacherBean.wechatQrcodeUrl = url;
                try {
                    fragments.get(2).onMyTeacherNotify(teacherBean);
                }catch (Exception e){

                }
            }else{
                ToastUtils.showShort("上传失败, 请稍后重试");
            }
        }
    }

    @Override
    public void onUpdateMyQrCodeInfo(boolean isSuccess, String message) {
        hideDelayDialog();
        if(isSuccess){
            ToastUtils.showShort("保存成功");
            if(teacherBean!=null){
                try {
                    fragments.get(2).onMyTeacherNotify(teacherBean ,false);
                }catch (Exception e){

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyTeacherEvent event){
        if(event!=null){
            // 188: pick a QR code image, -1: save the updated WeChat info
            if(event.equalsType(188)){
                // Request code 188 is the value onActivityResult checks, so the picked image comes
                // back there.
                ProjectUtils.openGallery(this, true, 188);
            }else if(event.equalsType(-1)){
                // The event's object replaces the cache before its WeChat number and QR code URL
                // are sent; onUpdateMyQrCodeInfo closes the dialog opened here.
                teacherBean = event.getObject();
                showDelayDialog();
                mPresenter.onUpdateMyQrCodeInfo(teacherBean.wechatNumber,teacherBean.wechatQrcodeUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isSucess = resultCode == RESULT_OK;
        // Other request codes, or a pick that did not return RESULT_OK, are ignored.
        if (isSucess && requestCode == 188) {
            String path = ProjectUtils.getSinglePath(data);
            showDelayDialog();
            // If the converted file does not exist, the dialog closes with a failure toast;
            // otherwise the upload continues and onUploadImageResponse finishes the flow.
            ProjectUtils.convertImageFormat(path, "IMG_myteacher.png",new DevCallback< String >() {
                @Override
                public void callback( String compressPath) {
                    if (!FileUtils.isFileExists(compressPath)) {
                        hideDelayDialog();
                        ToastUtils.showLong("上传失败");
                        return;
                    }
                    mPresenter.onUploadImageResponse(new File(compressPath));
                }
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_teacher;
    }

}
