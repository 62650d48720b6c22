/*
 * Builds a full-screen dialog that shows a constitution test report as a shareable card, and lets
 * the user save it as an image or share it. The constructor binds the views, fills a nine-axis
 * radar chart from the report's per-type points, sets the text and images, and picks four tips at
 * random. It reads xunaiRes, ysRoleInfo and ysConstitutionDes from the report without null checks,
 * so all three must be present. Button clicks go through onClick, which saves a snapshot, shares a
 * link or mini-program page, or copies the link. getUrl and getPath both use healthReportId and
 * whether the current user is a shopkeeper.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.ui.widget.RadarView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.utils.app.CapturePictureUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastTintUtils;
import dev.utils.common.RandomUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class MedicinalShareDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.vid_dms_rela)
    RelativeLayout vid_dms_rela;
    @BindView(R.id.vid_dms_frame)
    FrameLayout vid_dms_frame;
    @BindView(R.id.vid_ccr_head_igview)
    ImageView vid_ccr_head_igview;
    @BindView(R.id.vid_ccr_number_tv)
    TextView vid_ccr_number_tv;
    @BindView(R.id.vid_ccr_name_tv)
    TextView vid_ccr_name_tv;
    @BindView(R.id.vid_ccr_constitution_tv)
    TextView vid_ccr_constitution_tv;
    @BindView(R.id.vid_ccr_info_tv)
    TextView vid_ccr_info_tv;
    @BindView(R.id.vid_ccr_qrcode_igview)
    ImageView vid_ccr_qrcode_igview;
    @BindView(R.id.vid_ccr_radar_view)
    RadarView vid_ccr_radar_view;
    /**
     * Activity the dialog was opened from; it is the context for image loading, sharing and
     * copying.
     */
    Activity mActivity;
    ConstitutionReportBean constitutionReportBean;
    /**
     * Report id inserted into every share URL and mini-program path.
     */
    long healthReportId;
    /**
     * The four tip views are filled in order from one row of the tips table, and each row holds
     * four entries.
     */
    @BindViews({R.id.vid_ccr_tips1_tv,R.id.vid_ccr_tips2_tv,R.id.vid_ccr_tips3_tv,R.id.vid_ccr_tips4_tv})
    TextView[] tipsTv;

    public MedicinalShareDialog(Activity mActivity, ConstitutionReportBean constitutionReportBean, long healthReportId) {
        super(mActivity, R.style.Theme_Light_FullScreenDialogAct);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window and fails on any missing required view.
        setContentView(R.layout.dialog_medicinal_share);
        ButterKnife.bind(this,this);
        this.mActivity = mActivity;
        this.constitutionReportBean =constitutionReportBean;
        this.healthReportId=healthReportId;
        int offset = ScreenUtils.getStatusBarHeight();
        // A negative top margin equal to the status bar height shifts the root up by that amount,
        // so the full-screen content starts at the top edge.
        ViewUtils.setMarginTop(vid_dms_rela,-offset);
        // There is no dimming behind the dialog. A width and height of -1 equal
        // ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the window.
        DialogUtils.setDimAmount(this, 0.f);
        DialogUtils.setWidthHeight(this,-1,-1);
        // The back key closes the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // 初始化数据
        // 雷达图部分
        LinkedHashMap<MedicinalItem.PhysicalType, RadarView.PointData> dataMap = new LinkedHashMap<>();
        // The LinkedHashMap's insertion order fixes the order of the nine radar axes. Every axis
        // starts at 0, so a type missing from the report is drawn at zero.
        dataMap.put(MedicinalItem.PhysicalType.PINGHE, new RadarView.PointData("平和质", 0));
        dataMap.put(MedicinalItem.PhysicalType.QIXU, new RadarView.PointData("气虚质", 0));
        dataMap.put(MedicinalItem.PhysicalType.QIYU, new RadarView.PointData("气郁质", 0));
        dataMap.put(MedicinalItem.PhysicalType.XUEYU, new RadarView.PointData("血瘀质", 0));
        dataMap.put(MedicinalItem.PhysicalType.SHIRE, new RadarView.PointData("湿热质", 0));
        dataMap.put(MedicinalItem.PhysicalType.YANGXU, new RadarView.PointData("阳虚质", 0));
        dataMap.put(MedicinalItem.PhysicalType.YINXU, new RadarView.PointData("阴虚质", 0));
        dataMap.put(MedicinalItem.PhysicalType.TANGSI, new RadarView.PointData("湿痰质", 0));
        dataMap.put(MedicinalItem.PhysicalType.TEBING, new RadarView.PointData("特禀质", 0));
        // This is the report's main type, used after the loop to highlight its axis label; the
        // null check below covers a code with no matching type.
        MedicinalItem.PhysicalType physicalType = MedicinalItem.PhysicalType.getPhysicalType(constitutionReportBean.xunaiRes.masterMedical);
        // 处理数据
        List<RadarView.PointData> listPoints = new ArrayList<>(dataMap.values());
        // listPoints holds the same PointData objects as dataMap, so values set here through
        // dataMap appear in the list given to the radar view. Null entries and type codes with no
        // axis are skipped, and if a code appears twice the later points overwrite the earlier
        // ones.
        for (ConstitutionReportBean.XunaiResBean.MedicalTypeForwardingPointsListBean bean : constitutionReportBean.xunaiRes.medicalTypeForwardingPointsList) {
            if (bean == null) continue;
            RadarView.PointData pointData = dataMap.get(MedicinalItem.PhysicalType.getPhysicalType(bean.typeCode));
            if (pointData == null) continue;
            pointData.setValue(MedicinalItem.convertPoint(bean.forwardingPoints));
        }
        // Only the main type's label is restyled: bold, a larger size from R.dimen.x16, and a
        // fixed accent color.
        if (physicalType != null && dataMap.containsKey(physicalType)) {
            dataMap.get(physicalType)
                    .setTextBold(true)
                    .setTextSize(ResourceUtils.getDimension(R.dimen.x16))
                    .setTextColor(Color.parseColor("#E9A660"))
                    .setTextBold(true);
        }
        // postInvalidate schedules a redraw so the chart picks up the new points.
        vid_ccr_radar_view
                .setListPoints(listPoints)
                .postInvalidate();
        ViewHelper.get()
                .setText(StringUtils.checkValue(constitutionReportBean.reportTestingCountDesc), vid_ccr_number_tv)
                .setText("我是" + StringUtils.checkValue(constitutionReportBean.ysRoleInfo.nickName), vid_ccr_name_tv)
                .setText("体质是" + StringUtils.checkValue(constitutionReportBean.xunaiRes.masterTypeName), vid_ccr_constitution_tv)
                .setText(StringUtils.checkValue(constitutionReportBean.ysConstitutionDes.shareDes), vid_ccr_info_tv);
        // The avatar is drawn with rounded corners of ProjectUtils.getRadius(7), with
        // avatar_rectangle as the placeholder. The QR image view loads the image at
        // shopWxAppYsIndexPageUrl.
        GlideUtils.displayRadius(mActivity,constitutionReportBean.infraUserLogoUrl,vid_ccr_head_igview, ProjectUtils.getRadius(7),R.drawable.avatar_rectangle);
        GlideUtils.display(mActivity, StringUtils.checkValue(constitutionReportBean.shopWxAppYsIndexPageUrl),vid_ccr_qrcode_igview,-1);
        // 贴士
        String[] describes = getDescribes();
        // The tips are random rather than tied to the user's type. The try/catch skips any index
        // with no matching tip view, so a row longer than tipsTv would drop its extra entries.
        if (describes!=null){
            for (int i=0,len=describes.length;i<len;i++){
                try {
                    tipsTv[i].setText(describes[i]);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    @OnClick({R.id.vid_dms_cancel_igview, R.id.vid_dms_save_tv, R.id.vid_dms_wechat_tv, R.id.vid_dms_moments_tv, R.id.vid_dms_qq_tv, R.id.vid_dms_copylink_tv})
    public void onClick(View v) {
        // The switch dispatches by view id; these are the same ids whose clicks the binding class
        // forwards here.
        switch (v.getId()) {
            case R.id.vid_dms_cancel_igview:
                dismiss();
                break;
            case R.id.vid_dms_save_tv: // 保存生成图片
                // The snapshot is taken 200 ms later on the handler rather than at once. It
                // captures only vid_dms_frame, not the whole dialog.
                ToastTintUtils.normal("保存中，请稍后");
                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = CapturePictureUtils.snapshotByView(vid_dms_frame);
                        ProjectUtils.saveImageToGallery(bitmap, true);
                    }
                },200);
                break;
            case R.id.vid_dms_wechat_tv: // 微信好友
                // WeChat friends get a mini-program card, while Moments and QQ get a plain link.
                shareMinApp();
                break;
            case R.id.vid_dms_moments_tv: // 朋友圈
                shareLink(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.vid_dms_qq_tv: // QQ好友
                shareLink(SHARE_MEDIA.QQ);
                break;
            case R.id.vid_dms_copylink_tv: // 复制链接
                ProjectUtils.copyText(mActivity, getUrl(), "复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * The user's current avatar is the share thumbnail. It falls back to the avatar_rectangle
     * drawable when the avatar is null or empty, both of which TextUtils.isEmpty treats as empty.
     */
    private void shareLink(SHARE_MEDIA shareMedia) {
        String url = getUrl();
        if (TextUtils.isEmpty(ProjectObjectUtils.getCurHead())){
            ShareUtils.shareLink(mActivity, url, R.drawable.avatar_rectangle, "我的体质是" + constitutionReportBean.xunaiRes.masterTypeName, "快来测试一下你的体质吧", shareMedia, ShareDialog.getShareListener());
        } else {
            ShareUtils.shareLink(mActivity, url, ProjectObjectUtils.getCurHead(), "我的体质是" + constitutionReportBean.xunaiRes.masterTypeName, "快来测试一下你的体质吧", shareMedia, ShareDialog.getShareListener());
        }
    }

    /**
     * Shares the mini-program page from getPath, passing getUrl along with it and a bundled
     * drawable as the card image.
     */
    private void shareMinApp() {
        String url = getUrl();
        String path =getPath();
        ShareUtils.shareMinApp(mActivity, url, "我的体质是" + constitutionReportBean.xunaiRes.masterTypeName, "快来测试一下你的体质吧", path, R.drawable.imgaes_03, ShareDialog.getShareListener());
    }

    /**
     * Shopkeepers get the store variant of the share URL, which takes the shop id as a second
     * format argument. Both ids are turned into strings with + "" to fill the template.
     */
    private String getUrl() {
        if (ProjectObjectUtils.isShopkeeper()) {
            return String.format(HttpH5Apis.PHYSICAL_REPORT_SHARE_STORE.url(), healthReportId + "", ProjectObjectUtils.getShopId() + "");
        }else{
            return String.format(HttpH5Apis.PHYSICAL_REPORT_SHARE.url(), healthReportId + "");
        }
    }
    /**
     * Uses the same shopkeeper split as getUrl. For example, healthReportId 42 with shop id 7
     * gives pages/diet/report/share?healthReportId=42&shopId=7, and a non-shopkeeper gets
     * pages/diet/report/share?healthReportId=42.
     */
    private String getPath() {
        if (ProjectObjectUtils.isShopkeeper()) {
            return String.format("pages/diet/report/share?healthReportId=%s&shopId=%s", healthReportId + "", ProjectObjectUtils.getShopId() + "");
        }else{
            return  String.format("pages/diet/report/share?healthReportId=%s", healthReportId + "");
        }
    }

    /**
     * A static tips table shared by all dialog instances and built on first use: nine rows of four
     * questions each.
     */
    private static String[][] describes;
    private static String[]getDescribes(){
        if (describes==null){
            describes=new String[9][4];
            describes[0]=new String[]{"肥胖、贪睡，和什么体质有关？","头发干枯，容易脱落的原因是？","夏天怕吹空调，是因为阳虚？","容易腹胀、消化不良，如何调理？"};
            describes[1]=new String[]{"经常吹空调，会形成什么体质？","总是不吃胖，是好还是不好？","睡觉有时流口水，竟和脾虚有关？","一熬夜就有黑眼圈，只有自己会这样吗？"};
            describes[2]=new String[]{"我比一般人容易长胖，是什么体质？","反复感冒不易好，要怎么调？","容易心烦，缺乏耐心，是什么原因？","经常失眠多梦，吃什么好？"};
            describes[3]=new String[]{"一动就容易气喘吁吁，是哪一种体质？","过敏性鼻炎频发，如何才能调理好？","经常消化不良，和什么体质有关？","坐着总是不自觉抖腿，竟与肾精不足有关？"};
            describes[4]=new String[]{"手心脚心经常发热，是什么体质？","人参是好东西，为何有些人不能吃？","口腔溃疡频发，需要怎么调？","过敏性鼻炎频发，如何才能调理好？"};
            describes[5]=new String[]{"一吃凉东西就腹泻，是什么体质？","喜欢吃得比较咸，对健康有什么影响？","牙龈易出血，和体质也有关系？","晚上睡觉容易大声打鼾，可以调理好吗？"};
            describes[6]=new String[]{"一吃凉东西就腹泻，是什么体质？","说话显得有气无力，是体虚的表现吗？","晚上睡觉容易大声打鼾，可以调理好吗？","脸上总是油腻腻的，这是什么问题？"};
            describes[7]=new String[]{"皮肤干燥总想喝水，是什么体质？","一吃海鲜就过敏，应该怎么调？","长痘、口臭，和哪种体质有关？","月经不调、痛经，如何调理？"};
            describes[8]=new String[]{"反复感冒不易好，是什么体质？","手脚冰凉怕吹空调，为什么会这样？","记性不好易忘事，应该怎么调？","保温杯泡枸杞养生，真的有用吗？"};
        }
        // One row is picked at random on each call. The row returned is the shared array itself,
        // so changing it would change the tips of later dialogs.
        int random = RandomUtils.getRandom(0, 9);
        return describes[random];
    }
}
