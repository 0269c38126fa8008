/*
 * Stand-in for the app's server: the state it keeps. Accounts with their passwords and tokens, the
 * SMS codes it issued (never sent; a test reads them here), login devices, groups, pads (cloud
 * phones) per account, tasks, authorizations, transfers, messages, activation codes, orders
 * (unpaid until a test calls markOrderPaid), uploads, and the merchant's catalogue and settings.
 * Public methods are the plain accessors a test uses; they lock on the store like the routes do.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public static final long HOUR = 3600_000L;
    public static final long DAY = 24 * HOUR;

    /** How long an access token lasts; the app refreshes it when the server says 11100018. */
    public long tokenTtl = DAY;
    /** How long a reboot / reset / new-identity task runs before its status reads "success". */
    public long taskMillis = 3000;
    /** How long an issued SMS code stays usable. */
    public long smsTtl = 5 * 60_000L;
    /** Days between a deletion request and the account's removal. */
    public long deleteDays = 7;
    /** The free trial: grade and length. */
    public String trialGrade = "VIP";
    public long trialMillis = 2 * HOUR;

    public static class Account {
        public long id;
        public String phone;
        public String password;
        public String nickName;
        public String avatarUrl;
        public String email;
        public long createTime;
        public Long deleteTime;
        public Long deleteFinishTime;
        public long defaultGroupId;
        public boolean trialUsed;
        public final JSONObject profile = new JSONObject();
    }

    public static class Token {
        String access;
        String refresh;
        String sessionId;
        long userId;
        long deviceRecordId;
        long expiresAt;
    }

    public static class LoginDevice {
        long id;
        long userId;
        String name;
        String ident;
        String method;
        long time;
    }

    public static class Group {
        long id;
        long userId;
        String name;
    }

    public static class Pad {
        public String code;
        public long id;
        public long ownerId;
        public long groupId;
        public String name;
        public String grade;
        public String rom;
        public long bindTime;
        public long expireAt;
        public int padStatus = 1;
        public String enableStatus = "1";
        public int maintain;
        public int newStatus = 1;
        public int recipientAck = 1;
        public long idcId = 1;
        public JSONObject device;
    }

    public static class Grant {
        long id;
        long ownerId;
        long granteeId;
        String instanceCode;
        String mode;
        String control;
        String code;
        String phone;
        long codeExpireAt;
        long hours;
        long authorizeTime;
        long expireAt;
        int status;
        boolean cancelled;
    }

    public static class Task {
        long id;
        String type;
        String instanceCode;
        long createTime;
    }

    public static class Transfer {
        long id;
        long fromId;
        long toId;
        String phone;
        List<String> codes;
        long time;
        String status;
    }

    public static class Message {
        long id;
        long userId;
        String title;
        String content;
        String method;
        int read;
        long time;
    }

    public static class Activation {
        String code;
        String grade;
        long hours;
        Long usedBy;
    }

    public static class ActivationLog {
        long id;
        long userId;
        String code;
        String type;
        String instanceCode;
        int operate;
        long time;
    }

    public static class Order {
        String id;
        long userId;
        String goodsId;
        String goodsName;
        int goodsNum;
        long unitPrice;
        long hours;
        String grade;
        String rom;
        String bizType;
        String payMode;
        String status = "NON_PAYMENT";
        long createTime;
        long expiredTime;
        Long finishTime;
        List<String> instanceCodes = new ArrayList<>();
        boolean deleted;
    }

    public static class Upload {
        String track;
        long userId;
        String md5;
        String name;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean done;
    }

    public static class UploadTask {
        long id;
        long userId;
        String padCode;
        String fileName;
        String fileTrack;
        int autoInstall;
        long createTime;
    }

    final Random rnd = new Random();
    private long seq = 1000;

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<Long, LoginDevice> devices = new LinkedHashMap<>();
    /** purpose + ":" + phone -> code, issued time. */
    final Map<String, String[]> sms = new LinkedHashMap<>();
    final Map<String, String> lastSms = new LinkedHashMap<>();
    final Map<String, Long> thirdPartyCodes = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<String, Pad> pads = new LinkedHashMap<>();
    final Map<Long, Grant> grants = new LinkedHashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final Map<Long, Transfer> transfers = new LinkedHashMap<>();
    final Map<Long, Message> messages = new LinkedHashMap<>();
    final Map<String, Activation> activations = new LinkedHashMap<>();
    final List<ActivationLog> activationLogs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<Long, UploadTask> uploadTasks = new LinkedHashMap<>();
    /** Stored files (avatars, BOS objects) served back under /files/. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();
    final List<JSONObject> collected = new ArrayList<>();
    final List<Long> userLogs = new ArrayList<>();

    /** Merchant settings the app reads (merchant-configs, customer config, statements, version). */
    public final JSONObject merchantConfig = new JSONObject(true);
    public final JSONObject customerConfig = new JSONObject(true);
    public final JSONObject grayscaleConfig = new JSONObject(true);
    public final JSONObject screenshotConfig = new JSONObject(true);
    public final Map<String, String> statements = new LinkedHashMap<>();
    public final JSONArray goodsTypes = new JSONArray();
    public final JSONArray banners = new JSONArray();
    public final JSONArray payModes = new JSONArray();
    public final JSONArray permissions = new JSONArray();
    public final JSONArray brandModels = new JSONArray();
    public final List<String> romVersions = new ArrayList<>();
    /** The newest client the merchant offers; null means every client is current. */
    public JSONObject latestVersion;
    public int fileUploadMode = 0;
    public int dayLimitPerDevice = 3;

    public Store() {
        merchantConfig.put("payEnableConfig", 1);
        merchantConfig.put("clientInstanceReplaceEnabled", 1);
        merchantConfig.put("instanceAuthorizeEnabled", 1);
        merchantConfig.put("instanceTransferEnabledStatus", 1);
        customerConfig.put("contactImageUrl", null);
        customerConfig.put("contactText", "客服电话 400-000-0000");
        customerConfig.put("externalUrl", null);
        JSONObject enc = new JSONObject(true);
        enc.put("h265Enable", 0);
        enc.put("normalBitrate", 2000);
        enc.put("hdBitrate", 4000);
        enc.put("highSpeedBitrate", 1200);
        enc.put("extremeSpeedBitrate", 800);
        grayscaleConfig.put("streamEncodingConfig", enc);
        screenshotConfig.put("interval", 10000);
        screenshotConfig.put("pollInterval", 1000);
        screenshotConfig.put("fullQuality", 80);
        screenshotConfig.put("scale", 4);
        String[][] st = {{"userUseAgreement", "用户使用协议"}, {"privacyPolicy", "隐私政策"},
                {"disclaimers", "免责声明"}, {"vipMemberServiceAgreement", "会员服务协议"},
                {"licenseAgreement", "许可协议"}, {"authorization", "授权协议"},
                {"instanceTransfer", "云手机转移协议"}};
        for (String[] s : st) {
            statements.put(s[0], "<html><body><h3>" + s[1] + "</h3></body></html>");
        }
        romVersions.add("Android10");
        romVersions.add("Android12");
        addGoodsType("1", "VIP云手机", "VIP", new Object[][]{{"101", "1天", 300, 24}, {"102", "7天", 1800, 168}, {"103", "30天", 6000, 720}});
        addGoodsType("2", "GVIP云手机", "GVIP", new Object[][]{{"201", "1天", 500, 24}, {"202", "30天", 9900, 720}});
        JSONObject banner = new JSONObject(true);
        banner.put("bannerUrl", null);
        banner.put("redirectUri", null);
        banner.put("type", 0);
        banner.put("orderNum", 1);
        banners.add(banner);
        String[][] modes = {{"ALIPAY", "支付宝"}, {"WECHAT_PAY", "微信支付"}};
        for (int i = 0; i < modes.length; i++) {
            JSONObject m = new JSONObject(true);
            m.put("payMode", modes[i][0]);
            m.put("payModeName", modes[i][1]);
            m.put("payModePicture", null);
            m.put("payModeDesc", "");
            m.put("chooseStatus", i == 0 ? "1" : "0");
            m.put("os", "SDK");
            payModes.add(m);
        }
        String[][] perms = {{"camera", "摄像头"}, {"microphone", "麦克风"}};
        for (String[] s : perms) {
            JSONObject m = new JSONObject(true);
            m.put("key", s[0]);
            m.put("name", s[1]);
            m.put("switchStatus", 1);
            permissions.add(m);
        }
        String[][] brands = {{"随机", "随机"}, {"HUAWEI", "P40,Mate30"}, {"Xiaomi", "MI 10,Redmi K30"}, {"OPPO", "Reno4,Find X2"}};
        for (String[] b : brands) {
            JSONObject brand = new JSONObject(true);
            brand.put("brand", b[0]);
            JSONArray models = new JSONArray();
            for (String m : b[1].split(",")) {
                JSONObject model = new JSONObject(true);
                model.put("model", m);
                model.put("brand", b[0]);
                model.put("manufacturer", b[0]);
                models.add(model);
            }
            brand.put("models", models);
            brandModels.add(brand);
        }
    }

    private void addGoodsType(String id, String name, String grade, Object[][] goods) {
        JSONObject t = new JSONObject(true);
        t.put("goodsTypeId", id);
        t.put("typeName", name);
        t.put("gradeName", grade);
        t.put("allRomVersions", new ArrayList<>(romVersions));
        t.put("defaultChoice", 0);
        t.put("reorder", goodsTypes.size());
        t.put("privilegeDesc", "");
        t.put("privilegeList", new JSONArray());
        JSONArray list = new JSONArray();
        for (Object[] g : goods) {
            JSONObject o = new JSONObject(true);
            o.put("goodsId", g[0]);
            o.put("goodsName", name + g[1]);
            o.put("goodsDesc", g[1]);
            o.put("price", String.valueOf(g[2]));
            o.put("showPrice", String.valueOf(g[2]));
            o.put("originalPrice", String.valueOf(g[2]));
            o.put("goodsDailyPrice", String.valueOf((Integer) g[2] * 24 / (Integer) g[3]));
            /* hours of use one unit gives */
            o.put("onlineTime", g[3]);
            o.put("displayEffect", "");
            o.put("segmentPriceList", new JSONArray());
            list.add(o);
        }
        t.put("goodsList", list);
        goodsTypes.add(t);
    }

    // ---------------------------------------------------------------- helpers the routes use

    long next() {
        return ++seq;
    }

    String random(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(rnd.nextInt(10));
        }
        return sb.toString();
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String phone, String password) {
        Account a = new Account();
        a.id = next();
        a.phone = phone;
        a.password = password;
        a.createTime = System.currentTimeMillis();
        Group g = new Group();
        g.id = next();
        g.userId = a.id;
        g.name = "默认分组";
        groups.put(g.id, g);
        a.defaultGroupId = g.id;
        accounts.put(a.id, a);
        return a;
    }

    String issueSms(String purpose, String phone) {
        String code = random(6);
        sms.put(purpose + ":" + phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastSms.put(phone, code);
        return code;
    }

    /** Checks and uses up a code issued for this purpose and phone. */
    void useSms(String purpose, String phone, String code) throws Server.Fail {
        String[] s = sms.get(purpose + ":" + phone);
        if (code == null || s == null || !s[0].equals(code)) {
            throw new Server.Fail("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(s[1]) > smsTtl) {
            throw new Server.Fail("验证码已过期");
        }
        sms.remove(purpose + ":" + phone);
    }

    /** A new login: records the device and issues a token pair; answers the AccessTokenBean. */
    JSONObject login(Account a, String method, String deviceName, String ident) {
        LoginDevice d = null;
        for (LoginDevice x : devices.values()) {
            if (x.userId == a.id && ident != null && ident.equals(x.ident)) {
                d = x;
            }
        }
        if (d == null) {
            d = new LoginDevice();
            d.id = next();
            d.userId = a.id;
            d.ident = ident;
            devices.put(d.id, d);
        }
        d.name = deviceName;
        d.method = method;
        d.time = System.currentTimeMillis();
        return issueToken(a.id, d.id);
    }

    JSONObject issueToken(long userId, long deviceRecordId) {
        Token t = new Token();
        t.access = uuid();
        t.refresh = uuid();
        t.sessionId = uuid();
        t.userId = userId;
        t.deviceRecordId = deviceRecordId;
        t.expiresAt = System.currentTimeMillis() + tokenTtl;
        tokens.put(t.access, t);
        return tokenJson(t);
    }

    static JSONObject tokenJson(Token t) {
        JSONObject o = new JSONObject(true);
        o.put("accessToken", t.access);
        o.put("refreshToken", t.refresh);
        o.put("sessionId", t.sessionId);
        o.put("userId", String.valueOf(t.userId));
        o.put("unionLogin", false);
        return o;
    }

    /** The account behind the request's token, or the token error the app acts on. */
    Account user(Server.Req r) throws Server.Fail {
        Token t = r.token == null ? null : tokens.get(r.token);
        if (t == null || !accounts.containsKey(t.userId)) {
            throw new Server.Fail(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (t.expiresAt < System.currentTimeMillis()) {
            throw new Server.Fail(Server.TOKEN_EXPIRED, "登录已过期");
        }
        return accounts.get(t.userId);
    }

    void dropTokens(long userId, Long deviceRecordId) {
        tokens.values().removeIf(t -> t.userId == userId && (deviceRecordId == null || t.deviceRecordId == deviceRecordId));
    }

    Pad newPad(Account owner, String grade, long hours, String rom) {
        Pad p = new Pad();
        p.id = next();
        p.code = "AC" + String.format("%08d", p.id);
        p.ownerId = owner.id;
        p.groupId = owner.defaultGroupId;
        p.grade = grade;
        p.rom = rom != null ? rom : romVersions.get(0);
        p.name = p.code;
        p.bindTime = System.currentTimeMillis();
        p.expireAt = p.bindTime + hours * HOUR;
        p.device = newIdentity(null, null);
        pads.put(p.code, p);
        return p;
    }

    JSONObject newIdentity(String brand, String model) {
        JSONObject pick = null;
        JSONObject pickModel = null;
        for (Object o : brandModels) {
            JSONObject b = (JSONObject) o;
            if (b.getString("brand").equals(brand)) {
                pick = b;
            }
        }
        if (pick == null || "随机".equals(brand)) {
            pick = brandModels.getJSONObject(1 + rnd.nextInt(brandModels.size() - 1));
        }
        for (Object o : pick.getJSONArray("models")) {
            if (((JSONObject) o).getString("model").equals(model)) {
                pickModel = (JSONObject) o;
            }
        }
        if (pickModel == null) {
            JSONArray ms = pick.getJSONArray("models");
            pickModel = ms.getJSONObject(rnd.nextInt(ms.size()));
        }
        JSONObject d = new JSONObject(true);
        d.put("brandName", pick.getString("brand"));
        d.put("modelName", pickModel.getString("model"));
        d.put("manufacturerName", pickModel.getString("manufacturer"));
        d.put("imei", "86" + random(13));
        d.put("androidId", uuid().substring(0, 16));
        d.put("serial", uuid().substring(0, 12).toUpperCase());
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(i == 0 ? "" : ":").append(String.format("%02x", rnd.nextInt(256)));
        }
        d.put("wifiMac", mac.toString());
        return d;
    }

    /** Grants in force on a pad (not cancelled, not past their end). */
    List<Grant> liveGrants(String instanceCode) {
        List<Grant> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Grant g : grants.values()) {
            if (g.instanceCode.equals(instanceCode) && !g.cancelled
                    && (g.status == 0 ? g.codeExpireAt > now : g.expireAt > now)) {
                out.add(g);
            }
        }
        return out;
    }

    /** A pad the user owns, or one granted to the user. */
    Pad padFor(Account a, String code, boolean ownerOnly) throws Server.Fail {
        Pad p = code == null ? null : pads.get(code);
        if (p != null && p.ownerId == a.id) {
            return p;
        }
        if (p != null && !ownerOnly) {
            for (Grant g : liveGrants(p.code)) {
                if (g.granteeId == a.id && g.status == 1) {
                    return p;
                }
            }
        }
        throw new Server.Fail("云手机不存在或无权操作");
    }

    void message(long userId, String title, String content, String method) {
        Message m = new Message();
        m.id = next();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.method = method;
        m.time = System.currentTimeMillis();
        messages.put(m.id, m);
    }

    /** Pays an order out: a purchase makes its pads, a renewal extends the pads it names. */
    void fulfil(Order o) {
        long now = System.currentTimeMillis();
        o.status = "FINISH";
        o.finishTime = now;
        Account a = accounts.get(o.userId);
        if ("RENEWAL".equals(o.bizType)) {
            for (String code : o.instanceCodes) {
                Pad p = pads.get(code);
                if (p != null) {
                    /* goodsNum units are shared out over the pads named; each pad gets at least one */
                    long units = Math.max(1, o.goodsNum / o.instanceCodes.size());
                    p.expireAt = Math.max(p.expireAt, now) + units * o.hours * HOUR;
                    p.padStatus = 1;
                }
            }
        } else if (a != null) {
            for (int i = 0; i < o.goodsNum; i++) {
                o.instanceCodes.add(newPad(a, o.grade, o.hours, o.rom).code);
            }
        }
    }

    // ---------------------------------------------------------------- accessors for tests

    /** The last SMS code issued to this phone, whatever it was for. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The code a host app would pass to the SDK entry (third-party-login) for this account. */
    public synchronized String issueThirdPartyCode(String phone) {
        Account a = byPhone(phone);
        if (a == null) {
            a = newAccount(phone, null);
        }
        String code = uuid();
        thirdPartyCodes.put(code, a.id);
        return code;
    }

    /** Sets an order paid (as the payment provider's notice would) and carries it out. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !"NON_PAYMENT".equals(o.status)) {
            return false;
        }
        fulfil(o);
        return true;
    }

    /** Ids of an account's orders, oldest first. */
    public synchronized List<String> orderIds(String phone) {
        List<String> out = new ArrayList<>();
        Account a = byPhone(phone);
        for (Order o : orders.values()) {
            if (a != null && o.userId == a.id) {
                out.add(o.id);
            }
        }
        return out;
    }

    public synchronized String orderStatus(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    /** Registers an account directly (as if signed up earlier). */
    public synchronized long addAccount(String phone, String password) {
        Account a = byPhone(phone);
        return (a != null ? a : newAccount(phone, password)).id;
    }

    /** Gives an account a cloud phone of this grade for this many hours; returns its instanceCode. */
    public synchronized String addPad(String phone, String grade, long hours) {
        Account a = byPhone(phone);
        if (a == null) {
            a = newAccount(phone, null);
        }
        return newPad(a, grade, hours, null).code;
    }

    /** Makes an activation code the merchant sold; bind / renew with it adds hours of this grade. */
    public synchronized void addActivationCode(String code, String grade, long hours) {
        Activation ac = new Activation();
        ac.code = code;
        ac.grade = grade;
        ac.hours = hours;
        activations.put(code, ac);
    }

    /** Posts a notice to an account; method "force" makes the home page pop it up. */
    public synchronized long addMessage(String phone, String title, String content, String method) {
        Account a = byPhone(phone);
        if (a == null) {
            return -1;
        }
        message(a.id, title, content, method);
        return seq;
    }

    /** Offers a newer client: versionCode (name), download URL, forced or not, description, size in KB. */
    public synchronized void setLatestVersion(String versionCode, String url, boolean must, String desc, long sizeKb) {
        latestVersion = new JSONObject(true);
        latestVersion.put("versionCode", versionCode);
        latestVersion.put("updateUrl", url);
        latestVersion.put("updateMust", must ? 1 : 0);
        latestVersion.put("versionDesc", desc);
        latestVersion.put("fileSize", String.valueOf(sizeKb));
    }

    /** Makes every access token issued so far expired (the app then refreshes it). */
    public synchronized void expireTokens() {
        for (Token t : tokens.values()) {
            t.expiresAt = 0;
        }
    }

    /** The pads an account owns, by instanceCode. */
    public synchronized List<String> padCodes(String phone) {
        List<String> out = new ArrayList<>();
        Account a = byPhone(phone);
        for (Pad p : pads.values()) {
            if (a != null && p.ownerId == a.id) {
                out.add(p.code);
            }
        }
        return out;
    }

    /** A pad's current state as the list call shows it to its owner, or null. */
    public synchronized JSONObject pad(String instanceCode) {
        Pad p = pads.get(instanceCode);
        return p == null ? null : PadApi.padJson(this, p, accounts.get(p.ownerId));
    }

    /** Bytes of a file uploaded through the slice path, by its md5, or null. */
    public synchronized byte[] uploadedFile(String md5) {
        for (Upload u : uploads.values()) {
            if (u.done && md5.equals(u.md5)) {
                return u.data.toByteArray();
            }
        }
        return null;
    }

    /** Statistics bodies the app posted to the collector. */
    public synchronized List<JSONObject> collected() {
        return new ArrayList<>(collected);
    }
}
