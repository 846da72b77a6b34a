/* Backend stand-in: the wallet endpoints of the payment service (network/payment/PaymentApiService; api.md §2.3):
 * balance, recharge (online payment is BeeCloud's, whose stand-in never pays, so a transaction id alone moves no
 * money), withdrawal (pay password checked just before, minimum, today's limit, fee), bills, bank cards and the pay
 * password. Money is kept in fen (StubState.User.balance/frozen, StubState.charge) and shown in yuan. */
package stubserver;

import static stubserver.BackendStub.PAYMENT;
import static stubserver.BackendStub.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.BackendStub.Fail;
import stubserver.BackendStub.Req;
import stubserver.StubState.Bill;
import stubserver.StubState.User;

public final class WalletApi {
    static final String P = PAYMENT + "ext/purchaser/";
    static final String PWD = "pwd_secret_key", CAP = "captcha_mobile_secret_key", BANK = "bank_card_secret_key";
    /** Withdrawal rules (fen): minimum, today's limit, fee rate up to maxPoundage (reached at ceiling). */
    static final long MIN_DRAW = 1000, DAILY_LIMIT = 5000000, MAX_POUNDAGE = 2500, CEILING = 500000;
    static final String RATE = "0.005";
    /** A passed pay-password check or SMS validation allows one sensitive step within this time. */
    static final long GRANT_MS = 10 * 60 * 1000;
    static final int PAGE = 10;

    static final class Card {
        long id, userId;
        String cardName, cardNum, icNo, mobile, bankBranchName;
        boolean isDefault;
    }

    /** What a bill row shows beyond StubState.Bill. */
    static final class BillInfo {
        String payType, parter, note, statusDesc = "";
        int status;
        long realAmount, poundage;
    }

    static final class Tx { long userId, amount; }

    static final class WalletState {
        final List<Card> cards = new CopyOnWriteArrayList<>();
        final Map<Long, BillInfo> billInfo = new ConcurrentHashMap<>();
        final Map<String, Tx> transactions = new ConcurrentHashMap<>();
        /** user id -> time of the last passed pay-password check or SMS validation. */
        final Map<Long, Long> grants = new ConcurrentHashMap<>();
        final AtomicLong nextId = new AtomicLong(7001);
    }

    static void register(BackendStub s) {
        s.get(P + "wallet/accounting/balance/query", r -> {
            User u = account(r);
            return map("balance", yuan(u.available()), "freezingAmount", yuan(u.frozen),
                    "tips", "今日可提现" + yuan(drawable(r, u)) + "元");
        });

        s.get(P + "wallet/recharge/info", r -> {
            r.user();
            String key = r.stub.configValue(BANK);
            List<Object> types = new ArrayList<>();
            types.add(map("typeId", 1, "name", "alipay", "opened", 1, "version", r.param("version"), "platform", r.param("platform"), "isDefault", 1));
            types.add(map("typeId", 2, "name", "wx_pay", "opened", 1, "version", r.param("version"), "platform", r.param("platform"), "isDefault", 0));
            return map("onlineSwitch", 1, "offlineSwitch", 1,
                    "onlineLimit", "单笔限额5万元", "offlineLimit", "不限额",
                    "onlineNote", "线上充值通过第三方支付完成，到账后余额自动增加", "onlineTips", "充值手续费由平台承担",
                    "offlineTips", "请使用本人银行卡转账，备注填写注册手机号", "offlineTransType", "银行转账",
                    "offlineBankBranchName", BackendStub.encrypt("本地测试银行营业部", key),
                    "offlineCardName", BackendStub.encrypt("拍卖中心备付金账户", key),
                    "offlineCardNum", BackendStub.encrypt("6200000000000000" + r.stub.port(), key),
                    "onlineRechargeType", types);
        });

        s.post(P + "wallet/recharge/generate/transactionid", r -> {
            User u = r.user();
            long amount = r.longParam("amount");
            if (amount <= 0) throw new Fail("E100030", "充值金额必须大于0");
            WalletState w = state(r);
            Tx tx = new Tx();
            tx.userId = u.id;
            tx.amount = amount;
            String id = "R" + w.nextId.getAndIncrement();
            w.transactions.put(id, tx);
            // Credited only when the payment service reports it paid, which BeeCloud's stand-in never does.
            return map("transactionId", id, "realAmount", amount, "poundageAmount", 0);
        });

        s.get(P + "wallet/accounting/draw/query/balance", r -> {
            User u = account(r);
            return map("params", map("ceiling", CEILING, "minAmount", MIN_DRAW, "maxPoundage", MAX_POUNDAGE,
                    "balance", drawable(r, u), "rate", RATE, "balanceForShow", "今日可提现金额" + yuan(drawable(r, u)) + "元"));
        });

        s.post(P + "wallet/accounting/drawing", r -> {
            User u = account(r);
            if (r.longParam("userId") != u.id) throw new Fail("E100004", "用户不匹配");
            long amount = r.longParam("amount");
            WalletState w = state(r);
            Card card = card(r, u, r.longParam("thirdAccountId"));
            Long granted = w.grants.remove(u.id);
            if (granted == null || granted < System.currentTimeMillis() - GRANT_MS) throw new Fail("E100020", "请先验证支付密码");
            if (amount < MIN_DRAW) throw new Fail("E100031", "提现金额不能少于最低提现金额" + yuan(MIN_DRAW) + "元");
            if (amount > drawable(r, u)) throw new Fail("E100032", "提现金额不能大于今日可提现金额");
            long fee = fee(amount);
            if (r.longParam("poundageAmount") != fee) throw new Fail("E100033", "手续费有误");
            if (amount + fee > u.available()) throw new Fail("E100034", "余额不足");
            if (card.bankBranchName == null || card.bankBranchName.isEmpty()) throw new Fail("100050", "请补充开户行信息");
            Bill b = r.stub.state().charge(u, 2, "提现", -(amount + fee));
            BillInfo info = new BillInfo();
            info.realAmount = amount;
            info.poundage = fee;
            info.status = 2;
            info.statusDesc = "提现中";
            info.payType = "CASH";
            info.parter = bankName(card) + " " + mask(card.cardNum);
            info.note = "预计1-3个工作日到账";
            w.billInfo.put(b.id, info);
            return map("tradeNo", "T" + b.id, "billNo", "W" + b.id);
        });

        s.get(P + "wallet/accounting/query/drasing/apply", r -> {
            User u = account(r);
            String billNo = r.required("billNo");
            for (Bill b : r.stub.state().bills) {
                if (b.userId == u.id && ("W" + b.id).equals(billNo)) {
                    BillInfo i = info(r, b);
                    return map("info", map("amountForShow", yuan(i.realAmount), "billTime", b.time, "parter", i.parter,
                            "deductionAmountForShow", yuan(-b.amount), "poundageAmountForShow", yuan(i.poundage), "statusDesc", i.statusDesc));
                }
            }
            throw new Fail("E100035", "提现申请不存在");
        });

        s.get(P + "wallet/bill/list", r -> {
            User u = account(r);
            int type = r.intParam("billType", 0);
            String month = r.required("date");
            int page = Math.max(1, r.intParam("pageNo", 1));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
            List<Bill> mine = new ArrayList<>();
            long[] sums = new long[4];
            for (Bill b : r.stub.state().bills) {
                if (b.userId != u.id || !month.equals(f.format(new Date(b.time)))) continue;
                if (b.billType >= 1 && b.billType <= 3) sums[b.billType] += Math.abs(b.billType == 2 ? info(r, b).realAmount : b.amount);
                if (type == 0 || b.billType == type) mine.add(0, b);
            }
            List<Object> rows = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
                Bill b = mine.get(i);
                BillInfo in = info(r, b);
                rows.add(map("billType", b.billType, "status", in.status, "statusDesc", in.statusDesc, "productName", b.title,
                        "billTime", b.time, "realAmountForShow", (b.amount >= 0 ? "+" : "-") + yuan(in.realAmount),
                        "deductionAmountForShow", "-" + yuan(-b.amount), "poundageAmountForShow", yuan(in.poundage),
                        "payType", in.payType, "parter", in.parter, "note", in.note));
            }
            List<Object> stats = new ArrayList<>();
            for (int t = 1; t <= 3; t++) stats.add(map("billType", t, "statsForShow", yuan(sums[t])));
            return map("hasMore", mine.size() > page * PAGE, "rows", rows, "entity", stats);
        });

        s.get(P + "wallet/third/account/bank/list", r -> {
            User u = account(r);
            List<Object> rows = new ArrayList<>();
            for (Card c : state(r).cards) if (c.userId == u.id) rows.add(show(c));
            return map("rows", rows);
        });

        s.get(P + "wallet/third/account/query/default", r -> {
            User u = account(r);
            for (Card c : state(r).cards) if (c.userId == u.id && c.isDefault) return map("entity", show(c));
            return map();
        });

        s.post(P + "wallet/third/account/bank/add", r -> {
            User u = account(r);
            Card c = new Card();
            c.userId = u.id;
            c.cardName = r.decrypt("cardName", BANK).trim();
            c.cardNum = r.decrypt("cardNum", BANK).replace(" ", "");
            c.icNo = r.decrypt("icNo", BANK).trim();
            c.mobile = r.decrypt("mobile", BANK).trim();
            c.bankBranchName = r.decrypt("bankBranchName", BANK).trim();
            if (c.cardName.isEmpty()) throw new Fail("E100040", "请输入账户名");
            if (!c.cardNum.matches("\\d{12,19}")) throw new Fail("E100041", "银行卡号格式不正确");
            if (!c.icNo.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("E100042", "身份证号码格式不正确");
            if (!c.mobile.matches("1\\d{10}")) throw new Fail("E100043", "请输入正确的电话号码");
            WalletState w = state(r);
            boolean first = true;
            for (Card o : w.cards) {
                if (o.userId != u.id) continue;
                first = false;
                if (o.cardNum.equals(c.cardNum)) throw new Fail("E100044", "该银行卡已绑定");
            }
            c.isDefault = first;
            c.id = w.nextId.getAndIncrement();
            w.cards.add(c);
            return null;
        });

        s.post(P + "wallet/third/account/default", r -> {
            User u = account(r);
            Card c = card(r, u, r.longParam("thirdAccountId"));
            for (Card o : state(r).cards) if (o.userId == u.id) o.isDefault = o == c;
            return null;
        });

        s.post(P + "wallet/third/account/bank/delete", r -> {
            User u = account(r);
            Card c = card(r, u, r.longParam("thirdAccountId"));
            WalletState w = state(r);
            w.cards.remove(c);
            if (c.isDefault) {
                for (Card o : w.cards) if (o.userId == u.id) { o.isDefault = true; break; }
            }
            return null;
        });

        s.post(P + "wallet/third/account/update", r -> {
            User u = account(r);
            String third = r.required("thirdId");
            String plain = BackendStub.decrypt(third, r.stub.configValue(BANK));
            Card c = card(r, u, Long.parseLong(plain != null ? plain : third));
            String branch = r.decrypt("bankBranchName", BANK).trim();
            if (branch.isEmpty()) throw new Fail("E100045", "请输入开户行");
            c.bankBranchName = branch;
            return null;
        });

        s.post(P + "captcha/password/check/apply", r -> sendCode(r, "SMS"));
        s.post(P + "captcha/by/sound/pwd/query", r -> sendCode(r, "voice"));

        s.post(P + "captcha/validate", r -> {
            User u = r.user();
            if (!u.mobile.equals(r.required("mobile")) || !r.stub.state().checkCode(u.mobile, "payPwd", r.required("captcha"), true)) {
                throw new Fail("E100012", "验证码错误或已失效");
            }
            state(r).grants.put(u.id, System.currentTimeMillis());
            return null;
        });

        s.post(P + "wallet/account/payPwd/check", r -> {
            User u = account(r);
            String pwd = r.decrypt("pwd", PWD);
            if (u.payPassword == null) throw new Fail("E100021", "尚未设置支付密码");
            if (!u.payPassword.equals(pwd)) throw new Fail("E100020", "支付密码错误");
            state(r).grants.put(u.id, System.currentTimeMillis());
            return null;
        });

        s.post(P + "wallet/account/payPwd/init", r -> {
            User u = account(r);
            String pwd = r.decrypt("pwd", PWD);
            if (!pwd.matches("\\d{6}")) throw new Fail("E100022", "请输入6位数字密码");
            Long granted = state(r).grants.remove(u.id);
            if (granted == null || granted < System.currentTimeMillis() - GRANT_MS) throw new Fail("E100023", "请先完成身份验证");
            u.payPassword = pwd;
            return null;
        });
    }

    /** A bound card for the user (tests), as bank/add stores it; the first card is the default. */
    public static void addCard(BackendStub s, User u, String name, String cardNum, String icNo, String mobile, String branch) {
        WalletState w = s.state().part(WalletState.class);
        Card c = new Card();
        c.id = w.nextId.getAndIncrement();
        c.userId = u.id;
        c.cardName = name;
        c.cardNum = cardNum;
        c.icNo = icNo;
        c.mobile = mobile;
        c.bankBranchName = branch;
        c.isDefault = true;
        for (Card o : w.cards) if (o.userId == u.id) c.isDefault = false;
        w.cards.add(c);
    }

    /** The user's cards, default first (tests). */
    public static List<String> cardNumbers(BackendStub s, User u) {
        List<String> out = new ArrayList<>();
        for (Card c : s.state().part(WalletState.class).cards) if (c.userId == u.id) out.add(c.isDefault ? 0 : out.size(), c.cardNum);
        return out;
    }

    private static WalletState state(Req r) { return r.stub.state().part(WalletState.class); }

    /** The session's user, whose wallet the request's accountId must name. */
    private static User account(Req r) {
        User u = r.user();
        if (r.longParam("accountId") != u.accountId) throw new Fail("E100004", "账户不匹配");
        return u;
    }

    private static Card card(Req r, User u, long id) {
        for (Card c : state(r).cards) if (c.id == id && c.userId == u.id) return c;
        throw new Fail("E100046", "收款账号不存在");
    }

    /** What may still be withdrawn today: the available balance, up to today's limit less today's withdrawals. */
    private static long drawable(Req r, User u) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = 0;
        for (Bill b : r.stub.state().bills) {
            if (b.userId == u.id && b.billType == 2 && b.time >= c.getTimeInMillis()) today += info(r, b).realAmount;
        }
        return Math.max(0, Math.min(u.available(), DAILY_LIMIT - today));
    }

    /** The fee the withdraw screen computes: amount x rate rounded to the fen, maxPoundage from the ceiling on. */
    static long fee(long amount) {
        if (amount >= CEILING) return MAX_POUNDAGE;
        return new BigDecimal(amount).multiply(new BigDecimal(RATE)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    private static BillInfo info(Req r, Bill b) {
        BillInfo i = state(r).billInfo.get(b.id);
        if (i != null) return i;
        i = new BillInfo();
        i.realAmount = Math.abs(b.amount);
        return i;
    }

    private static Object sendCode(Req r, String channel) {
        User u = r.user();
        if (!u.mobile.equals(r.decrypt("mobile", CAP))) throw new Fail("E100017", "手机号与登录账号不一致");
        r.stub.state().issueCode(u.mobile, "payPwd", channel);
        return null;
    }

    private static Map<String, Object> show(Card c) {
        return map("thirdAccountId", String.valueOf(c.id), "cardName", c.cardName, "cardNum", mask(c.cardNum),
                "icNo", c.icNo.substring(0, 3) + "***********" + c.icNo.substring(c.icNo.length() - 4), "mobile", c.mobile,
                "bankFullName", bankName(c), "bankBranchName", c.bankBranchName, "isDefault", c.isDefault ? 1 : 0);
    }

    /** The bank named at the start of the branch ("招商银行杭州分行" -> "招商银行"). */
    private static String bankName(Card c) {
        int i = c.bankBranchName == null ? -1 : c.bankBranchName.indexOf("银行");
        return i < 0 ? "银行卡" : c.bankBranchName.substring(0, i + 2);
    }

    private static String mask(String num) { return "**** **** **** " + num.substring(num.length() - 4); }

    static String yuan(long fen) { return new BigDecimal(fen).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString(); }
}
