/* Backend stand-in: binding a JPush registration id to the user (PurchaseApiService.bindJpush, started by
 * service/BindJpushService after the push registration). The id is kept as the user's clientId, as login does. */
package stubserver;

import static stubserver.BackendStub.PURCHASER;

import stubserver.BackendStub.Fail;
import stubserver.StubState.User;

final class PushApi {
    static void register(BackendStub s) {
        s.post(PURCHASER + "ext/purchaser/user/jpush/bind", r -> {
            User u = r.user();
            if (u.id != r.longParam("userId")) throw new Fail("E100017", "用户不存在");
            u.clientId = r.required("registId");
            return null;
        });
    }
}
