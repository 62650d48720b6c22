package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.OrderArea.array;
import static backend.OrderArea.bool;
import static backend.OrderArea.num;
import static backend.OrderArea.objects;
import static backend.OrderArea.root;
import static backend.OrderArea.str;

/**
 * Stand-in for the backend gateway, part of {@link OrderArea}: the user's delivery addresses
 * ({@code bag("addresses")}, AddressInfo fields, exactly one default while any exist), the area
 * tree (provinces, cities, districts in seed.json), the smart paste that reads a pasted address,
 * and the phone binding that checkout asks for (JOBS.md #38, #54, #55).
 */
final class AddressPaths implements Area {

    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1\\d{10})(?!\\d)");
    private static final Pattern ID_CARD = Pattern.compile("(?<![0-9A-Za-z])(\\d{17}[0-9Xx])(?![0-9A-Za-z])");

    @Override
    public void register(Gateway g) {
        Store store = g.store();

        // ADDRESS_LIST 收货地址 (默认地址在前)
        g.route("/laiai-ys-product/api/app/user/address/list", req -> {
            List<JsonObject> out = new ArrayList<>(addresses(store, req.user()));
            out.sort((a, b) -> Boolean.compare(bool(b, "isDefault"), bool(a, "isDefault")));
            return out;
        });

        // ADDRESS_INFO 地址详情 (id 在路径上)
        g.route("/laiai-ys-product/api/app/user/address/detail",
                req -> find(store, req.user(), id(req)));

        // ADDRESS_OPERATE 新增 / 修改 (带 addressId), 也用于补填身份证号
        g.route("/laiai-ys-product/api/app/user/address/addOrUpdate", req -> {
            Account user = req.user();
            List<JsonObject> list = addresses(store, user);
            JsonObject a = req.num("addressId", 0) > 0 ? find(store, user, req.num("addressId", 0)) : null;
            String userName = req.str("userName", a == null ? "" : str(a, "userName")).trim();
            String phone = req.str("mobilePhone", a == null ? "" : str(a, "mobilePhone")).trim();
            String province = req.str("province", a == null ? "" : str(a, "province")).trim();
            String city = req.str("city", a == null ? "" : str(a, "city")).trim();
            String district = req.str("district", a == null ? "" : str(a, "district")).trim();
            String detail = req.str("address", a == null ? "" : str(a, "address")).trim();
            if (userName.isEmpty()) throw new Fail("AD1001", "请填写收货人姓名");
            if (!phone.matches("1\\d{10}")) throw new Fail("AD1002", "请填写正确的手机号码");
            if (province.isEmpty() || city.isEmpty()) throw new Fail("AD1003", "请选择所在地区");
            if (detail.isEmpty()) throw new Fail("AD1004", "请填写详细地址");
            String identityNo = req.str("identityNo", a == null ? "" : str(a, "identityNo")).trim();
            if (!identityNo.isEmpty() && !identityNo.matches("\\d{17}[0-9Xx]")) throw new Fail("OD1029", "请填写正确的身份证号");
            boolean isNew = a == null;
            if (isNew) {
                a = new JsonObject();
                a.addProperty("addressId", OrderArea.id(store));
                list.add(a);
            }
            a.addProperty("userName", userName);
            a.addProperty("mobilePhone", phone);
            a.addProperty("province", province);
            a.addProperty("city", city);
            a.addProperty("district", district);
            a.addProperty("address", detail);
            a.addProperty("identityNo", identityNo);
            boolean makeDefault = req.has("isDefault") ? req.bool("isDefault") : isNew ? list.size() == 1 : bool(a, "isDefault");
            a.addProperty("isDefault", false);
            if (makeDefault || list.size() == 1) makeDefault(list, a);
            else if (list.stream().noneMatch(x -> bool(x, "isDefault"))) makeDefault(list, list.get(0));
            return Reply.ok(a, isNew ? "添加成功" : "保存成功");
        });

        // DELETE_ADDRESS 删除 (默认地址删掉后, 下一个成为默认)
        g.route("/laiai-ys-product/api/app/user/address/delete", req -> {
            Account user = req.user();
            List<JsonObject> list = addresses(store, user);
            JsonObject a = find(store, user, id(req));
            list.remove(a);
            if (bool(a, "isDefault") && !list.isEmpty()) makeDefault(list, list.get(0));
            return Reply.ok(null, "删除成功");
        });

        // DEFAULT_ADDRESS 设为默认 (id 在路径上)
        g.route("/laiai-ys-product/api/app/user/address/updateDefAddress", req -> {
            Account user = req.user();
            makeDefault(addresses(store, user), find(store, user, id(req)));
            return Reply.ok(null, "设置成功");
        });

        // AREA 省市区
        g.open("/laiai-ys-member/api/common/gridArea", req -> array(store, "areas"));

        // ANALYSIS_ADDRESS 智能识别粘贴的地址
        g.route("/laiai-ys-product/api/app/user/address/analysisAddress", req -> {
            String text = req.str("addressText", "").trim();
            if (text.isEmpty()) throw new Fail("AD1005", "请粘贴或输入地址");
            return analyse(store, text);
        });

        // BIND_PHONE 验证手机号 (短信验证码)
        g.route("/laiai-ys-member/api/allinpay/person/member/bindPhone", req -> {
            Account user = req.user();
            String phone = AccountArea.phone(req, "phone");
            store.checkSms(phone, req.str("smsCode"));
            store.useSms(phone);
            user.info.addProperty("isPhoneChecked", true);
            user.info.addProperty("bindPhone", phone);
            return Reply.ok(null, "手机号验证成功");
        });
    }

    /** the user's addresses (seeded by userId) */
    static List<JsonObject> addresses(Store store, Account user) {
        return user.bag("addresses", () -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject seed = root(store).getAsJsonObject("addresses");
            if (seed != null && seed.has(String.valueOf(user.userId))) {
                for (JsonElement e : seed.getAsJsonArray(String.valueOf(user.userId))) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("addressId", OrderArea.id(store));
                    if (!a.has("identityNo")) a.addProperty("identityNo", "");
                    out.add(a);
                }
            }
            return out;
        });
    }

    static JsonObject find(Store store, Account user, int addressId) {
        for (JsonObject a : addresses(store, user)) {
            if (num(a, "addressId") == addressId) return a;
        }
        throw new Fail("AD1006", "收货地址不存在");
    }

    /** the address of the id, else the default, else null */
    static JsonObject address(Store store, Account user, int addressId) {
        JsonObject fallback = null;
        for (JsonObject a : addresses(store, user)) {
            if (num(a, "addressId") == addressId) return a;
            if (bool(a, "isDefault")) fallback = a;
        }
        return fallback;
    }

    /** OrderSettleBean.AddressBean (and OrderDetailsBean.AddressBean) of an address */
    static JsonObject settleAddress(JsonObject a) {
        JsonObject out = new JsonObject();
        out.addProperty("infraReceAddressId", num(a, "addressId"));
        out.addProperty("logisticsName", str(a, "userName"));
        out.addProperty("mobilePhone", str(a, "mobilePhone"));
        out.addProperty("detailedProvince", str(a, "province"));
        out.addProperty("detailedCity", str(a, "city"));
        out.addProperty("detailedDistrict", str(a, "district"));
        out.addProperty("detailedAddress", str(a, "address"));
        out.addProperty("identityNo", str(a, "identityNo"));
        out.addProperty("defaultAddress", bool(a, "isDefault"));
        return out;
    }

    private static void makeDefault(List<JsonObject> list, JsonObject a) {
        for (JsonObject x : list) x.addProperty("isDefault", x == a);
    }

    /** the address id: on the path, or the addressId parameter */
    private static int id(Req req) {
        String tail = req.tail();
        if (tail.matches("\\d+")) return Integer.parseInt(tail);
        return req.num("addressId", 0);
    }

    /**
     * ResolveAddressInfo of a pasted address: the phone (eleven digits), the province, city and
     * district found in the area tree (with or without 省/市/区), the name (the short part beside
     * them, or after 收货人/姓名), and the rest as the street address.
     */
    static JsonObject analyse(Store store, String text) {
        String rest = text.replaceAll("(收货人|收件人|姓名|联系人|手机号码|手机号|手机|电话|联系电话|所在地区|详细地址|地址)[:：]?", " ");
        JsonObject out = new JsonObject();
        Matcher phone = PHONE.matcher(rest.replaceAll("(?<=\\d)[- ](?=\\d)", ""));
        if (phone.find()) {
            out.addProperty("mobilePhone", phone.group(1));
            rest = rest.replaceAll("(?<=\\d)[- ](?=\\d)", "").replace(phone.group(1), " ");
        }
        rest = ID_CARD.matcher(rest).replaceAll(" ");
        // 省市区: 按区划树逐级找
        String province = null, city = null, district = null;
        int end = -1, start = Integer.MAX_VALUE;
        for (JsonObject p : objects(array(store, "areas"))) {
            int[] at = locate(rest, str(p, "areaName"), 0);
            List<JsonObject> cities = objects(p.getAsJsonArray("childs"));
            int searchFrom = at == null ? 0 : at[1];
            for (JsonObject c : cities) {
                int[] cAt = locate(rest, str(c, "areaName"), searchFrom);
                boolean sameName = str(c, "areaName").equals(str(p, "areaName"));
                for (JsonObject d : objects(c.getAsJsonArray("childs"))) {
                    int[] dAt = locate(rest, str(d, "areaName"), cAt != null ? cAt[1] : searchFrom);
                    if (dAt != null && (at != null || cAt != null)) {
                        province = str(p, "areaName");
                        city = str(c, "areaName");
                        district = str(d, "areaName");
                        start = Math.min(at != null ? at[0] : Integer.MAX_VALUE, Math.min(cAt != null ? cAt[0] : Integer.MAX_VALUE, dAt[0]));
                        end = dAt[1];
                        break;
                    }
                }
                if (province == null && cAt != null && !sameName) {
                    province = str(p, "areaName");
                    city = str(c, "areaName");
                    start = Math.min(at != null ? at[0] : Integer.MAX_VALUE, cAt[0]);
                    end = cAt[1];
                }
                if (district != null) break;
            }
            if (province == null && at != null) {
                province = str(p, "areaName");
                if (cities.size() == 1) city = str(cities.get(0), "areaName");
                start = at[0];
                end = at[1];
            }
            if (province != null) break;
        }
        String name = "";
        String street = rest;
        if (province != null) {
            out.addProperty("province", province);
            if (city != null) out.addProperty("city", city);
            if (district != null) out.addProperty("district", district);
            String before = rest.substring(0, start).trim();
            String after = rest.substring(end).trim();
            // 区划后面到下一个分隔处是详细地址, 剩下的短词是姓名
            String[] afterParts = after.split("[\\s,，;；]+", 2);
            street = afterParts[0];
            String others = (before + " " + (afterParts.length > 1 ? afterParts[1] : "")).trim();
            name = shortName(others);
            if (name.isEmpty() && afterParts.length == 1) {
                // 姓名写在详细地址后面, 中间没有分隔
                street = after;
            }
        } else {
            String[] parts = rest.trim().split("[\\s,，;；]+");
            StringBuilder streetText = new StringBuilder();
            for (String part : parts) {
                if (name.isEmpty() && part.matches("[\\u4e00-\\u9fa5·]{2,5}|[A-Za-z]{2,20}")) name = part;
                else streetText.append(part);
            }
            street = streetText.toString();
        }
        out.addProperty("userName", name);
        out.addProperty("address", street.replaceAll("^[\\s,，;；]+|[\\s,，;；]+$", ""));
        return out;
    }

    /** where the area name (or the name without 省/市/区/县) stands in the text from the index: {start, end} */
    private static int[] locate(String text, String areaName, int from) {
        int at = text.indexOf(areaName, from);
        if (at >= 0) return new int[]{at, at + areaName.length()};
        String shortName = areaName.replaceAll("(省|市|自治区|特别行政区|区|县)$", "");
        if (shortName.length() >= 2) {
            at = text.indexOf(shortName, from);
            if (at >= 0) {
                int end = at + shortName.length();
                if (end < text.length() && "省市区县".indexOf(text.charAt(end)) >= 0) end++;
                return new int[]{at, end};
            }
        }
        return null;
    }

    /** the first short word (a name) among the parts */
    private static String shortName(String text) {
        for (String part : text.split("[\\s,，;；]+")) {
            if (part.matches("[\\u4e00-\\u9fa5·]{2,5}|[A-Za-z]{2,20}")) return part;
        }
        return "";
    }
}
