/*
 * Serves the health endpoints from memory: each handler works on JSON objects in the caller's
 * Health bag and on the seed's "health" entry, and Gateway runs each handler while holding the
 * store's lock. A test session starts at questionList (state 1). Submit turns its answers into a
 * report: an overall test then waits at state 2 for tongueSubmit and tongueResult, while a simple
 * test goes straight to finish, which creates the plan with its first process. The static hooks
 * then carry the plan on: an order moves it to currentStatus 3, the fifth clock-in of a week calls
 * weekDone, and a finished recheck adds the next process.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend gateway: health (JOBS.md #79–88); the college and the materials
 * (#89–92) are in {@link HealthCollege}. The seed's "health" key holds the nine constitution types
 * with their two questions, report texts, tongue findings and formulas (catalogue goods).
 * <p>
 * Each account keeps its roles (at most five), the test session of each role, the reports, the
 * regulate plans (one a report, each with its weekly processes and clock-ins), the tongue
 * submissions and the gifts it sent ({@link Health}).
 * <p>
 * The constitution rule: every answer scores 1–5 points (1–3 in a recheck). For each type, with n
 * answered questions and raw the sum of their points, the converted score is
 * (raw − n) / (4n) × 100. A type other than 平和 with 40 or more is "是", 30–39 "倾向是". The master
 * type is the one of those eight with the highest converted score (on a tie the earlier in
 * {@link #BIASED}), if it reaches 30; the second such type, if it reaches 30 too, is the slave.
 * When none reaches 30 the result is 平和 ("是" with 平和 at 60 or more, else "基本是").
 * The simple test asks the first question of every type; its first submission adds, as follow-up
 * questions, the second question of every type answered 3 or more (of 平和 when none). The overall
 * test asks both questions of every type and goes on to the tongue photo.
 */
public final class HealthArea implements Area {

    /** the eight types that need regulating, in the order that breaks ties */
    static final String[] BIASED = {"c_qi_asthenia", "a_yang_asthenia", "b_yin_asthenia", "d_phlegm_dampness",
            "f_damp_heat", "e_blood_stasis", "g_stagnation", "h_allergic"};
    static final String HARMONY = "i_harmony";
    /** 角色上限 */
    static final int MAX_ROLES = 5;
    /** 打卡奖励积分 */
    static final int CLOCK_IN_POINT = 10;
    /** 一周的打卡次数 (RegulatePlanAdapter: "第2周 3/5"; 40 天 = 8 周) */
    static final int WEEK_CLOCK_INS = 5;

    @Override
    public void register(Gateway g) {
        Store store = g.store();
        new HealthCollege().register(g);

        // ==========
        // = 角色 =
        // ==========

        // ROLE_LIST 角色列表
        g.route("/laiai-ys-health/api/ys/role/list", req -> health(req.user()).roles);

        // CREAT_ROLE 创建 (POST), 修改 (PUT), 详情 (GET), 删除 (DELETE)
        g.route("/laiai-ys-health/api/ys/role", req -> {
            Health h = health(req.user());
            switch (req.method) {
                case "POST": {
                    if (h.roles.size() >= MAX_ROLES) throw new Fail("HE1001", "最多创建" + MAX_ROLES + "个角色");
                    String nickName = req.str("nickName", "").trim();
                    if (nickName.isEmpty()) throw new Fail("HE1002", "请输入角色昵称");
                    JsonObject role = obj("id", store.nextId(), "nickName", nickName, "gender", req.num("gender", 0),
                            "age", req.num("age", 0), "height", req.num("height", 0), "weight", req.num("weight", 0),
                            "isPreparingPregnant", req.num("isPreparingPregnant", 0), "isPregnant", req.num("isPregnant", 0),
                            "roleSymptom", "", "recuperateStatus", 0, "giftCode", "", "isHaveSymptom", -1,
                            "createTime", now());
                    role.add("symptomTypes", new JsonArray());
                    h.roles.add(role);
                    return role;
                }
                case "PUT": {
                    JsonObject role = role(h, req.lng("id", -1));
                    for (String key : new String[]{"nickName", "gender", "age", "height", "weight", "isPreparingPregnant", "isPregnant"}) {
                        if (!req.has(key)) continue;
                        if (key.equals("nickName")) role.addProperty(key, req.str(key).trim());
                        else role.addProperty(key, req.num(key, 0));
                    }
                    return role;
                }
                case "DELETE": {
                    JsonObject role = role(h, req.lng("roleId", -1));
                    int status = num(role, "recuperateStatus");
                    if (status >= 2 && status <= 4) throw new Fail("HE1003", "该角色已有正式计划，无法删除");
                    h.roles.remove(role);
                    h.sessions.remove(lng(role, "id"));
                    return null;
                }
                default:
                    return role(h, req.lng("roleId", -1));
            }
        });

        // ROLE_SYSPTOM 角色症状
        g.route("/laiai-ys-health/api/ys/role/getRoleSymptom", req -> {
            JsonObject role = role(health(req.user()), req.lng("roleId", -1));
            JsonObject out = obj("roleId", lng(role, "id"), "isHaveSymptom", num(role, "isHaveSymptom"));
            out.add("symptomTypes", role.get("symptomTypes").deepCopy());
            return out;
        });

        // UPLOAD_ROLESYSPTOM 保存症状: 没有症状 (0) 或所选症状 (1..10)
        g.route("/laiai-ys-health/api/ys/role/updateRoleSymptom", req -> {
            JsonObject role = role(health(req.user()), req.lng("roleId", -1));
            JsonArray names = seed(store).getAsJsonArray("symptoms");
            JsonArray types = new JsonArray();
            for (String t : req.list("symptomTypes")) {
                int id = (int) Double.parseDouble(t);
                if (id < 1 || id > names.size()) throw new Fail("HE1004", "症状不存在");
                types.add(id);
            }
            int have = req.num("isHaveSymptom", types.size() > 0 ? 1 : 0);
            if (have == 1 && types.size() == 0) throw new Fail("HE1005", "请选择症状");
            if (have == 0) types = new JsonArray();
            role.addProperty("isHaveSymptom", have);
            role.add("symptomTypes", types);
            role.addProperty("roleSymptom", types.size() == 0 ? "无任何症状" : names.get(types.get(0).getAsInt() - 1).getAsString());
            return null;
        });

        // ==========
        // = 体质检测 =
        // ==========

        // ITEM_FLAG 开关 (体质检测: 1004 简易答, 1005 综合答)
        g.route("/laiai-ys-member/api/common/config/setting/getItemFlagByItemIdList", req -> {
            JsonObject out = new JsonObject();
            JsonElement ids = req.json();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) out.addProperty(id.getAsString(), flag(store, id.getAsString()));
            }
            return out;
        });

        // GET_COMMON_OPEN_STATE 单个开关
        g.route("/laiai-ys-member/api/common/config/setting/getItemFlag", req -> flag(store, req.str("itemId", "")));

        // GOING_ANSWERS 进行中的检测: 1 有未完成的问卷, 2 有未完成的舌象
        g.route("/laiai-ys-health/api/ys/user/medical/question/checkOnGoingAnswers", req -> {
            Health h = health(req.user());
            JsonObject out = obj("ysRoleId", 0, "questionType", 0, "onGoingState", 0, "state", 0);
            for (JsonObject session : h.sessions.values()) {
                int state = num(session, "state");
                if (state == 1 && answered(session) == 0) continue;
                out = obj("ysRoleId", lng(session, "ysRoleId"), "questionType", num(session, "questionType"),
                        "onGoingState", state, "state", 0);
            }
            return out;
        });

        // QUESTION_LIST 问题列表: 0 整体检测, 1 简单检测, -1 继续未完成的, 2 复检
        g.route("/laiai-ys-health/api/ys/user/medical/question/questionList", req -> {
            Account user = req.user();
            Health h = health(user);
            int type = req.num("questionType", 0);
            if (type == 2) {
                // 复检: 计划的主体质的两题 (复检不传角色)
                JsonObject plan = planOfProcess(store, req.lng("recuperateProcessId", -1));
                JsonObject t = type(store, str(plan, "masterMedicalCode"));
                return arr(question(t, 0), question(t, 1));
            }
            JsonObject role = role(h, req.lng("ysRoleId", -1));
            String giftCode = req.str("giftCode", "");
            if (!giftCode.isEmpty()) claimGift(store, user, giftCode);
            long roleId = lng(role, "id");
            JsonObject session = h.sessions.get(roleId);
            if (type == -1) {
                if (session == null) throw new Fail("HE1006", "没有未完成的检测");
                return session.get("items").deepCopy();
            }
            if (session == null || num(session, "questionType") != type || num(session, "state") != 1) {
                JsonArray items = new JsonArray();
                for (JsonObject t : types(store)) {
                    items.add(question(t, 0));
                    if (type == 0) items.add(question(t, 1));
                }
                session = obj("ysRoleId", roleId, "questionType", type, "state", 1, "giftCode", giftCode);
                session.add("items", items);
                h.sessions.put(roleId, session);
            }
            return session.get("items").deepCopy();
        });

        // SUBMIT_QUESTION 提交答案: submitState 0 保存; 简单检测第一次提交追加问题; 最终提交出结果
        g.route("/laiai-ys-health/api/ys/user/medical/question/submit", req -> {
            Account user = req.user();
            Health h = health(user);
            long roleId = req.lng("ysRoleId", -1);
            role(h, roleId);
            JsonObject session = h.sessions.get(roleId);
            if (session == null || num(session, "state") != 1) throw new Fail("HE1006", "没有进行中的检测");
            mergeAnswers(session.getAsJsonArray("items"), req.body().getAsJsonArray("questionItemList"));
            JsonObject out = obj("resultFlag", 0, "needContinue", false);
            if (req.num("submitState", 1) == 0) return out;
            int type = num(session, "questionType");
            JsonArray items = session.getAsJsonArray("items");
            if (type == 1 && !req.bool("isFinalSubmission")) {
                JsonArray more = new JsonArray();
                JsonArray already = new JsonArray();
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    if (num(item, "state") == 1) already.add(item.deepCopy());
                    if (num(item, "questionGetType") == 2) continue;
                    if (!HARMONY.equals(str(item, "typeCode")) && num(item, "optionPoints") >= 3) {
                        more.add(question(type(store, str(item, "typeCode")), 1));
                    }
                }
                if (more.size() == 0) more.add(question(type(store, HARMONY), 1));
                // 返回上一题后再次提交: 之前追加的问题换成这一次的
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (num(items.get(i).getAsJsonObject(), "questionGetType") == 2) items.remove(i);
                }
                items.addAll(more.deepCopy());
                out.addProperty("needContinue", true);
                out.add("needQuestionItemList", more);
                out.add("answerAlreadyItemList", already);
                return out;
            }
            for (JsonElement e : items) {
                if (num(e.getAsJsonObject(), "state") != 1 || num(e.getAsJsonObject(), "optionPoints") < 1) {
                    out.addProperty("resultFlag", 3);
                    return out;
                }
            }
            JsonObject report = report(store, user, session);
            result(out, store, report);
            if (type == 0) {
                // 整体检测: 问卷之后还有舌象
                session.addProperty("state", 2);
                session.addProperty("healthReportId", lng(report, "id"));
                out.addProperty("resultFlag", 1);
            } else {
                h.sessions.remove(roleId);
                finish(store, user, report);
                out.addProperty("resultFlag", 2);
            }
            return out;
        });

        // FURTHER_ANSWER 复检问卷 (1 是, 2 有一点, 3 否)
        g.route("/laiai-ys-health/api/ys/user/medical/question/furtherSubmit", req -> {
            JsonObject plan = planOfProcess(store, req.lng("recuperateProcessId", -1));
            JsonObject process = process(plan, req.lng("recuperateProcessId", -1));
            if (num(plan, "currentStatus") != 5 && num(plan, "currentStatus") != 4) throw new Fail("HE1023", "还未到复检时间");
            // 离开复检时保存 (submitState 0): 不计分
            if (req.num("submitState", 1) == 0) return obj("healthReportId", lng(plan, "healthReportId"));
            JsonArray items = req.body().getAsJsonArray("questionItemList");
            int total = 0, n = 0;
            if (items != null) {
                for (JsonElement e : items) {
                    int points = num(e.getAsJsonObject(), "optionPoints");
                    if (points < 1) throw new Fail("HE1007", "请回答全部问题");
                    total += points;
                    n++;
                }
            }
            if (n == 0) throw new Fail("HE1007", "请回答全部问题");
            // 3 分为 "否": 平均分越高改善越多
            double average = (double) total / n;
            String degree = average >= 2.5 ? "明显改善" : average >= 1.5 ? "有所改善" : "暂无改善";
            process.add("recheckScore", obj("current", total));
            // 问卷做完: 接着舌象复检
            plan.addProperty("currentStatus", 4);
            return obj("healthReportId", lng(plan, "healthReportId"), "degree", degree,
                    "judgementResult", "您的" + typeName(store, str(plan, "masterMedicalCode")) + degree, "totanPoint", total);
        });

        // TONGUE_SUBMIT 提交舌象照片
        g.route("/laiai-ys-health/api/ys/user/medical/question/tongueSubmit", req -> {
            Account user = req.user();
            Health h = health(user);
            long processId = req.lng("recuperateProcessId", -1);
            JsonObject tongue = obj("tongueInfoId", store.nextId(), "recuperateProcessId", processId,
                    "img", req.str("tongueDiagnosisImg", ""), "done", false);
            if (processId > 0) {
                if (num(planOfProcess(store, processId), "currentStatus") != 4) throw new Fail("HE1024", "请先完成复检问卷");
            } else {
                JsonObject session = pendingTongue(h);
                if (session == null) throw new Fail("HE1008", "没有待完成的舌象检测");
                tongue.addProperty("ysRoleId", lng(session, "ysRoleId"));
            }
            h.tongues.put(lng(tongue, "tongueInfoId"), tongue);
            return obj("tongueInfoId", lng(tongue, "tongueInfoId"), "tongueState", 1);
        });

        // TONGUE_RESULT 舌诊结果: 2 完成, 3 图片无法识别 (没有照片)
        g.route("/laiai-ys-health/api/ys/user/medical/question/tongueResult", req -> {
            Account user = req.user();
            Health h = health(user);
            JsonObject tongue = h.tongues.get(req.lng("tongueInfoId", -1));
            if (tongue == null) throw new Fail("HE1009", "舌象记录不存在");
            if (str(tongue, "img").isEmpty()) return obj("healthReportId", 0, "tongueState", 3);
            long processId = lng(tongue, "recuperateProcessId");
            JsonObject trace;
            long reportId;
            if (processId > 0) {
                JsonObject plan = planOfProcess(store, processId);
                JsonObject process = process(plan, processId);
                trace = trace(store, str(plan, "masterMedicalCode"), str(tongue, "img"));
                reportId = lng(plan, "healthReportId");
                if (!tongue.get("done").getAsBoolean()) recheckDone(store, plan, process, trace);
            } else {
                JsonObject session = h.sessions.get(lng(tongue, "ysRoleId"));
                JsonObject report = session != null && num(session, "state") == 2
                        ? reportById(store, lng(session, "healthReportId")) : null;
                if (report == null) report = reportByTongue(h, lng(tongue, "tongueInfoId"));
                if (report == null) throw new Fail("HE1008", "没有待完成的舌象检测");
                if (!tongue.get("done").getAsBoolean()) {
                    report.add("tongue", trace(store, str(report, "master"), str(tongue, "img")));
                    report.addProperty("tongueInfoId", lng(tongue, "tongueInfoId"));
                    h.sessions.remove(lng(report, "roleId"));
                    finish(store, user, report);
                }
                trace = report.getAsJsonObject("tongue");
                reportId = lng(report, "id");
            }
            tongue.addProperty("done", true);
            JsonObject out = obj("healthReportId", reportId, "tongueState", 2);
            out.add("tongueTraceResultVO", trace.deepCopy());
            return out;
        });

        // ==========
        // = 报告 =
        // ==========

        // GET_REPORT 体质报告 (自己的, 或服务的客户的)
        g.route("/laiai-ys-health/api/ys/user/medical/report/getReport", req -> {
            JsonObject report = reportById(store, req.lng("healthReportId", -1));
            if (report == null) throw new Fail("HE1010", "报告不存在");
            return reportBean(store, report);
        });

        // GET_ROLE_RECUPERATES_FIRST 角色最近一次的调理 (0 或 1 条)
        g.route("/laiai-ys-health/api/ys/role/getRoleRecuperatesFirst", req -> {
            List<JsonObject> plans = rolePlans(health(req.user()), req.lng("roleId", -1));
            return plans.isEmpty() ? plans : plans.subList(0, 1);
        });

        // GET_ROLE_RECUPERATES 角色全部调理, 新的在前
        g.route("/laiai-ys-health/api/ys/role/getRoleRecuperates", req -> rolePlans(health(req.user()), req.lng("roleId", -1)));

        // LASTEST_RECUPERATEID 最近一次的调理, 首页背景图
        g.route("/laiai-ys-health/api/ys/user/medical/report/homeInfo", req -> {
            Health h = health(req.user());
            JsonObject out = obj("recuperateId", h.plans.isEmpty() ? 0 : lng(h.plans.get(h.plans.size() - 1), "id"));
            out.add("homePageBackgroundPic", seed(store).get("homePageBackgroundPic").deepCopy());
            return out;
        });

        // GET_HARMONY_RELATION_COMMODITY 平和体质相关商品
        g.route("/laiai-ys-product/api/commodity/getHarmonyRelationCommodity", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : seed(store).getAsJsonArray("harmonyCommodityIds")) {
                JsonObject goods = store.find("goods", "commodityId", id.getAsString());
                if (goods == null) continue;
                JsonObject item = obj("commodityId", num(goods, "commodityId"), "commodityName", str(goods, "commodityName"),
                        "commodityDesc", str(goods, "commodityDesc"), "picUrl", str(goods, "picUrl"),
                        "sellPrice", str(goods, "sellingPrice"), "minPrice", str(goods, "sellingPrice"),
                        "inventory", num(goods, "inventory"));
                item.add("labels", goods.get("labels").deepCopy());
                out.add(item);
            }
            return out;
        });

        // ==========
        // = 调理计划 =
        // ==========

        // GET_REGULATE_PLAN_INFO 调理日记
        g.route("/laiai-ys-health/api/ys/user/recuperate/detail", req -> planInfo(store, planById(store, req.lng("id", -1))));

        // REPORT_PLAN 上报当前查看的调理计划
        g.route("/laiai-ys-health/api/ys/user/medical/report/cache", req -> {
            planById(store, req.lng("recuperateId", -1)).addProperty("viewTime", now());
            return null;
        });

        // GET_REGULATE_PLAN_LIST 每个角色的调理计划
        g.route("/laiai-ys-health/api/ys/user/recuperate/planList", req -> {
            Health h = health(req.user());
            JsonArray out = new JsonArray();
            for (JsonObject role : h.roles) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject plan : h.plans) {
                    if (lng(plan, "roleId") != lng(role, "id")) continue;
                    list.add(0, obj("recuperateId", lng(plan, "id"), "recuperateProcessId", lng(plan, "recuperateProcessId"),
                            "ysRoleId", lng(plan, "roleId"), "status", num(plan, "status"),
                            "masterMedicalCode", str(plan, "masterMedicalCode"),
                            "masterMedicalName", typeName(store, str(plan, "masterMedicalCode")),
                            "recuperateTime", str(plan, "createTime")));
                }
                JsonObject item = obj("ysRoleId", lng(role, "id"), "nickName", str(role, "nickName"));
                item.add("recuperateList", arr(list));
                out.add(item);
            }
            return out;
        });

        // GET_SKU_INFO_HEALTH_REPORT 调理方案: 按报告 (id) 或流程 (recuperateProcessId)
        g.route("/laiai-ys-health/api/ys/user/medical/report/getSkuInfoByHealthReportId", req -> {
            JsonObject plan;
            long processId;
            if (req.has("id")) {
                plan = planOfReport(store, req.lng("id", -1));
                processId = lng(plan, "recuperateProcessId");
            } else {
                processId = req.lng("recuperateProcessId", -1);
                plan = planOfProcess(store, processId);
            }
            JsonObject process = process(plan, processId);
            JsonObject out = obj("recuperateId", lng(plan, "id"), "recuperateProcessId", processId,
                    "remark", "根据您的" + typeName(store, str(plan, "masterMedicalCode")) + "定制的两周汤茶饮",
                    "orderCode", str(process, "orderCode"), "treatmentCourse", num(process, "stageNo"),
                    "treatmentCourseStatus", num(plan, "status"), "status", num(plan, "currentStatus"));
            out.add("formulaSkuList", formulaSkus(store, str(plan, "masterMedicalCode")));
            out.add("normalSkuList", normalSkus(store, false));
            return out;
        });

        // GET_FORMULA_DETAIL 配方详情
        g.route("/laiai-ys-health/api/ys/formula/formulaDetail", req -> {
            long id = req.lng("formulaSkuId", -1);
            for (JsonObject t : types(store)) {
                JsonObject f = t.getAsJsonObject("formula");
                if (f == null || lng(f, "formulaSkuId") != id) continue;
                JsonObject goods = store.find("goods", "commodityId", num(f, "commodityId"));
                JsonObject out = obj("id", id, "formulaName", str(f, "formulaName"), "effect", str(f, "effect"),
                        "constitutionType", str(t, "typeName"), "picUrl", str(goods, "picUrl"),
                        "backgroundPic", str(goods, "picUrl"), "specName", spec(goods, num(f, "specId")).get("specDetail").getAsString(),
                        "formulaDesc", str(t, "conditioning") + "，" + str(f, "usage"),
                        "mixedIngredients", str(t, "dietaryAdvice"), "cooperativeTaboo", "忌与辛辣刺激食物同食",
                        "useTaboo", "孕妇及过敏者慎用", "storageCondition", "阴凉干燥处保存", "qualityGuaranteePeriod", "12个月",
                        "detail", "<p>" + str(f, "formulaName") + "：" + str(f, "effect") + "</p>", "isClose", 0,
                        "commodityNum", 1, "createTime", "2025-01-01 00:00:00", "updateTime", "2025-01-01 00:00:00");
                out.add("tags", arr(str(t, "typeName"), str(f, "effect")));
                return out;
            }
            throw new Fail("HE1011", "配方不存在");
        });

        // MEDICINAL_SHOPCART 调理方案的购物车 (结算走订单的 ORDER_SETTLE)
        g.route("/laiai-ys-health/api/ys/shopCart", req -> {
            Account user = req.user();
            long processId = req.lng("recuperateProcessId", -1);
            JsonObject plan = planOfProcess(store, processId);
            JsonArray formulas = formulaSkus(store, str(plan, "masterMedicalCode"));
            JsonArray normals = normalSkus(store, true);
            double total = 0;
            for (JsonElement e : formulas) total += dbl(e.getAsJsonObject(), "sellPrice") * num(e.getAsJsonObject(), "number");
            Account service = servicePerson(store, user);
            JsonObject shop = StoreArea.shop(service == null ? user : service);
            JsonObject out = obj("recuperateProcessId", processId, "totalAmount", round(total),
                    "remark", "汤茶饮按周配送，建议连续食用两周", "medicineFoodName", "膳乐福药食同源库");
            out.add("shopDTO", obj("shopId", num(shop, "shopId"), "shopName", str(shop, "shopName"),
                    "nickName", str(shop, "shopName"), "logoUrl", str(shop, "logoUrl"), "headImg", str(shop, "logoUrl"),
                    "phone", str(shop, "servicePhone"), "background", str(shop, "background")));
            out.add("formulaSkuList", formulas);
            out.add("normalSkuList", normals);
            return out;
        });

        // ADD_CLOCK_IN 打卡 (收货后, 每个流程每天一次)
        g.route("/laiai-ys-health/api/ys/user/recuperate/clockIn/new", req -> {
            Account user = req.user();
            long processId = req.lng("recuperateProcessId", -1);
            JsonObject plan = planOfProcess(store, processId);
            if (lng(plan, "infraUserId") != user.userId) throw new Fail("HE1012", "调理计划不存在");
            JsonObject process = process(plan, processId);
            if (num(process, "orderStatus") != 4 && num(process, "orderStatus") != 5) throw new Fail("HE1021", "收货后才可以进行打卡哦");
            JsonArray clockIns = process.getAsJsonArray("clockInList");
            if (clockIns.size() >= WEEK_CLOCK_INS) throw new Fail("HE1022", "本周打卡已完成");
            String today = now().substring(0, 10);
            for (JsonElement p : plan.getAsJsonArray("processList")) {
                for (JsonElement e : p.getAsJsonObject().getAsJsonArray("clockInList")) {
                    if (str(e.getAsJsonObject(), "dateTime").startsWith(today)) throw new Fail("HE1013", "今天已经打过卡了");
                }
            }
            JsonObject clockIn = obj("id", store.nextId(), "recuperateProcessId", processId, "type", req.num("type", 1),
                    "remark", req.str("remark", ""), "dateTime", now());
            clockIn.add("imgList", req.body().has("imgList") ? req.body().get("imgList").deepCopy() : new JsonArray());
            clockIns.add(clockIn);
            user.integral += CLOCK_IN_POINT;
            if (clockIns.size() == WEEK_CLOCK_INS) weekDone(store, plan, process);
            return obj("id", lng(clockIn, "id"), "dayNum", clockIns.size(), "point", CLOCK_IN_POINT);
        });

        // CLOCKIN_SHAREINFO 打卡分享 (id: 打卡记录)
        g.route("/laiai-ys-health/api/ys/user/recuperate/getShareInfo", req -> {
            long id = req.lng("id", -1);
            for (JsonObject plan : allPlans(store)) {
                for (JsonElement p : plan.getAsJsonArray("processList")) {
                    JsonArray clockIns = p.getAsJsonObject().getAsJsonArray("clockInList");
                    for (JsonElement c : clockIns) {
                        if (lng(c.getAsJsonObject(), "id") != id) continue;
                        Account owner = owner(store, plan);
                        return obj("recuperateId", lng(plan, "id"), "healthReportId", lng(plan, "healthReportId"),
                                "clockDayNum", clockIns.size(), "masterMedicalName", typeName(store, str(plan, "masterMedicalCode")),
                                "roleNickName", str(roleOf(owner, plan), "nickName"), "remark", str(c.getAsJsonObject(), "remark"),
                                "desc", "坚持调理第" + clockIns.size() + "天", "backImg", store.baseUrl() + "/img/clock-in-share.png",
                                "logoPath", str(owner.info, "logoPath"));
                    }
                }
            }
            throw new Fail("HE1014", "打卡记录不存在");
        });

        // ==========
        // = 服务 =
        // ==========

        // CHECK_WHETHER_THEPOOL 我是否服务别人 (店主)
        g.route("/laiai-ys-health/api/ys/user/medical/report/checkWhetherThePool", req -> req.user().shopStatus() == 1);

        // CHECK_HAVE_SERVICE_PEPOLE 我是否有服务人员 (邀请我的店主)
        g.route("/laiai-ys-health/api/ys/user/medical/report/checkHaveServicePepole", req -> parent(store, req.user()) != null);

        // SERVICE_INFO 我的服务人员的店铺
        g.route("/laiai-ys-health/api/ys/user/medical/report/getCurrentServiceInfo", req -> {
            Account service = servicePerson(store, req.user());
            if (service == null) return null;
            JsonObject shop = StoreArea.shop(service);
            JsonObject wechat = StoreArea.wechat(service);
            JsonObject out = shop.deepCopy();
            out.addProperty("shopNickName", str(service.info, "nickName"));
            out.addProperty("wechatNumber", str(wechat, "wechatNumber"));
            out.addProperty("wechatQrcodeUrl", str(wechat, "wechatQrcodeUrl"));
            out.addProperty("ysWxaQrPic", str(shop, "wxaQrPic"));
            out.addProperty("isOfficial", 0);
            return out;
        });

        // GET_MEDICINAL_SERVICE_INFO 我服务的调理计划 (status: 0 未开始, 1 进行中, 2 调理完成)
        g.route("/laiai-ys-health/api/ys/health/service/page", req -> {
            Account me = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (Account a : store.accounts()) {
                if (servicePerson(store, a) != me) continue;
                for (JsonObject plan : health(a).plans) {
                    if (isHarmony(plan)) continue;
                    list.add(0, obj("recuperateId", lng(plan, "id"), "healthReportId", lng(plan, "healthReportId"),
                            "nickName", str(a.info, "nickName"), "roleNickName", str(roleOf(a, plan), "nickName"),
                            "logoPath", str(a.info, "logoPath"), "masterMedicalCode", str(plan, "masterMedicalCode"),
                            "masterMedicalName", typeName(store, str(plan, "masterMedicalCode")),
                            "recuperateTime", str(plan, "createTime"), "status", num(plan, "status")));
                }
            }
            return Lists.of(list).match(req, "status", "status").page(req);
        });

        // ==========
        // = 礼物 =
        // ==========

        // MEDICINAL_SENDGIFT 赠送随诊: 生成礼品码
        g.route("/laiai-ys-health/api/ys/user/send/gift", req -> {
            Account user = req.user();
            String code = "G" + store.nextId();
            health(user).gifts.add(obj("id", store.nextId(), "giftCode", code, "infraUserId", user.userId,
                    "nickName", str(user.info, "nickName"), "status", 0, "createTime", now(), "receiverUserId", 0,
                    "receiverNickName", "", "receiveTime", "", "payEndTime", "", "orderCode", "", "orderId", 0));
            return code;
        });

        // GET_ACCEPT_GIFT_LIST 1 收到的礼物, 2 送出的礼物
        g.route("/laiai-ys-health/api/ys/user/send/gift/page", req -> {
            Account user = req.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gift : allGifts(store)) {
                boolean mine = req.num("type", 1) == 2 ? lng(gift, "infraUserId") == user.userId
                        : lng(gift, "receiverUserId") == user.userId;
                if (mine) list.add(0, gift);
            }
            return Lists.of(list).page(req);
        });

        // GET_GIFT_DETAIL 礼物详情
        g.route("/laiai-ys-health/api/ys/user/send/gift/detail", req -> {
            JsonObject gift = gift(store, req.str("giftCode", ""));
            if (gift == null) throw new Fail("HE1015", "礼物不存在");
            JsonObject out = gift.deepCopy();
            JsonObject plan = gift.has("recuperateId") ? planById(store, lng(gift, "recuperateId")) : null;
            if (plan != null) {
                JsonArray formulas = formulaSkus(store, str(plan, "masterMedicalCode"));
                double amount = 0;
                for (JsonElement e : formulas) amount += dbl(e.getAsJsonObject(), "sellPrice") * num(e.getAsJsonObject(), "number");
                out.addProperty("masterMedicalCode", str(plan, "masterMedicalCode"));
                out.addProperty("masterMedicalName", typeName(store, str(plan, "masterMedicalCode")));
                out.addProperty("productAmount", round(amount));
                if (!out.has("totalPayAmount")) out.addProperty("totalPayAmount", round(amount));
                out.add("formulaSkuList", formulas);
                // once ordered: what the order took off (coupons; the gift card apart), so that the amounts add up
                JsonObject order = OrderArea.find(store, str(gift, "orderCode"));
                if (order != null) {
                    out.addProperty("totalFreight", dbl(order, "totalFreight"));
                    out.addProperty("deductionAmount", round(dbl(order, "deductionAmount") - dbl(order, "ysCardPayAmount")));
                    out.addProperty("ysCardPayAmount", dbl(order, "ysCardPayAmount"));
                }
            }
            return out;
        });

        // GET_MEDICINAL_CARD_LOG 体验卡记录 (id: 卡列表的 id): 订单区的卡的记录 (绑定, 订单抵扣/退回), 新的在前
        g.route("/laiai-ys-health/api/ys/card/log", req -> {
            Account user = req.user();
            JsonArray cards = OrderArea.array(store, "medicinalCards");
            int id = req.num("id", 0);
            if (id < 1 || id > cards.size() || lng(cards.get(id - 1).getAsJsonObject(), "owner") != user.userId) {
                throw new Fail("HE1022", "体验卡不存在");
            }
            JsonObject card = cards.get(id - 1).getAsJsonObject();
            List<JsonObject> logs = new ArrayList<>();
            JsonArray kept = card.has("logs") ? card.getAsJsonArray("logs") : new JsonArray();
            for (int i = 0; i < kept.size(); i++) {
                JsonObject log = kept.get(i).getAsJsonObject();
                double amount = dbl(log, "amount");
                logs.add(0, obj("id", i + 1, "cardId", id, "cardNo", str(card, "cardNo"), "userId", user.userId,
                        "tradeType", amount < 0 ? 2 : 3, "amount", Math.abs(amount), "currentBalance", dbl(log, "balance"),
                        "orderCode", str(log, "orderCode"), "remark", str(log, "remark"),
                        "gmtCreate", str(log, "createTime"), "gmtModified", str(log, "createTime")));
            }
            return arr(logs);
        });

        // INGREDIENT_LIST 商品的原料
        g.route("/laiai-ys-health/api/ys/ingredient/getIngredientNames", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(store).getAsJsonArray("ingredients")) {
                JsonObject i = e.getAsJsonObject();
                for (JsonElement c : i.getAsJsonArray("commodityIds")) {
                    if (c.getAsString().equals(req.str("commodityId"))) out.add(obj("ingredientId", num(i, "id"), "ingredientName", str(i, "ingredientName")));
                }
            }
            return out;
        });

        // INGREDIENT_INFO 原料详情
        g.route("/laiai-ys-health/api/ys/ingredient/getIngredientInfo", req -> {
            for (JsonElement e : seed(store).getAsJsonArray("ingredients")) {
                JsonObject i = e.getAsJsonObject();
                if (num(i, "id") != req.num("ingredientId", -1)) continue;
                JsonObject info = i.deepCopy();
                info.remove("commodityIds");
                info.addProperty("picUrl", store.baseUrl() + "/img/ingredient-" + num(i, "id") + ".png");
                info.add("picUrls", arr(str(info, "picUrl")));
                info.addProperty("isClose", 0);
                info.addProperty("detail", "<p>" + str(i, "ingredientDesc") + "</p>");
                JsonObject out = new JsonObject();
                out.add("info", info);
                out.add("dsuitable", new JsonArray());
                out.add("dbeCareful", new JsonArray());
                out.add("dbad", new JsonArray());
                return out;
            }
            throw new Fail("HE1016", "原料不存在");
        });
    }

    // ==========
    // = 测试钩子 =
    // ==========

    /**
     * For the order area (and tests): the order of a regulate-plan process. orderStatus as the
     * orders have it (1 待付款, 2 待发货, 3 待收货, 4/5 已收货 - clock-ins open); a paid order
     * (2 and up) puts the plan under way.
     */
    public static void planOrder(long recuperateProcessId, String orderCode, int orderStatus) {
        Store store = Gateway.get().store();
        synchronized (store) {
            JsonObject plan = planOfProcess(store, recuperateProcessId);
            JsonObject process = process(plan, recuperateProcessId);
            process.addProperty("orderCode", orderCode);
            process.addProperty("orderStatus", orderStatus);
            if (orderStatus >= 2) {
                plan.addProperty("status", 1);
                plan.addProperty("currentStatus", 3);
                Account owner = owner(store, plan);
                roleOf(owner, plan).addProperty("recuperateStatus", 2);
            }
        }
    }

    /** For tests: a day passes for the account (by phone): its clock-ins move a day back */
    public static void dayPassed(String phone) {
        Store store = Gateway.get().store();
        synchronized (store) {
            for (JsonObject plan : health(store.byPhone(phone)).plans) {
                for (JsonElement p : plan.getAsJsonArray("processList")) {
                    for (JsonElement e : p.getAsJsonObject().getAsJsonArray("clockInList")) {
                        JsonObject c = e.getAsJsonObject();
                        try {
                            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(c, "dateTime")).getTime();
                            c.addProperty("dateTime", format(at - 24 * 3600 * 1000L));
                        } catch (java.text.ParseException ex) {
                            throw new IllegalStateException(ex);
                        }
                    }
                }
            }
        }
    }

    /**
     * For tests: the account (by phone) receives the gift, as the shared link does outside the app
     * (its list then shows it "待检测"; using the code in a test receives it too).
     */
    public static void receiveGift(String giftCode, String phone) {
        Store store = Gateway.get().store();
        synchronized (store) {
            claimGift(store, store.byPhone(phone), giftCode);
        }
    }

    /**
     * For the order area: the formula items (commodityId, specId, number, sellPrice, weekNumber) of
     * a regulate-plan process, which a gift's settlement (its skuList is empty) is made of.
     */
    public static JsonArray planSkus(long recuperateProcessId) {
        Store store = Gateway.get().store();
        synchronized (store) {
            return formulaSkus(store, str(planOfProcess(store, recuperateProcessId), "masterMedicalCode"));
        }
    }

    /**
     * For the order area (and tests): the order of a gift (status 3 待付款 once the receiver has
     * ordered, 4 待发货 paid, 5 待收货, 6 成功, 7 失败/取消).
     */
    public static void giftOrder(String giftCode, long orderId, String orderCode, double amount, int status) {
        Store store = Gateway.get().store();
        synchronized (store) {
            JsonObject gift = gift(store, giftCode);
            if (gift == null) throw new IllegalArgumentException("no gift " + giftCode);
            gift.addProperty("orderId", orderId);
            gift.addProperty("orderCode", orderCode);
            gift.addProperty("totalPayAmount", amount);
            gift.addProperty("status", status);
            gift.addProperty("orderTime", now());
            if (status == 3) gift.addProperty("payEndTime", format(System.currentTimeMillis() + 24 * 3600 * 1000L));
            if (status == 4) gift.addProperty("payTime", now());
        }
    }

    /**
     * For the order area: the skuList of a gift's settlement (its skuList is empty): the formula
     * of the plan's process for two weeks, medicinal items (activityType 16).
     */
    static JsonArray giftSkuList(long recuperateProcessId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : planSkus(recuperateProcessId)) {
            JsonObject item = e.getAsJsonObject();
            out.add(obj("commodityId", num(item, "commodityId"), "specId", num(item, "specId"),
                    "count", num(item, "number"), "activityType", 16));
        }
        return out;
    }

    /** For the order area: the nickname of the gift's giver (a gift's settlement shows it) */
    static String giverNickName(String giftCode) {
        JsonObject gift = gift(Gateway.get().store(), giftCode);
        return gift == null ? "" : str(gift, "nickName");
    }

    /**
     * For the order area: an order made for a regulate plan's process or for a gift (the submit's
     * recuperateProcessId and giftCode, kept as "_recuperateProcessId" and "_giftCode") was
     * submitted, paid, received or cancelled: the process and the gift follow its status.
     */
    static void orderChanged(JsonObject order) {
        int status = num(order, "orderStatus");
        String code = str(order, "orderCode");
        long processId = lng(order, "_recuperateProcessId");
        // 订单 6 取消 / 7 退款: 流程回到未下单
        if (processId > 0) planOrder(processId, status >= 6 ? "" : code, status >= 6 ? 0 : status);
        String giftCode = str(order, "_giftCode");
        if (!giftCode.isEmpty()) {
            // 礼物: 3 待付款, 4 待发货, 5 待收货, 6 成功, 7 失败/取消
            int giftStatus = status == 1 ? 3 : status == 2 ? 4 : status == 3 ? 5 : status <= 5 ? 6 : 7;
            giftOrder(giftCode, lng(order, "orderId"), code, dbl(order, "payAmount"), giftStatus);
        }
    }

    // ==========
    // = 状态 =
    // ==========

    /** one account's health state */
    static final class Health {
        final List<JsonObject> roles = new ArrayList<>();
        /** the test session of each role: items, questionType, state (1 问卷, 2 舌象) */
        final Map<Long, JsonObject> sessions = new LinkedHashMap<>();
        final List<JsonObject> reports = new ArrayList<>();
        /** 调理计划, one a report, oldest first */
        final List<JsonObject> plans = new ArrayList<>();
        final Map<Long, JsonObject> tongues = new LinkedHashMap<>();
        /** gifts this account sent */
        final List<JsonObject> gifts = new ArrayList<>();
    }

    static Health health(Account account) {
        return account.bag("health", Health::new);
    }

    static JsonObject role(Health h, long id) {
        for (JsonObject role : h.roles) {
            if (lng(role, "id") == id) return role;
        }
        throw new Fail("HE1017", "角色不存在");
    }

    private static JsonObject roleOf(Account owner, JsonObject plan) {
        for (JsonObject role : health(owner).roles) {
            if (lng(role, "id") == lng(plan, "roleId")) return role;
        }
        return obj("id", lng(plan, "roleId"), "nickName", str(plan, "roleNickName"));
    }

    private static int answered(JsonObject session) {
        int n = 0;
        for (JsonElement e : session.getAsJsonArray("items")) {
            if (num(e.getAsJsonObject(), "state") == 1) n++;
        }
        return n;
    }

    private static JsonObject pendingTongue(Health h) {
        JsonObject found = null;
        for (JsonObject session : h.sessions.values()) {
            if (num(session, "state") == 2) found = session;
        }
        return found;
    }

    /** copies the answers the app sent onto the session's questions (and adds the follow-ups it knows) */
    private static void mergeAnswers(JsonArray items, JsonArray answers) {
        if (answers == null) return;
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement i : items) {
                if (str(i.getAsJsonObject(), "problemCode").equals(str(answer, "problemCode"))) item = i.getAsJsonObject();
            }
            if (item == null) continue;
            item.addProperty("state", num(answer, "state"));
            item.addProperty("optionPoints", num(answer, "optionPoints"));
            item.addProperty("second", num(answer, "second"));
        }
    }

    // ==========
    // = 结果 =
    // ==========

    /** the report of a session's answers, by the rule in the class comment */
    private static JsonObject report(Store store, Account user, JsonObject session) {
        Map<String, int[]> sums = new LinkedHashMap<>();
        for (JsonElement e : session.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int[] s = sums.computeIfAbsent(str(item, "typeCode"), k -> new int[2]);
            s[0] += num(item, "optionPoints");
            s[1]++;
        }
        JsonObject points = new JsonObject();
        for (JsonObject t : types(store)) {
            int[] s = sums.get(str(t, "typeCode"));
            int converted = s == null || s[1] == 0 ? 0 : (int) Math.round((s[0] - s[1]) * 100.0 / (4 * s[1]));
            points.addProperty(str(t, "typeCode"), converted);
        }
        String master = null, slave = null;
        for (String code : BIASED) {
            int p = num(points, code);
            if (p < 30) continue;
            if (master == null || p > num(points, master)) {
                slave = master;
                master = code;
            } else if (slave == null || p > num(points, slave)) {
                slave = code;
            }
        }
        String masterDegree, slaveDegree = "";
        if (master == null) {
            master = HARMONY;
            masterDegree = num(points, HARMONY) >= 60 ? "是" : "基本是";
        } else {
            masterDegree = num(points, master) >= 40 ? "是" : "倾向是";
            if (slave != null) slaveDegree = num(points, slave) >= 40 ? "是" : "倾向是";
        }
        JsonObject report = obj("id", store.nextId(), "roleId", lng(session, "ysRoleId"), "infraUserId", user.userId,
                "questionType", num(session, "questionType"), "master", master, "slave", slave == null ? "" : slave,
                "masterDegree", masterDegree, "slaveDegree", slaveDegree, "giftCode", str(session, "giftCode"),
                "createTime", now());
        report.add("points", points);
        health(user).reports.add(report);
        return report;
    }

    /** the finished report: its regulate plan, the role's state and the gift it answers */
    private static void finish(Store store, Account user, JsonObject report) {
        Health h = health(user);
        if (!report.has("tongue")) report.add("tongue", trace(store, str(report, "master"), ""));
        boolean harmony = HARMONY.equals(str(report, "master"));
        long planId = store.nextId();
        JsonObject plan = obj("id", planId, "roleId", lng(report, "roleId"), "infraUserId", user.userId,
                "healthReportId", lng(report, "id"), "masterMedicalCode", str(report, "master"),
                "slaveMedicalCode", str(report, "slave"), "status", harmony ? 2 : 0, "currentStatus", harmony ? 7 : 1,
                "createTime", str(report, "createTime"), "updateTime", str(report, "createTime"));
        JsonArray processes = new JsonArray();
        processes.add(newProcess(store, plan, 1));
        plan.add("processList", processes);
        h.plans.add(plan);
        report.addProperty("recuperateId", planId);
        JsonObject role = role(h, lng(report, "roleId"));
        if (num(role, "recuperateStatus") < 2) role.addProperty("recuperateStatus", harmony ? 0 : 1);
        String giftCode = str(report, "giftCode");
        JsonObject gift = giftCode.isEmpty() ? null : gift(store, giftCode);
        if (gift != null && num(gift, "status") == 1) {
            gift.addProperty("status", harmony ? 8 : 2);
            gift.addProperty("healthReportId", lng(report, "id"));
            gift.addProperty("recuperateId", planId);
            gift.addProperty("recuperateProcessId", lng(plan, "recuperateProcessId"));
        }
    }

    private static JsonObject newProcess(Store store, JsonObject plan, int stageNo) {
        long id = store.nextId();
        plan.addProperty("recuperateProcessId", id);
        JsonObject process = obj("recuperateProcessId", id, "recuperateId", lng(plan, "id"), "stageNo", stageNo,
                "ysRoleId", lng(plan, "roleId"), "healthReportId", lng(plan, "healthReportId"),
                "masterMedicalCode", str(plan, "masterMedicalCode"), "slaveMedicalCode", str(plan, "slaveMedicalCode"),
                "orderCode", "", "orderStatus", 0, "tongueDiagnosisImg", "");
        process.add("clockInList", new JsonArray());
        return process;
    }

    /**
     * the week's fifth clock-in ends it: an order is of two weeks (the formula of both), so the
     * first week of an order goes on to the next week under the same order; the second ends in a
     * recheck (5: questions, then 4: tongue)
     */
    private static void weekDone(Store store, JsonObject plan, JsonObject process) {
        int stageNo = num(process, "stageNo");
        if (stageNo % 2 == 1) {
            JsonObject next = newProcess(store, plan, stageNo + 1);
            next.addProperty("orderCode", str(process, "orderCode"));
            next.addProperty("orderStatus", num(process, "orderStatus"));
            plan.getAsJsonArray("processList").add(next);
        } else {
            plan.addProperty("currentStatus", 5);
        }
        plan.addProperty("updateTime", now());
    }

    /** a recheck (questions, then tongue) ends the week: its result is kept and the next week starts */
    private static void recheckDone(Store store, JsonObject plan, JsonObject process, JsonObject trace) {
        JsonObject t = trace.deepCopy();
        t.addProperty("recStatus", 1);
        process.add("tongueTraceResult", t);
        process.addProperty("tongueDiagnosisImg", str(trace, "tongueImage"));
        if (process.has("recheckScore")) process.add("scoreResult", process.get("recheckScore"));
        plan.getAsJsonArray("processList").add(newProcess(store, plan, num(process, "stageNo") + 1));
        plan.addProperty("currentStatus", 6);
        plan.addProperty("updateTime", now());
    }

    private static void result(JsonObject out, Store store, JsonObject report) {
        out.addProperty("healthReportId", lng(report, "id"));
        out.addProperty("masterMedical", str(report, "master"));
        out.addProperty("masterDegree", str(report, "masterDegree"));
        out.addProperty("slaveMedical", str(report, "slave"));
        out.addProperty("slaveDegree", str(report, "slaveDegree"));
        out.add("medicalTypeForwardingPointsList", pointsList(store, report));
    }

    private static JsonArray pointsList(Store store, JsonObject report) {
        JsonArray out = new JsonArray();
        for (JsonObject t : types(store)) {
            out.add(obj("typeCode", str(t, "typeCode"), "typeName", str(t, "typeName"), "sort", num(t, "sort"),
                    "forwardingPoints", num(report.getAsJsonObject("points"), str(t, "typeCode"))));
        }
        return out;
    }

    /** the tongue findings of a type (the photo only decides whether it can be read) */
    private static JsonObject trace(Store store, String code, String img) {
        JsonObject t = type(store, code);
        JsonObject out = t.getAsJsonObject("tongue").deepCopy();
        out.addProperty("physique", str(t, "typeName"));
        out.addProperty("physiqueCode", code);
        out.addProperty("tongueImage", img);
        out.addProperty("subImage", img);
        out.addProperty("recStatus", img.isEmpty() ? 0 : 1);
        out.addProperty("food", str(t, "dietaryAdvice"));
        out.addProperty("foodBetter", str(t, "dietaryAdvice"));
        out.addProperty("foodWorse", "生冷辛辣");
        out.addProperty("nursing", str(t, "conditioning"));
        out.addProperty("physiqueIntervention", str(t, "conditioning"));
        return out;
    }

    private static JsonObject reportBean(Store store, JsonObject report) {
        Account owner = null;
        for (Account a : store.accounts()) {
            if (a.userId == lng(report, "infraUserId")) owner = a;
        }
        JsonObject master = type(store, str(report, "master"));
        String slaveCode = str(report, "slave");
        JsonObject out = obj("infraUserId", lng(report, "infraUserId"), "infraUserLogoUrl", str(owner.info, "logoPath"),
                "reportTestingCountDesc", "这是您的第" + (health(owner).reports.indexOf(report) + 1) + "次体质测评",
                "shopWxAppYsIndexPageUrl", store.baseUrl() + "/h5/ys-index");
        Account service = servicePerson(store, owner);
        out.addProperty("servicePersonInfraUserId", service == null ? 0 : service.userId);
        out.add("tongueTraceResultVO", report.get("tongue").deepCopy());
        JsonObject xunai = obj("masterMedical", str(report, "master"), "masterTypeName", str(master, "typeName"),
                "masterDegree", str(report, "masterDegree"), "slaveMedical", slaveCode,
                "slaveTypeName", slaveCode.isEmpty() ? "" : typeName(store, slaveCode), "slaveDegree", str(report, "slaveDegree"));
        xunai.add("masterMedicalInfo", medicalInfo(master));
        xunai.add("slaveMedicalInfo", slaveCode.isEmpty() ? JsonNull.INSTANCE : medicalInfo(type(store, slaveCode)));
        xunai.add("medicalTypeForwardingPointsList", pointsList(store, report));
        out.add("xunaiRes", xunai);
        JsonObject des = obj("id", num(master, "sort"), "constitutionType", str(master, "typeCode"),
                "constitutionName", str(master, "typeName"), "shareDes", "我的体质是" + str(master, "typeName"),
                "createTime", "2025-01-01 00:00:00", "updateTime", "2025-01-01 00:00:00");
        for (String side : new String[]{"c", "s"}) {
            des.addProperty(side + "characteristic", str(master, "features"));
            des.addProperty(side + "commonSituation", str(master, "commonSituation"));
            des.addProperty(side + "reason", str(master, "reason"));
            des.addProperty(side + "commonDiseases", str(master, "commonDiseases"));
            des.addProperty(side + "propose", str(master, "propose"));
        }
        out.add("ysConstitutionDes", des);
        JsonObject role = roleOf(owner, report).deepCopy();
        role.addProperty("userId", owner.userId);
        role.addProperty("isDelete", 0);
        out.add("ysRoleInfo", role);
        String giftCode = str(report, "giftCode");
        JsonObject gift = giftCode.isEmpty() ? null : gift(store, giftCode);
        if (gift != null) {
            out.add("questionBaseReportDTO", obj("id", lng(report, "id"), "giftCode", giftCode,
                    "orderCode", str(gift, "orderCode"), "recuperateId", lng(report, "recuperateId"),
                    "giftCodeRecuperateProcessId", lng(gift, "recuperateProcessId")));
        }
        return out;
    }

    private static JsonObject medicalInfo(JsonObject t) {
        return obj("typeCode", str(t, "typeCode"), "typeName", str(t, "typeName"), "features", str(t, "features"),
                "commonDiseases", str(t, "commonDiseases"), "conditioning", str(t, "conditioning"),
                "dietaryAdvice", str(t, "dietaryAdvice"), "inclination", str(t, "inclination"));
    }

    // ==========
    // = 计划 =
    // ==========

    private static boolean isHarmony(JsonObject plan) {
        return HARMONY.equals(str(plan, "masterMedicalCode"));
    }

    /** RoleRecuperatesBean of the role's plans, newest first */
    private static List<JsonObject> rolePlans(Health h, long roleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plan : h.plans) {
            if (lng(plan, "roleId") != roleId) continue;
            out.add(0, obj("id", lng(plan, "id"), "roleId", roleId, "infraUserId", lng(plan, "infraUserId"),
                    "healthReportId", lng(plan, "healthReportId"), "masterMedicalCode", str(plan, "masterMedicalCode"),
                    "slaveMedicalCode", str(plan, "slaveMedicalCode"), "status", num(plan, "status"),
                    "currentStatus", num(plan, "currentStatus"), "isDelete", false,
                    "createTime", str(plan, "createTime"), "updateTime", str(plan, "updateTime")));
        }
        return out;
    }

    private static JsonObject planInfo(Store store, JsonObject plan) {
        Account owner = owner(store, plan);
        JsonObject role = roleOf(owner, plan);
        String code = str(plan, "masterMedicalCode");
        JsonArray processes = new JsonArray();
        int clockIns = 0;
        boolean today = false;
        JsonObject current = null;
        for (JsonElement e : plan.getAsJsonArray("processList")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("recheckScore");
            p.addProperty("masterMedicalName", typeName(store, code));
            JsonObject f = type(store, code).getAsJsonObject("formula");
            p.addProperty("commodityName", f == null ? "" : str(f, "formulaName"));
            for (JsonElement c : p.getAsJsonArray("clockInList")) {
                clockIns++;
                if (str(c.getAsJsonObject(), "dateTime").startsWith(now().substring(0, 10))) today = true;
            }
            processes.add(p);
            current = p;
        }
        JsonObject out = obj("recuperateId", lng(plan, "id"), "recuperateProcessId", lng(plan, "recuperateProcessId"),
                "ysRoleId", lng(plan, "roleId"), "healthReportId", lng(plan, "healthReportId"),
                "phoneMobile", owner.phone, "logoPath", str(owner.info, "logoPath"), "nickName", str(owner.info, "nickName"),
                "roleNickName", str(role, "nickName"), "masterMedicalCode", code, "masterMedicalName", typeName(store, code),
                "mainCharacteristics", str(type(store, code), "features").replace('#', '，'),
                "clockInNumber", clockIns, "isClockInToday", today ? 1 : 0,
                "currentStageNo", current == null ? 1 : num(current, "stageNo"), "currentStatus", num(plan, "currentStatus"),
                "orderCode", current == null ? "" : str(current, "orderCode"), "recuperateTime", str(plan, "createTime"));
        out.add("processList", processes);
        out.add("clockPointList", new JsonArray());
        return out;
    }

    /** the formula of the type, one item a week for two weeks (none for 平和) */
    private static JsonArray formulaSkus(Store store, String code) {
        JsonArray out = new JsonArray();
        JsonObject t = type(store, code);
        JsonObject f = t.getAsJsonObject("formula");
        if (f == null) return out;
        JsonObject goods = store.find("goods", "commodityId", num(f, "commodityId"));
        JsonObject spec = spec(goods, num(f, "specId"));
        for (int week = 1; week <= 2; week++) {
            JsonObject item = sku(goods, spec, 1, lng(f, "formulaSkuId"), str(f, "effect"), str(f, "usage"), week);
            item.addProperty("isMandatory", 1);
            item.add("tags", arr(str(t, "typeName"), str(f, "effect")));
            out.add(item);
        }
        return out;
    }

    private static JsonArray normalSkus(Store store, boolean cart) {
        JsonArray out = new JsonArray();
        for (JsonElement id : seed(store).getAsJsonArray("relatedCommodityIds")) {
            JsonObject goods = store.find("goods", "commodityId", id.getAsString());
            if (goods == null) continue;
            JsonObject spec = goods.getAsJsonArray("commoditySpecs").get(0).getAsJsonObject();
            JsonObject item = sku(goods, spec, 2, 0, str(goods, "commodityDesc"), "", 0);
            item.addProperty("isMandatory", 0);
            item.add("tags", goods.get("labels").deepCopy());
            if (cart) {
                item.addProperty("exclusive", false);
                item.addProperty("limitNum", 0);
            }
            out.add(item);
        }
        return out;
    }

    private static JsonObject sku(JsonObject goods, JsonObject spec, int type, long formulaSkuId, String effect,
                                  String usage, int week) {
        return obj("type", type, "formulaSkuId", formulaSkuId, "effect", effect, "usage", usage, "weekNumber", week,
                "commodityId", num(goods, "commodityId"), "commodityName", str(goods, "commodityName"),
                "specId", num(spec, "specId"), "specDetail", str(spec, "specDetail"), "picUrl", str(spec, "picUrl"),
                "sellPrice", dbl(spec, "sellingPrice"), "inventory", num(spec, "inventory"), "number", 1,
                "minPurchaseNum", 1, "recuperateStatus", 0);
    }

    private static JsonObject spec(JsonObject goods, int specId) {
        for (JsonElement e : goods.getAsJsonArray("commoditySpecs")) {
            if (num(e.getAsJsonObject(), "specId") == specId) return e.getAsJsonObject();
        }
        return goods.getAsJsonArray("commoditySpecs").get(0).getAsJsonObject();
    }

    // ==========
    // = 查找 =
    // ==========

    static List<JsonObject> allPlans(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : store.accounts()) out.addAll(health(a).plans);
        return out;
    }

    static JsonObject planById(Store store, long id) {
        for (JsonObject plan : allPlans(store)) {
            if (lng(plan, "id") == id) return plan;
        }
        throw new Fail("HE1012", "调理计划不存在");
    }

    static JsonObject planOfReport(Store store, long reportId) {
        for (JsonObject plan : allPlans(store)) {
            if (lng(plan, "healthReportId") == reportId) return plan;
        }
        throw new Fail("HE1012", "调理计划不存在");
    }

    static JsonObject planOfProcess(Store store, long processId) {
        for (JsonObject plan : allPlans(store)) {
            for (JsonElement p : plan.getAsJsonArray("processList")) {
                if (lng(p.getAsJsonObject(), "recuperateProcessId") == processId) return plan;
            }
        }
        throw new Fail("HE1012", "调理计划不存在");
    }

    private static JsonObject process(JsonObject plan, long processId) {
        for (JsonElement p : plan.getAsJsonArray("processList")) {
            if (lng(p.getAsJsonObject(), "recuperateProcessId") == processId) return p.getAsJsonObject();
        }
        throw new Fail("HE1012", "调理计划不存在");
    }

    private static Account owner(Store store, JsonObject plan) {
        for (Account a : store.accounts()) {
            if (a.userId == lng(plan, "infraUserId")) return a;
        }
        throw new Fail("HE1012", "调理计划不存在");
    }

    static JsonObject reportById(Store store, long id) {
        for (Account a : store.accounts()) {
            for (JsonObject report : health(a).reports) {
                if (lng(report, "id") == id) return report;
            }
        }
        return null;
    }

    private static JsonObject reportByTongue(Health h, long tongueInfoId) {
        for (JsonObject report : h.reports) {
            if (report.has("tongueInfoId") && lng(report, "tongueInfoId") == tongueInfoId) return report;
        }
        return null;
    }

    static List<JsonObject> allGifts(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (Account a : store.accounts()) out.addAll(health(a).gifts);
        out.sort(Comparator.comparingLong(gift -> lng(gift, "id")));
        return out;
    }

    static JsonObject gift(Store store, String code) {
        for (JsonObject gift : allGifts(store)) {
            if (str(gift, "giftCode").equals(code)) return gift;
        }
        return null;
    }

    /** a gift code used in a test: the first other user who uses it receives the gift */
    private static void claimGift(Store store, Account user, String code) {
        JsonObject gift = gift(store, code);
        if (gift == null) throw new Fail("HE1015", "礼物不存在");
        if (lng(gift, "infraUserId") == user.userId) throw new Fail("HE1018", "不能领取自己送出的礼物");
        if (num(gift, "status") == 0) {
            gift.addProperty("status", 1);
            gift.addProperty("receiverUserId", user.userId);
            gift.addProperty("receiverNickName", str(user.info, "nickName"));
            gift.addProperty("receiveTime", now());
        } else if (lng(gift, "receiverUserId") != user.userId) {
            throw new Fail("HE1019", "礼物已被领取");
        }
    }

    /** the shop that invited the account (its parentLaiaiNumber), or null */
    static Account parent(Store store, Account account) {
        String parent = str(account.info, "parentLaiaiNumber");
        for (Account a : store.accounts()) {
            if (!parent.isEmpty() && String.valueOf(a.laiaiNumber).equals(parent)) return a;
        }
        return null;
    }

    /** who serves the account: a shopkeeper serves himself, a customer the shop that invited him */
    static Account servicePerson(Store store, Account account) {
        return account.shopStatus() == 1 ? account : parent(store, account);
    }

    // ==========
    // = 种子 =
    // ==========

    static JsonObject seed(Store store) {
        return store.get("health").getAsJsonObject();
    }

    private static boolean flag(Store store, String itemId) {
        JsonObject flags = seed(store).getAsJsonObject("itemFlags");
        return flags.has(itemId) && flags.get(itemId).getAsBoolean();
    }

    static List<JsonObject> types(Store store) {
        List<JsonObject> out = new ArrayList<>();
        seed(store).getAsJsonArray("types").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static JsonObject type(Store store, String code) {
        for (JsonObject t : types(store)) {
            if (str(t, "typeCode").equals(code)) return t;
        }
        throw new Fail("HE1020", "体质类型不存在");
    }

    private static String typeName(Store store, String code) {
        return str(type(store, code), "typeName");
    }

    /** the type's question (0: asked in every test, 1: the follow-up) as QuestionBean, unanswered */
    private static JsonObject question(JsonObject type, int index) {
        JsonObject q = type.getAsJsonArray("questions").get(index).getAsJsonObject().deepCopy();
        q.addProperty("typeCode", str(type, "typeCode"));
        q.addProperty("questionGetType", index + 1);
        q.addProperty("optionPoints", 0);
        q.addProperty("state", 0);
        q.addProperty("second", 0);
        return q;
    }

    // ==========
    // = 工具 =
    // ==========

    /** a JSON object of key, value pairs (numbers, strings, booleans, JSON elements) */
    static JsonObject obj(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String key = (String) kv[i];
            Object value = kv[i + 1];
            if (value instanceof JsonElement) out.add(key, (JsonElement) value);
            else if (value instanceof Number) out.addProperty(key, (Number) value);
            else if (value instanceof Boolean) out.addProperty(key, (Boolean) value);
            else out.addProperty(key, value == null ? null : value.toString());
        }
        return out;
    }

    static JsonArray arr(Object... values) {
        JsonArray out = new JsonArray();
        for (Object v : values) out.add(v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        return out;
    }

    static JsonArray arr(Collection<JsonObject> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    static long lng(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsLong();
    }

    static double dbl(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return 0;
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
