/* Backend stand-in: the listing (挂牌, fixed-price) endpoints of the purchaser service (api.md §2.2): the listing
 * center grouped by grade, the product detail, the buy-button info and the buy, which checks stock, price, fee rate,
 * the buyer's pay password being set and the balance, then lowers the stock, charges goods + service fee to the
 * wallet (StubState.charge) and makes a "listing" pick-up order (StubState.addOrder). Money in fen, shown in yuan.
 * The wallet's balance query and pay-password check belong to the wallet endpoints (WalletApi); they are served
 * here only while that class is not in the build. */
package stubserver;

import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.BackendStub.Fail;
import stubserver.BackendStub.Req;
import stubserver.StubState.Order;
import stubserver.StubState.User;

public final class ListingApi {
    static final String P = PURCHASER + "ext/listing/product/";

    /** A seller as the detail page shows it (ProductDetailBean's V). */
    public static final class Vendor {
        public int identity;
        public String bizId, nickname, realName, icNo, orgName, orgBizNo, introduction, media, headPortrait;
    }

    /** A listed product: stock in units; price in fen per unit; bought in lots of minimumQuantity units. */
    public static final class Product {
        public long id, categoryId, levelId, price;
        public int stock, minimumQuantity, quotationBase, unitId;
        public String bizId, levelName, unit, showMedia;
        public BigDecimal poundageRate;
        public Vendor vendor;
    }

    public static final class ListingState {
        public final List<Product> products = new CopyOnWriteArrayList<>();

        public ListingState() {
            Vendor person = vendor(1, "S200001", "老王果园", "王建国", "3301**********1234", null, null, "自家果园，当季现摘", "");
            Vendor company = vendor(2, "S200002", "绿源农业", null, null, "绿源农业有限公司", "91330100MA2XXXXX0X", "基地直供", "");
            add(501, 1, 11, "一级", "GP0501", 120, 1250, "斤", 10, person);
            add(502, 1, 11, "一级", "GP0502", 50, 1180, "斤", 5, company);
            add(503, 1, 12, "二级", "GP0503", 200, 860, "斤", 10, person);
            add(504, 1, 13, "三级", "GP0504", 0, 520, "斤", 10, company);
        }

        private static Vendor vendor(int identity, String bizId, String nickname, String realName, String icNo,
                                     String orgName, String orgBizNo, String introduction, String media) {
            Vendor v = new Vendor();
            v.identity = identity; v.bizId = bizId; v.nickname = nickname; v.realName = realName; v.icNo = icNo;
            v.orgName = orgName; v.orgBizNo = orgBizNo; v.introduction = introduction; v.media = media;
            v.headPortrait = "head/" + bizId + ".png";
            return v;
        }

        public Product add(long id, long categoryId, long levelId, String levelName, String bizId, int stock, long price,
                           String unit, int minimumQuantity, Vendor vendor) {
            Product p = new Product();
            p.id = id; p.categoryId = categoryId; p.levelId = levelId; p.levelName = levelName; p.bizId = bizId;
            p.stock = stock; p.price = price; p.unit = unit; p.unitId = 1; p.minimumQuantity = minimumQuantity;
            p.quotationBase = 1; p.poundageRate = new BigDecimal("0.01"); p.vendor = vendor;
            p.showMedia = "listing/" + id + ".jpg";
            products.add(p);
            return p;
        }

        public Product product(long id) {
            for (Product p : products) if (p.id == id) return p;
            return null;
        }
    }

    static void register(BackendStub s) {
        // The listing center: products in stock, grouped by grade in grade order; all rows start opened.
        s.get(P + "list/query/v2", r -> {
            r.user();
            Map<Long, Map<String, Object>> rows = new LinkedHashMap<>();
            List<Product> sorted = new ArrayList<>(state(r).products);
            sorted.sort((a, b) -> Long.compare(a.levelId, b.levelId));
            for (Product p : sorted) {
                if (p.stock <= 0) continue;
                Map<String, Object> row = rows.computeIfAbsent(p.levelId, k -> map("levelId", p.levelId,
                        "levelName", p.levelName, "prodUnitName", p.unit, "productAmount", 0, "productList", new ArrayList<>()));
                row.put("productAmount", (Integer) row.get("productAmount") + p.stock);
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) row.get("productList");
                list.add(map("productId", p.id, "levelName", p.levelName, "quantity", p.stock,
                        "vendorIdealPriceForShow", yuan(p.price), "vendorIdealPrice", p.price,
                        "vendorUserBizId", p.vendor.bizId, "prodUnitName", p.unit, "showMedia", p.showMedia));
            }
            return map("viewType", "1", "rows", new ArrayList<>(rows.values()));
        });

        s.get(P + "detail/query", r -> {
            r.user();
            Product p = state(r).product(r.longParam("productId"));
            if (p == null) throw new Fail("100095", "该挂牌商品已下架");
            Vendor v = p.vendor;
            return map("entity", map(
                    "productDetailMO", map("productId", p.id, "productCategoryId", p.categoryId, "levelId", p.levelId,
                            "productBizId", p.bizId, "levelName", p.levelName, "stockQuantity", p.stock,
                            "prodUnitName", p.unit, "vendorIdealPriceForShow", yuan(p.price), "showMedia", p.showMedia),
                    "vendorUserDetailInProductDetailPageMO", map("headPortrait", v.headPortrait, "identity", v.identity,
                            "realName", v.realName, "userBizId", v.bizId, "identityName", v.identity == 1 ? "个人" : "企业",
                            "icNo", v.icNo, "personalIntroduction", v.identity == 1 ? v.introduction : null,
                            "personalMedia", v.identity == 1 ? v.media : null, "orgName", v.orgName, "orgBizNo", v.orgBizNo,
                            "orgIntroduction", v.identity == 1 ? null : v.introduction, "orgMedia", v.identity == 1 ? null : v.media)));
        });

        s.get(P + "for/buy/btn/info/query", r -> {
            r.user();
            Product p = product(r);
            if (p.categoryId != r.longParam("productCategoryId") || p.levelId != r.longParam("levelId")) {
                throw new Fail("E100301", "商品信息已变动，请刷新");
            }
            long lot = p.price * p.minimumQuantity * p.quotationBase;
            long fee = fee(lot, p.poundageRate);
            return map("entity", map("productId", p.id, "productCategoryId", p.categoryId, "levelId", p.levelId,
                    "poundageRate", p.poundageRate, "minimumAuctionQuantity", p.minimumQuantity,
                    "quotationBase", p.quotationBase, "stockQuantity", p.stock, "productUnit", p.unit,
                    "productUnitId", p.unitId, "vendorIdealPrice", p.price, "vendorIdealPriceForShow", yuan(p.price),
                    "totalMoney", lot + fee, "freezingServiceMoney", fee,
                    "totalMoneyAndServiceMoneyForShow", yuan(lot + fee)));
        });

        s.post(P + "buy", r -> {
            User u = r.user();
            if (r.longParam("purchaserUserId") != u.id || r.longParam("purchaserAccountId") != u.accountId) {
                throw new Fail("E100302", "账户信息不符");
            }
            Product p = product(r);
            long amount = r.longParam("amount");
            if (r.longParam("price") != p.price) throw new Fail("E100303", "挂牌价已变动，请刷新后重试");
            if (new BigDecimal(r.required("poundageRate")).compareTo(p.poundageRate) != 0) {
                throw new Fail("E100304", "服务费率已变动，请刷新后重试");
            }
            if (amount <= 0) throw new Fail("E100305", "购买数量不能为0");
            if (amount % p.minimumQuantity != 0) throw new Fail("E100306", "购买数量须为" + p.minimumQuantity + p.unit + "的整数倍");
            if (amount > p.stock) throw new Fail("E100307", "库存不足");
            if (u.payPassword == null) throw new Fail("E100308", "请先设置支付密码");
            long goods = amount * p.price;
            long fee = fee(goods, p.poundageRate);
            if (u.available() < goods + fee) throw new Fail("E100309", "余额不足");
            p.stock -= (int) amount;
            r.stub.state().charge(u, 1, "挂牌购买 " + p.levelName, -(goods + fee));
            Order o = r.stub.state().addOrder(u, "listing", p.levelName, amount, p.price);
            o.fee = fee;
            o.levelName = p.levelName;
            o.unit = p.unit;
            o.extra.put("productId", p.id);
            o.extra.put("productBizId", p.bizId);
            o.extra.put("vendorUserBizId", p.vendor.bizId);
            o.extra.put("vendorNickname", p.vendor.nickname);
            return map("orderId", o.id, "pickUpNum", o.pickUpNum);
        });
    }

    private static ListingState state(Req r) { return r.stub.state().part(ListingState.class); }

    private static Product product(Req r) {
        Product p = state(r).product(r.longParam("productId"));
        if (p == null) throw new Fail("100095", "该挂牌商品已下架");
        return p;
    }

    /** The service fee in fen: the goods' value times the rate, rounded half up (AuctionUtils' rounding). */
    static long fee(long goods, BigDecimal rate) {
        return new BigDecimal(goods).multiply(rate).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    static String yuan(long fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }
}
