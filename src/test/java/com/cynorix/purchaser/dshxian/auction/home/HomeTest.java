/*
 * Drives the main screen under Robolectric after a login and checks three things: the home feed
 * built from the HomeApi state, the update dialog driven by the release set on the server state,
 * and the day/night theme switch. Each test builds a fresh MainActivityMvp through main(). Feed
 * binding, dialogs and the theme change finish asynchronously, so the tests poll with waitUntil
 * before they assert. The helpers read a view's text, wait until the update fragment has a view,
 * and resolve a theme attribute to its colour resource id.
 */
package com.cynorix.purchaser.dshxian.auction.home;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.web.HttpWebActivity;
import com.cynorix.purchaser.dshxian.auction.base.web.WebActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.AuctionApi;
import stubserver.HomeApi;
import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed and its H5 pages, app update, day/night theme: the main screen after a login. */
public class HomeTest extends AppTestBase {

    /**
     * Runs before every test, so each main screen built below opens for a logged-in user.
     */
    @Before
    public void storedConfig() {
        logIn("13800000005");
    }

    /**
     * The cast is unchecked, so a wrong id or a view that is not a TextView fails with an
     * exception instead of an assertion message.
     */
    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * setup() takes the activity through the whole lifecycle to resumed and visible. The
     * controller itself is returned so the theme test can see which activity it holds after a
     * recreate.
     */
    private ActivityController<MainActivityMvp> main() {
        return Robolectric.buildActivity(MainActivityMvp.class).setup();
    }

    @Test
    public void feedListsBannersAndNewsAndOpensTheirPages() {
        // The banner and the two news items added to this home state are what the feed loads and
        // shows.
        HomeApi.State h = HomeApi.home(server);
        HomeApi.Banner b = new HomeApi.Banner();
        b.specialID = 5; b.type = 1; b.imgUrl = "b5.png"; b.infoTitle = "拍卖须知"; b.content = "<p>每日八点开拍</p>";
        h.banners.add(b);
        HomeApi.News focus = new HomeApi.News();
        focus.infoId = 11; focus.category = 1; focus.infoTitle = "带鱼行情"; focus.viewCount = 35;
        HomeApi.News info = new HomeApi.News();
        info.infoId = 21; info.category = 2; info.infoTitle = "海鲜资讯"; info.sign = "原创";
        h.news.add(focus);
        h.news.add(info);
        AuctionApi.start(); // the auction center is running: the home tile shows its badge

        MainActivityMvp a = main().get();
        final RecyclerView feed = a.findViewById(R.id.one_recyclerView);
        // banner, tiles, focus, information
        waitUntil("feed", () -> feed.getAdapter().getItemCount() == 4 && feed.getChildCount() >= 3);
        // This is polled separately from the feed because the badge follows the auction-center
        // state set by AuctionApi.start(), not the item count.
        waitUntil("in-progress badge", () -> a.findViewById(R.id.home_auction_ing_ImageView).getVisibility() == View.VISIBLE);
        View focusRow = ((RecyclerView) a.findViewById(R.id.fouces_recyclerView)).getChildAt(0);
        assertEquals("带鱼行情", text(focusRow, R.id.infocatgry_title_TextView));
        // The view count of 35 is shown inside surrounding text, so this checks the formatting as
        // well as the number.
        assertEquals("浏览35次", text(focusRow, R.id.viewCount_TextView));
        // Position 3 is the information section, the last of the four items. Scrolling makes the
        // RecyclerView bind it, and findViewHolderForAdapterPosition returns null until that
        // happens.
        feed.scrollToPosition(3);
        waitUntil("news section", () -> feed.findViewHolderForAdapterPosition(3) != null);
        final RecyclerView news = feed.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recyclerView);
        waitUntil("news row", () -> news.getChildCount() == 1);
        assertEquals("原创", text(news.getChildAt(0), R.id.sign_TextView));

        news.getChildAt(0).performClick();
        HttpWebActivity page = follow(HttpWebActivity.class);
        // The expected URL is the information_h5_static config value plus a hash route that
        // carries the clicked item's infoId, 21.
        String url = server.configValue("information_h5_static") + "#/news/information/detail/21?tenantId=9";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("行业资讯", ((android.widget.TextView) page.findViewById(R.id.title_center_text)).getText().toString());

        // a type-1 banner fetches its content and shows it
        feed.scrollToPosition(0);
        waitUntil("banner", () -> a.findViewById(R.id.auction_banner) != null);
        // The banner's first child is taken as its pager, and the pager's first child is the page
        // for the one banner added above.
        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.auction_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        WebActivity content = follow(WebActivity.class);
        // A type-1 banner loads HTML through loadDataWithBaseURL rather than a URL, so the check
        // looks for the banner's content text inside the loaded data.
        assertTrue(shadowOf((WebView) content.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("每日八点开拍"));
    }

    /**
     * Waits in two stages, first for the tagged fragment to be added and then for its view,
     * because findViewById on the dialog needs the view to exist.
     */
    private DialogFragment updateDialog(MainActivityMvp a) {
        waitUntil("update dialog", () -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        waitUntil("dialog view", () -> d.getView() != null);
        return d;
    }

    @Test
    public void forcedUpdateHidesCloseAndDownloads() {
        // isForceUpgrade is 1, which the test expects to hide the close icon and turn the update
        // button into a one-shot download.
        StubState.Release r = new StubState.Release();
        r.version = "99.0.0"; r.updateUrl = server.baseUrl() + "/apk/new.apk"; r.updateLog = "<p>修复</p>"; r.isForceUpgrade = 1;
        server.state().release = r;
        DialogFragment d = updateDialog(main().get());
        assertEquals(View.GONE, d.getView().findViewById(R.id.close_im).getVisibility());
        // The button is read again after the tap; it must show the in-progress text and be
        // disabled, so a second tap cannot start another download.
        d.getView().findViewById(R.id.go_update_tbn).performClick();
        android.widget.Button go = d.getView().findViewById(R.id.go_update_tbn);
        assertEquals("更新中", go.getText().toString());
        assertFalse(go.isEnabled());
    }

    @Test
    public void optionalUpdateCanBeClosed_sameVersionOffersNothing() {
        StubState.Release r = new StubState.Release();
        r.version = "99.0.0"; r.updateUrl = server.baseUrl() + "/apk/new.apk";
        server.state().release = r;
        MainActivityMvp a = main().get();
        DialogFragment d = updateDialog(a);
        d.getView().findViewById(R.id.close_im).performClick();
        waitUntil("closed", () -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") == null);

        // With the release cleared, the second main screen must show no dialog. Waiting for at
        // least two reopen records makes sure the second screen's startup call reached the server
        // before the absence is asserted.
        server.state().release = null;
        MainActivityMvp b = main().get();
        waitUntil("reopen stat", () -> HomeApi.home(server).reopens.size() >= 2);
        assertEquals(null, b.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment"));
    }

    /**
     * Resolves the attribute with reference resolution on and returns the colour resource it
     * points to, which is the day or the night one. The colour value itself is not compared.
     */
    private static int colour(android.app.Activity a) {
        TypedValue v = new TypedValue();
        a.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, v, true);
        return v.resourceId;
    }

    @Test
    public void switchingThemeRecreatesMainWithTheOtherColours() {
        ActivityController<MainActivityMvp> c = main();
        MainActivityMvp night = c.get();
        // The first screen resolves to the night colour, so the stored theme starts as night.
        assertEquals(R.color.night_day_ffffff_night_060c20, colour(night));
        night.findViewById(R.id.day_night_LinearLayout).performClick();
        // The click stores SWITCH_THEME as 1 and recreates the activity. The controller's get()
        // then returns the new instance, which the wait compares by identity.
        waitUntil("recreated", () -> c.get() != night);
        assertEquals(1, PreferencesUtils.getInt(app, "SWITCH_THEME", 0));
        MainActivityMvp day = c.get();
        assertNotSame(night, day);
        assertEquals(R.color.day_day_ffffff_night_060c20, colour(day));
    }
}
