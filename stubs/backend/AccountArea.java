package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.OrderArea.bool;
import static backend.OrderArea.lng;
import static backend.OrderArea.millis;
import static backend.OrderArea.now;
import static backend.OrderArea.num;
import static backend.OrderArea.objects;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway: start, account and settings (JOBS.md #1–6, #19, #119–124).
 * The account: SMS code, SMS and password login, logout, register, reset password, user info and
 * the equity summary. Passwords arrive as MD5Utils.md5Upper of the typed password.
 * Start and settings: banners by position (splash ad 3, pop-up 2), the update check against the
 * newest version in seed.json ({@code "account"}), push binding, domains, profile edits, changing
 * the phone with SMS codes (the account's phone is then {@code info.phone}), the shop, share codes,
 * the ad-personalisation switches, cancelling the account (it can't log in any more), changing the
 * parent shop and image upload (the files are kept; {@link #upload(String)} reads one back).
 */
public final class AccountArea implements Area {

    /** 账号或密码错误 */
    static final String WRONG_PASSWORD = "PP1001";
    /** 手机号已注册 */
    static final String REGISTERED = "PP1003";
    /** 手机号未注册 */
    static final String NOT_REGISTERED = "PP1004";
    /** 手机号格式 */
    static final String BAD_PHONE = "PP1005";

    @Override
    public void register(Gateway g) {
        Store store = g.store();

        // SENGDSMS_INCOME 发短信
        g.open("/laiai-ys-member/api/sms/getVerfiyCode", req -> {
            String phone = phone(req, "phone");
            store.sendSms(phone);
            return Reply.ok(null, "验证码已发送");
        });

        // SMS_LOGIN 短信验证码登录: 新用户先设置密码 (isNewLaiaiUser), 验证码留给注册
        g.open("/laiai-ys-passport/api/passport/smsLogin", req -> {
            String phone = phone(req, "phone");
            store.checkSms(phone, req.str("smsCode"));
            Account account = byPhone(store, phone);
            if (account == null || account.password == null) {
                JsonObject info = new JsonObject();
                info.addProperty("mobile", phone);
                info.addProperty("isNewLaiaiUser", true);
                return Reply.ok(info, "请设置登录密码");
            }
            store.useSms(phone);
            return Reply.ok(loginInfo(account, store.login(account)), "登录成功");
        });

        // LOGIN 密码登录
        g.open("/laiai-ys-passport/api/passport/passwordLogin", req -> {
            String userName = req.str("userName", "").trim();
            Account account = byPhone(store, userName);
            if (account == null) {
                for (Account a : store.accounts()) {
                    if (String.valueOf(a.laiaiNumber).equals(userName)) account = a;
                }
            }
            if (account == null || account.password == null || !account.password.equalsIgnoreCase(req.str("password", ""))) {
                throw new Fail(WRONG_PASSWORD, "账号或密码错误");
            }
            return Reply.ok(loginInfo(account, store.login(account)), "登录成功");
        });

        // LOGIN_OUT 退出登录
        g.open("/laiai-ys-passport/api/passport/logout", req -> {
            store.logout(req.token());
            return null;
        });

        // REGISTER_YUNSHANG 注册 (设置密码完成注册)
        g.open("/laiai-ys-passport/api/register/shopRegister", req -> {
            String phone = phone(req, "phoneNumber");
            store.checkSms(phone, req.str("smsVervifyCode"));
            Account account = byPhone(store, phone);
            if (account != null && account.password != null) throw new Fail(REGISTERED, "该手机号已注册");
            if (!req.has("password")) throw new Fail(WRONG_PASSWORD, "请设置登录密码");
            if (account == null) account = store.register(phone);
            account.password = req.str("password");
            store.useSms(phone);
            return Reply.ok(loginInfo(account, store.login(account)), "注册成功");
        });

        // SET_NEWPASSWORD 设置新密码 (忘记密码)
        g.open("/laiai-ys-passport/api/passport/updateUserPasswd", req -> {
            String phone = phone(req, "phoneNumber");
            store.checkSms(phone, req.str("smsVervifyCode"));
            Account account = byPhone(store, phone);
            if (account == null) throw new Fail(NOT_REGISTERED, "该手机号未注册");
            if (!req.has("password")) throw new Fail(WRONG_PASSWORD, "请输入新密码");
            account.password = req.str("password");
            store.useSms(phone);
            return Reply.ok(null, "密码设置成功");
        });

        // LOAD_USER_INFO 获取用户信息
        g.route("/laiai-ys-member/api/infra/user/findUser", req -> req.user().info);

        // GET_USER_EQUITY_DATA 用户积分, 成长值, 优惠券数量
        g.route("/laiai-ys-marketing/api/marketing/infra/user/getUserEquityData", req -> {
            Account user = req.user();
            JsonObject out = new JsonObject();
            out.addProperty("growthValue", user.growthValue);
            out.addProperty("integral", user.integral);
            out.addProperty("couponNum", user.coupons.stream()
                    .filter(c -> !c.has("couponStatus") || c.get("couponStatus").getAsInt() == 1).count());
            return out;
        });

        // ====== 启动与设置 ======

        // COMMON_BANNER 广告位: the banners whose positions hold the position (3 开屏, 2 首页弹窗, 4 支付结果, 14 积分兑换, 15 首页悬浮窗, 16 首页公告, 21 首页模块 ...)
        g.open("/laiai-ys-re/api/commonBanner/list",
                req -> Lists.of(store.items("banners")).match(req, "position", "positions").all(req));

        // CHECK_UPGRADE 新版本 (appVersion: Android-3.4.8; 低于 minNumber 强制更新)
        g.open("/laiai-ys-marketing/api/marketing/common/getAppUpdateUrl", req -> {
            JsonObject out = root(store).getAsJsonObject("upgrade").deepCopy();
            String version = req.str("appVersion", "").replaceAll("^[A-Za-z]+-", "");
            long current = version.matches("\\d+(\\.\\d+)*") ? Long.parseLong(version.replace(".", "")) : 0;
            out.addProperty("isForce", current > 0 && current < Long.parseLong(str(out, "minNumber")) ? 1 : 0);
            out.remove("minNumber");
            return out;
        });

        // PUSH_BIND 推送注册 ID 绑定到账号
        g.route("/laiai-ys-message/api/app/push/bind", req -> {
            if (!req.has("cid")) throw new Fail("MS1001", "缺少推送注册ID");
            req.user().info.addProperty("pushCid", req.str("cid"));
            return null;
        });

        // OPEN_APP 打开应用 (记下时间)
        g.open("/laiai-ys-member/api/infra/user/openApp", req -> {
            if (req.account() != null) req.account().info.addProperty("lastOpenTime", now());
            return null;
        });

        // DOMAIN_LSIT 域名
        g.open("/laiai-ys-member/api/common/getDomainList", req -> root(store).getAsJsonObject("domains"));

        // UPDATE_USER_INFO 修改资料 (只改带来的字段)
        g.route("/laiai-ys-member/api/infra/user/updateUser", req -> {
            Account user = req.user();
            JsonObject body = req.body();
            if (body.has("nickName")) {
                String nick = str(body, "nickName").trim();
                if (nick.isEmpty()) throw new Fail("UC1001", "昵称不能为空");
                if (nick.length() > 16) throw new Fail("UC1002", "昵称不能超过16个字");
                user.info.addProperty("accountName", nick);
            }
            if (body.has("email") && !str(body, "email").isEmpty() && !str(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("UC1003", "请输入正确的邮箱");
            }
            if (body.has("sex") && !str(body, "sex").matches("[012]")) throw new Fail("UC1004", "性别不正确");
            for (String key : new String[]{"nickName", "logoPath", "sex", "birthDayStr", "province", "city", "weChatNum", "email"}) {
                if (!body.has(key) || body.get(key).isJsonNull()) continue;
                if (key.equals("sex")) user.info.addProperty(key, Integer.parseInt(str(body, key)));
                else user.info.addProperty(key, str(body, key).trim());
            }
            return Reply.ok(null, "修改成功");
        });

        // SIGN_CONTRACT 电子签约页面地址
        g.route("/laiai-ys-member/api/allinpay/person/member/signContract",
                req -> store.baseUrl() + "/h5/sign-contract?userId=" + req.user().userId);

        // SHOP_DETAIL 店铺信息
        g.route("/laiai-ys-product/api/app/shop/detail", req -> shop(store, req.user()));

        // MODIFY_PHONE_TO_VERIFYPHONE 换手机号前: 空 data 走应用内两步换号
        g.route("/laiai-ys-member/api/examine/verifyPhone", req -> {
            if (!phoneOf(req.user()).equals(req.str("phone", "").trim())) throw new Fail("UC1010", "手机号与当前账号不一致");
            return null;
        });

        // MODIFY_PHONE_STEP1 验证原手机号
        g.route("/laiai-ys-member/api/examine/preModifyPhone", req -> {
            Account user = req.user();
            String phone = phone(req, "originalPhone");
            if (!phone.equals(phoneOf(user))) throw new Fail("UC1010", "原手机号不正确");
            store.checkSms(phone, req.str("smsCode"));
            store.useSms(phone);
            user.bag("phoneChange", JsonObject::new).addProperty("verified", System.currentTimeMillis());
            return Reply.ok(null, "验证成功");
        });

        // MODIFY_PHONE_STEP2 绑定新手机号
        g.route("/laiai-ys-member/api/examine/modifyPhone", req -> {
            Account user = req.user();
            if (System.currentTimeMillis() - lng(user.bag("phoneChange", JsonObject::new), "verified") > Store.SMS_VALID_MS) {
                throw new Fail("UC1011", "请先验证原手机号");
            }
            String phone = phone(req, "newPhone");
            if (phone.equals(phoneOf(user))) throw new Fail("UC1012", "新手机号不能与原手机号相同");
            if (byPhone(store, phone) != null) throw new Fail(REGISTERED, "该手机号已注册");
            store.checkSms(phone, req.str("smsCode"));
            store.useSms(phone);
            user.info.addProperty("phone", phone);
            user.info.addProperty("phoneMobile", phone);
            user.bag("phoneChange", JsonObject::new).remove("verified");
            return Reply.ok(null, "手机号已修改");
        });

        // GET_APP_SHARE_QRL_CODE_URL 小程序码 (商品详情页)
        g.route("/laiai-ys-product/api/app/shop/getWeAppShareQrCodeUrlCommon",
                req -> code(store, req.str("page", "") + "?scene=" + req.str("scene", "")));

        // GET_SHARE_MINI_PROCODE H5 分享的小程序码
        g.route("/laiai-ys-product/api/share/logs/getShareMiniProCode", req -> {
            if (!req.has("url")) throw new Fail("SR1002", "缺少分享链接");
            return code(store, req.str("url") + "&shopId=" + req.user().userId);
        });

        // AD_RECOMMEND_STATE 个性化推荐开关 (recommendType 1 商品详情, 2 购物车, 3 支付结果, 4 类目, 5 首页)
        g.route("/laiai-ys-message/api/app/adRecommended/getAdRecommendedState",
                req -> adRecommend(req.user(), req.num("recommendType", 0)));

        // AD_RECOMMEND_STATE_LIST 全部开关
        g.route("/laiai-ys-message/api/app/adRecommended/getAdRecommendedStateList", req -> {
            Account user = req.user();
            JsonObject out = new JsonObject();
            for (int type = 1; type < AD_STATES.length; type++) out.addProperty(AD_STATES[type], adRecommend(user, type));
            return out;
        });

        // SET_AD_RECOMMEND_STATE 打开 / 关闭
        g.route("/laiai-ys-message/api/app/adRecommended/setAdRecommendedState", req -> {
            int type = req.num("recommendType", 0);
            if (type < 1 || type >= AD_STATES.length) throw new Fail("MS1002", "推荐类型不正确");
            adStates(req.user()).addProperty(AD_STATES[type], req.bool("recommendState"));
            return Reply.ok(null, req.bool("recommendState") ? "已开启" : "已关闭");
        });

        // CHECK_ACCOUNT_CANCELLATION 能否注销 (经销商, 半年内注销过)
        g.route("/laiai-ys-member/api/user/center/checkAccountCancellation", req -> {
            Account user = req.user();
            JsonObject last = lastCancellation(store, phoneOf(user));
            JsonObject out = new JsonObject();
            out.addProperty("isAgent", bool(user.info, "agentFlag"));
            out.addProperty("recentlyHave", last != null);
            out.addProperty("dateStr", last == null ? "" : str(last, "time"));
            return out;
        });

        // LOGOUT 注销账号 (短信验证码): 账号删除, 登录失效
        g.route("/laiai-ys-member/api/user/center/accountCancellation", req -> {
            Account user = req.user();
            String phone = phoneOf(user);
            if (bool(user.info, "agentFlag")) throw new Fail("UC1020", "经销商账号不能注销");
            if (lastCancellation(store, phone) != null) throw new Fail("UC1021", "每半年只能注销一次账号");
            store.checkSms(phone, req.str("smsCode"));
            store.useSms(phone);
            JsonObject record = new JsonObject();
            record.addProperty("phone", phone);
            record.addProperty("userId", user.userId);
            record.addProperty("time", now());
            array(store, "cancelled").add(record);
            user.info.addProperty("cancelled", true);
            user.password = null;
            store.accounts().remove(user);
            store.logout(req.token());
            return Reply.ok(null, "账号已注销");
        });

        // CHANG_PARENT 修改上级店主 (来艾号)
        g.route("/laiai-ys-member/api/infra/shop/changeParent", req -> {
            Account user = req.user();
            String number = req.str("laiaiNumber", "").trim();
            if (number.isEmpty()) throw new Fail("UC1030", "请输入上级的来艾号");
            Account parent = null;
            for (Account a : store.accounts()) {
                if (String.valueOf(a.laiaiNumber).equals(number)) parent = a;
            }
            if (parent == null || parent.shopStatus() != 1) throw new Fail("UC1031", "该来艾号不存在或不是店主");
            if (parent == user) throw new Fail("UC1032", "不能设置自己为上级");
            if (number.equals(str(user.info, "parentLaiaiNumber"))) throw new Fail("UC1033", "已是当前上级");
            user.info.addProperty("parentLaiaiNumber", number);
            user.info.addProperty("parentUserId", String.valueOf(parent.userId));
            return Reply.ok(null, "修改成功");
        });

        // UPLOAD_MULTI_IMAGE 上传图片 (multipart images, limitMb): 文件留下, 答复图片地址
        g.route("/laiai-ys-member/api/common/imageUpload", req -> {
            Account user = req.user();
            int limit = req.num("limitMb", 10);
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : req.files().entrySet()) {
                if (!file.getKey().startsWith("images")) continue;
                if (file.getValue().length == 0) throw new Fail("UP1003", "图片内容为空");
                if (limit > 0 && file.getValue().length > limit * 1024L * 1024L) throw new Fail("UP1002", "图片不能超过" + limit + "MB");
            }
            for (Map.Entry<String, byte[]> file : req.files().entrySet()) {
                if (!file.getKey().startsWith("images")) continue;
                String url = store.baseUrl() + "/img/upload-" + store.nextId() + ".png";
                JsonObject kept = new JsonObject();
                kept.addProperty("url", url);
                kept.addProperty("userId", user.userId);
                kept.addProperty("size", file.getValue().length);
                kept.addProperty("data", Base64.getEncoder().encodeToString(file.getValue()));
                array(store, "uploads").add(kept);
                urls.add(url);
            }
            if (urls.isEmpty()) throw new Fail("UP1001", "请选择图片");
            return urls;
        });
    }

    /** AdStateBean fields by recommendType */
    static final String[] AD_STATES = {null, "commodityDetailsState", "cartHotState", "payResultState", "searchHotState", "homeHotState"};

    /** whether the user wants that kind of recommendation (on until switched off) */
    public static boolean adRecommend(Account user, int type) {
        if (type < 1 || type >= AD_STATES.length) throw new Fail("MS1002", "推荐类型不正确");
        JsonObject states = adStates(user);
        return !states.has(AD_STATES[type]) || states.get(AD_STATES[type]).getAsBoolean();
    }

    private static JsonObject adStates(Account user) {
        return user.bag("adRecommend", JsonObject::new);
    }

    // ========
    // = 账号 =
    // ========

    /** the account's phone now (changed with MODIFY_PHONE_*) */
    public static String phoneOf(Account account) {
        String phone = str(account.info, "phone");
        return phone.isEmpty() ? account.phone : phone;
    }

    /** the account that uses the phone now, or null */
    static Account byPhone(Store store, String phone) {
        for (Account a : store.accounts()) {
            if (phoneOf(a).equals(phone)) return a;
        }
        return null;
    }

    /** LoginInfo of the token, with the account's phone now */
    static JsonObject loginInfo(Account account, String token) {
        JsonObject out = account.loginInfo(token);
        out.addProperty("mobile", phoneOf(account));
        return out;
    }

    /** the phone's cancellation in the last half year, or null */
    private static JsonObject lastCancellation(Store store, String phone) {
        JsonObject last = null;
        for (JsonObject c : objects(array(store, "cancelled"))) {
            if (str(c, "phone").equals(phone) && System.currentTimeMillis() - millis(str(c, "time")) < 183L * 24 * 3600_000L) last = c;
        }
        return last;
    }

    /**
     * The user's shop (ShopDetailInfo, {@link StoreArea#shop}; the live object, for the shop settings too):
     * a shopkeeper's own, a customer's parent shop, else the platform's.
     */
    public static JsonObject shop(Store store, Account user) {
        Account owner = user.shopStatus() == 1 ? user : CartPaths.seller(store, user, 0);
        if (owner == null) return shopBean(store, null);
        return StoreArea.shop(owner);
    }

    /** the shop of an order (OrderSettleBean.ShopBean): the seller's, or the platform's for null */
    static JsonObject shopBean(Store store, Account seller) {
        JsonObject out = new JsonObject();
        if (seller == null) {
            out.addProperty("shopId", 0);
            out.addProperty("shopName", "来艾官方商城");
            out.addProperty("logoUrl", store.baseUrl() + "/img/shop-logo-0.png");
            out.addProperty("background", store.baseUrl() + "/img/shop-background-0.png");
            return out;
        }
        JsonObject shop = shop(store, seller);
        for (String key : new String[]{"shopId", "shopName", "logoUrl", "background"}) out.add(key, shop.get(key));
        return out;
    }

    static String servicePhone(Store store) {
        return str(root(store), "servicePhone");
    }

    /** an image (a plain square the gateway serves) standing for the QR code of the text */
    private static String code(Store store, String text) {
        return store.baseUrl() + "/img/qrcode-" + Integer.toHexString(text.hashCode()) + ".png";
    }

    /** For tests: the bytes of an image uploaded with UPLOAD_MULTI_IMAGE, or null. */
    public static byte[] upload(String url) {
        Gateway gateway = Gateway.get();
        if (gateway == null) return null;
        synchronized (gateway.store()) {
            for (JsonElement e : array(gateway.store(), "uploads")) {
                JsonObject kept = e.getAsJsonObject();
                if (str(kept, "url").equals(url)) return Base64.getDecoder().decode(str(kept, "data"));
            }
        }
        return null;
    }

    /** this area's part of the seed ("account"), live until reset */
    static JsonObject root(Store store) {
        return store.get("account").getAsJsonObject();
    }

    static JsonArray array(Store store, String name) {
        JsonObject root = root(store);
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** the phone parameter, eleven digits */
    static String phone(Req req, String name) {
        String phone = req.str(name, "").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(BAD_PHONE, "请输入正确的手机号");
        return phone;
    }
}
