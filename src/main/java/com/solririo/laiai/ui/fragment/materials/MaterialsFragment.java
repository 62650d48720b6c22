/*
 * Shows a paged, pull-to-refresh list of materials in one of several modes: commodity details,
 * classification, or the user's own materials. The factories put the mode, request id and
 * subcategory id both into fields and into the arguments bundle. initView reads them back,
 * configures the presenter and starts the first load. It also wires the publish button, the scroll
 * effects, and the share buttons when the host activity is CommodityDetailActivity. Presenter
 * results return through the MaterialsDetailsMVP.View callbacks, which feed checkData, and
 * checkData keeps paging state in pageAssist. EventBus links instances for deletes, publishing and
 * back-to-top; registration in initView pairs with unregistering in onDestroy.
 */
package com.solririo.laiai.ui.fragment.materials;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.model.event.MaterialsDeleteEvent;
import com.solririo.laiai.model.event.MaterialsPublishingEvent;
import com.solririo.laiai.model.item.MaterialsItem;
import com.solririo.laiai.mvp_architecture.materials.MaterialsDetailsMVP;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.adapter.MaterialsAdapter;
import com.solririo.laiai.ui.dialog.MaterialsDisplayTipsDialog;
import com.solririo.laiai.ui.dialog.OneKeyShareDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.apkDownLoad.PermissionsManager;
import com.solririo.laiai.utils.apkDownLoad.PermissionsResultAction;
import com.solririo.laiai.utils.inter.ICommodityDetailsOperate;

import dev.DevUtils;
import dev.assist.PageAssist;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.SnackbarUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc   描述：素材 Fragment
 */
public class MaterialsFragment extends BaseFragment implements MaterialsDetailsMVP.View {
    // 滚动状态回调接口
    private SlideListener       slideListener;
    @BindView(R.id.vid_fm_refresh)
    SmartRefreshLayout          vid_fm_refresh;
    @BindView(R.id.vid_fm_linear)
    LinearLayout                vid_fm_linear;
    @BindView(R.id.vid_fm_empty_linear)
    LinearLayout                vid_fm_empty_linear;
    @BindView(R.id.vid_fm_recycler)
    RecyclerView                vid_fm_recycler;
    @BindView(R.id.vid_fm_commodity_share_linear)
    LinearLayout                vid_fm_commodity_share_linear;
    @BindView(R.id.vid_fm_wechat_share_frame)
    FrameLayout                 vid_fm_wechat_share_frame;
    @BindView(R.id.vid_fm_link_share_frame)
    FrameLayout                 vid_fm_link_share_frame;
    @BindView(R.id.vid_fm_haibao_share_frame)
    FrameLayout                 vid_fm_haibao_share_frame;

    @BindView(R.id.vid_fm_top_igview)
    ImageView                   vid_fm_top_igview;
    @BindView(R.id.vid_fm_publish_tv)
    TextView                    vid_fm_publish_tv;

    // 发布按钮下的黑色阴影试图
    @BindView(R.id.vid_fm_empty_view)
    View                vid_fm_empty_view;
    @BindView(R.id.vid_fm_view)
    View                vid_fm_view;

    // 素材分类, 3=商品详情页, 4=分类素材
    int                       materialsType;
    // 当前素材商品Bean
    MaterialsCommodityBean.ListBean materialsCommodityBean;

    // 商品详情页素材标记
    boolean isCommodityMaterials;
    // 我的素材标记
    boolean isMyMaterials;

    // 请求 Presenter
    MaterialsDetailsMVP.Presenter mPresenter = new MaterialsDetailsMVP.Presenter(this);
    // 分页工具类
    PageAssist                    pageAssist = new PageAssist<>();

    // 适配器
    MaterialsAdapter materialsAdapter;

    // 请求 ID
    int requestId  = -1;
    // 表示 我的界面，素材界面 选择（分类用）
    int subTypeId = -1;

    /**
     * The mode is also stored in the arguments so that initView can read it back even when the
     * field was not set on this instance.
     */
    public static MaterialsFragment getMaterialsFragment(final int materialsType) {
        MaterialsFragment materialsFragment = new MaterialsFragment();
        materialsFragment.materialsType = materialsType;
        Bundle args = new Bundle();
        args.putInt("materialsType", materialsType);
        materialsFragment.setArguments(args);
        return materialsFragment;
    }

    /**
     * Commodity mode uses the commodity id as the request id passed to the presenter.
     */
    public static MaterialsFragment getMaterialsFragmentByCommodity(final int commodityId) {
        MaterialsFragment materialsFragment = new MaterialsFragment();
        materialsFragment.materialsType = MaterialsItem.COMMODITY_MATERIALS;
        materialsFragment.requestId = commodityId;
        Bundle args = new Bundle();
        args.putInt("materialsType", MaterialsItem.COMMODITY_MATERIALS);
        args.putInt("requestId", commodityId);
        materialsFragment.setArguments(args);
        return materialsFragment;
    }

    /**
     * Classification mode keeps the parent classification as the request id and the subcategory as
     * subTypeId, where -1 means none selected.
     */
    public static MaterialsFragment getMaterialsFragmentByClassify(final int classifyTypeId, final int subTypeId) {
        MaterialsFragment materialsFragment = new MaterialsFragment();
        materialsFragment.materialsType = MaterialsItem.CLASSIFY_MATERIALS;
        materialsFragment.requestId = classifyTypeId;
        materialsFragment.subTypeId = subTypeId;
        Bundle args = new Bundle();
        args.putInt("materialsType", MaterialsItem.CLASSIFY_MATERIALS);
        args.putInt("requestId", classifyTypeId);
        args.putInt("subTypeId", subTypeId);
        materialsFragment.setArguments(args);
        return materialsFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_materials;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        // Each getInt falls back to the current field value, so a key missing from the bundle
        // keeps whatever the factory or the field default set.
        Bundle args = getArguments();
        if (args != null) {
            materialsType = args.getInt("materialsType", materialsType);
            requestId     = args.getInt("requestId", requestId);
            subTypeId     = args.getInt("subTypeId", subTypeId);
        }
        // 注册事件
        EventBus.getDefault().register(this);
        // 赋值
        materialsAdapter = new MaterialsAdapter(getActivity(), materialsType);
        // The adapter is created with the mode, which has to be known at this point, so the
        // arguments must already have been read.
        vid_fm_recycler.setAdapter(materialsAdapter);
        vid_fm_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 设置类型
        mPresenter.setRequestId(requestId)
                .setSubTypeId(subTypeId)
                .setMaterialsType(materialsType);
        // 加载数据
        loadData(true);

        // 商品详情页素材标记
        isCommodityMaterials = MaterialsItem.isCommodityMaterials(materialsType);
        // 我的素材标记
        isMyMaterials = MaterialsItem.isMyMaterials(materialsType);


        // 进行控制模块
        ViewUtils.setVisibilitys(isCommodityMaterials, vid_fm_empty_view, vid_fm_view);

        // The publish button is shown only in commodity-detail or my-materials mode. Its click
        // listener is attached only when this visibility call returns true.
        if (ViewUtils.setVisibility(isCommodityMaterials || isMyMaterials, vid_fm_publish_tv)) {
            // 设置点击事件
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second click within the 200 ms window is ignored, so one tap cannot open
                    // the publishing page twice.
                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                        // My-materials mode publishes with no commodity. Otherwise it passes the
                        // bean given to setMaterialsCommodityBean, which stays null if that was
                        // never called.
                        if (isMyMaterials) {
                            // 跳转到发布页面
                            SkipUtil.skipToPublishingMaterialsActivity(getActivity(), materialsType, null);
                        } else {
                            // 跳转到发布页面
                            SkipUtil.skipToPublishingMaterialsActivity(getActivity(), materialsType, materialsCommodityBean);
                        }
                    }
                }
            }, vid_fm_publish_tv);
        }

        // 设置滚动监听
        vid_fm_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list is moving toward later items. For example, dy 12
                // gives alpha 0.2, and dy -5 or 0 gives alpha 1.0.
                boolean isTop = dy > 0;
                float alpha;
                if (isTop) {
                    alpha = 0.2f;
                } else {
                    alpha = 1.0f;
                }
                // The same alpha is later forwarded to slideListener, so the host can fade its own
                // views in step with the publish button.
                vid_fm_publish_tv.setAlpha(alpha);
                // 设置显示隐藏
                float scrollY = Float.valueOf(ProjectUtils.getScrollY(recyclerView));
                // The back-to-top icon appears once the scroll offset reaches 80% of the screen
                // height. For example, on a 2000 px screen it shows from 1600 px.
                ViewUtils.setVisibility(scrollY >= ScreenUtils.getScreenHeight() * 0.8f,
                        vid_fm_top_igview);
                // 回调响应
                if (slideListener != null) slideListener.onSlide(alpha);
            }
        });

        // 素材类型如果是商品详情页的话，提供分享
        if (materialsType == MaterialsItem.COMMODITY_MATERIALS) {
            // Non-null only when the host activity is CommodityDetailActivity. In every other mode
            // or host, the share section gets no listeners.
            ICommodityDetailsOperate commodityDetailsOperate = getCommodityDetailsOperate();
            if (commodityDetailsOperate != null) {
                commodityDetailsOperate.addListener(new ICommodityDetailsOperate.Listener() {
                    // The host calls this to report the shop state. The share bar is visible only
                    // when isOtherShop is true.
                    @Override
                    public void refreshUIState(boolean isOtherShop) {
                        // 控制分享布局显示
                        ViewUtils.setVisibility(isOtherShop, vid_fm_commodity_share_linear);
                    }
                });

                // 设置点击事件
                ViewHelper.get().setOnClick(view -> {
                    // 微信分享
                    commodityDetailsOperate.shareOperate(1);
                }, vid_fm_wechat_share_frame).setOnClick(view -> {
                    // 链接分享
                    commodityDetailsOperate.shareOperate(2);
                }, vid_fm_link_share_frame).setOnClick(view -> {
                    // 海报分享
                    commodityDetailsOperate.shareOperate(3);
                }, vid_fm_haibao_share_frame);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pulling past the content edges without triggering refresh or load-more is turned off.
        vid_fm_refresh.setEnableOverScrollDrag(false);
        // A pull-down restarts from the first page, and a pull-up asks for the page after the
        // current one.
        vid_fm_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // 设置 Item 点击事件
        materialsAdapter.setItemClickListener(new MaterialsAdapter.OnItemClickListener() {
            @Override
            public void onDeleteMaterials(int position, MaterialsBean.ListBean listBean) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // Deletion runs only after the user confirms with the right-hand button.
                    new OperateDialog(getActivity(), new OperateDialog.ButtonOnClick() {

                        @Override
                        public void onRight(OperateDialog dialog) {
                            // The waiting dialog shown here is hidden again in onDeleteMaterials,
                            // whether or not the delete succeeded.
                            dialog.dismiss();
                            // 删除素材
                            showDelayDialog();
                            mPresenter.deleteMaterials(listBean.id, listBean);
                        }
                    }).setRightText("删除").setContent("确认删除素材吗？").setContentTextSize(R.dimen.x36).show();
                }
            }

            @Override
            public void onDisplayTis(MaterialsBean.ListBean listBean) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // 显示提示
                    new MaterialsDisplayTipsDialog(getActivity()).show();
                }
            }

            @Override
            public void onLike(MaterialsBean.ListBean listBean) {
                // Only the request is sent here. The local like state and count change in
                // onZanOperate, and only when the server reports success.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // 点赞 / 取消点赞
                    mPresenter.zanOperate(listBean);
                }
            }

            @Override
            public void onOneKeyPublish(MaterialsBean.ListBean listBean) {
                // Saving shared images needs the storage permissions. checkPermission runs
                // onGranted at once when they are already held, and otherwise only after the user
                // grants them.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // 一键发布素材
                    checkPermission(new PermissionsResultAction() {
                        @Override
                        public void onGranted() {
                            // 下载并分享
                            showDelayDialog();
                            // The waiting dialog stays up until the download callback fires.
                            MaterialsItem.downloadShare(listBean, new MaterialsItem.MaterialsDownloadListener() {
                                @Override
                                public void onDownloadEnd() {
                                        // The dialog is hidden before checking whether the
                                        // fragment is still usable. The share dialog opens only
                                        // when isUUID holds and the activity is not finishing.
                                        hideDelayDialog();
                                        // 界面未销毁时显示分享弹窗
                                    if (isUUID() && !ActivityUtils.isFinishing(getActivity())) {
                                        // The dialog is opened from a posted runnable. If the
                                        // fragment has no activity by then, the top activity hosts
                                        // it instead. Any exception, such as a window that is
                                        // already gone, is swallowed.
                                        HandlerUtils.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    FragmentActivity activity = getActivity();
                                                    if (activity != null) {
                                                        new OneKeyShareDialog(activity, listBean.id).show();
                                                    } else {
                                                        new OneKeyShareDialog(DevUtils.getTopActivity(), listBean.id).show();
                                                    }
                                                } catch (Exception e1) {

                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }

                        // Nothing happens here on denial. The user is told through the toast in
                        // checkPermission.
                        @Override
                        public void onDenied(String permission) {
                        }
                    });
                }
            }

            @Override
            public void onCommodity(MaterialsBean.ListBean listBean) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // Items without a bean do not navigate. The commodity id comes from the list
                    // item itself.
                    if (listBean != null) {
                        // 跳转到商品详情
                        SkipUtil.skipToCommodityDetailActivity(getActivity(), listBean.commodityId, null);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unregisters what initView registered. Without it, the bus would keep calling this
        // fragment after it is destroyed.
        super.onDestroy();
        // 注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * ButterKnife binds this click to the back-to-top icon. Other ids fall through to the base
     * class only.
     */
    @OnClick({R.id.vid_fm_top_igview})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.vid_fm_top_igview) {
            onBackTop(vid_fm_top_igview);
        }
    }

    // ==============MaterialsDetailsMVP.View 回调==============
    @Override
    public void onRefreshList(boolean isSuccess, MaterialsBean materialsBean) {
        // isSuccess is not read here. checkData decides what to do from whether the bean is null.
        hideDelayDialog();
        try {
            checkData(materialsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreList(boolean isSuccess, MaterialsBean materialsBean) {
        // Load-more results take the same path as refreshes. checkData tells them apart by the
        // page number in the response.
        hideDelayDialog();
        try {
            checkData(materialsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is broadcast instead of removing the item directly, so every registered
     * MaterialsFragment, this one included, drops the item in its onEvent handler.
     */
    @Override
    public void onDeleteMaterials(boolean isSuccess, String msg, MaterialsBean.ListBean listBean) {
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            // 发送事件
            EventBus.getDefault().post(new MaterialsDeleteEvent(listBean));
        }
    }

    @Override
    public void onZanOperate(boolean isSuccess, String msg, MaterialsBean.ListBean listBean) {
        // zanStatus 1 means liked and flips on success, and zanNum moves with it. For example,
        // status 0 with 5 likes becomes status 1 with 6 likes and the toast "已赞". Status 1 with 6
        // likes goes back to 0 and 5.
        if (isSuccess) {
            // 改变状态
            listBean.zanStatus = listBean.zanStatus == 1 ? 0 : 1;
            // isZan = true 点赞 , isZan = false 取消点赞
            boolean isZan = listBean.zanStatus == 1;
            ToastUtils.showShort(isZan ? "已赞" : "已取消");
            // 改变数字
            if (isZan) {
                // 点赞增加
                listBean.zanNum++;
            } else {
                // 取消点赞减少
                listBean.zanNum--;
            }
            // 刷新列表
            if (materialsAdapter != null) {
                materialsAdapter.notifyDataSetChanged();
            }
        }
    }

    // ==============UI 刷新展示==============

    /**
     * 加载数据
     *
     * @param isRefresh      true 表示刷新, false 表示加载更多
     */
    private void loadData(boolean isRefresh) {
        // Request code 10 marks a refresh and 11 a load-more. A refresh resets pageAssist and
        // requests its first page. Load-more asks for the current page plus one and leaves
        // pageAssist unchanged until checkData records the returned page.
        if (isRefresh) {
            // 请求数据
            mPresenter.loadList(10, pageAssist.reset().getPage());
        } else {
            // 请求数据
            mPresenter.loadList(11, pageAssist.getPage() + 1);
        }
    }

    /**
     * Three cases. A null response only stops the spinners. If the last page is already recorded,
     * the response is not added. Otherwise the page state and items are taken from the response.
     */
    private void checkData(final MaterialsBean materialsBean) {
        if (materialsBean == null) {
            vid_fm_refresh.finishLoadMore();
            vid_fm_refresh.finishRefresh();
        } else if (pageAssist.isLastPage()) {
            vid_fm_refresh.finishLoadMore();
            vid_fm_refresh.finishRefresh();
            // 最新数据没有更多
            vid_fm_refresh.setNoMoreData(true);
        } else {
            if (materialsBean != null) {
                // 设置数据
                pageAssist.setLastPage(materialsBean.isLastPage).setPage(materialsBean.pageNum);
                // 如果当前是刷新,需要清空之前数据
                if (pageAssist.isFirstPage()) materialsAdapter.setData(new ArrayList<>());
                // On the last page further loading is switched off. On any other page it is
                // switched on again, so a refresh after reaching the end can page once more.
                if (pageAssist.isLastPage()) {
                    // 最新数据没有更多
                    vid_fm_refresh.finishRefresh();
                    vid_fm_refresh.setNoMoreData(true);
                } else {
                    // 结束加载
                    vid_fm_refresh.finishLoadMore();
                    vid_fm_refresh.finishRefresh();
                    // 可以加载更多
                    vid_fm_refresh.setNoMoreData(false);
                }
                // Items are appended after the no-more flag is set, so the footer state and the
                // new rows change together.
                materialsAdapter.addAll(materialsBean.list);
            }
        }
        // 进行判断
        ViewUtils.reverseVisibilitys(materialsAdapter.getItemCount() == 0, vid_fm_empty_linear, vid_fm_linear);
        // Runs after every branch, including a null response, after the empty layout and the list
        // layout have been swapped based on the adapter's item count.
        materialsAdapter.notifyDataSetChanged();
    }

    // ==============方法==============

    @Override
    public void onBackTop(final View view) {
        super.onBackTop(view);
        // Jumps to the first item at once. The delayed scroll by the x88 dimension then finishes
        // the move up after 300 ms.
        vid_fm_recycler.scrollToPosition(0);
        // 先隐藏, 避免出现两次点击
        ViewUtils.setVisibility(false, view);
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    vid_fm_recycler.scrollBy(0, -(int) ResourceUtils.getDimension(R.dimen.x88));
                    // The icon is hidden again after the delayed scroll because the scroll
                    // listener may have shown it while the list was moving.
                    ViewUtils.setVisibility(false, view);
                } catch (Exception e) {

                }
            }
        }, 300);
    }


    // ==============事件==============

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaterialsDeleteEvent materialsDeleteEvent) {
        // Removes the event's bean from this adapter's list only if the list holds it. Instances
        // in other modes that never loaded it are unchanged.
        if (materialsDeleteEvent != null && materialsDeleteEvent.getObject() != null) {
            // 直接进行移除对应的 Bean 对象
            try {
                materialsAdapter.getData().remove(materialsDeleteEvent.getObject());
                // The list is not redrawn while the activity is finishing. If there is no
                // activity, the exception is swallowed.
                if (!getActivity().isFinishing()) {
                    materialsAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaterialsPublishingEvent materialsPublishingEvent) {
        if (materialsPublishingEvent != null) {
            // Only the my-materials mode reloads after a publish, starting again from the first
            // page so the new item can appear.
            if (isMyMaterials) {
                // 发布成功, 刷新处理
                boolean value = ConvertUtils.toBoolean(materialsPublishingEvent.getObject());
                loadData(true);
            }
        }
    }

    /**
     * 回到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoBackTopEvent goBackTopEvent) {
        // MaterialsCenterFragment posts this on every tab change, so the icon hides even though
        // the list is about to reload.
        if (goBackTopEvent != null) {
            // 隐藏返回顶部的btn
            ViewUtils.setVisibility(false, vid_fm_top_igview);
        }
    }


    /**
     * 设置滑动回调
     */
    public MaterialsFragment setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
        return (this);
    }

    /**
     * These permissions are requested before images are saved for one-key publishing.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * When every permission is already held, the action runs at once. Otherwise an explanation
     * snackbar stays up until the system request returns either way. A denial shows a toast and
     * never calls the caller's onDenied.
     */
    public void checkPermission(PermissionsResultAction permissionsResultAction) {
        if (PermissionsManager.getInstance().hasAllPermissions(getActivity(),
                PERMISSIONS_STORAGE)) {
            permissionsResultAction.onGranted();
        } else {

            SnackbarUtils snackbar = SnackbarUtils
                    .with(this)
                    .setStyle(PermissionsManager.getInstance().getSnackbarBuilder(requireContext()));
            snackbar.showIndefinite(
                    "权限使用说明：\n" +
                            "用于保存图片到相册",
                    new Object[0]
            );

            PermissionsManager.getInstance()
                    .requestPermissionsIfNecessaryForResult(this, PERMISSIONS_STORAGE,
                            new PermissionsResultAction() {
                                @Override
                                public void onGranted() {
                                    snackbar.dismiss();
                                    permissionsResultAction.onGranted();
                                }

                                @Override
                                public void onDenied(String permission) {
                                    snackbar.dismiss();
                                    ToastUtils.showShort(
                                            String.format(Locale.getDefault(),
                                                    "该权限是必须权限,不开启将影响APP使用", permission));
                                }
                            });
        }
    }


    /**
     * 设置商品详情页
     */
    public void setMaterialsCommodityBean(MaterialsCommodityBean.ListBean materialsCommodityBean) {
        this.materialsCommodityBean = materialsCommodityBean;
    }

    /**
     * 设置目前素材目录
     */
    public void setSubTypeId(int subTypeId) {
        // Does nothing before the views are bound, when vid_fm_refresh is still null, or when the
        // id has not changed. Otherwise it updates the presenter, stops any running spinners and
        // reloads from the first page.
        if (vid_fm_refresh != null && this.subTypeId != subTypeId) {
            this.subTypeId = subTypeId;
            mPresenter.setSubTypeId(subTypeId);
            vid_fm_refresh.finishLoadMore();
            vid_fm_refresh.finishRefresh();
            loadData(true);
        }
    }

    /**
     * 获取商品操作接口 （）分享 ....
     */
    public ICommodityDetailsOperate getCommodityDetailsOperate() {
        // 获取上下文
        FragmentActivity activity = getActivity();
        // Works only because the host activity implements ICommodityDetailsOperate. Any other host
        // gets null, and the share features stay unwired.
        if (activity instanceof CommodityDetailActivity) {
            return ((ICommodityDetailsOperate) activity);
        }
        return null;
    }

    /**
     * 设置或者隐藏 commodity 的底部的发布按钮
     */
    public void togglePublishButton(boolean isVisible) {
        // Lets the host override the visibility that initView chose from the mode.
        ViewUtils.setVisibility(isVisible, vid_fm_publish_tv);
    }


    /**
     * MaterialsCenterFragment implements this and passes each alpha on to its own listener.
     */
    public interface SlideListener {
        void onSlide(float slideAlpha);
    }
}
