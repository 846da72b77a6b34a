/* Backend stand-in: the auction (api.md §2.2 auction rows, §5 the room). One tenant runs one auction at a time: categories,
 * grades, products queued in clocks, follows, bids. A clock sells its products one after another; when the current one
 * ends (its time is up, or settle(clockId) is called) the highest prices win until its quantity is gone, each winner
 * gets a pick-up order and is charged, and the room (Java-WebSocket server on port+1) tells every client of the clock. */
package stubserver;

import static stubserver.BackendStub.GSON;
import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import stubserver.BackendStub.Fail;
import stubserver.StubState.User;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AuctionApi {
    static final String P = PURCHASER + "ext/";
    /** How long a product stays open for bids. */
    public static long productMillis = 5 * 60 * 1000;

    public static final class Product {
        public long id, categoryId, levelId, clockId;
        public String levelName, unit = "斤", vendorBizId = "V200001", vendorName = "海鲜供货商";
        public int quantity, minLot = 1, views, dealQuantity, orderNum;
        public long vendorPrice, endTime, dealAmount;
        /** 3 waiting, 4 bidding, 6 sold, 7 unsold. */
        public int processStatus = 3;
        public String bizId() { return "A" + (1000 + id); }
    }

    public static final class Clock {
        public long id;
        public String name;
        public final List<Product> products = new ArrayList<>();
        /** 1 waiting, 2 running, 3 ended. */
        public int status = 1;
        Product current() {
            for (Product p : products) if (p.processStatus == 4) return p;
            return null;
        }
    }

    public static final class Bid {
        public long id, userId, productId, clockId, price, frozen;
        public int quantity, won;
        public final long time = System.nanoTime();
    }

    /** The auction's state (a part of StubState, so reset() gives a new one). */
    public static final class Auction {
        /** 0 not started, 1 running, 2 paused, 3 ended. */
        public int status, auctionNum = 1;
        public String endDate = "";
        public final Map<Long, String> categories = new LinkedHashMap<>();
        public final List<Clock> clocks = new ArrayList<>();
        public final List<Bid> bids = new ArrayList<>();
        /** user id -> followed product ids. */
        public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
        /** levelName -> average deal price (fen) of the auction before. */
        public final Map<String, Long> lastAvg = new ConcurrentHashMap<>();
        public double serviceRate = 0.01;
        long nextId = 1;

        public Auction() {
            categories.put(1L, "鲍鱼");
            categories.put(2L, "海参");
            Clock a = clock("1号钟"), b = clock("2号钟");
            product(a, 1, 11, "鲍鱼一级", 100, 5000);
            product(a, 1, 12, "鲍鱼二级", 80, 3000);
            product(b, 2, 21, "海参一级", 50, 8000);
        }

        Clock clock(String name) {
            Clock c = new Clock();
            c.id = nextId++;
            c.name = name;
            clocks.add(c);
            return c;
        }

        Product product(Clock c, long category, long level, String levelName, int quantity, long price) {
            Product p = new Product();
            p.id = nextId++;
            p.clockId = c.id;
            p.categoryId = category;
            p.levelId = level;
            p.levelName = levelName;
            p.quantity = quantity;
            p.vendorPrice = price;
            p.orderNum = c.products.size() + 1;
            c.products.add(p);
            return p;
        }

        public Clock clock(long id) {
            for (Clock c : clocks) if (c.id == id) return c;
            return null;
        }

        public Product product(long id) {
            for (Clock c : clocks) for (Product p : c.products) if (p.id == id) return p;
            return null;
        }

        boolean follows(long user, long product) {
            Set<Long> s = follows.get(user);
            return s != null && s.contains(product);
        }
    }

    private static BackendStub stub;
    private static Room room;

    static Auction st() { return stub.state().part(Auction.class); }

    /** Opens the auction: every clock starts its first product. */
    public static synchronized void start() {
        Auction a = st();
        a.status = 1;
        for (Clock c : a.clocks) {
            c.status = 2;
            open(c.products.get(0));
        }
    }

    private static void open(Product p) {
        p.processStatus = 4;
        p.endTime = System.currentTimeMillis() + productMillis;
    }

    /** Ends the clock's current product now: settles it, moves on and tells the room. */
    public static synchronized void settle(long clockId) {
        Auction a = st();
        Clock c = a.clock(clockId);
        Product p = c == null ? null : c.current();
        if (p == null) return;
        List<Bid> bids = new ArrayList<>();
        for (Bid b : a.bids) if (b.productId == p.id) bids.add(b);
        bids.sort((x, y) -> x.price != y.price ? Long.compare(y.price, x.price)
                : x.quantity != y.quantity ? y.quantity - x.quantity : Long.compare(x.time, y.time));
        int left = p.quantity;
        for (Bid b : bids) {
            User u = stub.state().users.get(b.userId);
            u.frozen -= b.frozen;
            b.won = Math.min(left, b.quantity);
            if (b.won == 0) continue;
            left -= b.won;
            StubState.Order o = stub.state().addOrder(u, "auction", p.levelName, b.won, b.price);
            o.levelName = p.levelName;
            o.unit = p.unit;
            o.fee = fee(a, o.amount);
            o.extra.put("productId", p.id);
            o.extra.put("vendorUserBizId", p.vendorBizId);
            o.extra.put("vendorNickname", p.vendorName);
            stub.state().charge(u, 1, "拍卖 " + p.levelName, -(o.amount + o.fee));
            p.dealQuantity += b.won;
            p.dealAmount += o.amount;
        }
        p.processStatus = p.dealQuantity > 0 ? 6 : 7;
        if (room != null) room.push(c.id, priceList(a, p, 0));
        Product next = null;
        for (Product q : c.products) if (q.processStatus == 3) { next = q; break; }
        if (next != null) open(next);
        else c.status = 3;
        boolean all = true;
        for (Clock x : a.clocks) all &= x.status == 3;
        if (all) {
            a.status = 3;
            a.endDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        }
        if (room != null && next != null) {
            room.push(c.id, clockInfo(a, c, 0));
            room.push(c.id, priceList(a, next, 1));
        }
    }

    static long fee(Auction a, long amount) { return Math.round(amount * a.serviceRate); }

    static String yuan(long fen) { return String.format("%.2f", fen / 100.0); }

    /** Ends products whose time is up (checked on every request and by the room's timer). */
    static synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Clock c : new ArrayList<>(st().clocks)) {
            Product p = c.current();
            if (p != null && p.endTime <= now) settle(c.id);
        }
    }

    static void register(BackendStub s) {
        stub = s;
        try {
            room = new Room(new InetSocketAddress("127.0.0.1", s.port() + 1));
            room.setReuseAddr(true);
            room.start();
        } catch (Exception e) {
            BackendStub.log("auction room not started: " + e);
        }
        s.get(P + "auction/center/status/info/query", r -> {
            tick();
            Auction a = st();
            return map("entity", map("status", a.status, "auctionNum", a.auctionNum, "content", "第" + a.auctionNum + "场"));
        });
        s.get(P + "tenant/info/by/tenantid/query", r -> map("entity", map("siteImgName", "",
                "descriptions", "<p>海鲜拍卖中心：每日定时开拍，量大价高优先。</p>", "auctionBeginTimeInDaily", "早上10点")));
        s.get(P + "statistics/homepage/last/auction/query", r -> {
            tick();
            Auction a = st();
            List<Object> rows = new ArrayList<>();
            for (Clock c : a.clocks) for (Product p : c.products) {
                if (p.processStatus < 6) continue;
                long avg = p.dealQuantity == 0 ? 0 : p.dealAmount / p.dealQuantity;
                Long before = a.lastAvg.get(p.levelName);
                double g = before == null || before == 0 ? 0 : (avg - before) * 100.0 / before;
                rows.add(map("levelName", p.levelName, "dealQuantity", p.dealQuantity, "entryWarehouseQuantity", p.quantity,
                        "dealAvgPriceForShow", yuan(avg), "growthRate", g, "growthRateForShow", g == 0 ? "0" : String.format("%.1f%%", g)));
            }
            return map("auctionEndDate", a.endDate, "rows", rows);
        });
        s.get(P + "product/statistics/query", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, String> e : st().categories.entrySet())
                rows.add(map("productCategoryId", e.getKey(), "productType", e.getValue()));
            return map("rows", rows);
        });
        s.get(P + "product/list/query/v2", r -> {
            r.user();
            tick();
            Auction a = st();
            if (a.status == 1) throw new Fail("E100081", "当前拍卖正在进行");
            if (a.status == 3) throw new Fail("E100084", "当前拍卖已结束");
            long uid = r.longParam("purchaserUserId");
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, String> e : a.categories.entrySet()) {
                Map<Long, List<Product>> byLevel = new LinkedHashMap<>();
                Set<String> vendors = new java.util.HashSet<>();
                int amount = 0;
                String unit = "";
                for (Clock c : a.clocks) for (Product p : c.products) if (p.categoryId == e.getKey()) {
                    byLevel.computeIfAbsent(p.levelId, k -> new ArrayList<>()).add(p);
                    unit = p.unit;
                    vendors.add(p.vendorBizId);
                    amount += p.quantity;
                }
                List<Object> levels = new ArrayList<>();
                for (List<Product> ps : byLevel.values()) {
                    List<Object> list = new ArrayList<>();
                    int n = 0;
                    for (Product p : ps) {
                        n += p.quantity;
                        list.add(map("quantity", p.quantity, "levelName", p.levelName, "vendorUserBizId", p.vendorBizId, "showMedia", "",
                                "productId", p.id, "isFollow", a.follows(uid, p.id) ? 1 : 0, "prodUnitName", p.unit, "followId", p.id));
                    }
                    levels.add(map("levelName", ps.get(0).levelName, "levelId", ps.get(0).levelId, "productAmount", n,
                            "prodUnitName", ps.get(0).unit, "productList", list));
                }
                rows.add(map("productType", e.getValue(), "vendorAmount", vendors.size(), "productAmount", amount,
                        "unitName", unit, "levelLists", levels));
            }
            return map("viewType", "1", "rows", rows);
        });
        s.post(P + "product/purchaser/follow/add", r -> {
            User u = r.user();
            long pid = r.longParam("productId");
            if (st().product(pid) == null) throw new Fail("E100083", "商品不存在");
            st().follows.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet()).add(pid);
            return map("followId", pid);
        });
        s.post(P + "product/purchaser/follow/delete", r -> {
            User u = r.user();
            Set<Long> f = st().follows.get(u.id);
            if (f != null) f.remove(r.longParam("productId"));
            return null;
        });
        s.get(P + "product/detail/query", r -> {
            tick();
            Auction a = st();
            Product p = a.product(r.longParam("productId"));
            if (p == null || p.processStatus >= 6) throw new Fail("E100095", "当前拍卖商品已结束或者禁拍");
            if (p.processStatus == 4) throw new Fail("E100096", "当前拍卖正在进行，请返回进入拍场");
            p.views++;
            Clock c = a.clock(p.clockId);
            return map("entity", map("hasFollowedRelationship", a.follows(r.longParam("purchaserUserId"), p.id) ? 1 : 0,
                    "productDetailMO", map("productBizId", p.bizId(), "levelName", p.levelName, "quantity", p.quantity,
                            "prodUnitName", p.unit, "vendorIdealPriceForShow", yuan(p.vendorPrice), "showMedia", "",
                            "viewCountForShow", String.valueOf(p.views), "clockId", c.id, "clockName", c.name),
                    "vendorUserDetailInProductDetailPageMO", map("headPortrait", "", "identity", 2, "realName", "",
                            "userBizId", p.vendorBizId, "identityName", "企业", "icNo", "", "personalIntroduction", "",
                            "personalMedia", "", "orgName", p.vendorName, "orgBizNo", "91510100MA00000000",
                            "orgIntroduction", "专营鲜活海产", "orgMedia", "")));
        });
        s.get(P + "product/auction/list/query", r -> {
            r.user();
            tick();
            Auction a = st();
            long uid = r.longParam("purchaserUserId");
            List<Object> rows = new ArrayList<>();
            for (Clock c : a.clocks) {
                Map<Long, List<Object>> levels = new LinkedHashMap<>();
                Map<Long, Product> first = new LinkedHashMap<>();
                Set<Long> buyers = new java.util.HashSet<>();
                Map<Long, Integer> amount = new LinkedHashMap<>();
                int done = 0, total = 0;
                for (Bid b : a.bids) if (b.clockId == c.id) buyers.add(b.userId);
                for (Product p : c.products) {
                    if (p.processStatus >= 6) done++;
                    amount.merge(p.levelId, p.quantity, Integer::sum);
                    total += p.quantity;
                    first.putIfAbsent(p.levelId, p);
                    levels.computeIfAbsent(p.levelId, k -> new ArrayList<>()).add(map("levelName", p.levelName, "showMedia", "",
                            "quantity", p.quantity, "productBizId", p.bizId(), "prodUnitName", p.unit,
                            "vendorIdealPriceForShow", yuan(p.vendorPrice), "processStatus", p.processStatus,
                            "isFollow", a.follows(uid, p.id) ? 1 : 0, "followId", p.id, "productId", p.id));
                }
                List<Object> ls = new ArrayList<>();
                for (Map.Entry<Long, List<Object>> e : levels.entrySet())
                    ls.add(map("levelId", e.getKey(), "levelName", first.get(e.getKey()).levelName, "productAmount", amount.get(e.getKey()),
                            "prodUnitName", first.get(e.getKey()).unit, "productList", e.getValue()));
                rows.add(map("clockId", c.id, "clockName", c.name, "productAmount", total, "purchaserAmount", buyers.size(),
                        "nowProductNum", Math.min(done + 1, c.products.size()), "productAllNum", c.products.size(),
                        "clockStatus", c.status, "forLevelListMOS", ls));
            }
            return map("viewType", "1", "rows", rows);
        });
        s.get(P + "product/auction/start/into/clock/query", r -> {
            r.user();
            tick();
            Auction a = st();
            if (a.status == 3) throw new Fail("E100093", "本场拍卖已结束");
            Clock c = a.clock(r.longParam("clockId"));
            if (c == null || c.status == 3) throw new Fail("E100092", "该钟拍卖已结束");
            return clockInfo(a, c, r.longParam("purchaserUserId")).get("resultMap");
        });
        s.get(P + "auction/offer/price/price/list/query", r -> {
            tick();
            Auction a = st();
            Product p = a.product(r.longParam("productId"));
            if (p == null) throw new Fail("E100001", "商品不存在");
            return priceList(a, p, p.processStatus == 4 ? 1 : 0).get("resultMap");
        });
        s.get(P + "auction/offer/price/list", r -> {
            User u = r.user();
            long pid = r.longParam("productId");
            List<Object> rows = new ArrayList<>();
            for (Bid b : st().bids) if (b.userId == u.id && b.productId == pid)
                rows.add(map("offerId", b.id, "price", b.price, "quantity", b.quantity, "redStatus", b.won > 0 ? 1 : 0, "productId", pid));
            return map("rows", rows);
        });
        s.post(P + "auction/offer/price/send/price", r -> {
            User u = r.user();
            synchronized (AuctionApi.class) {
                tick();
                Auction a = st();
                Product p = a.product(r.longParam("productId"));
                if (p == null || p.processStatus != 4 || p.clockId != r.longParam("clockId")) throw new Fail("E100092", "该商品不在竞拍中");
                long price = r.longParam("price");
                long amount = r.longParam("amount");
                if (price <= 0) throw new Fail("E100101", "价格不能小于0");
                if (amount <= 0 || amount % p.minLot != 0) throw new Fail("E100102", "报价数量不正确");
                if (amount > p.quantity) throw new Fail("E100103", "报价数量不能超过商品本身数量");
                long total = price * amount + fee(a, price * amount);
                if (u.available() < total) throw new Fail("E100104", "账户余额不足");
                Bid b = new Bid();
                b.id = a.nextId++;
                b.userId = u.id;
                b.productId = p.id;
                b.clockId = p.clockId;
                b.price = price;
                b.quantity = (int) amount;
                b.frozen = total;
                u.frozen += total;
                a.bids.add(b);
                if (room != null) room.push(p.clockId, priceList(a, p, 1));
            }
            return null;
        });
        s.post(P + "auction/offer/price/revoke/price", r -> {
            User u = r.user();
            synchronized (AuctionApi.class) {
                Auction a = st();
                long id = r.longParam("offerId");
                Bid bid = null;
                for (Bid b : a.bids) if (b.id == id && b.userId == u.id) bid = b;
                Product p = bid == null ? null : a.product(bid.productId);
                if (p == null || p.processStatus != 4) throw new Fail("E100105", "该出价不可撤销");
                a.bids.remove(bid);
                u.frozen -= bid.frozen;
                if (room != null) room.push(p.clockId, priceList(a, p, 1));
            }
            return null;
        });
        s.get(P + "product/category/list/query", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, String> e : st().categories.entrySet())
                rows.add(map("productCategoryId", e.getKey(), "productType", e.getValue()));
            return map("rows", rows);
        });
        s.get(P + "auction/center/status/list/for/end/query", r -> {
            tick();
            Auction a = st();
            long cat = r.longParam("productCategoryId");
            List<Object> rows = new ArrayList<>();
            for (Clock c : a.clocks) for (Product p : c.products) {
                if (p.categoryId != cat || p.processStatus < 6) continue;
                long avg = p.dealQuantity == 0 ? 0 : p.dealAmount / p.dealQuantity;
                int n = 0;
                for (Bid b : a.bids) if (b.productId == p.id) n++;
                Long before = a.lastAvg.get(p.levelName);
                double g = before == null || before == 0 ? 0 : (avg - before) * 100.0 / before;
                rows.add(map("levelName", p.levelName, "dealQuantity", p.dealQuantity, "prodUnitName", p.unit,
                        "surplusQuantity", p.quantity - p.dealQuantity, "entryWarehouseQuantity", p.quantity,
                        "successRate", p.dealQuantity * 1.0 / p.quantity, "growthRate", g, "growthForYuan", avg - (before == null ? avg : before),
                        "dealAvgPrice", avg / 100.0, "dealAvgPriceForShow", yuan(avg), "bidNum", n, "content", ""));
            }
            return map("rows", rows);
        });
    }

    /** The type 2 frame (and into-clock reply): the clock's current product, the queue and its terms. */
    static Map<String, Object> clockInfo(Auction a, Clock c, long uid) {
        Product p = c.current();
        if (p == null) p = c.products.get(c.products.size() - 1);
        List<Object> queue = new ArrayList<>();
        int done = 0;
        for (Product q : c.products) {
            if (q.processStatus >= 6) done++;
            queue.add(map("productId", q.id, "productBizId", q.bizId(), "quantity", q.quantity, "prodUnitId", 1, "prodUnitName", q.unit,
                    "processStatus", q.processStatus, "abortiveProductId", 0, "levelId", q.levelId, "levelName", q.levelName,
                    "auctionOrderNum", q.orderNum, "isFollow", a.follows(uid, q.id) ? 1 : 0));
        }
        Set<Long> joined = new java.util.HashSet<>();
        for (Bid b : a.bids) if (b.productId == p.id) joined.add(b.userId);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("clockId", c.id);
        e.put("clockName", c.name);
        e.put("productId", p.id);
        e.put("productBizId", p.bizId());
        e.put("productCategoryId", p.categoryId);
        e.put("productType", a.categories.get(p.categoryId));
        e.put("levelId", p.levelId);
        e.put("levelName", p.levelName);
        e.put("quantity", p.quantity);
        e.put("prodUnitId", 1);
        e.put("prodUnitName", p.unit);
        e.put("processStatus", p.processStatus);
        e.put("vendorUserId", 2001);
        e.put("vendorUserBizId", p.vendorBizId);
        e.put("vendorNickname", p.vendorName);
        e.put("vendorIdealPrice", p.vendorPrice);
        e.put("vendorIdealPriceForShow", yuan(p.vendorPrice));
        e.put("auctionJoinPuchaserNum", joined.size());
        e.put("sendPricePuchaserNum", joined.size());
        e.put("minimumAuctionQuantity", p.minLot);
        e.put("minimumQuoteUnit", 100);
        e.put("shortcutQuantity", "1,5,10");
        e.put("endTime", p.endTime);
        e.put("nowTime", System.currentTimeMillis());
        e.put("productAllNum", c.products.size());
        e.put("nowProductNum", Math.min(done + 1, c.products.size()));
        e.put("showMedia", "");
        e.put("identity", 2);
        e.put("identityName", "企业");
        e.put("realName", "");
        e.put("headPortrait", "");
        e.put("icNo", "");
        e.put("personalMedia", "");
        e.put("personalIntroduction", "");
        e.put("orgName", p.vendorName);
        e.put("orgBizNo", "91510100MA00000000");
        e.put("orgMedia", "");
        e.put("orgIntroduction", "专营鲜活海产");
        e.put("serviceCharges", a.serviceRate);
        e.put("quotationBase", p.minLot);
        e.put("isFollow", a.follows(uid, p.id) ? 1 : 0);
        e.put("auctionNum", a.auctionNum);
        e.put("productSimpleMOs", queue);
        return map("success", true, "code", "0", "resultMap", map("wsMsgType", 2, "status", p.processStatus == 4 ? 1 : 0, "entity", e));
    }

    /** The type 1 frame (and price-list reply): bids on the product, best first; status 1 open, 0 finished. */
    static Map<String, Object> priceList(Auction a, Product p, int status) {
        List<Bid> bids = new ArrayList<>();
        for (Bid b : a.bids) if (b.productId == p.id) bids.add(b);
        bids.sort((x, y) -> x.price != y.price ? Long.compare(y.price, x.price)
                : x.quantity != y.quantity ? y.quantity - x.quantity : Long.compare(x.time, y.time));
        Set<Long> users = new java.util.HashSet<>();
        List<Object> rows = new ArrayList<>();
        int left = p.quantity;
        for (Bid b : bids) {
            users.add(b.userId);
            User u = stub.state().users.get(b.userId);
            int q = status == 0 ? b.won : b.quantity;
            boolean red = status == 0 ? b.won > 0 : left > 0;
            left -= b.quantity;
            rows.add(map("offerId", b.id, "auctionNum", a.auctionNum, "purchaserUserId", b.userId,
                    "purchaserUserBizId", u == null ? "" : u.userBizId(), "quantity", q, "price", b.price,
                    "priceForShow", yuan(b.price), "productId", p.id, "clockId", p.clockId, "totalMoney", b.price * q,
                    "freezingServiceMoney", fee(a, b.price * q), "redStatus", red ? 1 : 0));
        }
        return map("success", true, "code", "0", "resultMap", map("wsMsgType", 1,
                "entity", map("sendPriceNum", bids.size(), "joinNum", users.size(), "productId", p.id, "status", status), "rows", rows));
    }

    /** The auction room: clients join with ?clockId=..&userId=..; frames go to every client of a clock. */
    static final class Room extends WebSocketServer {
        final Map<WebSocket, Long> clock = new ConcurrentHashMap<>();

        Room(InetSocketAddress a) {
            super(a);
            setConnectionLostTimeout(0);
        }

        void push(long clockId, Object frame) {
            String text = GSON.toJson(frame);
            for (Map.Entry<WebSocket, Long> e : clock.entrySet())
                if (e.getValue() == clockId && e.getKey().isOpen()) e.getKey().send(text);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake h) {
            String q = h.getResourceDescriptor();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&]clockId=(\\d+)").matcher(q);
            clock.put(conn, m.find() ? Long.parseLong(m.group(1)) : -1L);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) { clock.remove(conn); }

        @Override
        public void onMessage(WebSocket conn, String message) { }

        @Override
        public void onError(WebSocket conn, Exception ex) { }

        @Override
        public void onStart() {
            Thread t = new Thread(() -> {
                while (true) {
                    try {
                        Thread.sleep(1000);
                        tick();
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception ignored) {
                        // the next tick tries again
                    }
                }
            }, "auction-clock");
            t.setDaemon(true);
            t.start();
        }
    }
}
