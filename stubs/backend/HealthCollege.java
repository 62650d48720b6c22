/*
 * Serves the college (information, interview and course articles) and the materials routes on a
 * Gateway, answering from the Store's "college", "materials", "goods" and "categories" data and
 * from per-account state held in a Mine, which mine() fetches from the account's bag under
 * "college". Praise, collect, zan and share routes change only the caller's Mine, while the detail
 * and material views add those marks from every account to the seed's own counts. Published
 * materials go only into the publisher's Mine and appear only in its "mine" list, since center()
 * reads the seed list alone. College lists are paged through page(), which adds whole-number page
 * fields to Lists.page(req); material lists return Lists.page(req) unchanged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.HealthArea.arr;
import static backend.HealthArea.lng;
import static backend.HealthArea.now;
import static backend.HealthArea.num;
import static backend.HealthArea.obj;
import static backend.HealthArea.str;

/**
 * Stand-in for the backend gateway: the shop college and the materials (JOBS.md #89–92), registered
 * by {@link HealthArea}. The seed's "college" key holds the banners, course categories, courses,
 * information and interviews (umartType 1 information, 2 interview, 3 course); "materials" holds
 * the material kinds and the published materials.
 * <p>
 * Each account keeps its article likes and collections, the materials it liked and shared, and
 * the materials it published (status "0" 待审核 until reviewed; only its own list shows them).
 * Counts (likes, shares) are the seed's plus those of every account.
 */
final class HealthCollege {

    static final int INFORMATION = 1;
    static final int INTERVIEW = 2;
    static final int COURSE = 3;

    void register(Gateway g) {
        Store store = g.store();

        // ==========
        // = 学院 =
        // ==========

        // COLLEGE_MAIN 学院首页
        g.route("/laiai-ys-message/api/college/index", req -> {
            JsonObject seed = college(store);
            JsonObject out = obj("learningStr", "已收藏" + mine(req.user()).collections.size() + "篇，继续学习吧");
            out.add("bannerList", seed.get("banners").deepCopy());
            JsonArray categories = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("isDel", 0);
                c.addProperty("showStatus", 1);
                c.addProperty("parentId", 0);
                categories.add(c);
            }
            out.add("courseCategoryList", categories);
            out.add("informationList", arr(articles(store, INFORMATION)));
            out.add("shopInterviewList", arr(articles(store, INTERVIEW)));
            return out;
        });

        // COLLEGE_GEILI_FLAG 给力入口
        g.route("/laiai-ys-message/api/college/training/course/geiLiFlag", req -> college(store).get("geili"));

        // INFORMATION_LIST, INTERVIEW_LIST, COURSE_LIST (按 categoryId)
        g.route("/laiai-ys-message/api/college/information/pageList", req -> page(req, items(store, req.user(), INFORMATION)));
        g.route("/laiai-ys-message/api/college/shop/interview/pageList", req -> page(req, items(store, req.user(), INTERVIEW)));
        g.route("/laiai-ys-message/api/college/course/pageList", req ->
                page(req, Lists.of(items(store, req.user(), COURSE)).match(req, "categoryId", "categoryId")));

        // COLLEGE_MY_COLLECTION_LIST 我的收藏 (umartType), 新的在前
        g.route("/laiai-ys-message/api/college/collect/pageList", req -> {
            Mine mine = mine(req.user());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine.collections.values()) {
                JsonObject article = article(store, num(c, "umartType"), num(c, "businessId"));
                if (article == null) continue;
                JsonObject item = item(store, req.user(), article);
                item.addProperty("id", lng(c, "id"));
                list.add(0, item);
            }
            return page(req, Lists.of(list).match(req, "umartType", "umartType"));
        });

        // INFORMATION_DETAILS, INTERVIEW_DETAILS, COURSE_DETAILS
        g.route("/laiai-ys-message/api/college/information/view", req -> details(store, req, INFORMATION));
        g.route("/laiai-ys-message/api/college/shop/interview/view", req -> details(store, req, INTERVIEW));
        g.route("/laiai-ys-message/api/college/course/view", req -> details(store, req, COURSE));

        // UPDATE_COLLEGE_PRAISE_STATUS 点赞 (clickState 1) 或取消 (0)
        g.route("/laiai-ys-message/api/college/collect/praise", req -> {
            JsonObject article = existing(store, req);
            String key = key(article);
            Mine mine = mine(req.user());
            if (req.num("clickState", 1) == 1) {
                mine.praises.add(key);
                return Reply.ok(null, "点赞成功");
            }
            mine.praises.remove(key);
            return Reply.ok(null, "已取消点赞");
        });

        // UPDATE_COLLEGE_COLLECTION_STATUS 收藏 (clickState 1) 或取消 (0)
        g.route("/laiai-ys-message/api/college/collect/addOrCancel", req -> {
            JsonObject article = existing(store, req);
            String key = key(article);
            Mine mine = mine(req.user());
            if (req.num("clickState", 1) == 1) {
                if (!mine.collections.containsKey(key)) {
                    mine.collections.put(key, obj("id", store.nextId(), "umartType", num(article, "umartType"),
                            "businessId", num(article, "id"), "createTime", now()));
                }
                return Reply.ok(null, "收藏成功");
            }
            mine.collections.remove(key);
            return Reply.ok(null, "已取消收藏");
        });

        // ==========
        // = 素材 =
        // ==========

        // MATERIALS_CLASSIFY 素材分类
        g.route("/laiai-ys-product/api/material/center/info/kind", req -> materials(store).get("kinds"));

        // MATERIALS_LIST 商品素材 (commodityId, source)
        g.route("/laiai-ys-product/api/material/center/info/page", req -> materialPage(req,
                Lists.of(center(store, req.user())).match(req, "commodityId", "commodityId").match(req, "source", "source")));

        // MATERIALS_CLASSIFY_LIST 分类素材 (topKindId, secondKindId; -1 全部)
        g.route("/laiai-ys-product/api/material/center/info/page/new", req -> materialPage(req,
                Lists.of(center(store, req.user())).match(req, "topKindId", "topKindId").match(req, "secondKindId", "secondKindId")));

        // MY_MATERIALS_LIST 我的素材, 新的在前
        g.route("/laiai-ys-product/api/material/center/info/mine", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : mine(req.user()).published) list.add(0, material(store, req.user(), m));
            return materialPage(req, Lists.of(list));
        });

        // MATERIAL_ZAN_OPERATE 点赞, 再点一次取消
        g.route("/laiai-ys-product/api/material/center/info/zan", req -> {
            long id = seedMaterial(store, req.lng("id", -1)) != null ? req.lng("id", -1) : own(store, req.lng("id", -1));
            Mine mine = mine(req.user());
            if (mine.zans.remove(id)) return Reply.ok(null, "已取消");
            mine.zans.add(id);
            return Reply.ok(null, "已赞");
        });

        // MATERIALS_SHARE 转发量统计
        g.route("/laiai-ys-product/api/material/center/info/share", req -> {
            long id = seedMaterial(store, req.lng("id", -1)) != null ? req.lng("id", -1) : own(store, req.lng("id", -1));
            mine(req.user()).shares.merge(id, 1, Integer::sum);
            return null;
        });

        // UPLOAD_IMAGE_COMPRESS 上传素材图片 (宽高在地址里: -宽-高-)
        g.route("/laiai-ys-member/api/common/compress/imageUpload", req -> {
            if (req.files().isEmpty()) throw new Fail("MA1001", "请选择图片");
            long id = store.nextId();
            String url = store.baseUrl() + "/img/upload" + id + "-750-750-0-0.png";
            return obj("imgUrl", url, "thumbnail", store.baseUrl() + "/img/upload" + id + "-240-240-0-0.png");
        });

        // MATERIALS_OPERATE 发布素材 (POST), 删除自己的素材 (DELETE .../{id})
        g.route("/laiai-ys-product/api/material/center/info", req -> {
            Account user = req.user();
            Mine mine = mine(user);
            if ("DELETE".equals(req.method)) {
                long id = Long.parseLong(req.tail().isEmpty() ? "-1" : req.tail());
                if (!mine.published.removeIf(m -> lng(m, "id") == id)) throw new Fail("MA1002", "素材不存在");
                return Reply.ok(null, "删除成功");
            }
            String content = req.str("content", "").trim();
            if (content.isEmpty()) throw new Fail("MA1003", "请输入素材内容");
            JsonElement imgs = req.body().get("imgs");
            if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() == 0) throw new Fail("MA1004", "请至少上传一张图片");
            JsonObject m = obj("id", store.nextId(), "source", 2, "status", "0", "remark", "", "content", content,
                    "label", "", "createTime", now(), "commodityId", req.num("commodityId", 0), "pushNum", 0, "zanNum", 0,
                    "topKindId", 0, "secondKindId", 0, "infraUserId", user.userId);
            m.add("imgList", imgs.deepCopy());
            mine.published.add(m);
            return Reply.ok(null, "发布成功，等待审核");
        });

        // ALL_COMMODITY 选择商品 (topKindId, thirdKindId 为 0 时不筛选)
        g.route("/laiai-ys-product/api/commodity/common/page", req -> {
            int top = req.num("topKindId", 0), kind = req.num("thirdKindId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject goods : store.items("goods")) {
                if (top > 0 && num(goods, "rootKindId") != top) continue;
                if (kind > 0 && num(goods, "kindId") != kind) continue;
                list.add(commodity(goods));
            }
            return materialPage(req, Lists.of(list));
        });

        // PUBLISHING_MATERIALS_COMMODITY_LIST 可发布素材的商品
        g.route("/laiai-ys-product/api/material/center/info/commodityList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject goods : store.items("goods")) list.add(commodity(goods));
            return materialPage(req, Lists.of(list));
        });

        // MATERIALS_SEARCH_COMMODITY 按名称搜索商品
        g.route("/laiai-ys-product/api/commodity/search", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject goods : store.items("goods")) list.add(commodity(goods));
            return materialPage(req, Lists.of(list));
        });
    }

    // ==========
    // = 状态 =
    // ==========

    /** one account's college and materials state */
    static final class Mine {
        /** "umartType:id" */
        final Set<String> praises = new LinkedHashSet<>();
        /** "umartType:id" → {id, umartType, businessId} */
        final Map<String, JsonObject> collections = new LinkedHashMap<>();
        final Set<Long> zans = new LinkedHashSet<>();
        final Map<Long, Integer> shares = new LinkedHashMap<>();
        final List<JsonObject> published = new ArrayList<>();
    }

    static Mine mine(Account account) {
        return account.bag("college", Mine::new);
    }

    // ==========
    // = 学院 =
    // ==========

    private static JsonObject college(Store store) {
        return store.get("college").getAsJsonObject();
    }

    private static String listKey(int umartType) {
        return umartType == INFORMATION ? "informations" : umartType == INTERVIEW ? "interviews" : "courses";
    }

    private static List<JsonObject> articles(Store store, int umartType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : college(store).getAsJsonArray(listKey(umartType))) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("umartType", umartType);
            out.add(a);
        }
        return out;
    }

    private static JsonObject article(Store store, int umartType, long id) {
        for (JsonObject a : articles(store, umartType)) {
            if (lng(a, "id") == id) return a;
        }
        return null;
    }

    private static JsonObject existing(Store store, Req req) {
        JsonObject article = article(store, req.num("umartType", 0), req.lng("businessId", -1));
        if (article == null) throw new Fail("CO1001", "内容不存在");
        return article;
    }

    private static String key(JsonObject article) {
        return num(article, "umartType") + ":" + lng(article, "id");
    }

    /** YSCollegeItemBean.ListBean */
    private static JsonObject item(Store store, Account user, JsonObject a) {
        return obj("id", lng(a, "id"), "businessId", lng(a, "id"), "umartType", num(a, "umartType"),
                "title", str(a, "title"), "articleTitle", str(a, "articleTitle"), "author", str(a, "author"),
                "coverImage", str(a, "coverImage"), "releaseTime", str(a, "releaseTime"),
                "learningNum", lng(a, "learningNum"), "labelKey", str(a, "labelKey"));
    }

    private static List<JsonObject> items(Store store, Account user, int umartType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles(store, umartType)) {
            JsonObject item = item(store, user, a);
            item.addProperty("categoryId", num(a, "categoryId"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject details(Store store, Req req, int umartType) {
        JsonObject a = article(store, umartType, req.lng("id", -1));
        if (a == null) throw new Fail("CO1001", "内容不存在");
        String key = key(a);
        long praises = lng(a, "praiseNum");
        for (Account account : store.accounts()) {
            if (mine(account).praises.contains(key)) praises++;
        }
        Mine mine = mine(req.user());
        JsonObject out = item(store, req.user(), a);
        out.addProperty("courseContent", str(a, "courseContent"));
        out.addProperty("praiseNum", praises);
        out.addProperty("praiseClickState", mine.praises.contains(key) ? 1 : 0);
        out.addProperty("collectClickState", mine.collections.containsKey(key) ? 1 : 0);
        return out;
    }

    private static JsonObject page(Req req, List<JsonObject> items) {
        return page(req, Lists.of(items));
    }

    /** Lists' page with the whole-number page fields of the PageHelper beans (YSCollegeItemBean, PageInfoBean) */
    static JsonObject page(Req req, Lists lists) {
        JsonObject out = lists.page(req);
        int page = num(out, "pageNum"), pages = num(out, "pages");
        out.addProperty("firstPage", 1);
        out.addProperty("lastPage", Math.max(pages, 1));
        out.addProperty("isFirstPage", page <= 1);
        out.addProperty("hasPreviousPage", page > 1);
        out.addProperty("prePage", Math.max(page - 1, 0));
        out.addProperty("nextPage", page < pages ? page + 1 : 0);
        out.addProperty("size", out.getAsJsonArray("list").size());
        return out;
    }

    // ==========
    // = 素材 =
    // ==========

    private static JsonObject materials(Store store) {
        return store.get("materials").getAsJsonObject();
    }

    private static JsonObject seedMaterial(Store store, long id) {
        for (JsonElement e : materials(store).getAsJsonArray("list")) {
            if (lng(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** the id of a published material of any account, or the error */
    private static long own(Store store, long id) {
        for (Account a : store.accounts()) {
            for (JsonObject m : mine(a).published) {
                if (lng(m, "id") == id) return id;
            }
        }
        throw new Fail("MA1002", "素材不存在");
    }

    /** the reviewed materials, newest first */
    private static List<JsonObject> center(Store store, Account user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : materials(store).getAsJsonArray("list")) out.add(material(store, user, e.getAsJsonObject()));
        return out;
    }

    /** MaterialsBean.ListBean: the commodity's fields, and the likes and shares of every account */
    private static JsonObject material(Store store, Account user, JsonObject m) {
        JsonObject out = m.deepCopy();
        long id = lng(m, "id");
        int zans = num(m, "zanNum"), shares = num(m, "pushNum");
        JsonArray logos = new JsonArray();
        for (Account a : store.accounts()) {
            Mine mine = mine(a);
            if (mine.zans.contains(id)) zans++;
            Integer n = mine.shares.get(id);
            if (n != null) {
                shares += n;
                logos.add(str(a.info, "logoPath"));
            }
        }
        out.addProperty("zanNum", zans);
        out.addProperty("pushNum", shares);
        out.addProperty("zanStatus", mine(user).zans.contains(id) ? 1 : 0);
        out.add("logoPathList", logos);
        if (!out.has("nickName")) {
            for (Account a : store.accounts()) {
                if (a.userId == lng(m, "infraUserId")) {
                    out.addProperty("nickName", str(a.info, "nickName"));
                    out.addProperty("logoPath", str(a.info, "logoPath"));
                }
            }
        }
        JsonObject goods = num(m, "commodityId") > 0 ? store.find("goods", "commodityId", num(m, "commodityId")) : null;
        if (goods != null) {
            out.addProperty("commodityName", str(goods, "commodityName"));
            out.addProperty("picUrl", str(goods, "picUrl"));
            out.addProperty("sellPrice", goods.get("sellingPrice").getAsDouble());
            out.addProperty("isMoreSpec", goods.getAsJsonArray("commoditySpecs").size() > 1 ? 1 : 0);
            out.addProperty("miniProCode", store.baseUrl() + "/img/mini-" + num(goods, "commodityId") + ".png");
            out.addProperty("topKindName", kindName(store, num(goods, "rootKindId")));
            out.addProperty("secondKindName", str(goods, "kindName"));
        }
        return out;
    }

    private static String kindName(Store store, int kindId) {
        JsonObject kind = store.find("categories", "kindId", kindId);
        return str(kind, "kindName");
    }

    /** MaterialsCommodityBean.ListBean */
    private static JsonObject commodity(JsonObject goods) {
        double price = goods.get("sellingPrice").getAsDouble();
        return obj("commodityId", num(goods, "commodityId"), "commodityName", str(goods, "commodityName"),
                "picUrl", str(goods, "picUrl"), "sellPrice", price, "sellingPrice", price);
    }

    /** the page of MaterialsBean and MaterialsCommodityBean (pageNum, isLastPage, list) */
    private static JsonObject materialPage(Req req, Lists lists) {
        return lists.page(req);
    }
}
