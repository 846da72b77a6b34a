/* Backend stand-in: the mine tab and the authentications (purchaser service; api.md §2.2), and the OSS bucket the
 * app's Aliyun SDK writes to. The SDK puts an object at /<key> of end_point (a host name it treats as the bucket's
 * own domain); the app shows the objects from bucket_url (/oss/<bucket>/<key>). Real-name and company applications move the user's identity and
 * status as the app routes by them: a real-name application is checked and verified at once (identity 1, status 1),
 * a company application waits for review (identity 2, org status 2) until reviewOrg() decides it, which also sends
 * the type-9 system notice. Other services send notices with notice(). */
package stubserver;

import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import stubserver.BackendStub.Fail;
import stubserver.BackendStub.Raw;
import stubserver.BackendStub.Req;
import stubserver.StubState.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MineApi {
    static final String P = PURCHASER + "ext/";
    static final int PAGE = 10;

    public static final class Notice {
        public long id, userId, createTime;
        public int type;
        public String title, content;
        public boolean read;
    }

    public static final class Feedback {
        public long userId, regionId, time;
        public String remark;
    }

    /** The org application of a user as last submitted, with the reviewer's remark. */
    public static final class Org {
        public String orgName, orgBizNo, imgSrc, remark;
    }

    public static final class MineState {
        public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
        public final List<Notice> notices = new CopyOnWriteArrayList<>();
        public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
        public final Map<Long, Org> orgs = new ConcurrentHashMap<>();
        /** The market's own texts and numbers, as its operator keeps them. */
        public String servicePhone = "4008001234", stationPhone = "02887654321";
        public String aboutTitle = "关于拍卖中心", aboutContent = "<p>拍卖中心：水产品现场与电子竞价交易。</p>";
        public String protocolTitle = "竞买须知", protocolContent = "<p>竞买人须遵守拍卖中心交易规则。</p>";
        final AtomicLong nextId = new AtomicLong(1);

        public Notice notice(User u, int type, String title, String content) {
            Notice n = new Notice();
            n.id = nextId.getAndIncrement();
            n.userId = u.id;
            n.type = type;
            n.title = title;
            n.content = content;
            n.createTime = System.currentTimeMillis();
            notices.add(n);
            return n;
        }

        /** The reviewer's decision on a company application: org status 1 or 3, and a type-9 notice. */
        public void reviewOrg(User u, boolean approved, String remark) {
            Org o = orgs.get(u.id);
            if (o == null || u.orgAuthStatus != 2) throw new IllegalStateException("no application under review");
            o.remark = approved ? null : remark;
            u.orgAuthStatus = approved ? 1 : 3;
            if (approved) {
                u.orgName = o.orgName;
                u.orgBizNo = o.orgBizNo;
                u.orgImgSrc = o.imgSrc;
            }
            notice(u, 9, "企业认证", approved ? "您的企业认证已通过" : "您的企业认证未通过：" + remark);
        }
    }

    static void register(BackendStub s) {
        // ---- OSS objects
        String bucket = s.config().get("bucket_name");
        s.route("PUT", "/*", r -> {
            mine(s).objects.put(key(r.path, "/"), r.body);
            return new Raw(200, "text/plain", new byte[0]);
        });
        BackendStub.Handler get = r -> {
            byte[] b = mine(s).objects.get(key(r.path, "/oss/" + bucket + "/"));
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/png", b);
        };
        s.get("/oss/" + bucket + "/*", get);

        // ---- my info
        s.post(P + "purchaser/user/detail/user/head/portrait/update", r -> {
            self(r).headPortrait = r.required("headPortrait");
            return null;
        });
        s.post(P + "purchaser/user/detail/user/mobile/update", r -> {
            User u = self(r);
            String mobile = r.required("mobile");
            if (s.state().userByMobile(mobile) != null) throw new Fail("E100010", "该手机号已注册");
            StubState.Code c = s.state().codes.get("register:" + mobile);
            if (c == null || !c.validated) throw new Fail("E100014", "请先验证新手机号");
            s.state().codes.remove("register:" + mobile);
            u.mobile = mobile;
            return null;
        });

        // ---- system notices: a listed notice counts as read
        s.get(P + "system/notice/list/query", r -> {
            User u = self(r);
            long below = r.longParam("bottomReceiveId");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Notice> all = new ArrayList<>(mine(s).notices);
            boolean more = false;
            for (int i = all.size() - 1; i >= 0; i--) {
                Notice n = all.get(i);
                if (n.userId != u.id || (below > 0 && n.id >= below)) continue;
                if (rows.size() == PAGE) { more = true; break; }
                n.read = true;
                rows.add(map("noticeId", n.id, "type", n.type, "noticeTitle", n.title, "noticeContent", n.content,
                        "createTime", n.createTime));
            }
            return map("hasMore", more, "rows", rows);
        });
        s.get(P + "system/notice/unread/by/userid/query", r -> {
            User u = self(r);
            int n = 0;
            for (Notice x : mine(s).notices) if (x.userId == u.id && !x.read) n++;
            return map("unReadNum", n);
        });

        s.post(P + "purchaser/feedback/add", r -> {
            User u = self(r);
            String remark = r.param("remark");
            if (remark == null || remark.replace(" ", "").replace("\n", "").isEmpty()) throw new Fail("E100001", "意见不能为空");
            Feedback f = new Feedback();
            f.userId = u.id;
            f.regionId = r.longParam("regionId");
            f.remark = remark;
            f.time = System.currentTimeMillis();
            mine(s).feedback.add(f);
            return null;
        });

        // ---- texts and numbers
        s.get(P + "purchaser/about/auction/center/query", r -> {
            r.user();
            return map("entity", map("infoTitle", mine(s).aboutTitle, "content", mine(s).aboutContent));
        });
        s.get(P + "purchaser/userprotocol/auctionprotocol/query", r ->
                map("entity", map("infoTitle", mine(s).protocolTitle, "content", mine(s).protocolContent)));
        s.get(P + "auction/telephone/info/query/v2", r -> {
            boolean station = r.intParam("typeId", 1) == 2;
            return map("entity", map("telephoneNum", station ? mine(s).stationPhone : mine(s).servicePhone,
                    "name", station ? "驻场电话" : "客服电话", "description", "8:00-18:00"));
        });

        // ---- authentications
        s.post(P + "user/rn/maintenance", r -> {
            User u = self(r);
            String name = r.required("userName"), icNo = r.required("icNo").toUpperCase();
            if (!icNo.matches("\\d{17}[0-9X]")) throw new Fail("E100020", "身份证号码有误");
            String[] imgs = r.required("imgSrc").split(",");
            for (String k : imgs) if (!mine(s).objects.containsKey(k)) throw new Fail("E100021", "身份证照片未上传");
            if (imgs.length < 2) throw new Fail("E100021", "请上传身份证正反面照片");
            u.realName = name;
            u.nickname = name;
            u.icNo = icNo;
            u.identity = 1;
            u.realnameAuthStatus = 1;
            // The screen's observer takes this reply's resultMap as a String.
            return "实名认证成功";
        });
        s.get(P + "user/org/query/info", r -> {
            Org o = mine(s).orgs.get(self(r).id);
            return map("rows", o == null ? map() : map("orgName", o.orgName, "orgBizNo", o.orgBizNo, "imgSrc", o.imgSrc,
                    "remark", o.remark));
        });
        BackendStub.Handler org = r -> {
            User u = self(r);
            if (u.orgAuthStatus == 1 || u.orgAuthStatus == 2) throw new Fail("E100022", "企业认证已提交");
            Org o = new Org();
            o.orgName = r.required("orgName");
            o.orgBizNo = r.required("orgBizNo");
            o.imgSrc = r.required("imgSrc");
            if (!mine(s).objects.containsKey(o.imgSrc)) throw new Fail("E100021", "营业执照未上传");
            mine(s).orgs.put(u.id, o);
            u.identity = 2;
            u.orgAuthStatus = 2;
            return null;
        };
        s.post(P + "user/org/add", org);
        s.post(P + "user/org/update", org);
    }

    static MineState mine(BackendStub s) { return s.state().part(MineState.class); }

    /** The logged-in user, who must be the userId the app names (when it names one). */
    static User self(Req r) {
        User u = r.user();
        String id = r.param("userId");
        if (id != null && !id.equals(String.valueOf(u.id))) throw new Fail("E100017", "用户不存在");
        return u;
    }

    private static String key(String path, String prefix) {
        try {
            return java.net.URLDecoder.decode(path.substring(prefix.length()), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
