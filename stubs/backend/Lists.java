package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the backend gateway: the one list mechanism that every list path uses. From the
 * request's own parameters it filters by keyword, category and ids, sorts, and pages:
 * <pre>
 *     return Lists.of(store.items("goods")).page(req);                       // page object
 *     return Lists.of(user.coupons).match(req, "couponStatus", "couponStatus").page(req);
 *     return Lists.of(store.items("banners")).match(req, "position", "positions").array(req);
 * </pre>
 * A keyword, category or ids filter applies to the items that have its field; {@link #match} keeps
 * only the items whose field matches. An empty parameter or "-1" means "no filter" (the app sends
 * -1 for "any"), and so does 0 for a category.
 */
public final class Lists {

    /** page number parameters (first page is 1) */
    static final String[] PAGE = {"page", "pageNum", "pageNo", "pageIndex", "current"};
    /** page size parameters */
    static final String[] SIZE = {"pageSize", "size", "limit", "rows"};
    /** keyword parameters, and the item fields they search */
    static final String[] KEYWORD = {"keyword", "keyWord", "keywords", "commodityName", "searchKey", "searchValue"};
    static final String[] NAME_FIELDS = {"commodityName", "name", "title", "articleTitle", "kindName",
            "couponConfigName", "bannerName", "shopName", "brandName", "specName"};
    /** category parameters, and the item fields they match */
    static final String[] CATEGORY = {"kindId", "categoryId", "firstKindId", "secondKindId", "thirdKindId", "kindCode"};
    static final String[] CATEGORY_FIELDS = {"kindId", "rootKindId", "kindCode", "rootKindCode"};
    /** id list parameters, and the item fields they match */
    static final String[] IDS = {"ids", "commodityIds", "idList"};
    static final String[] ID_FIELDS = {"id", "commodityId"};
    /**
     * sortType, as the app's model/type/SortType sends it: 1 价格升序, 2 价格降序, 3 销量降序,
     * 4 新品优先, 5 评论最多, 6 销量升序, 7 新品滞后 (newest = the highest commodityId, else id)
     */
    static final String SALES_FIELD = "salesVolume";
    static final String COMMENTS_FIELD = "commentCount";
    static final String[] PRICE_FIELDS = {"sellingPrice", "price", "activityPrice"};

    private final List<JsonObject> items;
    private Comparator<JsonObject> order;

    private Lists(List<JsonObject> items) {
        this.items = items;
    }

    public static Lists of(Collection<JsonObject> items) {
        return new Lists(new ArrayList<>(items));
    }

    public static Lists of(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        array.forEach(e -> items.add(e.getAsJsonObject()));
        return new Lists(items);
    }

    /** keeps the items for which the test holds */
    public Lists filter(Predicate<JsonObject> test) {
        items.removeIf(test.negate());
        return this;
    }

    /**
     * When the request has the parameter, keeps the items whose field equals it (or holds it, for an
     * array); an item without the field is left out.
     */
    public Lists match(Req req, String param, String field) {
        String value = req.str(param);
        if (value == null || value.isEmpty() || "-1".equals(value)) return this;
        return filter(item -> item.has(field) && matches(item.get(field), value));
    }

    /** sorts by the field (numbers numerically) */
    public Lists sort(String field, boolean ascending) {
        Comparator<JsonObject> c = Comparator.comparingDouble(item -> number(item, field));
        order = ascending ? c : c.reversed();
        return this;
    }

    public Lists sort(Comparator<JsonObject> comparator) {
        order = comparator;
        return this;
    }

    /** the request's keyword, category and ids filters and its sortType */
    public Lists query(Req req) {
        String keyword = req.any(KEYWORD);
        if (keyword != null) {
            String k = keyword.trim().toLowerCase();
            filter(item -> !hasAny(item, NAME_FIELDS) || Arrays.stream(NAME_FIELDS)
                    .anyMatch(f -> item.has(f) && item.get(f).isJsonPrimitive()
                            && item.get(f).getAsString().toLowerCase().contains(k)));
        }
        for (String param : CATEGORY) {
            String value = req.str(param);
            if (!given(value)) continue;
            filter(item -> !hasAny(item, CATEGORY_FIELDS) || Arrays.stream(CATEGORY_FIELDS)
                    .anyMatch(f -> item.has(f) && matches(item.get(f), value)));
        }
        for (String param : IDS) {
            List<String> ids = req.list(param);
            if (ids.isEmpty()) continue;
            Set<String> wanted = new HashSet<>(ids);
            filter(item -> !hasAny(item, ID_FIELDS) || Arrays.stream(ID_FIELDS)
                    .anyMatch(f -> item.has(f) && wanted.contains(item.get(f).getAsString())));
        }
        switch (req.num("sortType", 0)) {
            case 1:
                order = Comparator.comparingDouble(Lists::price);
                break;
            case 2:
                order = Comparator.comparingDouble(Lists::price).reversed();
                break;
            case 3:
                sort(SALES_FIELD, false);
                break;
            case 4:
                order = Comparator.comparingDouble(Lists::newness).reversed();
                break;
            case 5:
                sort(COMMENTS_FIELD, false);
                break;
            case 6:
                sort(SALES_FIELD, true);
                break;
            case 7:
                order = Comparator.comparingDouble(Lists::newness);
                break;
            default:
                break;
        }
        return this;
    }

    /** filtered and sorted by the request, not paged */
    public JsonArray all(Req req) {
        query(req);
        return toArray(sorted());
    }

    /** filtered, sorted and paged by the request, as a plain array */
    public JsonArray array(Req req) {
        query(req);
        List<JsonObject> sorted = sorted();
        int[] p = paging(req, sorted.size());
        return toArray(sorted.subList(p[2], p[3]));
    }

    /**
     * Filtered, sorted and paged by the request, as a page object: {@code list} and the paging
     * fields that the app's page beans read (currentPage, pageNum, pageSize, firstPage, lastPage,
     * isLastPage, hasNextPage, listSize, totalPage, pages, totalRecord, total).
     */
    public JsonObject page(Req req) {
        query(req);
        List<JsonObject> sorted = sorted();
        int[] p = paging(req, sorted.size());
        int page = p[0], size = p[1], total = sorted.size();
        int totalPage = total == 0 ? 0 : (total + size - 1) / size;
        JsonArray list = toArray(sorted.subList(p[2], p[3]));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("currentPage", page);
        out.addProperty("pageNum", page);
        out.addProperty("pageSize", size);
        out.addProperty("firstPage", page <= 1);
        out.addProperty("lastPage", page >= totalPage);
        out.addProperty("isLastPage", page >= totalPage);
        out.addProperty("hasNextPage", page < totalPage);
        out.addProperty("listSize", list.size());
        out.addProperty("totalPage", totalPage);
        out.addProperty("pages", totalPage);
        out.addProperty("totalRecord", total);
        out.addProperty("total", total);
        return out;
    }

    // ========
    // = 内部 =
    // ========

    private List<JsonObject> sorted() {
        List<JsonObject> out = new ArrayList<>(items);
        if (order != null) out.sort(order);
        return out;
    }

    /** [page, size, from, to] */
    private static int[] paging(Req req, int total) {
        String pageText = req.any(PAGE);
        String sizeText = req.any(SIZE);
        int page = pageText == null ? 1 : Math.max(1, (int) parse(pageText, 1));
        int size = sizeText == null ? 10 : Math.max(1, (int) parse(sizeText, 10));
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        return new int[]{page, size, from, to};
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !"-1".equals(value) && !"0".equals(value);
    }

    private static boolean hasAny(JsonObject item, String[] fields) {
        for (String f : fields) {
            if (item.has(f)) return true;
        }
        return false;
    }

    private static boolean matches(JsonElement field, String value) {
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (matches(e, value)) return true;
            }
            return false;
        }
        if (!field.isJsonPrimitive()) return false;
        String text = field.getAsString();
        if (text.equals(value)) return true;
        try {
            return Double.parseDouble(text) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double number(JsonObject item, String field) {
        if (!item.has(field) || !item.get(field).isJsonPrimitive()) return 0;
        return parse(item.get(field).getAsString(), 0);
    }

    private static double newness(JsonObject item) {
        return number(item, item.has("commodityId") ? "commodityId" : "id");
    }

    private static double price(JsonObject item) {
        for (String f : PRICE_FIELDS) {
            if (item.has(f)) return number(item, f);
        }
        return 0;
    }

    private static double parse(String text, double def) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
