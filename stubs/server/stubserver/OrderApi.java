/* Backend stand-in: the order endpoints of the purchaser service (orders tab, pick-up, history; api.md §2.2); the
 * tab's balance query is WalletApi's. Answers from StubState.orders (auction wins and listing buys, kind "auction" or
 * "listing"): an order is awaiting pick-up until pickedUp is set (the hand-over happens at the market, not in the app),
 * then it is history. The purchaser's pick-up code (shown on the pick-up screen) is kept per user in OrderState; each
 * order's own pickUpNum keys its detail. Money in fen, shown in yuan. */
package stubserver;

import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import stubserver.BackendStub.Fail;
import stubserver.StubState.Order;
import stubserver.StubState.User;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OrderApi {
    static final String P = PURCHASER + "ext/purchaser/";
    static final int PAGE_SIZE = 10;

    /** The purchaser's current pick-up code, by user id. */
    public static final class OrderState {
        final Map<Long, String> codes = new ConcurrentHashMap<>();
        final SecureRandom random = new SecureRandom();

        String code(User u) { return codes.computeIfAbsent(u.id, id -> fresh(null)); }

        /** A new 8-digit code, never the old one. */
        String fresh(String old) {
            String c;
            do c = String.format("%08d", random.nextInt(100000000)); while (c.equals(old));
            return c;
        }
    }

    static void register(BackendStub s) {
        s.get(P + "order/home", r -> home(s, self(r)));
        for (String kind : new String[]{"auction", "listing"}) {
            String k = kind.equals("auction") ? "" : "listing/";
            s.get(P + k + "order/product/pick/up/list", r -> {
                User u = self(r);
                Map<String, Object> page = page(rows(s, u, kind, false), r.intParam("pageNo", 1), o -> pickUpRow(o, false));
                page.put("pickUpNum", s.state().part(OrderState.class).code(u));
                return page;
            });
            s.get(P + k + "order/product/pick/up/history/list", r -> {
                List<Order> done = rows(s, self(r), kind, true);
                Map<String, Integer> perDay = new LinkedHashMap<>();
                for (Order o : done) perDay.merge(day(o.createTime), 1, Integer::sum);
                return page(done, r.intParam("pageNo", 1), o -> {
                    Map<String, Object> m = pickUpRow(o, true);
                    m.put("groupTime", day(o.createTime));
                    m.put("num", perDay.get(day(o.createTime)));
                    return m;
                });
            });
            s.get(P + k + "order/product/pick/up/info", r -> {
                User u = self(r);
                long num = r.longParam("pickUpNum");
                for (Order o : rows(s, u, kind, null)) {
                    if (Long.parseLong(o.pickUpNum) == num) return map("entity", detail(s, u, o));
                }
                throw new Fail("E100020", "订单不存在");
            });
        }
        s.post(P + "order/product/pickUpNum/update", r -> {
            User u = self(r);
            OrderState st = s.state().part(OrderState.class);
            String code = st.fresh(st.code(u));
            st.codes.put(u.id, code);
            return map("pickUpNum", code);
        });
    }

    /** The logged-in user, who must be the userId the app names (when it names one). */
    private static User self(BackendStub.Req r) {
        User u = r.user();
        String id = r.param("userId");
        if (id != null && !id.equals(String.valueOf(u.id))) throw new Fail("E100022", "无权查看该用户订单");
        return u;
    }

    /** The user's orders of this kind, newest first; pickedUp null = both. */
    private static List<Order> rows(BackendStub s, User u, String kind, Boolean pickedUp) {
        List<Order> out = new ArrayList<>();
        for (Order o : s.state().orders) {
            if (o.userId == u.id && kind.equals(o.kind) && (pickedUp == null || o.pickedUp == pickedUp)) out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return out;
    }

    private static Map<String, Object> page(List<Order> all, int pageNo, java.util.function.Function<Order, Map<String, Object>> row) {
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < to; i++) rows.add(row.apply(all.get(i)));
        return map("hasMore", to < all.size(), "rows", rows);
    }

    /** A row of the pick-up and history lists; the pick-up list's pickUpNum is a number, history's a string. */
    private static Map<String, Object> pickUpRow(Order o, boolean history) {
        return map("pickUpNum", history ? (Object) o.pickUpNum : (Object) Long.parseLong(o.pickUpNum),
                "levelName", level(o), "quantity", o.quantity, "prodUnitName", unit(o),
                "priceForShow", yuan(o.price) + "元/" + unit(o), "moneyForShow", yuan(o.amount) + "元",
                "vendorUserBizId", vendor(o, "vendorUserBizId"), "status", o.pickedUp ? 2 : 1, "createTime", o.createTime);
    }

    private static Map<String, Object> detail(BackendStub s, User u, Order o) {
        Map<String, Object> m = pickUpRow(o, true);
        m.put("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date(o.createTime)) + String.format("%06d", o.id));
        m.put("vendorNickname", vendor(o, "vendorNickname"));
        m.put("updateTime", o.pickedUp ? o.pickUpTime : o.createTime);
        Object by = o.extra.get("pickUpUser");
        m.put("updateUser", o.pickedUp ? (by != null ? by : u.realName != null ? u.realName : u.nickname) : null);
        return m;
    }

    /** Today's auction deals, by grade (OrderHomeBean). */
    private static Map<String, Object> home(BackendStub s, User u) {
        String today = day(System.currentTimeMillis());
        Map<String, long[]> byLevel = new LinkedHashMap<>();
        Map<String, String> units = new LinkedHashMap<>();
        long cnt = 0, total = 0;
        for (Order o : s.state().orders) { // in the order they were made, so the grades keep their first-seen order
            if (o.userId != u.id || !"auction".equals(o.kind) || !day(o.createTime).equals(today)) continue;
            cnt++;
            total += o.amount;
            long[] q = byLevel.computeIfAbsent(level(o), l -> new long[2]);
            q[0] += o.quantity;
            q[1] += o.amount;
            units.put(level(o), unit(o));
        }
        List<Object> detail = new ArrayList<>();
        int levelId = 0;
        for (Map.Entry<String, long[]> e : byLevel.entrySet()) {
            long q = e.getValue()[0], amount = e.getValue()[1], avg = q == 0 ? 0 : amount / q;
            detail.add(map("levelId", ++levelId, "levelName", e.getKey(), "totalQuantity", q, "productUnit", units.get(e.getKey()),
                    "totalAmount", amount, "totalAmountForShow", yuan(amount), "averagePrice", avg, "averagePriceForShow", yuan(avg)));
        }
        return map("hasStatistics", cnt > 0, "auctionDate", today, "totalCnt", cnt, "totalAmount", yuan(total), "detail", detail);
    }

    private static String level(Order o) { return o.levelName != null ? o.levelName : o.productName; }

    private static String unit(Order o) { return o.unit != null ? o.unit : "斤"; }

    private static Object vendor(Order o, String key) {
        Object v = o.extra.get(key);
        return v != null ? v : "—";
    }

    static String day(long time) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time)); }

    static String yuan(long fen) { return String.format("%.2f", fen / 100.0); }
}
