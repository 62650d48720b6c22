package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for the backend gateway: one user account and everything the app changes for it.
 * {@link #info} holds ys.core.bean.UserInfo's fields as LOAD_USER_INFO answers them; areas keep
 * their own state in {@link #bag(String, Supplier)} (e.g. {@code user.bag("cart", ArrayList::new)}).
 */
public final class Account {

    public final long userId;
    public final long laiaiNumber;
    public final String phone;
    /** MD5 (upper-case hex) of the password, as the app sends it; null until one is set */
    public String password;
    /** ys.core.bean.UserInfo fields */
    public final JsonObject info;
    /** 积分 */
    public int integral;
    /** 成长值 */
    public int growthValue;
    /** 余额 */
    public double amount;
    /** claimed coupons (couponStatus: 1 unused, 2 used, 0 expired) */
    public final List<JsonObject> coupons = new ArrayList<>();
    private final Map<String, Object> bags = new LinkedHashMap<>();

    Account(long userId, long laiaiNumber, String phone, JsonObject info) {
        this.userId = userId;
        this.laiaiNumber = laiaiNumber;
        this.phone = phone;
        this.info = info;
        info.addProperty("phone", phone);
        info.addProperty("phoneMobile", phone);
        info.addProperty("laiaiNumber", laiaiNumber);
        if (!info.has("infraUserId")) info.addProperty("infraUserId", userId);
        if (!info.has("laiaiUserId")) info.addProperty("laiaiUserId", userId);
        if (!info.has("nickName")) info.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        if (!info.has("shopGrade")) info.addProperty("shopGrade", 1);
        if (!info.has("enabled")) info.addProperty("enabled", true);
        if (!info.has("isPhoneChecked")) info.addProperty("isPhoneChecked", true);
    }

    /** 店主状态 (1: 店主) */
    public int shopStatus() {
        return info.has("shopStatus") ? info.get("shopStatus").getAsInt() : 0;
    }

    /** the area's state under the key, made by init the first time */
    @SuppressWarnings("unchecked")
    public synchronized <T> T bag(String key, Supplier<T> init) {
        return (T) bags.computeIfAbsent(key, k -> init.get());
    }

    /** ys.core.bean.LoginInfo for the token */
    JsonObject loginInfo(String token) {
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", token);
        out.addProperty("userName", info.has("nickName") ? info.get("nickName").getAsString() : phone);
        out.addProperty("userId", userId);
        out.addProperty("laiaiNumber", laiaiNumber);
        out.addProperty("mobile", phone);
        out.addProperty("isNewLaiaiUser", false);
        out.addProperty("agentFlag", info.has("agentFlag") && info.get("agentFlag").getAsBoolean());
        if (info.has("agentNumber")) out.add("agentNumber", info.get("agentNumber"));
        out.addProperty("amount", amount);
        return out;
    }
}
