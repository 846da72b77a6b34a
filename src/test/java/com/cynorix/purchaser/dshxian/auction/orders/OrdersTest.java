/*
 * Drives the orders screens against the stub server. Each test seeds a logged-in user and orders
 * into the server state, opens a screen, and waits for the asynchronous load to fill its views. It
 * then checks the texts and follows taps to the next screen. Auction and listing orders are seeded
 * through the same helper but must land on different pages and summaries, and picked-up orders
 * must move into history. The tests rely on this to check that each view filters by kind and
 * pick-up state.
 */
package com.cynorix.purchaser.dshxian.auction.orders;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy.LazyOrderFrament;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.MyHistoryOrderActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.OrderPickUpWaitAllMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing.TabOrderListingPickUpWaitFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail.OrderPickUpWaitAllDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail.OrderListingPickUpWaitAllDetailActivityMvp;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The orders tab, orders awaiting pick-up, order history; and the empty states. */
public class OrdersTest extends AppTestBase {

    /** The stored config (as the splash's config query leaves it) and a logged-in user. */
    private StubState.User user(String mobile) {
        return logIn(mobile);
    }

    private StubState.Order order(StubState.User u, String kind, String level, long qty, long priceFen) {
        // Every seeded order is for the same product, and priceFen is a per-unit price in fen, so
        // 20 units at 1250 total 25000 fen, shown as 250.00.
        StubState.Order o = server.state().addOrder(u, kind, "带鱼", qty, priceFen);
        o.levelName = level;
        o.unit = "斤";
        // The vendor id set here is what the pick-up card later shows as 卖家:V2001.
        o.extra.put("vendorUserBizId", "V2001");
        return o;
    }

    /** The orders tab, hosted the way the main screen hosts it (MainActivityMvp hosts it as one of its tabs). */
    private FragmentActivity tab() {
        // A bare FragmentActivity hosts the fragment at the content root, and commitNow attaches
        // it synchronously so its views exist when tab() returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LazyOrderFrament()).commitNow();
        return host;
    }

    private static void waitText(Activity a, int id, String expected) {
        // The expected string doubles as the wait's label.
        waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    @Test
    public void tabShowsTodaysTotalsByGradeAndBalance() {
        StubState.User u = user("13800000025");
        // Balance is in fen: 123456 is shown as 1234.56.
        u.balance = 123456;
        order(u, "auction", "一级", 20, 1250);
        order(u, "auction", "一级", 10, 1100);
        order(u, "auction", "二级", 5, 800);
        order(u, "listing", "一级", 99, 100); // listing buys are not in the auction summary
        FragmentActivity a = tab();
        // Three auction orders count, and their total is 20×1250 + 10×1100 + 5×800 = 40000 fen,
        // shown as 400.00 below.
        waitText(a, R.id.totalCnt_TextView, "3");
        assertEquals("400.00", text(a, R.id.totalAmount_TextView));
        // The summary date is today's date, so the assertion formats the current clock the same
        // way.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(a, R.id.auctionDate_TextView));
        waitText(a, R.id.total_TextView, "1234.56");
        RecyclerView levels = a.findViewById(R.id.order_RecyclerView);
        // Two grades among the auction orders give two rows, and the listing order's 一级 adds
        // nothing, as the 30斤 in the first row shows.
        assertEquals(2, levels.getAdapter().getItemCount());
        // The adapter count is known before rows are laid out, so the test waits for child views
        // before reading them.
        waitUntil("grade rows", () -> levels.getChildCount() == 2);
        View first = levels.getChildAt(0);
        assertEquals("一级", text(first, R.id.levelName_TextView));
        assertEquals("30斤", text(first, R.id.totalQuantity_TextView));
        assertEquals("12.00元", text(first, R.id.averagePrice_TextView)); // (25000 + 11000) / 30 fen

        // Each shortcut tile must start its named screen.
        click(a, R.id.pick_up_order_LinearLayout);
        follow(OrderPickUpWaitAllMvpActivity.class);
        click(a, R.id.history_order_LinearLayout);
        follow(MyHistoryOrderActivity.class);
    }

    @Test
    public void pickUpListCopyAndChangeCode() {
        StubState.User u = user("13800000026");
        StubState.Order won = order(u, "auction", "一级", 20, 1250);
        StubState.Order bought = order(u, "listing", "三级", 3, 900);
        OrderPickUpWaitAllMvpActivity a = open(OrderPickUpWaitAllMvpActivity.class, null);
        // The pick-up code arrives with the list load, and reaching eight characters marks it as
        // filled.
        waitUntil("pick-up code", () -> text(a, R.id.code_TextView).length() == 8);
        String code = text(a, R.id.code_TextView);
        waitText(a, R.id.levelName_TextView, "一级 20斤");
        assertEquals("总价:250.00元", text(a, R.id.moneyForShow_TextView));
        assertEquals("卖家:V2001", text(a, R.id.vendorUserBizId_TextView));

        // Copying puts exactly the shown code on the system clipboard.
        click(a, R.id.copy_TextView);
        expectToast("复制提货码成功");
        ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cb.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, R.id.change_code_TextView);
        // The change-code confirmation is a dialog fragment found by its tag, and tv_right
        // confirms it.
        DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CancleDialogFragment");
        assertEquals("是否要更换提货码，更换后只能使用新提货码提货。", text(confirm.getView(), R.id.tv_content));
        confirm.getView().findViewById(R.id.tv_right).performClick();
        // The new code replaces the old one in place, so waiting for any different text avoids
        // racing the reload.
        waitUntil("new code", () -> !code.equals(text(a, R.id.code_TextView)));
        String newCode = text(a, R.id.code_TextView);
        assertEquals(8, newCode.length());
        assertNotEquals(code, newCode);

        RecyclerView auctions = a.findViewById(R.id.card_recy);
        // The first card on the auction page opens that order's detail, where bottom_LinearLayout
        // stays hidden for an order still awaiting pick-up.
        auctions.getChildAt(0).performClick();
        OrderPickUpWaitAllDetailActivityMvp d = follow(OrderPickUpWaitAllDetailActivityMvp.class);
        waitText(d, R.id.status_TextView, "待提货");
        assertEquals("总价 250.00元", text(d, R.id.moneyForShow_TextView));
        assertEquals(View.GONE, d.findViewById(R.id.bottom_LinearLayout).getVisibility());

        // This switches to the listing page, which shows only the listing order, with grade,
        // quantity and unit joined as 三级 3斤.
        click(a, R.id.listing_LinearLayout);
        RecyclerView listings = listingList(a);
        waitUntil("listing row", () -> listings.getChildCount() == 1);
        assertEquals("三级 3斤", text(listings.getChildAt(0), R.id.levelName_TextView));
        listings.getChildAt(0).performClick();
        OrderListingPickUpWaitAllDetailActivityMvp ld = follow(OrderListingPickUpWaitAllDetailActivityMvp.class);
        waitText(ld, R.id.levelName_TextView, "三级 3斤");
    }

    @Test
    public void historyListsPickedUpOrder() {
        StubState.User u = user("13800000027");
        u.realName = "张三";
        order(u, "auction", "一级", 20, 1250); // still awaiting pick-up: not history
        StubState.Order done = order(u, "auction", "二级", 4, 1000);
        // Marking the order picked up, with a time, moves it from the pick-up list into history.
        done.pickedUp = true;
        done.pickUpTime = System.currentTimeMillis();
        MyHistoryOrderActivity a = open(MyHistoryOrderActivity.class, null);
        RecyclerView list = a.findViewById(R.id.one_recyclerView);
        // History renders a header row carrying the order count above one row per picked-up order,
        // so one order gives two children.
        waitUntil("header and row", () -> list.getChildCount() == 2);
        assertEquals("(1单)", text(list.getChildAt(0), R.id.orderNum_TextView));
        View row = list.getChildAt(1);
        assertEquals("二级 4斤", text(row, R.id.levelName_TextView));
        assertEquals("已提货", text(row, R.id.status_TextView));
        row.performClick();
        OrderPickUpWaitAllDetailActivityMvp d = follow(OrderPickUpWaitAllDetailActivityMvp.class);
        waitText(d, R.id.status_TextView, "已提货");
        // The detail shows the pick-up number held on the server's order and the user's real name
        // as the one who updated it.
        assertEquals(done.pickUpNum, text(d, R.id.pickUpNum_TextView));
        assertEquals("张三", text(d, R.id.updateUser_TextView));
    }

    @Test
    public void emptyOrdersShowTheEmptyStates() {
        user("13800000028");
        FragmentActivity t = tab();
        // With no orders the summary shows dashes instead of zeros and reveals the no-data block.
        waitText(t, R.id.totalCnt_TextView, "— —");
        assertEquals("— —", text(t, R.id.totalAmount_TextView));
        assertEquals(View.VISIBLE, t.findViewById(R.id.no_data_LinearLayout).getVisibility());

        OrderPickUpWaitAllMvpActivity a = open(OrderPickUpWaitAllMvpActivity.class, null);
        // The pick-up screen swaps its list for the empty view.
        waitUntil("no pick-up orders", () -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.card_recy).getVisibility());
    }

    private static String text(View parent, int id) {
        // Casts to TextView, so the id must name a text view under parent.
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** The listing page's list (the pager holds both pages). */
    private static RecyclerView listingList(OrderPickUpWaitAllMvpActivity a) {
        // Both pages reuse the card_recy id, so findViewById on the activity could return the
        // auction page's list; the listing fragment's own view is searched instead.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabOrderListingPickUpWaitFragment) return f.getView().findViewById(R.id.card_recy);
        }
        // Fails the test if the listing page was never created.
        throw new AssertionError("no listing page");
    }
}
