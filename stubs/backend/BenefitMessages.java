package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BenefitArea.addFirst;
import static backend.BenefitArea.arr;
import static backend.BenefitArea.config;
import static backend.BenefitArea.find;
import static backend.BenefitArea.num;
import static backend.BenefitArea.objs;
import static backend.BenefitArea.state;

/**
 * Stand-in for the backend gateway, part of {@link BenefitArea}: the task-tab messages (type 1
 * 订单, 2 售后, 3 客户, 4 公告, 5 服务) with their read state and red dots, the message centre's
 * notices with the account's read state, the unread counts, and the notification switches.
 */
final class BenefitMessages {

    private BenefitMessages() {
    }

    static void register(Gateway g) {
        Store store = g.store();

        // TASK_MESSAGE_LIST 任务页消息: 未读
        g.route("/laiai-ys-message/api/shop/message/log/unread/page", req -> Lists.of(arr(state(store, req.user()), "messages"))
                .filter(m -> num(m, "isRead", 0) == 0).page(req));

        // CHECK_MESSAGE 标记一条消息已读
        g.route("/laiai-ys-message/api/shop/message/log/read", req -> {
            JsonObject message = find(arr(state(store, req.user()), "messages"), "id", req.num("id", 0));
            if (message == null) throw new Fail("MS1001", "消息不存在");
            message.addProperty("isRead", 1);
            return null;
        });

        // READTIP_DETAIL 各类消息红点 (1 有未读)
        g.route("/laiai-ys-message/api/shop/message/log/readTipDetail", req -> {
            Account user = req.user();
            Set<Integer> unread = new HashSet<>();
            for (JsonObject m : objs(arr(state(store, user), "messages"))) {
                if (num(m, "isRead", 0) == 0) unread.add(num(m, "type", 0));
            }
            int notices = unreadNotices(store, user);
            JsonObject out = new JsonObject();
            out.addProperty("order", unread.contains(1) ? 1 : 0);
            out.addProperty("afterSale", unread.contains(2) ? 1 : 0);
            out.addProperty("invite", unread.contains(3) ? 1 : 0);
            out.addProperty("notice", unread.contains(4) ? 1 : 0);
            out.addProperty("services", unread.contains(5) ? 1 : 0);
            out.addProperty("messageCenter", notices > 0 ? 1 : 0);
            out.addProperty("total", unread.isEmpty() && notices == 0 ? 0 : 1);
            return out;
        });

        // READ_BYTYPE 一类消息全部已读
        g.route("/laiai-ys-message/api/shop/message/log/readByType", req -> {
            int type = req.num("type", 0);
            for (JsonObject m : objs(arr(state(store, req.user()), "messages"))) {
                if (num(m, "type", 0) == type) m.addProperty("isRead", 1);
            }
            return null;
        });

        // TASK_MESSAGE_CORE_LIST 一类消息列表
        g.route("/laiai-ys-message/api/shop/message/log/type/page", req -> {
            Account user = req.user();
            JsonObject page = Lists.of(arr(state(store, user), "messages")).match(req, "type", "type").page(req);
            page.addProperty("messageNoticeCount", unreadNotices(store, user));
            return page;
        });

        // TASK_MESSAGE_NOTIFY_SETTING 消息提醒开关 (msgType 1 新消息, 2 新邀请; isRemind 1 开, 2 关)
        g.route("/laiai-ys-message/api/shop/message/log/remind", req -> settings(store, req.user()));

        // TASK_MESSAGE_NOTIFY_SETTING_SET 设置消息提醒
        g.route("/laiai-ys-message/api/shop/message/log/remind/update", req -> {
            JsonObject setting = find(settings(store, req.user()), "msgType", req.num("msgType", 0));
            int isRemind = req.num("isRemind", 0);
            if (setting == null || (isRemind != 1 && isRemind != 2)) throw new Fail("MS1002", "参数错误");
            setting.addProperty("isRemind", isRemind);
            return null;
        });

        // MESSAGE_CENTER_LIST 消息中心 (公告, 各自的已读)
        g.route("/laiai-ys-message/api/messageNotice/pageList", req -> {
            Account user = req.user();
            Set<Integer> read = readNotices(store, user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject notice : objs(arr(config(store), "notices"))) {
                JsonObject item = notice.deepCopy();
                item.addProperty("isRead", read.contains(num(notice, "id", 0)) ? 1 : 0);
                list.add(item);
            }
            JsonObject page = Lists.of(list).page(req);
            page.addProperty("messageNoticeCount", unreadNotices(store, user));
            return page;
        });

        // MESSAGE_CENTER_CHECK 公告已读
        g.route("/laiai-ys-message/api/messageNotice/setRead", req -> {
            Account user = req.user();
            int id = req.num("id", 0);
            if (find(arr(config(store), "notices"), "id", id) == null) throw new Fail("MS1001", "消息不存在");
            if (!readNotices(store, user).contains(id)) arr(state(store, user), "readNotices").add(id);
            return null;
        });

        // MESSAGE_CENTER_ALL_READ 公告全部已读
        g.route("/laiai-ys-message/api/messageNotice/allSetRead", req -> {
            Account user = req.user();
            Set<Integer> read = readNotices(store, user);
            for (JsonObject notice : objs(arr(config(store), "notices"))) {
                if (!read.contains(num(notice, "id", 0))) arr(state(store, user), "readNotices").add(num(notice, "id", 0));
            }
            return null;
        });

        // UNREAD_MESSAGE 未读公告数, 官方客户数
        g.route("/laiai-ys-message/api/messageNotice/getUnRead", req -> {
            Account user = req.user();
            JsonObject out = new JsonObject();
            out.addProperty("messageNoticeCount", unreadNotices(store, user));
            out.addProperty("officialCustomerCount", num(state(store, user), "officialCustomerCount", 0));
            return out;
        });

        // PUSH_GET_NOTICEALERTTYPE 推送提醒方式 (-1 声音和震动, 0 都关, 1 震动, 2 声音)
        g.route("/laiai-ys-message/api/app/push/getNoticeAlertType", req -> {
            JsonObject st = state(store, req.user());
            return st.has("alertType") ? st.get("alertType").getAsInt() : num(config(store), "alertType", -1);
        });

        // PUSH_SET_NOTICEALERTTYPE 设置推送提醒方式
        g.route("/laiai-ys-message/api/app/push/setNoticeAlertType", req -> {
            int type = req.num("alertType", Integer.MAX_VALUE);
            if (type < -1 || type > 2) throw new Fail("MS1002", "参数错误");
            state(store, req.user()).addProperty("alertType", type);
            return Reply.ok(null, "设置成功");
        });
    }

    /** a new unread message for the account; answers its id */
    static long add(Store store, Account user, int type, int msgType, String title, String content, String linkParam) {
        long id = store.nextId();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("type", type);
        m.addProperty("msgType", msgType);
        m.addProperty("areaType", type <= 2 ? 2 : 1);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("remark", "");
        m.addProperty("linkParam", linkParam == null ? "" : linkParam);
        m.addProperty("gmtCreate", BenefitArea.now());
        m.addProperty("isRead", 0);
        addFirst(state(store, user), "messages", m);
        return id;
    }

    private static JsonArray settings(Store store, Account user) {
        JsonObject st = state(store, user);
        if (!st.has("notifySettings")) st.add("notifySettings", arr(config(store), "notifySettings").deepCopy());
        return st.getAsJsonArray("notifySettings");
    }

    private static Set<Integer> readNotices(Store store, Account user) {
        Set<Integer> out = new HashSet<>();
        for (JsonElement e : arr(state(store, user), "readNotices")) out.add(e.getAsInt());
        return out;
    }

    private static int unreadNotices(Store store, Account user) {
        Set<Integer> read = readNotices(store, user);
        int n = 0;
        for (JsonObject notice : objs(arr(config(store), "notices"))) {
            if (!read.contains(num(notice, "id", 0))) n++;
        }
        return n;
    }
}
