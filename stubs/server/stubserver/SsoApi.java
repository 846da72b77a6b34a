/* Backend stand-in: the sso service (network/sso/SsoApiService; api.md §2.1). Codes have two purposes: "register"
 * (a mobile not yet registered: register, new phone) and "account" (a registered mobile: code login, forgotten
 * password; the find-password screen asks for its voice code through the login voice endpoint). */
package stubserver;

import static stubserver.BackendStub.SSO;
import static stubserver.BackendStub.map;

import stubserver.BackendStub.Fail;
import stubserver.BackendStub.Req;
import stubserver.StubState.User;

final class SsoApi {
    static final String P = SSO + "ext/purchaser/";
    static final String PWD = "pwd_secret_key", CAP = "captcha_mobile_secret_key";

    static void register(BackendStub s) {
        s.get(P + "user/is/existed/mobile/judge", r -> map("action", s.state().userByMobile(r.required("mobile")) != null ? 1 : 0));

        s.post(P + "user/captcha/no/password/login/apply", r -> sendCode(r, "account", "SMS"));
        s.post(P + "user/captcha/by/sound/login/query", r -> sendCode(r, "account", "voice"));
        s.post(P + "user/captcha/password/apply", r -> sendCode(r, "account", "SMS"));
        s.post(P + "user/captcha/register/apply", r -> sendCode(r, "register", "SMS"));
        s.post(P + "user/captcha/by/sound/register/query", r -> sendCode(r, "register", "voice"));
        s.post(P + "user/captcha/validate", r -> checkCode(r, r.required("mobile"), "register", r.required("captcha"), false));
        s.post(P + "user/captcha/password/validate", r -> checkCode(r, r.required("mobile"), "account", r.required("captcha"), false));

        s.post(P + "user/register", r -> {
            String mobile = r.required("mobile");
            if (s.state().userByMobile(mobile) != null) throw new Fail("E100010", "该手机号已注册");
            String password = r.decrypt("password", PWD);
            checkCode(r, mobile, "register", r.required("captcha"), true);
            User u = s.state().addUser(mobile, password);
            u.identity = r.intParam("identity", 0);
            u.clientId = r.param("clientId");
            return map("userId", u.id);
        });

        s.post(P + "user/login", r -> {
            User u = registered(r, r.required("mobile"));
            if (!u.password.equals(r.decrypt("password", PWD))) throw new Fail("E100016", "密码错误");
            return login(r, u);
        });

        s.post(P + "user/captcha/login", r -> {
            User u = registered(r, r.required("mobile"));
            checkCode(r, u.mobile, "account", r.decrypt("captcha", CAP), true);
            return login(r, u);
        });

        s.post(P + "user/forget/password/update", r -> {
            User u = registered(r, r.required("mobile"));
            String password = r.decrypt("newPassword", PWD);
            checkCode(r, u.mobile, "account", r.required("captcha"), true);
            u.password = password;
            return null;
        });

        s.post(P + "user/password/update", r -> {
            User u = self(r);
            if (!u.password.equals(r.decrypt("originalPassword", PWD))) throw new Fail("E100016", "原密码错误");
            u.password = r.decrypt("newPassword", PWD);
            return null;
        });

        s.get(P + "user/for/offer/price/is/correct/pwd/judge", r -> {
            if (!self(r).password.equals(r.decrypt("password", PWD))) throw new Fail("E100016", "密码错误");
            return null;
        });

        s.post(P + "user/logout", r -> {
            s.state().logout(self(r));
            return null;
        });

        s.get(P + "app/apprelease/query", r -> {
            StubState.Release rel = s.state().release;
            if (rel == null || compareVersions(rel.version, r.required("appVersion")) <= 0) {
                return map("upgrade", 0, "isForceUpgrade", 0, "downloadType", 0);
            }
            return map("upgrade", 1, "isForceUpgrade", rel.isForceUpgrade, "downloadType", rel.downloadType,
                    "updateUrl", rel.updateUrl, "updateLog", rel.updateLog, "md5", rel.md5);
        });
    }

    /** The mobile arrives encrypted with the captcha key (SsoApiRequestor); the code goes to the log. */
    private static Object sendCode(Req r, String purpose, String channel) {
        String mobile = r.decrypt("mobile", CAP);
        if (!mobile.matches("1\\d{10}")) throw new Fail("E100005", "手机号格式不正确");
        boolean known = r.stub.state().userByMobile(mobile) != null;
        if (purpose.equals("register") && known) throw new Fail("E100010", "该手机号已注册");
        if (purpose.equals("account") && !known) throw new Fail("E100017", "该手机号未注册");
        r.stub.state().issueCode(mobile, purpose, channel);
        return null;
    }

    private static Object checkCode(Req r, String mobile, String purpose, String code, boolean consume) {
        if (!r.stub.state().checkCode(mobile, purpose, code, consume)) throw new Fail("E100012", "验证码错误或已失效");
        return null;
    }

    private static User registered(Req r, String mobile) {
        User u = r.stub.state().userByMobile(mobile);
        if (u == null) throw new Fail("E100017", "该手机号未注册");
        return u;
    }

    /** The logged-in user, who must be the one the userId field names (when it is sent). */
    private static User self(Req r) {
        User u = r.user();
        String id = r.param("userId");
        if (id != null && !id.equals(String.valueOf(u.id))) throw new Fail("E100004", "无权操作该用户");
        return u;
    }

    /** LoginRspBean. */
    private static Object login(Req r, User u) {
        if (r.param("clientId") != null) u.clientId = r.param("clientId");
        return map("userId", u.id, "mobile", u.mobile, "token", r.stub.state().login(u), "accountId", u.accountId,
                "pwdDone", u.payPassword != null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
