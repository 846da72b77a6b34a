/* Backend stand-in: the purchaser service (network/purchase/PurchaseApiService; api.md §2.2). */
package stubserver;

import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import stubserver.BackendStub.Fail;
import stubserver.StubState.User;

import java.util.Map;

final class PurchaserApi {
    static final String P = PURCHASER + "ext/";

    static void register(BackendStub s) {
        s.get(P + "purchaser/user/detail/by/userId/query", r -> {
            r.user();
            User u = s.state().users.get(r.longParam("userId"));
            if (u == null) throw new Fail("E100017", "用户不存在");
            return map("entity", myInfo(u));
        });
    }

    /** MyInfoBean.entity (api.md §6.2): identity and auth status route the app after login. */
    static Map<String, Object> myInfo(User u) {
        return map("userId", u.id, "accountId", u.accountId, "mobile", u.mobile, "userBizId", u.userBizId(),
                "identity", u.identity, "identityName", u.identity == 1 ? "个人" : u.identity == 2 ? "企业" : "",
                "realnameAuthStatus", u.realnameAuthStatus, "orgAuthStatus", u.orgAuthStatus,
                "realName", u.realName, "nickname", u.nickname, "headPortrait", u.headPortrait, "icNo", u.icNo,
                "orgName", u.orgName, "orgBizNo", u.orgBizNo, "orgImgSrc", u.orgImgSrc,
                "pwdDone", u.payPassword != null, "isStudy", u.study, "study", u.study);
    }
}
