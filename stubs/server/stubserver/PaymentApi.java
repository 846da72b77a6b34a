/* Backend stand-in: the payment service (network/payment/PaymentApiService; api.md §2.3). */
package stubserver;

import static stubserver.BackendStub.PAYMENT;

final class PaymentApi {
    static final String P = PAYMENT + "ext/";

    static void register(BackendStub s) {
    }
}
