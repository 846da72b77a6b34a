/* Backend stand-in: the home feed (banners, banner content, focus and information lists, auction-center status),
 * the reopen statistics, the splash advertisement (mainbiz) and the H5 pages under the config's web bases. */
package stubserver;

import static stubserver.BackendStub.MAINBIZ;
import static stubserver.BackendStub.PURCHASER;
import static stubserver.BackendStub.map;

import stubserver.BackendStub.Fail;
import stubserver.BackendStub.Raw;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeApi {
    static final String P = PURCHASER + "ext/";
    static final String M = MAINBIZ + "ext/action/advertisement/";

    /** A home banner: type 1 opens its content (infoTitle/content) in the app, type 4 opens url. */
    public static final class Banner {
        public int specialID, type, regionId;
        public String imgUrl, url, infoTitle, content;
    }

    /** A news item; category 1 = focus list, 2 = information list (both queried with infoCatgryId=1). */
    public static final class News {
        public long infoId, createTime;
        public int category, viewCount, infoCatgryId = 1;
        public boolean showHomePage = true;
        public String infoTitle, coverIcon, sign = "", content = "";
    }

    /** A splash advertisement; media is the file the app caches (md5Value is its hex MD5). Times in ms. */
    public static final class Ad {
        public int advertisementId, regionId, duration = 3, maxPlayNum = 3, advertisementType = 1, status = 1,
                targetType = 1, enableClick = 1;
        public String showMedia, targetValue = "", md5Value = "";
        public long startTime, endTime = Long.MAX_VALUE;
        public boolean enablePlay = true;
    }

    public static final class State {
        public final List<Banner> banners = new CopyOnWriteArrayList<>();
        public final List<News> news = new CopyOnWriteArrayList<>();
        public final List<Ad> ads = new CopyOnWriteArrayList<>();
        /** What the app reported: ad logs (advertisementId, eventType, clientId, loginUserId) and reopen stats. */
        public final List<Map<String, Object>> adLogs = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> reopens = new CopyOnWriteArrayList<>();
    }

    public static State home(BackendStub s) {
        return s.state().part(State.class);
    }

    static void register(BackendStub s) {
        s.get(P + "advertisement/list/query", r -> {
            int region = r.intParam("regionId", 0);
            List<Object> rows = new ArrayList<>();
            for (Banner b : home(s).banners) {
                if (b.regionId == 0 || b.regionId == region) {
                    rows.add(map("specialID", b.specialID, "type", b.type, "imgUrl", b.imgUrl, "url", b.url));
                }
            }
            return map("rows", rows);
        });
        s.get(P + "advertisement/content/query", r -> {
            int id = r.intParam("infoId", -1);
            for (Banner b : home(s).banners) {
                if (b.specialID == id) return map("entity", map("infoTitle", b.infoTitle, "content", b.content));
            }
            throw new Fail("E100404", "内容不存在");
        });
        s.get(P + "purchaser/focus/focuscontents/query", r -> map("rows", news(s, r, 1)));
        s.get(P + "purchaser/information/informationcontents/query", r -> map("rows", news(s, r, 2)));
        s.post(P + "purchaser/app/reopen/stat/save", r -> {
            home(s).reopens.add(map("customerId", r.longParam("customerId"), "registId", r.param("registId"),
                    "macAddress", r.param("macAddress"), "deviceType", r.param("deviceType")));
            return map();
        });

        s.get(M + "by/advertisementId/query", r -> {
            Ad ad = ad(s, r.longParam("advertisementId"));
            long now = System.currentTimeMillis();
            return map("enablePlay", ad != null && ad.enablePlay && ad.status == 1 && now >= ad.startTime && now <= ad.endTime);
        });
        s.get(M + "by/regionId/query", r -> {
            long region = r.longParam("regionId");
            for (Ad ad : home(s).ads) {
                if (ad.regionId == region || ad.regionId == 0) return map("entity", entity(ad));
            }
            return map();
        });
        s.post(M + "log/save", r -> {
            if (ad(s, r.longParam("advertisementId")) == null) throw new Fail("E100404", "广告不存在");
            home(s).adLogs.add(map("advertisementId", r.longParam("advertisementId"), "eventType", r.intParam("eventType", 0),
                    "clientId", r.param("clientId"), "loginUserId", r.longParam("loginUserId")));
            return map();
        });

        // The H5 pages: one page per base; the app routes inside it by the URL's #fragment, which the page reads.
        s.get("/h5/*", r -> new Raw(200, "text/html; charset=utf-8", page(s, r.path).getBytes(StandardCharsets.UTF_8)));
    }

    private static List<Object> news(BackendStub s, BackendStub.Req r, int category) {
        int catgry = r.intParam("infoCatgryId", 1);
        boolean homeOnly = r.intParam("showHomePage", 0) == 1;
        long bottom = r.longParam("bottomInfoId");
        List<News> all = new ArrayList<>(home(s).news);
        all.sort((a, b) -> Long.compare(b.infoId, a.infoId));
        List<Object> rows = new ArrayList<>();
        for (News n : all) {
            if (n.category != category || n.infoCatgryId != catgry || (homeOnly && !n.showHomePage)) continue;
            if (bottom > 0 && n.infoId >= bottom) continue;
            rows.add(map("infoId", n.infoId, "infoTitle", n.infoTitle, "coverIcon", n.coverIcon, "createTime", n.createTime,
                    "viewCount", n.viewCount, "sign", n.sign));
            if (rows.size() == 10) break;
        }
        return rows;
    }

    private static Ad ad(BackendStub s, long id) {
        for (Ad ad : home(s).ads) if (ad.advertisementId == id) return ad;
        return null;
    }

    public static Map<String, Object> entity(Ad ad) {
        return map("advertisementId", ad.advertisementId, "duration", ad.duration, "maxPlayNum", ad.maxPlayNum,
                "regionId", ad.regionId, "advertisementType", ad.advertisementType, "showMedia", ad.showMedia,
                "status", ad.status, "targetType", ad.targetType, "targetValue", ad.targetValue, "startTime", ad.startTime,
                "endTime", ad.endTime, "enableClick", ad.enableClick, "md5Value", ad.md5Value);
    }

    /** The news items as data in a page whose script shows the one the #fragment names (…/detail/<infoId>). */
    private static String page(BackendStub s, String path) {
        StringBuilder data = new StringBuilder("{");
        for (News n : home(s).news) {
            if (data.length() > 1) data.append(',');
            data.append('"').append(n.infoId).append("\":").append(BackendStub.GSON.toJson(map("title", n.infoTitle, "content", n.content)));
        }
        data.append('}');
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><div id=\"app\"></div>"
                + "<script>var news=" + data + ";var m=/detail\\/(\\d+)/.exec(location.hash);var n=m&&news[m[1]];"
                + "document.getElementById('app').innerHTML=n?('<h3>'+n.title+'</h3>'+n.content):location.hash;</script></body></html>";
    }
}
