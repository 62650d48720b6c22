package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the backend gateway: its memory. The seed catalogue (seed.json beside this file:
 * categories, goods with specs, banners, articles, coupons, hot words, and the seed accounts), the
 * accounts with their tokens, and the SMS codes sent. {@link #reset()} starts again from the seed.
 */
public final class Store {

    /** the seed file, beside this class in stubs/ */
    static final String SEED = "seed.json";
    /** how long a sent SMS code stays valid */
    static final long SMS_VALID_MS = 10 * 60 * 1000L;

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private JsonObject catalogue;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final Map<String, String[]> smsCodes = new LinkedHashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    /** back to the seed: catalogue, accounts; no tokens, no codes */
    public synchronized void reset() {
        String text = readSeed().replace("{gateway}", baseUrl);
        catalogue = JsonParser.parseString(text).getAsJsonObject();
        accounts.clear();
        tokens.clear();
        smsCodes.clear();
        for (JsonElement e : catalogue.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject info = u.has("info") ? u.getAsJsonObject("info") : new JsonObject();
            Account account = new Account(u.get("userId").getAsLong(), u.get("laiaiNumber").getAsLong(),
                    u.get("phone").getAsString(), info);
            account.password = md5Upper(u.get("password").getAsString());
            if (u.has("integral")) account.integral = u.get("integral").getAsInt();
            if (u.has("growthValue")) account.growthValue = u.get("growthValue").getAsInt();
            if (u.has("amount")) account.amount = u.get("amount").getAsDouble();
            if (u.has("coupons")) {
                for (JsonElement c : u.getAsJsonArray("coupons")) account.coupons.add(c.getAsJsonObject());
            }
            accounts.add(account);
        }
    }

    // ==========
    // = 目录 =
    // ==========

    /** the live items of a catalogue list ("goods", "categories", "banners", "articles", "coupons", ...) */
    public List<JsonObject> items(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = catalogue.getAsJsonArray(name);
        if (array != null) array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** the item of a catalogue list whose field equals the value, or null */
    public JsonObject find(String name, String field, Object value) {
        for (JsonObject item : items(name)) {
            if (item.has(field) && item.get(field).getAsString().equals(String.valueOf(value))) return item;
        }
        return null;
    }

    /** a catalogue entry that is not a list (e.g. "hotSearch") */
    public JsonElement get(String name) {
        return catalogue.get(name);
    }

    /** a new id for a record that the app creates */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** the gateway's address (images and H5 pages are under it) */
    public String baseUrl() {
        return baseUrl;
    }

    // ==========
    // = 账号 =
    // ==========

    public List<Account> accounts() {
        return accounts;
    }

    public Account byPhone(String phone) {
        for (Account account : accounts) {
            if (account.phone.equals(phone)) return account;
        }
        return null;
    }

    /** the account of a token the app sends, or null */
    public Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public Account register(String phone) {
        long id = nextId();
        Account account = new Account(id, 80000000L + id, phone, new JsonObject());
        account.info.addProperty("customerUser", true);
        account.info.addProperty("haveRegisterCoupons", true);
        accounts.add(account);
        return account;
    }

    /** a new token for the account */
    public String login(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public void logout(String token) {
        if (token != null) tokens.remove(token);
    }

    // ============
    // = 验证码 =
    // ============

    /** sends (keeps) a new six-digit code for the phone */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_VALID_MS)});
        return code;
    }

    /** the code last sent to the phone and still valid, or null */
    public String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) return null;
        return sent[0];
    }

    /** checks the code sent to the phone; answers the app's error when it is wrong */
    public void checkSms(String phone, String code) {
        String sent = phone == null ? null : smsCode(phone);
        if (sent == null || !sent.equals(code)) throw new Fail("PP1002", "验证码错误或已失效");
    }

    /** the code is used up */
    public void useSms(String phone) {
        smsCodes.remove(phone);
    }

    // ========
    // = 工具 =
    // ========

    /** MD5 as upper-case hex, as the app's MD5Utils.md5Upper sends passwords */
    public static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
        String relative = "stubs/backend/" + SEED;
        List<File> roots = new ArrayList<>();
        roots.add(new File(System.getProperty("user.dir")));
        try {
            roots.add(new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (File root : roots) {
            for (File dir = root.getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                File file = new File(dir, relative);
                if (file.isFile()) {
                    try {
                        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("seed not found: " + relative);
    }
}
