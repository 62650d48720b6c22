/*
 * Builds the ordered list of display packs for a constitution report and holds the enums and
 * helpers that list and its views rely on. convertReportItem reads the report's description, test
 * result and tongue data, and uses the service-person check to pick which sections appear and
 * whether the s- or c-prefixed text fields are used. It emits ReportItemPack objects tagged with a
 * ListType value. Text is split on # by splitItem, chart scores are looked up per PhysicalType and
 * capped by convertPoint, and tongue strings of the form (type)：info are parsed by TongueConvert.
 * A ViewHolder inflating the list_none layout is included as well.
 */
package com.solririo.laiai.model.bean.medicinal.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.ui.adapter.medicinal.ConstitutionReportAdapter;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.HtmlUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 中医相关 Item
 */
public class MedicinalItem {

    // ==============================================================================
    // ↓↓↓                                  体质报告辅助封装                                     ↓↓↓
    // ==============================================================================

    /**
     * 转换展示 item
     * @param report {@link ConstitutionReportBean}
     * @return List
     */
    public static List<ReportItemPack> convertReportItem(final ConstitutionReportBean report) {
        // The report, its ysConstitutionDes and its xunaiRes are dereferenced without checks, so
        // all three must be non-null; tongueTraceResultVO is read only when the tongue section is
        // reached. Sections are appended in a fixed order: optional INFO, the ITEM sections,
        // optional CHART and SYMPTOM, then IMPROVE last. A non-service user gets at most INFO, two
        // ITEM packs and IMPROVE.
        List<ReportItemPack> list = new ArrayList<>();
        // 体质报告描述
        ConstitutionReportBean.YsConstitutionDesBean ysConstitutionDes = report.ysConstitutionDes;
        // 寻艾结果
        ConstitutionReportBean.XunaiResBean xunaiRes = report.xunaiRes;
        // 主体质 Key
        PhysicalType masterPType = PhysicalType.getPhysicalType(xunaiRes.masterMedical);
        // 主体质
        String masterType = StringUtils.checkValue(xunaiRes.masterTypeName);
        // 舌诊信息
        ConstitutionReportBean.TongueTraceResultVOBean tongueTrace = report.tongueTraceResultVO;
        // 是否服务人员
        boolean isService = ProjectObjectUtils.isServicePerson(report.servicePersonInfraUserId);

        // 兼有体质 Start ==================================================
        if (StringUtils.isNotEmpty(xunaiRes.slaveTypeName)) {
            // 兼有体质分析
            ReportItemPack info = new ReportItemPack(ListType.INFO);
            // The INFO pack appears only when a secondary constitution name exists, and it is
            // always the first entry.
            info.title = "兼有体质";
            info.content = "*人的体质多复杂，有两种以上的特征属正常现象，不用担心。";
            info.subTitle = xunaiRes.slaveTypeName; // 兼有体质
            // 填充 Item
            list.add(info);
        }
        // 兼有体质 End ====================================================
        // 体质特点 Start ==================================================
        if (isService) {
            ReportItemPack item = new ReportItemPack(ListType.ITEM);
            item.title = masterType + "的特点是";
            item.infos = splitItem(isService ? ysConstitutionDes.scharacteristic : ysConstitutionDes.ccharacteristic);
            // 填充 Item
            list.add(item);
        }
        // 体质特点 End ====================================================

        // 常见表现 Start ==================================================
        ReportItemPack item = new ReportItemPack(ListType.ITEM);
        // Service persons see the constitution name in the title, e.g. masterType "气虚质" gives
        // "气虚质的常见表现"; other users get a generic second-person title.
        item.title = isService ? masterType + "的常见表现" : "您可能有以下常见现象";
        item.infos = splitItem(isService ? ysConstitutionDes.scommonSituation : ysConstitutionDes.ccommonSituation);
        // 填充 Item
        list.add(item);
        // 常见表现 End ====================================================

        // 我是因为 Start ==================================================
        if (isService) {
            ReportItemPack item2 = new ReportItemPack(ListType.ITEM);
            item2.title = "我是" + masterType + "的原因";
            item2.infos = splitItem(isService ? ysConstitutionDes.sreason : ysConstitutionDes.creason);
            // 填充 Item
            list.add(item2);
        }
        // 我是因为 End ====================================================

        // 常见疾病 Start ==================================================
        ReportItemPack item3 = new ReportItemPack(ListType.ITEM);
        // This pack, like the common-situation pack, is added for every user; only the title and
        // the source field change with the role.
        item3.title = isService ? masterType + "需要警惕的" : "您需要警惕的";
        item3.infos = splitItem(isService ? ysConstitutionDes.scommonDiseases : ysConstitutionDes.ccommonDiseases);
        // 填充 Item
        list.add(item3);
        // 常见疾病 End ====================================================

        // 检测数据 Start ==================================================
        if (isService && masterPType.isNeedRecuperate()
                && CollectionUtils.isNotEmpty(xunaiRes.medicalTypeForwardingPointsList)) {
            // 保存结果
            HashMap<PhysicalType, Integer> map = new HashMap<>();
            // A repeated typeCode overwrites the earlier score, so the later entry wins. Unknown
            // codes map to the NONE key, which the lookups below never read.
            for (final ConstitutionReportBean.XunaiResBean.MedicalTypeForwardingPointsListBean pointsItem : xunaiRes.medicalTypeForwardingPointsList) {
                if (pointsItem != null) {
                    // 保存结果
                    map.put(PhysicalType.getPhysicalType(pointsItem.typeCode), pointsItem.forwardingPoints);
                }
            }
            // The chart needs at least one scored entry and a master type that needs conditioning;
            // minimum and benchmark are fixed values handed to the chart view.
            ReportItemPack info = new ReportItemPack(ListType.CHART);
            info.title = "检测数据";
            info.minimum = 30; // 最低标准
            info.benchmark = 40; // 基准线
            // 主体质
            info.masterMedical = masterPType;
            // slaveMedical stays null when there is no secondary name, so the chart view must
            // accept a null slave type.
            if (StringUtils.isNotEmpty(xunaiRes.slaveTypeName)) {
                // 兼有体质
                info.slaveMedical = PhysicalType.getPhysicalType(xunaiRes.slaveMedical);
            }
            // 保存数据
            info.scoreBeanList = new ArrayList<>();
            // The eight scores are added in this fixed order, with PINGHE left out. A type absent
            // from the map contributes 0, so the list always has exactly eight entries in the same
            // positions.
            info.scoreBeanList.add(getPoint(map, PhysicalType.QIXU));  // 气虚质
            info.scoreBeanList.add(getPoint(map, PhysicalType.YINXU)); // 阴虚质
            info.scoreBeanList.add(getPoint(map, PhysicalType.YANGXU));// 阳虚质
            info.scoreBeanList.add(getPoint(map, PhysicalType.SHIRE)); // 湿热质
            info.scoreBeanList.add(getPoint(map, PhysicalType.QIYU));  // 气郁质
            info.scoreBeanList.add(getPoint(map, PhysicalType.TANGSI));// 痰湿质
            info.scoreBeanList.add(getPoint(map, PhysicalType.XUEYU)); // 血瘀质
            info.scoreBeanList.add(getPoint(map, PhysicalType.TEBING));// 特禀质
            // 填充 Item
            list.add(info);
        }

        // 检测数据 End ====================================================

        // 舌诊近期判断 Start =============================================
        if (isService && masterPType.isNeedRecuperate()) {
            // 舌诊近期判断
            ReportItemPack info = new ReportItemPack(ListType.SYMPTOM);
            info.title = "舌诊近期判断";
            // This section uses the same gate as the chart except for the score list, and it needs
            // tongueTraceResultVO to be non-null.
            info.subTitle = tongueTrace.result;
            info.content = tongueTrace.explanation;
            info.imgUrl = tongueTrace.tongueImage;
            info.titles = new ArrayList<>();
            // Each of the four tongue fields is parsed by TongueConvert. A field matching
            // (type)：info is rebuilt as "type：info", and any other value, including null, is
            // passed through unchanged.
            info.titles.add(TongueConvert.get(tongueTrace.tongueColour).getInfo());
            info.titles.add(TongueConvert.get(tongueTrace.tongueShape).getInfo());
            info.titles.add(TongueConvert.get(tongueTrace.tongueFurColour).getInfo());
            info.titles.add(TongueConvert.get(tongueTrace.tongueFurQuality).getInfo());
            // 填充 Item
            list.add(info);
        }
        // 舌诊近期判断 End =============================================

        // 如何改善内容 Start =========================================
        ReportItemPack item4 = new ReportItemPack(ListType.IMPROVE);
        item4.title = isService ? "如何改善体质" : "给您的健康建议";
        item4.infos = splitItem(isService ? ysConstitutionDes.spropose : ysConstitutionDes.cpropose);
        // The tips text is attached for both roles, and this IMPROVE pack is always the last entry
        // in the list.
        item4.tips = "*此体质报告是由九型体质测评+AI智能舌象辩证得出的结论。九型体质测评为身体长期状况的体现，舌象辩证为身体近期状况体现，若舌象辩证和体质测评结果不匹配，可能是近期身体不适造成，属正常现象，无需担心。";
        // 填充 Item
        list.add(item4);
        // 如何改善内容 End  ===================================================
        return list;
    }

    /**
     * 拆分内容
     *
     * @param content 以 # 分隔的内容
     * @return List
     */
    private static List<String> splitItem(final String content) {
        // Passes disabledRaw as false, so a null content still produces a one-entry list instead
        // of an empty one.
        return splitItem(false, content);
    }

    /**
     * 拆分内容
     *
     * @param disabledRaw 禁用原始
     * @param content     以 # 分隔的内容
     * @return List
     */
    private static List<String> splitItem(final boolean disabledRaw, final String content) {
        List<String> infos = new ArrayList<>();
        String[] split = null;
        try {
            // When content is null, split throws; the exception is swallowed and split stays null,
            // which routes control to the else branch below.
            split = content.split("#");
        } catch (Exception e) {
            // ignore
        }
        if (split != null) {
            String splitStr;
            // Empty pieces are dropped. For example, "#a##b" splits to ["", "a", "", "b"] and
            // yields ["a", "b"], so the view never shows blank lines.
            for (int i = 0, len = split.length; i < len; i++) {
                splitStr = split[i];
                // 保存数据
                if (StringUtils.isNotEmpty(splitStr)) {
                    infos.add(splitStr);
                }
            }
        } else if (!disabledRaw) {
            // This branch is reached only when split failed, meaning content was null, so the
            // single entry added here is null.
            infos.add(content);
        }
        return infos;
    }

    /**
     * 根据内容获取结果
     *
     * @param map  体质积分
     * @param type 体质类型
     * @return int
     */
    private static int getPoint(final HashMap<PhysicalType, Integer> map, final PhysicalType type) {
        // A null type or a type missing from the map scores 0; otherwise the stored value is
        // capped by convertPoint.
        return type != null && map.containsKey(type) ? convertPoint(map.get(type)) : 0;
    }

    /**
     * 转换对应积分
     *
     * @param point 积分
     * @return int
     */
    public static int convertPoint(Integer point) {
        // A null score counts as 0. Values at or above ConstitutionReportAdapter.MAX are clamped
        // to MAX, and lower values, including negatives, pass through unchanged.
        if (point == null) point = 0;
        return point >= (int) ConstitutionReportAdapter.MAX ? (int) ConstitutionReportAdapter.MAX : point;
    }

    /**
     * 设置舌的颜色信息到Index, 0 表示不通过
     *
     * @param textView   TextView
     * @param data       数据 (格式: (类型)：信息)
     * @param indexValue 1 表示舌质，2表示苔色
     * @return int
     */
    public static int setTongueColorInfoToIndex(TextView textView, String data, int indexValue) {
        // The text view shows the type name coloured and the info plain. The return value is the
        // colour index for the chosen category, which is 0 when nothing matches.
        TongueConvert convert = TongueConvert.get(data);
        TextViewUtils.setHtmlText(textView, convert.getInfoToColor());
        return convert.getTongueColourIndex(indexValue);
    }

    // ==============================================================================
    // ↓↓↓                                  体质报告辅助封装                                     ↓↓↓
    // ==============================================================================

    // ===========
    // = 体质枚举 =
    // ===========

    /**
     * detail: 体质枚举
     */
    public enum PhysicalType {
        // 气虚质
        QIXU("气虚质", R.drawable.card_icon_qixu),
        // 阴虚质
        YINXU("阴虚质", R.drawable.card_icon_yin),
        // 阳虚质
        YANGXU("阳虚质", R.drawable.card_icon_yang),
        // 湿热质
        SHIRE("湿热质", R.drawable.card_icon_shire),
        // 气郁质
        QIYU("气郁质", R.drawable.card_icon_qiyu),
        // 痰湿质
        TANGSI("痰湿质", R.drawable.card_icon_tangsi),
        // 血瘀质
        XUEYU("血瘀质", R.drawable.card_icon_xueyu),
        // 特禀质
        TEBING("特禀质", R.drawable.card_icon_teding),
        // 平和质
        PINGHE("平和质", R.drawable.card_icon_pinghe),
        // 默认
        NONE("", 0);

        // 信息
        private String info;
        // 图片
        private int drawableId;

        public String getInfo() {
            return info;
        }

        public int getDrawableId() {
            return drawableId;
        }

        /**
         * The drawable is resolved from resources on every call. For NONE this passes id 0 to
         * ResourceUtils.
         */
        public Drawable getDrawable() {
            return ResourceUtils.getDrawable(drawableId);
        }

        public boolean isNone() {
            return this == NONE;
        }

        /**
         * 是否需要调理
         *
         * @return boolean
         */
        public boolean isNeedRecuperate() {
            // Both the chart section and the tongue section of the report depend on this check.
            // PINGHE and NONE are the only types that return false.
            return this != PINGHE && this != NONE;
        }

        /**
         * 是否平和质
         *
         * @return boolean
         */
        public boolean isPinghe() {
            return this == PINGHE;
        }

        PhysicalType(String info, int drawableId) {
            this.info = info;
            this.drawableId = drawableId;
        }

        /**
         * 根据字符串获取对应内容
         *
         * @param physicalStr 字符串
         * @return {@link PhysicalType}
         */
        public static PhysicalType getPhysicalType(String physicalStr) {
            // Null or empty input gives NONE. The codes are matched exactly and are
            // case-sensitive, and any unlisted code also falls to NONE.
            if (TextUtils.isEmpty(physicalStr)) return NONE;
            switch (physicalStr) {
                case "a_yang_asthenia":
                    return YANGXU;
                case "b_yin_asthenia":
                    return YINXU;
                case "c_qi_asthenia":
                    return QIXU;
                case "d_phlegm_dampness":
                    return TANGSI;
                case "e_blood_stasis":
                    return XUEYU;
                case "f_damp_heat":
                    return SHIRE;
                case "g_stagnation":
                    return QIYU;
                case "h_allergic":
                    return TEBING;
                case "i_harmony":
                    return PINGHE;
                default:
                    return NONE;
            }
        }

        /**
         * 根据字符串获取对应的信息内容
         *
         * @param physicalStr 字符串
         * @return info
         */
        public static String getPhysicalInfo(String physicalStr) {
            return getPhysicalType(physicalStr).getInfo();
        }

        /**
         * 根据字符串获取对应的 Drawable
         *
         * @param physicalStr 字符串
         * @return Drawable
         */
        public static Drawable getPhysicalDrawable(String physicalStr) {
            return getPhysicalType(physicalStr).getDrawable();
        }
    }

    // ===========
    // = 数据实体 =
    // ===========

    /**
     * detail: List 类型
     */
    public enum ListType {
        /**
         * The int values 1 to 5 are what ReportItemPack.type stores. getListType turns an int back
         * into the enum, and any other int maps to NONE.
         */
        INFO(1, "信息展示"),

        ITEM(2, "条目类型"),

        CHART(3, "图表类型"),

        SYMPTOM(4, "症状类型"),

        IMPROVE(5, "改善、建议类型"),

        NONE(-1, "");

        // 类型
        private int value;
        // 标题
        private String title;

        public String getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }

        public boolean isNone() {
            return this == NONE;
        }

        ListType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public static ListType getListType(int value) {
            switch (value) {
                case 1:
                    return INFO;
                case 2:
                    return ITEM;
                case 3:
                    return CHART;
                case 4:
                    return SYMPTOM;
                case 5:
                    return IMPROVE;
                default:
                    return NONE;
            }
        }
    }

    /**
     * detail: 展示实体对象
     */
    public static class ReportItemPack {
        /**
         * Holds ListType.getValue() rather than the enum, so readers convert it back with
         * ListType.getListType.
         */
        public int type;

        /* 通用字段 */
        public String title;
        public String subTitle;
        public String content;

        /* 条目 */
        public List<String> infos;

        /* 图表 */
        public int minimum;
        public int benchmark;
        public PhysicalType masterMedical;
        public PhysicalType slaveMedical;
        public List<Integer> scoreBeanList;
        /* 症状 */
        public List<String> titles;

        /* 改善、建议 */
        public String tips;

        // 图片
        public String imgUrl;

        /**
         * type must be non-null because its value is read immediately.
         */
        public ReportItemPack(final ListType type) {
            this.type = type.getValue();
        }
    }

    // ===========
    // = 辅助封装 =
    // ===========

    /**
     * detail: 相关数据转换
     */
    public static class TongueConvert {

        /**
         * type and info stay null unless convertArrays parsed data successfully; data always keeps
         * the raw input.
         */
        public String type;
        public String info;
        public String data;

        private TongueConvert(String data) {
            this.data = data;
            this.convertArrays();
        }

        public static TongueConvert get(String data) {
            return new TongueConvert(data);
        }

        /**
         * 舌色转换
         */
        public void convertArrays() {
            // Example: "(红舌)：偏热" gives prefix "红舌)：偏热". The search finds ")：" at index 2, so type
            // becomes "红舌" and info starts at index 2 + 2, giving "偏热". A plain ASCII colon does
            // not match.
            if (data != null && data.startsWith("(")) {
                String prefix = data.substring(1);
                int index = prefix.indexOf(")：");
                if (index != -1) {
                    type = prefix.substring(0, index);
                    info = prefix.substring(index + 2);
                }
            }
        }

        public String getInfo() {
            // When parsing failed, the raw data is returned unchanged, which may be null.
            if (type == null || info == null) return data;
            return type + "：" + info;
        }

        public String getInfoToColor() {
            if (type == null || info == null) return data;
            // Only the type part is wrapped in colour markup, and the result is meant for
            // TextViewUtils.setHtmlText.
            return HtmlUtils.addHtmlColor(type, "#68C27C") + "：" + info;
        }

        /**
         * 根据类型获取舌色对应的索引, 未匹配返回 0
         *
         * @param indexValue 1 表示舌质，2表示苔色
         * @return int
         */
        public int getTongueColourIndex(final int indexValue) {
            // Returns 0 for an empty type, for a name not listed in the chosen category, and for
            // any indexValue other than 1 or 2. For example, type "红舌" with indexValue 1 gives 5,
            // while the same type with indexValue 2 gives 0.
            if (!TextUtils.isEmpty(type)) {
                // 匹配舌质颜色
                if (indexValue == 1) {
                    int index = 0;
                    switch (type) {
                        case "红舌":
                            index = 5;
                            break;
                        case "绛舌":
                            index = 7;
                            break;
                        case "淡白舌":
                            index = 1;
                            break;
                        case "淡红舌":
                            index = 3;
                            break;
                        case "青紫舌":
                            index = 9;
                            break;
                    }
                    return index;

                    // 匹配舌苔颜色
                } else if (indexValue == 2) {
                    int index = 0;
                    switch (type) {
                        case "白苔":
                            index = 1;
                            break;
                        case "黄苔":
                            index = 3;
                            break;
                        case "灰黑苔":
                            index = 5;
                            break;
                    }
                    return index;
                }
            }
            return 0;
        }

        /**
         * 转换为集合
         *
         * @param data 数据
         * @return List
         */
        public static List<TongueConvert> toList(String data) {
            List<TongueConvert> list = new ArrayList<>();
            if (data != null) {
                // Splitting on "(" strips the bracket, so it is put back on each piece before
                // parsing. For example, "(红舌)：a(白苔)：b" gives ["", "红舌)：a", "白苔)：b"]; the leading
                // empty piece is skipped, which leaves two converts. Null input gives an empty
                // list.
                String[] arrays = data.split("\\(");
                String item;
                for (String array : arrays) {
                    item = array;
                    if (!TextUtils.isEmpty(item)) {
                        list.add(TongueConvert.get("(" + item));
                    }
                }
            }
            return list;
        }
    }

    /**
     * detail: RecyclerView.ViewHolder 封装 ►
     */
    public static class NONE extends RecyclerView.ViewHolder {

        public NONE(View itemView) {
            super(itemView);
        }

        public static NONE obtain(Context context, ViewGroup parent) {
            // The parent is passed only for layout parameters; attach is false, so the
            // RecyclerView adds the view itself.
            View itemView = ViewUtils.inflate(context, R.layout.list_none, parent, false);
            return new NONE(itemView);
        }
    }
}
