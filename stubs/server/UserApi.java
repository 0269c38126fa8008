/*
 * Stand-in for the app's server: accounts (register, log in by password / SMS / host-app code,
 * tokens, password reset, deletion, login devices, profile, avatar), messages, the merchant's
 * settings (statements, merchant configs, version check, customer config) and the collectors.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UserApi {

    private UserApi() {
    }

    static final String U = "/client-api/user/";

    static void register(Server s, Store st) {
        // ---- statements, merchant settings, version, logs
        s.on("/client-api/statement/check", r -> {
            JSONArray out = new JSONArray();
            JSONArray sent = r.p.getJSONArray("statementConfigs");
            for (int i = 0; sent != null && i < sent.size(); i++) {
                JSONObject c = sent.getJSONObject(i);
                String code = c.getString("statementCode");
                JSONObject now = statement(st, r, code);
                if (now == null) {
                    continue;
                }
                JSONObject o = new JSONObject(true);
                o.put("statementCode", code);
                boolean same = now.getString("version").equals(c.getString("version"))
                        && (c.getString("contentMd5") == null || now.getString("contentMd5").equalsIgnoreCase(c.getString("contentMd5")));
                o.put("hasNew", same ? 0 : 1);
                out.add(o);
            }
            return out;
        });
        s.on("/client-api/statement/get-config", r -> {
            JSONArray out = new JSONArray();
            for (String code : r.list("statementCodes")) {
                JSONObject now = statement(st, r, code);
                if (now != null) {
                    out.add(now);
                }
            }
            return out;
        });
        s.onPrefix("/statement/", r -> {
            String html = st.statements.get(r.rest);
            if (html == null) {
                throw new Server.Fail("no such statement");
            }
            return new Server.Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.on("/client-api/merchant/merchant-configs", r -> st.merchantConfig);
        s.on("/client-api/merchant/pay-enable-config", r -> st.merchantConfig);
        s.on("/client-api/merchant/merchant-grayscale-configs", r -> st.grayscaleConfig);
        s.on("/client-api/merchant/get-customer-config", r -> st.customerConfig);
        s.on("/client-api/system/phone-permission-config", r -> st.permissions);
        s.on("/client-api/version/check", r -> {
            JSONObject o = new JSONObject(true);
            String mine = r.str("clientVersion");
            JSONObject latest = st.latestVersion;
            boolean current = latest == null || compareVersions(mine, latest.getString("versionCode")) >= 0;
            o.put("isNewClient", current ? 1 : 0);
            o.put("uuid", Store.uuid());
            if (current) {
                o.put("updateMust", 0);
                o.put("versionCode", mine);
                o.put("fileSize", "0");
            } else {
                o.putAll(latest);
            }
            return o;
        });
        s.on(U + "log", r -> {
            st.userLogs.add(st.user(r).id);
            return null;
        });
        s.on("/bd-collector/core/app/collect.html", r -> {
            st.collected.add(new JSONObject(r.p));
            return null;
        });

        // ---- sign in
        s.on(U + "account-login", r -> {
            String phone = r.need("phone", "请输入手机号");
            Store.Account a = alive(st, phone);
            if (a == null || a.password == null || !a.password.equals(r.str("password"))) {
                throw new Server.Fail("账号或密码错误");
            }
            return st.login(a, "password", r.str("deviceName"), ident(r));
        });
        s.on(U + "login-verify-code", r -> {
            st.issueSms("login", r.need("phone", "请输入手机号"));
            return null;
        });
        s.on(U + "verify-code-login", r -> {
            String phone = r.need("phone", "请输入手机号");
            st.useSms("login", phone, r.str("verifyCode"));
            Store.Account a = alive(st, phone);
            if (a == null) {
                a = st.newAccount(phone, null);
            }
            return st.login(a, "sms", r.str("deviceName"), ident(r));
        });
        s.on(U + "register-verify-code", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (alive(st, phone) != null) {
                throw new Server.Fail("该手机号已注册");
            }
            st.issueSms("register", phone);
            return null;
        });
        s.on(U + "register-account", r -> {
            String phone = r.need("phone", "请输入手机号");
            String password = r.need("password", "请输入密码");
            if (alive(st, phone) != null) {
                throw new Server.Fail("该手机号已注册");
            }
            st.useSms("register", phone, r.str("verifyCode"));
            Store.Account gone = st.byPhone(phone);
            if (gone != null) {
                st.accounts.remove(gone.id);
            }
            return st.login(st.newAccount(phone, password), "register", r.str("deviceName"), ident(r));
        });
        s.on(U + "third-party-login", r -> {
            Long id = st.thirdPartyCodes.remove(r.str("code"));
            if (id == null || !st.accounts.containsKey(id)) {
                throw new Server.Fail("授权码无效");
            }
            return st.login(st.accounts.get(id), "third_party", r.str("deviceName"), r.str("deviceIdentification"));
        });
        s.on(U + "refresh-token", r -> {
            String refresh = r.str("refreshToken");
            Store.Token old = null;
            for (Store.Token t : st.tokens.values()) {
                if (t.refresh.equals(refresh)) {
                    old = t;
                }
            }
            if (old == null) {
                throw new Server.Fail(Server.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            st.tokens.remove(old.access);
            return st.issueToken(old.userId, old.deviceRecordId);
        });
        s.on(U + "v2/login-user", r -> userInfo(st.user(r)));
        s.on(U + "account-logout", r -> {
            st.user(r);
            st.tokens.remove(r.token);
            return null;
        });

        // ---- passwords
        s.on(U + "reset-password/verify-code", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (alive(st, phone) == null) {
                throw new Server.Fail("该手机号未注册");
            }
            st.issueSms("reset", phone);
            return null;
        });
        s.on(U + "reset-passwd", r -> {
            String phone = r.need("phone", "请输入手机号");
            Store.Account a = alive(st, phone);
            if (a == null) {
                throw new Server.Fail("该手机号未注册");
            }
            st.useSms("reset", phone, r.str("verifyCode"));
            a.password = r.need("password", "请输入密码");
            st.dropTokens(a.id, null);
            return null;
        });
        s.on(U + "reset-password", r -> {
            Store.Account a = st.user(r);
            String old = r.str("password") != null ? r.str("password") : r.str("oldPassword");
            if (a.password == null || !a.password.equals(old)) {
                throw new Server.Fail("原密码错误");
            }
            a.password = r.need("newPassword", "请输入新密码");
            return null;
        });

        // ---- account deletion
        s.on(U + "get-delete-account-verify-code", r -> {
            st.issueSms("delete", st.user(r).phone);
            return null;
        });
        s.on(U + "delete-account", r -> {
            Store.Account a = st.user(r);
            st.useSms("delete", a.phone, r.str("verifyCode"));
            a.deleteTime = System.currentTimeMillis();
            a.deleteFinishTime = a.deleteTime + st.deleteDays * Store.DAY;
            return null;
        });
        s.on(U + "cancel-delete-account", r -> {
            Store.Account a = st.user(r);
            if (a.deleteTime == null) {
                throw new Server.Fail("账号未申请注销");
            }
            a.deleteTime = null;
            a.deleteFinishTime = null;
            return null;
        });

        // ---- login devices
        s.on(U + "login-device-list", r -> {
            Store.Account a = st.user(r);
            JSONArray out = new JSONArray();
            for (Store.LoginDevice d : st.devices.values()) {
                if (d.userId == a.id) {
                    JSONObject o = new JSONObject(true);
                    o.put("loginDeviceRecordId", String.valueOf(d.id));
                    o.put("deviceName", d.name);
                    o.put("deviceIdentification", d.ident);
                    o.put("loginMethod", d.method);
                    o.put("loginTime", Store.date(d.time));
                    out.add(o);
                }
            }
            return out;
        });
        s.on(U + "remove-login-device", r -> {
            Store.Account a = st.user(r);
            long id = r.lng("loginDeviceRecordId", -1);
            Store.LoginDevice d = st.devices.get(id);
            if (d == null || d.userId != a.id) {
                throw new Server.Fail("设备不存在");
            }
            st.devices.remove(id);
            st.dropTokens(a.id, id);
            return null;
        });

        // ---- profile
        s.on(U + "person-info", r -> {
            Store.Account a = st.user(r);
            JSONObject o = new JSONObject(true);
            o.putAll(a.profile);
            o.put("userID", a.id);
            o.put("phone", a.phone);
            o.put("username", a.nickName != null ? a.nickName : a.phone);
            return o;
        });
        s.on(U + "person-info-update", r -> {
            Store.Account a = st.user(r);
            for (String k : r.json.keySet()) {
                if (!k.equals("userID") && !k.equals("phone") && !k.equals("username") && r.json.get(k) != null) {
                    a.profile.put(k, r.json.get(k));
                }
            }
            return null;
        });
        s.on("/client-api/area/allAreas.html", r -> areas());
        s.on(U + "upload-img-new", r -> {
            st.user(r);
            byte[] img = r.files.get("file");
            if (img == null || img.length == 0) {
                throw new Server.Fail("请选择图片");
            }
            String id = String.valueOf(st.next());
            st.files.put(id, img);
            st.fileTypes.put(id, "image/jpeg");
            JSONObject o = new JSONObject(true);
            o.put("url", r.base() + "/files/" + id);
            return o;
        });
        s.onPrefix("/files/", r -> {
            byte[] f = st.files.get(r.rest);
            if (f == null) {
                throw new Server.Fail("no such file");
            }
            return new Server.Raw(st.fileTypes.getOrDefault(r.rest, "application/octet-stream"), f);
        });
        s.on(U + "update", r -> {
            Store.Account a = st.user(r);
            if (r.str("avatarUrl") != null) {
                a.avatarUrl = r.str("avatarUrl");
            }
            if (r.str("nickName") != null) {
                a.nickName = r.str("nickName");
            }
            if (r.str("email") != null) {
                a.email = r.str("email");
            }
            return null;
        });

        // ---- messages
        s.on("/client-api/message/page", r -> {
            Store.Account a = st.user(r);
            String method = r.str("noticeMethod");
            Integer read = r.p.getInteger("readStatus");
            List<JSONObject> rows = new ArrayList<>();
            for (Store.Message m : st.messages.values()) {
                if (m.userId == a.id && (method == null || method.equals(m.method)) && (read == null || read == m.read)) {
                    JSONObject o = new JSONObject(true);
                    o.put("noticeId", m.id);
                    o.put("title", m.title);
                    o.put("content", m.content);
                    o.put("noticeMethod", m.method);
                    o.put("readStatus", m.read);
                    o.put("createTime", m.time);
                    rows.add(o);
                }
            }
            Collections.reverse(rows);
            return page(rows, r.lng("page", 1), r.lng("rows", 20));
        });
        s.on("/client-api/message/batch-read", r -> {
            Store.Account a = st.user(r);
            for (String id : r.list("noticeIds")) {
                Store.Message m = st.messages.get(Long.parseLong(id));
                if (m != null && m.userId == a.id) {
                    m.read = 1;
                }
            }
            return null;
        });
    }

    /** An account that exists and has not reached the end of a deletion request. */
    static Store.Account alive(Store st, String phone) {
        Store.Account a = st.byPhone(phone);
        if (a != null && a.deleteFinishTime != null && a.deleteFinishTime < System.currentTimeMillis()) {
            st.dropTokens(a.id, null);
            return null;
        }
        return a;
    }

    /** What identifies the phone: the request's own field, else the common params the app adds. */
    static String ident(Server.Req r) {
        for (String k : new String[]{"deviceIdentification", "uuid", "cuid", "device"}) {
            if (r.str(k) != null) {
                return r.str(k);
            }
        }
        return r.str("deviceName");
    }

    static JSONObject userInfo(Store.Account a) {
        JSONObject o = new JSONObject(true);
        o.put("userID", a.id);
        o.put("userId", a.id);
        o.put("phone", a.phone);
        o.put("userName", a.phone);
        o.put("username", a.phone);
        o.put("nickName", a.nickName);
        o.put("avatarUrl", a.avatarUrl);
        o.put("userEmail", a.email);
        o.put("deleteTime", a.deleteTime == null ? null : String.valueOf(a.deleteTime));
        o.put("deleteFinishTime", a.deleteFinishTime == null ? null : String.valueOf(a.deleteFinishTime));
        return o;
    }

    static JSONObject statement(Store st, Server.Req r, String code) {
        String html = st.statements.get(code);
        if (html == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("statementCode", code);
        o.put("fileUrl", null);
        o.put("configType", "external");
        o.put("contentMd5", Store.md5((r.base() + "/statement/" + code).getBytes(StandardCharsets.UTF_8)));
        o.put("version", Store.md5(html.getBytes(StandardCharsets.UTF_8)).substring(0, 8));
        o.put("content", r.base() + "/statement/" + code);
        return o;
    }

    /** One page of rows (page counts from 1); nextCursor is the page to ask for next. */
    static JSONObject page(List<JSONObject> rows, long page, long size) {
        page = Math.max(1, page);
        size = size <= 0 ? 20 : size;
        int from = (int) Math.min(rows.size(), (page - 1) * size);
        int to = (int) Math.min(rows.size(), from + size);
        JSONObject o = new JSONObject(true);
        o.put("total", rows.size());
        o.put("rows", size);
        o.put("page", page);
        o.put("totalPage", (rows.size() + size - 1) / size);
        o.put("pageData", new ArrayList<>(rows.subList(from, to)));
        o.put("hasNext", to < rows.size());
        o.put("nextCursor", page + 1);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length ? num(x[i]) : 0;
            long v = i < y.length ? num(y[i]) : 0;
            if (u != v) {
                return u < v ? -1 : 1;
            }
        }
        return 0;
    }

    private static long num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    /** The area table the profile's location picker reads: provinces > cities > districts. */
    static JSONArray areas() {
        String[][] table = {
                {"11", "北京市", "1101", "北京市", "110101:东城区,110102:西城区,110105:朝阳区,110108:海淀区"},
                {"31", "上海市", "3101", "上海市", "310101:黄浦区,310104:徐汇区,310115:浦东新区"},
                {"44", "广东省", "4401", "广州市", "440103:荔湾区,440104:越秀区,440106:天河区"},
                {"44", "广东省", "4403", "深圳市", "440303:罗湖区,440304:福田区,440305:南山区"},
        };
        JSONArray provinces = new JSONArray();
        for (String[] row : table) {
            JSONObject prov = null;
            for (Object o : provinces) {
                if (((JSONObject) o).getString("code").equals(row[0])) {
                    prov = (JSONObject) o;
                }
            }
            if (prov == null) {
                prov = new JSONObject(true);
                prov.put("code", row[0]);
                prov.put("name", row[1]);
                prov.put("list", new JSONArray());
                provinces.add(prov);
            }
            JSONObject city = new JSONObject(true);
            city.put("code", row[2]);
            city.put("name", row[3]);
            JSONArray districts = new JSONArray();
            for (String d : row[4].split(",")) {
                JSONObject dist = new JSONObject(true);
                dist.put("code", d.split(":")[0]);
                dist.put("name", d.split(":")[1]);
                districts.add(dist);
            }
            city.put("list", districts);
            prov.getJSONArray("list").add(city);
        }
        return provinces;
    }
}
