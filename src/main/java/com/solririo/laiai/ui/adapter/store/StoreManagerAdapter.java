package com.solririo.laiai.ui.adapter.store;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.ui.dialog.QualificationsTipsDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 店铺管理AiAi贴适配器
 */
public class StoreManagerAdapter extends BaseQuickAdapter<AiaitieInfoBean, BaseViewHolder> {

    private Activity mActivity;
    private DevCallback<AiaitieInfoBean> mCallback;
    private ShareDialog mShareDialog;

    private DelayDialog mDelayDialog;

    private int radius = (int) ResourceUtils.getDimension(R.dimen.x10);

    public StoreManagerAdapter(Activity activity, DevCallback<AiaitieInfoBean> callback) {
        super(R.layout.item_store_manager, new ArrayList<>());
        mActivity = activity;
        mCallback = callback;

        mDelayDialog = new DelayDialog(mActivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiaitieInfoBean item) {
        int position = helper.getLayoutPosition();
        ViewHelper.get().setVisibilitys(position != 0, helper.getView(R.id.vid_ism_top_line))
                .setVisibilitys(CollectionUtils.lessThanOrEqual(getData(), position + 1), helper.getView(R.id.vid_ism_bottom_line));

        // 加载Logo
        GlideUtils.displayRadius(mContext, item.picUrl, ((ImageView) helper.getView(R.id.vid_ism_aiaitie_logo_igview)), radius);

        boolean shelves = item.status == 1;
        String aiaitieName = item.commodityName + "（" + (shelves ? "已上架" : "未上架") + "）";
        ViewHelper.get().setText(aiaitieName, helper.getView(R.id.vid_ism_aiaitie_name_status_tv))
                .setText("剩余库存" + item.inventory, helper.getView(R.id.vid_ism_aiaitie_stock_tv))
                .setText("￥" + ProjectUtils.formatDoubleData(item.sellPrice), helper.getView(R.id.vid_ism_aiaitie_price_tv))
                .setText(shelves ? "下架" : "上架", helper.getView(R.id.vid_ism_aiaitie_status_tv));

        //资质认证状态 -1未认证（积分达标未上传） 0认证中（等待审核结果） 1已认证 2认证失败 3未认证（积分未达标）
        int aptitudeState = item.qualificationStatus;
        TextView qualificationTv = (TextView) helper.getView(R.id.vid_ism_qualification_status_tv);
        if (aptitudeState == -1 || aptitudeState == 3) {
            qualificationTv.setText("去完善");
        } else if (aptitudeState == 0) {
            qualificationTv.setText("认证中");
        } else if (aptitudeState == 1) {
            qualificationTv.setText("已认证");
        } else if (aptitudeState == 2) {
            qualificationTv.setText("认证失败");
        }

        helper.getView(R.id.vid_ism_qualification_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {

                    if (aptitudeState == -1 || aptitudeState == 3) {
                        //跳转到资质审核页面
                        SkipUtil.skipToAddQualificationsActivity(mActivity, 0, false);
                    } else if (aptitudeState == 0) {
                        SkipUtil.skipToQualificationsInfoActivity(mActivity, aptitudeState);
                    } else if (aptitudeState == 1) {
                        SkipUtil.skipToQualificationsInfoActivity(mActivity, aptitudeState);
                    } else if (aptitudeState == 2) {
                        SkipUtil.skipToQualificationsInfoActivity(mActivity, aptitudeState);
                    }
                }
            }
        });


        helper.getView(R.id.vid_ism_aiaitie_status_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    if (shelves) { //如果已上架,点击下架
                        if (mCallback != null) mCallback.callback(item, 0);
                    } else { //未上架

                        //如果资质认证 -1未认证（积分达标未上传） 0认证中（等待审核结果） 1已认证 2认证失败 3未认证（积分未达标）
                        if (aptitudeState == -1 || aptitudeState == 3) {
                            //显示积分未达标提示弹窗
                            new QualificationsTipsDialog(mActivity).show();
                        } else if (aptitudeState == 0 || aptitudeState == 2) {
                            //认证中或认证失败
                            ToastUtils.showShort("请在资质认证成功后操作");
                        } else {
                            //如果未签署协议

                            if (item.agreementStatus == 0) {
                                ToastUtils.showShort("请完善信息");
                            } else if (aptitudeState == 1) {
                                //如果已认证
                                if (mCallback != null) mCallback.callback(item, 1);
                            }
                        }
                    }

                }
            }
        });

        helper.getView(R.id.vid_ism_aiaitie_edit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    //并路由到编辑AiAi贴页面
                    SkipUtil.skipToStoreAiAiTieEditActivity(mActivity, item);
                }
            }
        });

        helper.getView(R.id.vid_ism_share_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享只有上架商品才能分享
                if (!shelves) {
                    ToastUtils.showShort("请先上架" + StringUtils.checkValue(item.commodityName));
                } else {
                    if (mShareDialog == null) {
                        mShareDialog = new ShareDialog(mActivity, 5);
                    }
                    mShareDialog.goneLink().setAIAITIEShare(true);

                    final String goodName = StringUtils.checkValue(item.commodityName);
                    final String sharePic = StringUtils.checkValue(ProjectConstants.SHARE_ICON, item.picUrl);
                    final String price = ProjectUtils.formatDoubleData(item.sellPrice);

                    mDelayDialog.show();
                    //获取微小程序码
                    HttpService.getWeAppShareQrCodeUrlCommon(item.commodityId + "," + ProjectObjectUtils.getShopId(), new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String tag, HoBaseResponse<String> data) {
                            mDelayDialog.dismiss();
                            mShareDialog.setShareGoodContentMinApp(null, null, null, item.commodityId, goodName, "你的好友邀请你看看这个", sharePic, price, new ArrayList<>(), true, data.data, false);
                        }

                        @Override
                        public void onErrorResponse(String tag, String errorMsg) {
                            mDelayDialog.dismiss();
                            mShareDialog.setShareGoodContentMinApp(null, null, null, item.commodityId, goodName, "你的好友邀请你看看这个", sharePic, price, new ArrayList<>(), true, null, false);
                        }
                    });

                }
            }
        });

        helper.getView(R.id.vid_ism_aiaitie_linear).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    //路由到AiAi贴预览页面
                    if (item.commodityId != 0) {
                        SkipUtil.skipToAiaitiePreviewActivity(mActivity, item);
                    } else {
                        ToastUtils.showShort("请先编辑商品");
                    }

                }
            }
        });
    }

    // 修改上下架
    public void changeStatus(int aiaitieId, int status) {
        List<AiaitieInfoBean> list = getData();
        int length = CollectionUtils.length(list);
        for (int i = 0; i < length; i++) {
            AiaitieInfoBean bean = list.get(i);
            if (bean != null && bean.aiaitieId == aiaitieId) {
                bean.status = status;
                notifyDataSetChanged();
                break;
            }
        }
    }

}
