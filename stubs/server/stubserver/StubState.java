/* The backend stand-in's memory: users, SMS/voice codes, sessions, the app release; other services keep their
 * tables in their own classes, reached with part(TheirState.class). */
package stubserver;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class StubState {
    /** A code lives this long unless used first. */
    public static final long CODE_TTL_MS = 10 * 60 * 1000;

    public static final class User {
        public long id, accountId;
        public String mobile, password, clientId;
        /** 0 = not chosen yet (the app opens the authentication chooser), 1 = person, 2 = company. */
        public int identity;
        /** 1 = verified; orgAuthStatus: 1 ok, 2 applying, 3 rejected; 0 = never applied. */
        public int realnameAuthStatus, orgAuthStatus;
        public String realName, nickname, headPortrait, icNo, orgName, orgBizNo, orgImgSrc;
        /** The wallet's pay password (null = not set; LoginRspBean.pwdDone). */
        public String payPassword;
        public boolean study;
        /** Wallet, in fen: the balance and the part of it frozen by open bids (available() is the rest). */
        public long balance, frozen;
        public String userBizId() { return "P" + (100000 + id); }
        /** What may be spent: the balance less the frozen part. */
        public long available() { return balance - frozen; }
    }

    public static final class Code {
        public final String mobile, purpose, channel, code;
        public final long expiresAt;
        public boolean validated;
        Code(String mobile, String purpose, String channel, String code, long expiresAt) {
            this.mobile = mobile; this.purpose = purpose; this.channel = channel; this.code = code; this.expiresAt = expiresAt;
        }
    }

    /** The newest app release; getUpdata offers it when its version is above the app's. */
    public static final class Release {
        public String version, updateUrl, updateLog = "", md5 = "";
        public int isForceUpgrade, downloadType;
    }

    /** A pick-up order, made by an auction win or a listing buy; read by the order and wallet endpoints. Money in fen. */
    public static final class Order {
        public long id, userId, quantity, price, amount, fee, createTime, pickUpTime;
        /** "auction" or "listing". */
        public String kind, productName, levelName, unit, pickUpNum;
        public boolean pickedUp;
        /** Anything else a screen shows (product id, clock, vendor ...). */
        public final Map<String, Object> extra = new ConcurrentHashMap<>();
    }

    /** A wallet movement: billType 1 trade, 2 withdraw, 3 recharge (as the bill screen filters); amount in fen. */
    public static final class Bill {
        public long id, userId, amount, time;
        public int billType;
        public String title;
    }

    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    public final List<Bill> bills = new CopyOnWriteArrayList<>();
    private final AtomicLong nextId = new AtomicLong(1);
    /** Key purpose + ":" + mobile; one live code per mobile and purpose. */
    public final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** token -> user id. */
    public final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** Tokens whose session a newer login ended (C00995); any other token that is not live is unknown or expired. */
    public final Set<String> ousted = ConcurrentHashMap.newKeySet();
    public volatile Release release;
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(1001);
    private final SecureRandom random = new SecureRandom();

    /** A service's own state object (made once with its no-argument constructor, dropped by reset()). */
    @SuppressWarnings("unchecked")
    public <T> T part(Class<T> type) {
        return (T) parts.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.id = nextUserId.getAndIncrement();
        u.accountId = 80000 + u.id;
        u.mobile = mobile;
        u.password = password;
        u.nickname = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        users.put(u.id, u);
        return u;
    }

    /** A new 6-digit code for this mobile and purpose (replacing an older one), "sent" to the log. */
    public String issueCode(String mobile, String purpose, String channel) {
        String c = String.format("%06d", random.nextInt(1000000));
        Code code = new Code(mobile, purpose, channel, c, System.currentTimeMillis() + CODE_TTL_MS);
        codes.put(purpose + ":" + mobile, code);
        BackendStub.log(channel + " code for " + mobile + " (" + purpose + "): " + c);
        return c;
    }

    /** Whether code is the live code for this mobile and purpose; consume = use it up (it then no longer matches). */
    public boolean checkCode(String mobile, String purpose, String code, boolean consume) {
        Code c = codes.get(purpose + ":" + mobile);
        if (c == null || c.expiresAt < System.currentTimeMillis() || !c.code.equals(code)) return false;
        if (consume) codes.remove(purpose + ":" + mobile);
        else c.validated = true;
        return true;
    }

    /** The live code for mobile and purpose (purpose null: the newest code issued for this mobile), or null. */
    public String lastCode(String mobile, String purpose) {
        if (purpose == null) {
            Code best = null;
            for (Code x : codes.values()) if (x.mobile.equals(mobile) && (best == null || x.expiresAt > best.expiresAt)) best = x;
            return best == null ? null : best.code;
        }
        Code c = codes.get(purpose + ":" + mobile);
        return c == null ? null : c.code;
    }

    /** A new session token for the user; the user's older sessions end (one device at a time: C00995 there). */
    public String login(User u) {
        sessions.entrySet().removeIf(e -> e.getValue() == u.id && ousted.add(e.getKey()));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    public User sessionUser(String token) {
        Long id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new order for the user with a fresh 8-digit pick-up code. */
    public Order addOrder(User u, String kind, String productName, long quantity, long price) {
        Order o = new Order();
        o.id = nextId.getAndIncrement();
        o.userId = u.id;
        o.kind = kind;
        o.productName = productName;
        o.quantity = quantity;
        o.price = price;
        o.amount = quantity * price;
        o.createTime = System.currentTimeMillis();
        o.pickUpNum = String.format("%08d", random.nextInt(100000000));
        orders.add(o);
        return o;
    }

    /** Moves money in or out of the user's balance (amount in fen, negative = out) and records the bill. */
    public Bill charge(User u, int billType, String title, long amount) {
        u.balance += amount;
        Bill b = new Bill();
        b.id = nextId.getAndIncrement();
        b.userId = u.id;
        b.billType = billType;
        b.title = title;
        b.amount = amount;
        b.time = System.currentTimeMillis();
        bills.add(b);
        return b;
    }

    public void logout(User u) { sessions.values().removeIf(id -> id == u.id); }
}
