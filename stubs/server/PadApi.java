/*
 * Stand-in for the app's server: cloud phones ("pads", instances) and what is done to them - list,
 * groups, counts, screenshots, free trial, connect info, rename, reboot / reset / new identity
 * tasks, replace, transfer, authorization, activation codes, and file uploads to them.
 * There is no real cloud phone behind it: connect info points at this machine as the app reached
 * it, and screenshots are plain generated images.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PadApi {

    private PadApi() {
    }

    static final String R = "/client-api/resource/";

    static void register(Server s, Store st) {
        // ---- list, groups, counts
        s.on(R + "instance-list", r -> {
            Store.Account a = st.user(r);
            Long groupId = r.p.containsKey("groupId") ? r.lng("groupId", -1) : null;
            List<String> codes = r.list("instanceCodes");
            String vague = r.str("vagueValue");
            List<String> grades = r.list("gradeName");
            JSONArray out = new JSONArray();
            for (Store.Pad p : visible(st, a)) {
                JSONObject o = padJson(st, p, a);
                if ((groupId == null || groupId < 0 || groupId == o.getLongValue("groupId"))
                        && (codes.isEmpty() || codes.contains(p.code))
                        && (vague == null || p.code.contains(vague) || p.name.contains(vague))
                        && (grades.isEmpty() || grades.contains(p.grade))) {
                    out.add(o);
                }
            }
            return out;
        });
        s.on(R + "group-list", r -> {
            Store.Account a = st.user(r);
            List<String> grades = r.list("gradeName");
            String name = r.str("userInstanceName");
            String cond = r.str("instanceConditions");
            JSONArray out = new JSONArray();
            for (Store.Group g : st.groups.values()) {
                if (g.userId != a.id) {
                    continue;
                }
                int all = 0;
                int matching = 0;
                for (Store.Pad p : visible(st, a)) {
                    if (padJson(st, p, a).getLongValue("groupId") == g.id) {
                        all++;
                        if ((grades.isEmpty() || grades.contains(p.grade)) && (name == null || p.name.contains(name))
                                && (cond == null || p.code.contains(cond) || p.name.contains(cond))) {
                            matching++;
                        }
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("groupId", g.id);
                o.put("groupName", g.name);
                o.put("padCount", all);
                o.put("conditionsInstanceCount", matching);
                o.put("unionType", 0);
                out.add(o);
            }
            return out;
        });
        s.on(R + "group-add", r -> {
            Store.Account a = st.user(r);
            String name = r.need("groupName", "请输入分组名称");
            for (Store.Group g : st.groups.values()) {
                if (g.userId == a.id && g.name.equals(name)) {
                    throw new Server.Fail("分组名称已存在");
                }
            }
            Store.Group g = new Store.Group();
            g.id = st.next();
            g.userId = a.id;
            g.name = name;
            st.groups.put(g.id, g);
            JSONObject o = new JSONObject(true);
            o.put("groupId", g.id);
            o.put("groupName", g.name);
            return o;
        });
        s.on(R + "group-update", r -> {
            Store.Group g = group(st, st.user(r), r.lng("groupId", -1));
            g.name = r.need("groupName", "请输入分组名称");
            return null;
        });
        s.on(R + "group-remove", r -> {
            Store.Account a = st.user(r);
            Store.Group g = group(st, a, r.lng("groupId", -1));
            if (g.id == a.defaultGroupId) {
                throw new Server.Fail("默认分组不能删除");
            }
            for (Store.Pad p : st.pads.values()) {
                if (p.groupId == g.id) {
                    p.groupId = a.defaultGroupId;
                }
            }
            st.groups.remove(g.id);
            return null;
        });
        s.on(R + "group-move", r -> {
            Store.Account a = st.user(r);
            Store.Group g = group(st, a, r.lng("newGroupId", -1));
            for (String code : r.list("instanceCodes")) {
                st.padFor(a, code, true).groupId = g.id;
            }
            return null;
        });
        s.on(R + "instance-grade-to-count", r -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (Store.Pad p : visible(st, st.user(r))) {
                count.merge(p.grade, 1, Integer::sum);
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, Integer> e : count.entrySet()) {
                JSONObject o = new JSONObject(true);
                o.put("gradeName", e.getKey());
                o.put("count", e.getValue());
                out.add(o);
            }
            return out;
        });
        s.on(R + "instance-count-statistics", r -> {
            Store.Account a = st.user(r);
            long groupId = r.lng("groupId", -1);
            String[] keys = {"totalInstances", "expireInstances", "faultInstances", "newInstances", "maintInstances", "disablePadList"};
            JSONObject o = new JSONObject(true);
            for (String k : keys) {
                o.put(k, new JSONArray());
            }
            for (Store.Pad p : visible(st, a)) {
                JSONObject j = padJson(st, p, a);
                if (groupId >= 0 && j.getLongValue("groupId") != groupId) {
                    continue;
                }
                o.getJSONArray("totalInstances").add(p.code);
                if (j.getIntValue("validStatus") == 0) {
                    o.getJSONArray("expireInstances").add(p.code);
                }
                if (p.padStatus != 1) {
                    o.getJSONArray("faultInstances").add(p.code);
                }
                if (j.getIntValue("newStatus") == 1) {
                    o.getJSONArray("newInstances").add(p.code);
                }
                if (p.maintain == 1) {
                    o.getJSONArray("maintInstances").add(p.code);
                }
                if (!"1".equals(p.enableStatus)) {
                    o.getJSONArray("disablePadList").add(p.code);
                }
            }
            return o;
        });

        // ---- screenshots
        s.on("/client-api/merchant/screenshot-configs", r -> st.screenshotConfig);
        s.on(R + "screenshot", r -> {
            Store.Account a = st.user(r);
            JSONArray out = new JSONArray();
            for (String code : r.list("instanceCodes")) {
                Store.Pad p = st.padFor(a, code, false);
                Store.Task t = task(st, "screenshot", p.code);
                JSONObject o = new JSONObject(true);
                o.put("padCode", p.code);
                o.put("taskId", String.valueOf(t.id));
                out.add(o);
            }
            return out;
        });
        s.on(R + "screenshot-result", r -> {
            Store.Account a = st.user(r);
            JSONArray out = new JSONArray();
            for (String id : r.list("taskIds")) {
                Store.Task t = st.tasks.get(Long.parseLong(id));
                if (t == null || !"screenshot".equals(t.type)) {
                    continue;
                }
                st.padFor(a, t.instanceCode, false);
                JSONObject o = new JSONObject(true);
                o.put("taskId", id);
                o.put("padCode", t.instanceCode);
                o.put("taskStatus", 1);
                o.put("url", r.base() + "/screenshot/" + t.instanceCode + ".png?t=" + t.id);
                out.add(o);
            }
            return out;
        });
        s.on(R + "screenshot-token", r -> {
            Store.Account a = st.user(r);
            JSONObject o = new JSONObject(true);
            JSONArray ok = new JSONArray();
            JSONArray fail = new JSONArray();
            for (String code : r.list("instanceCodes")) {
                try {
                    Store.Pad p = st.padFor(a, code, false);
                    JSONObject t = new JSONObject(true);
                    t.put("instanceCode", p.code);
                    t.put("screenshotUrl", r.base() + "/screenshot/" + p.code + ".png");
                    t.put("screenshotToken", Store.uuid());
                    ok.add(t);
                } catch (Server.Fail f) {
                    fail.add(code);
                }
            }
            o.put("successList", ok);
            o.put("failList", fail);
            o.put("expireTime", System.currentTimeMillis() + Store.HOUR);
            return o;
        });
        s.onPrefix("/screenshot/", r -> {
            Store.Pad p = st.pads.get(r.rest.replace(".png", ""));
            if (p == null) {
                throw new Server.Fail("no such pad");
            }
            return new Server.Raw("image/png", screenshot(p));
        });

        // ---- free trial
        s.on(R + "check-free-trial", r -> {
            Store.Account a = st.user(r);
            JSONObject o = new JSONObject(true);
            o.put("gradeName", st.trialGrade);
            o.put("status", a.trialUsed ? 0 : 1);
            o.put("trialTime", System.currentTimeMillis() + st.trialMillis);
            return o;
        });
        s.on(R + "bind-free-trial", r -> {
            Store.Account a = st.user(r);
            if (a.trialUsed) {
                throw new Server.Fail("已领取过免费试用");
            }
            a.trialUsed = true;
            Store.Pad p = st.newPad(a, st.trialGrade, 0, null);
            p.expireAt = p.bindTime + st.trialMillis;
            JSONObject o = new JSONObject(true);
            o.put("instanceCode", p.code);
            return o;
        });

        // ---- control
        Server.Route connect = r -> {
            Store.Account a = st.user(r);
            Store.Pad p = st.padFor(a, r.str("instanceCode"), false);
            JSONObject j = padJson(st, p, a);
            if (j.getIntValue("validStatus") == 0) {
                throw new Server.Fail("云手机已到期");
            }
            if (p.maintain == 1) {
                throw new Server.Fail("云手机维护中");
            }
            return control(r, a, p);
        };
        s.on(R + "session-connect-info", connect);
        s.on(R + "connect-replace", connect);
        s.on(R + "user-instance-rename", r -> {
            Store.Pad p = st.padFor(st.user(r), r.str("instanceCode"), true);
            p.name = r.need("instanceName", "请输入名称");
            return null;
        });

        // ---- reboot, reset, new identity
        s.on(R + "instance-reboot", r -> batch(st, r, "reboot", "rebootStatus", "rebootResult"));
        s.on(R + "instance-reset", r -> batch(st, r, "reset", "resetStatus", "resetResult"));
        s.on(R + "instance-new", r -> {
            JSONArray out = batch(st, r, "new", "renewStatus", "renewResult");
            for (Object o : out) {
                JSONObject j = (JSONObject) o;
                if (j.getIntValue("renewStatus") == 0) {
                    Store.Pad p = st.pads.get(j.getString("instanceCode"));
                    p.device = st.newIdentity(r.str("brandName"), r.str("modelName"));
                }
            }
            return out;
        });
        Server.Route status = r -> {
            Store.Account a = st.user(r);
            JSONArray out = new JSONArray();
            for (String id : r.list("taskIds")) {
                Store.Task t = st.tasks.get(Long.parseLong(id));
                if (t == null) {
                    continue;
                }
                st.padFor(a, t.instanceCode, false);
                boolean done = System.currentTimeMillis() - t.createTime >= st.taskMillis;
                JSONObject o = new JSONObject(true);
                o.put("taskId", t.id);
                o.put("instanceCode", t.instanceCode);
                o.put("executeStatus", done ? "success" : "running");
                o.put("executeResult", null);
                out.add(o);
            }
            return out;
        };
        s.on(R + "instance-reboot-status", status);
        s.on(R + "instance-reset-status", status);
        s.on(R + "instance-new-status", status);
        s.on("/client-api/system/instance-model-list", r -> st.brandModels);
        s.on(R + "instance-model-param", r -> {
            Store.Pad p = st.padFor(st.user(r), r.str("instanceCode"), true);
            return p.device;
        });

        // ---- replace
        s.on(R + "get-replaceable-instance-config", r -> {
            Store.Account a = st.user(r);
            long left = Long.MAX_VALUE;
            for (String code : r.list("instanceCodes")) {
                left = Math.min(left, st.padFor(a, code, true).expireAt - System.currentTimeMillis());
            }
            JSONObject o = new JSONObject(true);
            o.put("remainHours", left == Long.MAX_VALUE ? 0 : Math.max(0, left / Store.HOUR));
            o.put("dayLimitPerDevice", st.dayLimitPerDevice);
            o.put("allRomVersions", st.romVersions);
            JSONObject idc = new JSONObject(true);
            idc.put("idcId", 1);
            idc.put("availableRomVersions", st.romVersions);
            o.put("allIdcs", Collections.singletonList(idc));
            JSONObject zone = new JSONObject(true);
            zone.put("zoneId", 1);
            zone.put("zoneName", "默认机房");
            zone.put("availableRomVersions", st.romVersions);
            o.put("allZones", Collections.singletonList(zone));
            return o;
        });
        s.on(R + "normal-instance-replace", r -> {
            Store.Account a = st.user(r);
            List<String> roms = r.list("romVersions");
            JSONArray out = new JSONArray();
            List<String> codes = r.list("instanceCodes");
            for (int i = 0; i < codes.size(); i++) {
                JSONObject o = new JSONObject(true);
                o.put("oldInstanceCode", codes.get(i));
                try {
                    Store.Pad p = st.padFor(a, codes.get(i), true);
                    String rom = roms.isEmpty() ? p.rom : roms.get(Math.min(i, roms.size() - 1));
                    o.put("newInstanceCode", replace(st, a, p, rom).code);
                    o.put("succeed", true);
                    o.put("code", 0);
                } catch (Server.Fail f) {
                    o.put("succeed", false);
                    o.put("code", f.code);
                    o.put("message", f.getMessage());
                }
                out.add(o);
            }
            return out;
        });
        s.on(R + "instance-replace", r -> {
            Store.Account a = st.user(r);
            Store.Pad p = st.padFor(a, r.str("instanceCode"), true);
            JSONObject o = new JSONObject(true);
            o.put("newInstanceCode", replace(st, a, p, p.rom).code);
            return o;
        });

        // ---- transfer
        s.on(R + "instance-transfer/verify-code", r -> {
            Store.Account a = st.user(r);
            st.issueSms("transfer", a.phone);
            JSONObject o = new JSONObject(true);
            o.put("phone", a.phone.length() > 7 ? a.phone.substring(0, 3) + "****" + a.phone.substring(7) : a.phone);
            return o;
        });
        s.on(R + "instance-transfer", r -> {
            Store.Account a = st.user(r);
            st.useSms("transfer", a.phone, r.str("verifyCode"));
            Store.Account to = UserApi.alive(st, r.need("recipientPhone", "请输入接收人手机号"));
            if (to == null) {
                throw new Server.Fail("接收账号不存在");
            }
            if (to.id == a.id) {
                throw new Server.Fail("不能转移给自己");
            }
            List<Store.Pad> moving = new ArrayList<>();
            for (String code : r.list("instanceCodes")) {
                moving.add(st.padFor(a, code, true));
            }
            if (moving.isEmpty()) {
                throw new Server.Fail("请选择云手机");
            }
            Store.Transfer t = new Store.Transfer();
            t.id = st.next();
            t.fromId = a.id;
            t.toId = to.id;
            t.phone = to.phone;
            t.codes = new ArrayList<>();
            t.time = System.currentTimeMillis();
            t.status = "success";
            for (Store.Pad p : moving) {
                for (Store.Grant g : st.liveGrants(p.code)) {
                    g.cancelled = true;
                }
                p.ownerId = to.id;
                p.groupId = to.defaultGroupId;
                p.recipientAck = 0;
                if (r.lng("resetFlag", 0) == 1) {
                    task(st, "reset", p.code);
                }
                t.codes.add(p.code);
            }
            st.transfers.put(t.id, t);
            return transferJson(st, t, a);
        });
        s.on(R + "instance-transfer/group-page", r -> {
            Store.Account a = st.user(r);
            boolean in = "IN".equalsIgnoreCase(r.str("transferType"));
            List<JSONObject> rows = new ArrayList<>();
            for (Store.Transfer t : st.transfers.values()) {
                if (in ? t.toId == a.id : t.fromId == a.id) {
                    rows.add(transferJson(st, t, a));
                }
            }
            Collections.reverse(rows);
            return UserApi.page(rows, r.lng("page", 1), r.lng("rows", 15));
        });
        s.on(R + "instance-transfer/receive-ack", r -> {
            st.padFor(st.user(r), r.str("instanceCode"), true).recipientAck = 1;
            return null;
        });

        // ---- authorization
        s.on(R + "instance-authorization-list", r -> {
            Store.Account a = st.user(r);
            boolean given = r.lng("type", 1) == 1;
            List<JSONObject> rows = new ArrayList<>();
            for (Store.Grant g : st.grants.values()) {
                if (!g.cancelled && (given ? g.ownerId == a.id : g.granteeId == a.id && g.status == 1)) {
                    rows.add(grantJson(st, g));
                }
            }
            Collections.reverse(rows);
            return UserApi.page(rows, r.lng("page", 1), r.lng("rows", 15));
        });
        s.on(R + "instance-authorization-info", r -> {
            Store.Pad p = st.padFor(st.user(r), r.str("instanceCode"), true);
            List<Store.Grant> live = st.liveGrants(p.code);
            if (!live.isEmpty()) {
                return grantJson(st, live.get(live.size() - 1));
            }
            JSONObject o = new JSONObject(true);
            o.put("instanceCode", p.code);
            o.put("userInstanceName", p.name);
            o.put("authorizationStatus", 0);
            return o;
        });
        s.on(R + "instance-authorize-by-code", r -> {
            Store.Account a = st.user(r);
            Store.Grant g = grant(st, a, r, "authorization_code");
            g.code = Store.uuid().substring(0, 8).toUpperCase();
            g.codeExpireAt = System.currentTimeMillis() + Store.DAY;
            return grantJson(st, g);
        });
        s.on(R + "instance-authorize-by-account", r -> {
            Store.Account a = st.user(r);
            Store.Account to = UserApi.alive(st, r.need("phone", "请输入被授权账号"));
            if (to == null) {
                throw new Server.Fail("被授权账号不存在");
            }
            if (to.id == a.id) {
                throw new Server.Fail("不能授权给自己");
            }
            Store.Grant g = grant(st, a, r, "specify_account");
            g.phone = to.phone;
            start(g, to);
            return grantJson(st, g);
        });
        s.on(R + "instance-authorization-code-bind", r -> {
            Store.Account a = st.user(r);
            String code = r.need("authorizationCode", "请输入授权码");
            for (Store.Grant g : st.grants.values()) {
                if (code.equalsIgnoreCase(g.code) && g.status == 0 && !g.cancelled
                        && g.codeExpireAt > System.currentTimeMillis()) {
                    if (g.ownerId == a.id) {
                        throw new Server.Fail("不能绑定自己的授权码");
                    }
                    g.phone = a.phone;
                    start(g, a);
                    return null;
                }
            }
            throw new Server.Fail("授权码无效或已过期");
        });
        s.on(R + "instance-authorization-cancel", r -> {
            Store.Account a = st.user(r);
            Store.Grant g = st.grants.get(r.lng("instanceAuthorizationId", -1));
            if (g == null || (g.ownerId != a.id && g.granteeId != a.id)) {
                throw new Server.Fail("授权不存在");
            }
            g.cancelled = true;
            return null;
        });

        // ---- activation codes
        s.on(R + "activation-code-bind", r -> {
            Store.Account a = st.user(r);
            JSONArray ok = new JSONArray();
            JSONArray fail = new JSONArray();
            for (String code : r.list("activationCodes")) {
                Store.Activation ac = st.activations.get(code);
                if (ac == null || ac.usedBy != null) {
                    JSONObject f = new JSONObject(true);
                    f.put("activationCode", code);
                    f.put("msg", ac == null ? "激活码不存在" : "激活码已使用");
                    fail.add(f);
                    continue;
                }
                Store.Pad p = st.newPad(a, ac.grade, ac.hours, null);
                useActivation(st, a, ac, p, 1);
                ok.add(p.code);
            }
            JSONObject o = new JSONObject(true);
            o.put("successList", ok);
            o.put("failList", fail);
            return o;
        });
        s.on(R + "activation-code-renew", r -> {
            Store.Account a = st.user(r);
            Store.Pad p = st.padFor(a, r.str("instanceCode"), true);
            Store.Activation ac = st.activations.get(r.str("activationCode"));
            if (ac == null || ac.usedBy != null) {
                throw new Server.Fail(ac == null ? "激活码不存在" : "激活码已使用");
            }
            p.expireAt = Math.max(p.expireAt, System.currentTimeMillis()) + ac.hours * Store.HOUR;
            useActivation(st, a, ac, p, 2);
            JSONObject o = new JSONObject(true);
            o.put("instanceCode", p.code);
            o.put("expireTime", Store.date(p.expireAt));
            o.put("expireTimeLong", p.expireAt);
            return o;
        });
        s.on(R + "activation-record-page", r -> {
            Store.Account a = st.user(r);
            List<JSONObject> rows = new ArrayList<>();
            for (Store.ActivationLog l : st.activationLogs) {
                if (l.userId == a.id) {
                    JSONObject o = new JSONObject(true);
                    o.put("logId", String.valueOf(l.id));
                    o.put("activationCode", l.code);
                    o.put("activationType", l.type);
                    o.put("activateTime", l.time);
                    o.put("instanceCode", l.instanceCode);
                    o.put("opearteType", l.operate);
                    rows.add(o);
                }
            }
            Collections.reverse(rows);
            return UserApi.page(rows, r.lng("page", 1), r.lng("rows", 20));
        });

        // ---- uploads (slice path, and a BOS-like object store on this server)
        s.on("/client-api/system/file-upload-mode", r -> {
            JSONObject o = new JSONObject(true);
            o.put("fileUploadMode", st.fileUploadMode);
            return o;
        });
        s.on("/client-api/user/file/check-upload", r -> {
            Store.Account a = st.user(r);
            String md5 = r.str("md5");
            for (Store.Upload u : st.uploads.values()) {
                if (u.done && u.userId == a.id && u.md5.equals(md5)) {
                    JSONObject o = new JSONObject(true);
                    o.put("fileTrack", u.track);
                    return o;
                }
            }
            return null;
        });
        s.on("/client-api/user/file/slice-upload", r -> {
            Store.Account a = st.user(r);
            String track = r.str("fileTrack");
            Store.Upload u = track == null ? null : st.uploads.get(track);
            if (u == null || u.userId != a.id) {
                u = new Store.Upload();
                u.track = Store.uuid();
                u.userId = a.id;
                u.md5 = r.str("md5");
                u.name = r.str("fileName");
                st.uploads.put(u.track, u);
            }
            if (u.done) {
                throw new Server.Fail("文件已上传完成");
            }
            String data = r.p.getString("fileData");
            if (data != null) {
                u.data.write(decode(data));
            }
            if (r.lng("finish", 0) == 1) {
                u.done = true;
            }
            JSONObject o = new JSONObject(true);
            o.put("fileTrack", u.track);
            return o;
        });
        s.on("/client-api/user/file/upload-to-pad", r -> {
            Store.Account a = st.user(r);
            Store.Upload u = st.uploads.get(r.str("fileTrack"));
            if (u == null || !u.done || u.userId != a.id) {
                throw new Server.Fail("文件不存在");
            }
            return toPads(st, a, r, u.track);
        });
        s.on("/client-api/user/file/query-upload", r -> {
            Store.Account a = st.user(r);
            JSONArray out = new JSONArray();
            for (String id : r.list("taskIdList")) {
                Store.UploadTask t = st.uploadTasks.get(Long.parseLong(id));
                if (t == null || t.userId != a.id) {
                    continue;
                }
                boolean done = System.currentTimeMillis() - t.createTime >= st.taskMillis;
                JSONObject o = new JSONObject(true);
                o.put("taskId", t.id);
                o.put("padCode", t.padCode);
                o.put("fileName", t.fileName);
                o.put("autoInstall", t.autoInstall);
                o.put("taskStatus", done ? "success" : "running");
                o.put("createTime", t.createTime);
                out.add(o);
            }
            return out;
        });
        s.on("/client-api/system/get-bos-config", r -> bosConfig(st.user(r), r, null));
        s.on("/client-api/user/file/get-all-permission-bos-config", r -> bosConfig(st.user(r), r, r.str("bosFilePath")));
        s.onPrefix("/bos/", r -> {
            String key = r.rest.substring(r.rest.indexOf('/') + 1);
            if (r.raw.length > 0) {
                st.files.put("bos/" + key, r.raw);
                st.fileTypes.put("bos/" + key, "application/octet-stream");
                return null;
            }
            byte[] f = st.files.get("bos/" + key);
            if (f == null) {
                throw new Server.Fail("no such object");
            }
            return new Server.Raw("application/octet-stream", f);
        });
        s.on("/client-api/user/file/check-bos", r -> {
            Store.Account a = st.user(r);
            String md5 = r.str("md5");
            JSONObject o = new JSONObject(true);
            o.put("fileExist", false);
            for (Map.Entry<String, byte[]> e : st.files.entrySet()) {
                if (e.getKey().startsWith("bos/" + a.id + "/") && Store.md5(e.getValue()).equals(md5)) {
                    o.put("fileExist", true);
                    o.put("bosFilePath", e.getKey().substring(4));
                }
            }
            return o;
        });
        s.on("/client-api/user/file/bos-upload", r -> {
            Store.Account a = st.user(r);
            String path = r.need("bosFilePath", "文件不存在");
            if (!st.files.containsKey("bos/" + path) || !path.startsWith(a.id + "/")) {
                throw new Server.Fail("文件不存在");
            }
            return toPads(st, a, r, "bos/" + path);
        });
    }

    // ------------------------------------------------------------------------------ helpers

    /** Pads the user owns, then pads granted to the user. */
    static List<Store.Pad> visible(Store st, Store.Account a) {
        List<Store.Pad> out = new ArrayList<>();
        for (Store.Pad p : st.pads.values()) {
            if (p.ownerId == a.id) {
                out.add(p);
            }
        }
        for (Store.Pad p : st.pads.values()) {
            if (p.ownerId != a.id && granteeGrant(st, p, a) != null) {
                out.add(p);
            }
        }
        return out;
    }

    static Store.Grant granteeGrant(Store st, Store.Pad p, Store.Account a) {
        for (Store.Grant g : st.liveGrants(p.code)) {
            if (g.granteeId == a.id && g.status == 1) {
                return g;
            }
        }
        return null;
    }

    /** A pad as the list calls show it to this viewer (owner, or someone it is granted to). */
    static JSONObject padJson(Store st, Store.Pad p, Store.Account viewer) {
        long now = System.currentTimeMillis();
        boolean owner = viewer != null && p.ownerId == viewer.id;
        Store.Grant in = owner || viewer == null ? null : granteeGrant(st, p, viewer);
        long expire = in == null ? p.expireAt : Math.min(p.expireAt, in.expireAt);
        boolean expired = expire <= now;
        boolean grantedOut = false;
        for (Store.Grant g : st.liveGrants(p.code)) {
            grantedOut |= g.status == 1;
        }
        JSONObject o = new JSONObject(true);
        o.put("instanceCode", p.code);
        o.put("userPadId", p.code);
        o.put("padCode", p.code);
        o.put("padId", String.valueOf(p.id));
        o.put("userInstanceName", p.name);
        o.put("padName", p.name);
        o.put("groupId", in == null ? p.groupId : viewer.defaultGroupId);
        o.put("gradeName", p.grade);
        o.put("padGrade", "GVIP".equals(p.grade) ? 5 : "KVIP".equals(p.grade) ? 6 : 1);
        o.put("padType", "ANDROID");
        o.put("padStatus", p.padStatus);
        o.put("enableStatus", p.enableStatus);
        o.put("recoveryStatus", expired ? "0" : "1");
        o.put("maintainStatus", p.maintain);
        o.put("validStatus", expired ? 0 : 1);
        o.put("expireStatus", expired ? 1 : 0);
        o.put("newStatus", now - p.bindTime < Store.DAY ? 1 : 0);
        o.put("expireTime", Store.date(expire));
        o.put("expireTimeLong", expire);
        long leftHours = Math.max(0, (expire - now) / Store.HOUR); // shown as is: days and hours
        o.put("leftTime", (leftHours >= 24 ? leftHours / 24 + "天" : "") + leftHours % 24 + "小时");
        o.put("bindTime", p.bindTime);
        o.put("romVersion", p.rom);
        o.put("idcId", p.idcId);
        o.put("authorizationStatus", in != null ? 2 : grantedOut ? 1 : 0);
        o.put("padGrantStatus", in != null ? "2" : "0");
        o.put("grantControl", in != null ? in.control : null);
        o.put("recipientAck", owner ? p.recipientAck : 1);
        o.put("depthRestartStatus", 0);
        o.put("rootStatus", 0);
        o.put("unionType", 0);
        return o;
    }

    static Store.Group group(Store st, Store.Account a, long id) throws Server.Fail {
        Store.Group g = st.groups.get(id);
        if (g == null || g.userId != a.id) {
            throw new Server.Fail("分组不存在");
        }
        return g;
    }

    static Store.Task task(Store st, String type, String code) {
        Store.Task t = new Store.Task();
        t.id = st.next();
        t.type = type;
        t.instanceCode = code;
        t.createTime = System.currentTimeMillis();
        st.tasks.put(t.id, t);
        return t;
    }

    /** One task per pad the user may work on; answers one result row per code sent. */
    static JSONArray batch(Store st, Server.Req r, String type, String statusKey, String resultKey) throws Server.Fail {
        Store.Account a = st.user(r);
        JSONArray out = new JSONArray();
        for (String code : r.list("instanceCodes")) {
            JSONObject o = new JSONObject(true);
            o.put("instanceCode", code);
            try {
                Store.Pad p = st.padFor(a, code, !"reboot".equals(type));
                Store.Grant in = granteeGrant(st, p, a);
                if (in != null && "WATCH".equals(in.control)) {
                    throw new Server.Fail("仅观看授权不能操作");
                }
                o.put("taskId", task(st, type, p.code).id);
                o.put(statusKey, 0);
            } catch (Server.Fail f) {
                o.put(statusKey, 1);
                o.put(resultKey, f.getMessage());
            }
            out.add(o);
        }
        return out;
    }

    /** Where the app's play code connects for this pad: this machine as the app reached it. */
    static JSONObject control(Server.Req r, Store.Account a, Store.Pad p) {
        String host = r.host.contains(":") ? r.host.substring(0, r.host.lastIndexOf(':')) : r.host;
        int port = r.host.contains(":") ? Integer.parseInt(r.host.substring(r.host.lastIndexOf(':') + 1)) : 80;
        String controlCode = Store.uuid().substring(0, 12);
        JSONObject info = new JSONObject(true);
        info.put("controlIp", host);
        info.put("controlPort", port);
        info.put("cmccLine", host);
        info.put("ctLine", host);
        info.put("cuLine", host);
        JSONObject item = new JSONObject(true);
        item.put("controlCode", controlCode);
        item.put("controlInfoList", Collections.singletonList(info));
        JSONObject remote = new JSONObject(true);
        for (String kind : new String[]{"Tcp", "Ws", "Udp"}) {
            remote.put("remote" + kind + "Ip", host);
            remote.put("remote" + kind + "Port", port);
        }
        JSONObject nat = new JSONObject(true);
        nat.put("defaultNatTest", r.base());
        JSONObject o = new JSONObject(true);
        o.put("sessionId", Store.uuid());
        o.put("padCode", p.code);
        o.put("userPadId", p.code);
        o.put("controlCode", controlCode);
        o.put("padType", "ANDROID");
        o.put("userId", String.valueOf(a.id));
        o.put("padStatus", p.padStatus);
        o.put("unionType", 0);
        o.put("controlList", Collections.singletonList(item));
        o.put("webControlList", new JSONArray());
        o.put("remoteList", Collections.singletonList(remote));
        o.put("networkTestUrl", nat);
        return o;
    }

    /** A new device in place of the old one: same owner, group, name, grade and time left. */
    static Store.Pad replace(Store st, Store.Account a, Store.Pad old, String rom) {
        Store.Pad p = st.newPad(a, old.grade, 0, rom);
        p.expireAt = old.expireAt;
        p.groupId = old.groupId;
        p.name = old.name.equals(old.code) ? p.code : old.name;
        st.pads.remove(old.code);
        return p;
    }

    static JSONObject transferJson(Store st, Store.Transfer t, Store.Account viewer) {
        JSONObject o = new JSONObject(true);
        o.put("workflowId", t.id);
        o.put("recipient", t.phone);
        Store.Account from = st.accounts.get(t.fromId);
        o.put("sender", from == null ? null : from.phone);
        o.put("count", t.codes.size());
        o.put("instanceCodes", t.codes);
        o.put("transferTime", Store.date(t.time));
        o.put("transferStatus", t.status);
        o.put("transferType", t.fromId == viewer.id ? "OUT" : "IN");
        return o;
    }

    static Store.Grant grant(Store st, Store.Account a, Server.Req r, String mode) throws Server.Fail {
        Store.Pad p = st.padFor(a, r.str("instanceCode"), true);
        for (Store.Grant g : st.liveGrants(p.code)) {
            g.cancelled = true;
        }
        Store.Grant g = new Store.Grant();
        g.id = st.next();
        g.ownerId = a.id;
        g.instanceCode = p.code;
        g.mode = mode;
        g.control = r.str("grantControl") != null ? r.str("grantControl") : "CONTROL";
        /* time: days the grant lasts once taken up */
        g.hours = 24 * Math.max(1, r.lng("time", 1));
        st.grants.put(g.id, g);
        return g;
    }

    static void start(Store.Grant g, Store.Account to) {
        g.granteeId = to.id;
        g.status = 1;
        g.authorizeTime = System.currentTimeMillis();
        g.expireAt = g.authorizeTime + g.hours * Store.HOUR;
    }

    static JSONObject grantJson(Store st, Store.Grant g) {
        Store.Pad p = st.pads.get(g.instanceCode);
        boolean valid = !g.cancelled && (g.status == 0 ? g.codeExpireAt : g.expireAt) > System.currentTimeMillis();
        JSONObject o = new JSONObject(true);
        o.put("instanceAuthorizationId", g.id);
        o.put("instanceCode", g.instanceCode);
        o.put("userInstanceName", p == null ? g.instanceCode : p.name);
        o.put("authorizeMode", g.mode);
        o.put("grantControl", g.control);
        o.put("grantControlString", "WATCH".equals(g.control) ? "仅观看" : "可控制");
        o.put("authorizedPhone", g.phone);
        o.put("authorizationCode", g.code);
        o.put("authorizationCodeExpireTime", g.codeExpireAt);
        o.put("authorizeTime", g.authorizeTime);
        o.put("authorizeExpireTime", g.expireAt);
        o.put("expireTime", g.status == 1 ? g.expireAt : g.codeExpireAt);
        o.put("authorizationStatus", g.status);
        o.put("validStatus", valid ? "1" : "0");
        return o;
    }

    static void useActivation(Store st, Store.Account a, Store.Activation ac, Store.Pad p, int operate) {
        ac.usedBy = a.id;
        Store.ActivationLog l = new Store.ActivationLog();
        l.id = st.next();
        l.userId = a.id;
        l.code = ac.code;
        l.type = operate == 1 ? "bind" : "renew";
        l.instanceCode = p.code;
        l.operate = operate;
        l.time = System.currentTimeMillis();
        st.activationLogs.add(l);
    }

    static JSONArray toPads(Store st, Store.Account a, Server.Req r, String file) throws Server.Fail {
        JSONArray out = new JSONArray();
        for (String code : r.list("padCodeList")) {
            Store.Pad p = st.padFor(a, code, false);
            Store.UploadTask t = new Store.UploadTask();
            t.id = st.next();
            t.userId = a.id;
            t.padCode = p.code;
            t.fileName = r.str("fileName");
            t.fileTrack = file;
            t.autoInstall = (int) r.lng("autoInstall", 0);
            t.createTime = System.currentTimeMillis();
            st.uploadTasks.put(t.id, t);
            JSONObject o = new JSONObject(true);
            o.put("taskId", t.id);
            o.put("padCode", p.code);
            o.put("fileName", t.fileName);
            out.add(o);
        }
        return out;
    }

    static JSONObject bosConfig(Store.Account a, Server.Req r, String path) {
        JSONObject o = new JSONObject(true);
        o.put("accessKey", Store.uuid());
        o.put("secretAccessKey", Store.uuid());
        o.put("sessionToken", Store.uuid());
        o.put("endpoint", r.base() + "/bos");
        o.put("bucketName", "uploads");
        o.put("bosFilePath", path != null ? path : a.id + "/" + Store.uuid() + "/" + r.str("fileName"));
        return o;
    }

    static byte[] decode(String data) {
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return data.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A plain picture standing for the pad's screen: a colour of its own, a status bar and a home bar. */
    static byte[] screenshot(Store.Pad p) throws java.io.IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(180, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((p.code.hashCode() & 0xff) / 255f, 0.4f, 0.85f)));
        g.fillRect(0, 0, 180, 320);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, 180, 16);
        g.fillRect(60, 300, 60, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
