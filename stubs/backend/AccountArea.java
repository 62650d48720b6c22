package backend;

import com.google.gson.JsonObject;

/**
 * Stand-in for the backend gateway: start, account and settings (JOBS.md #1–6, #19, #119–124).
 * The account: SMS code, SMS and password login, logout, register, reset password, user info and
 * the equity summary. Passwords arrive as MD5Utils.md5Upper of the typed password.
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
            Account account = store.byPhone(phone);
            if (account == null || account.password == null) {
                JsonObject info = new JsonObject();
                info.addProperty("mobile", phone);
                info.addProperty("isNewLaiaiUser", true);
                return Reply.ok(info, "请设置登录密码");
            }
            store.useSms(phone);
            return Reply.ok(account.loginInfo(store.login(account)), "登录成功");
        });

        // LOGIN 密码登录
        g.open("/laiai-ys-passport/api/passport/passwordLogin", req -> {
            String userName = req.str("userName", "").trim();
            Account account = store.byPhone(userName);
            if (account == null) {
                for (Account a : store.accounts()) {
                    if (String.valueOf(a.laiaiNumber).equals(userName)) account = a;
                }
            }
            if (account == null || account.password == null || !account.password.equalsIgnoreCase(req.str("password", ""))) {
                throw new Fail(WRONG_PASSWORD, "账号或密码错误");
            }
            return Reply.ok(account.loginInfo(store.login(account)), "登录成功");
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
            Account account = store.byPhone(phone);
            if (account != null && account.password != null) throw new Fail(REGISTERED, "该手机号已注册");
            if (!req.has("password")) throw new Fail(WRONG_PASSWORD, "请设置登录密码");
            if (account == null) account = store.register(phone);
            account.password = req.str("password");
            store.useSms(phone);
            return Reply.ok(account.loginInfo(store.login(account)), "注册成功");
        });

        // SET_NEWPASSWORD 设置新密码 (忘记密码)
        g.open("/laiai-ys-passport/api/passport/updateUserPasswd", req -> {
            String phone = phone(req, "phoneNumber");
            store.checkSms(phone, req.str("smsVervifyCode"));
            Account account = store.byPhone(phone);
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
    }

    /** the phone parameter, eleven digits */
    static String phone(Req req, String name) {
        String phone = req.str(name, "").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(BAD_PHONE, "请输入正确的手机号");
        return phone;
    }
}
