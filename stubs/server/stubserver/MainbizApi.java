/* Backend stand-in: the mainbiz service (network/mainbiz/MainbizApiService; api.md §2.4). */
package stubserver;

import static stubserver.BackendStub.MAINBIZ;

final class MainbizApi {
    static final String P = MAINBIZ + "ext/";

    static void register(BackendStub s) {
    }
}
