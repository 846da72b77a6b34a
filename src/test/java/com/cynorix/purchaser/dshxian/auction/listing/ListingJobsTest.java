/*
 * Exercises the listing center and buying a listing product against the ListingApi state on the
 * test server. center() logs in a buyer with identity 1, real-name status 1, a balance of 100000
 * and a pay password, then waits for the grade rows. sheet() goes on from there to product 501's
 * detail and opens its buy sheet. Each buy test submits a quantity, types the password on the pay
 * screen's keypad through enter(), and then checks stock, balance and orders on the server.
 * texts() flattens the visible text of a view tree for order-sensitive checks.
 */
package com.cynorix.purchaser.dshxian.auction.listing;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;


import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.listingproduct.ListingProductDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.listingproduct.payresult.PayResultActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter.ProductListingCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail.OrderListingPickUpWaitAllDetailActivityMvp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ListingApi;
import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The listing center by grade and buying a listing product from it, with the buy rules. */
@Config(qualifiers = "w411dp-h2000dp") // tall enough that the list binds every grade row
public class ListingJobsTest extends AppTestBase {
    /**
     * Both fields are set by center(), and tests read them afterwards to check the server-side
     * user and listing state directly.
     */
    private StubState.User buyer;
    private ListingApi.ListingState listing;

    private ProductListingCenterMvpActivity center() {
        buyer = logIn("13800001111");
        buyer.identity = 1;
        buyer.realnameAuthStatus = 1;
        // The balance is in cents, as the 25250 deducted for a total of 252.50 shows.
        buyer.balance = 100000;
        buyer.payPassword = "246810";
        listing = server.state().part(ListingApi.ListingState.class);
        final ProductListingCenterMvpActivity a = open(ProductListingCenterMvpActivity.class, new Intent());
        // Rows bind asynchronously, so the center is returned only after that seller's text is
        // present.
        waitUntil("listing rows", () -> texts(a.findViewById(R.id.card_recy)).contains("卖家编号：S200002"));
        return a;
    }

    @Test
    public void centerShowsProductsInStockByGrade() {
        ProductListingCenterMvpActivity a = center();
        assertEquals("挂牌中心", text(a, R.id.title_center_text));
        List<String> t = texts(a.findViewById(R.id.card_recy));
        // 一级 holds 501 (120) and 502 (50), 二级 holds 503 (200); the sold-out 三级 is not listed.
        assertTrue(t.toString(), t.indexOf("170") == t.indexOf("一级") + 2 && t.contains("200"));
        assertTrue(t.indexOf("二级") > t.indexOf("卖家编号：S200002"));
        assertFalse(t.contains("三级"));
        // The title button toggles between collapse-all and expand-all. After the tap the S200001
        // seller line drops out, because texts() skips the children of groups that are not
        // VISIBLE.
        assertEquals("全部收回", text(a, R.id.title_right_tv));
        click(a, R.id.LLtitle_right_btn);
        assertEquals("全部展开", text(a, R.id.title_right_tv));
        assertFalse(texts(a.findViewById(R.id.card_recy)).contains("卖家编号：S200001"));
    }

    /** From the center to the product's buy sheet, with the buy info loaded. */
    private ListingProductDetailActivityMvp sheet() {
        ProductListingCenterMvpActivity a = center();
        // Takes the first grade row's inner product list and taps its first product, which the
        // detail check then identifies as GP0501.
        RecyclerView products = (RecyclerView) ((ViewGroup) ((RecyclerView) a.findViewById(R.id.card_recy)).getChildAt(0))
                .findViewById(R.id.recyclerView);
        products.getChildAt(0).performClick();
        final ListingProductDetailActivityMvp d = follow(ListingProductDetailActivityMvp.class);
        waitUntil("detail", () -> text(d, R.id.tv_no).equals("商品编号：GP0501") && d.findViewById(R.id.quote_Button).isEnabled());
        // Before tapping the quote button, the test waits for the user's own details to be cached
        // in the pref manager as well as for the product detail.
        waitUntil("my detail", () -> MyApplicationApp.getInstance().getPrefManager().getMy() != null);
        click(d, R.id.quote_Button);
        // 120 is product 501's stock, the number the stock checks in the tests below start from.
        waitUntil("buy info", () -> text(d, R.id.bottom_stockQuantity_TextView).equals("共有120斤"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.listing_quote_price_bottom_layout).getVisibility());
        return d;
    }

    @Test
    public void buyTwoLots() {
        final ListingProductDetailActivityMvp d = sheet();
        type(d, R.id.quantity_EditText, "2");
        // 2 lots of 10 斤 at 12.50: 250.00 + 1% fee.
        assertEquals("252.50", text(d, R.id.total_money_TextView));
        assertEquals("含服务费：2.50", text(d, R.id.service_price_TextView));
        click(d, R.id.sure_submit_price_Button);
        PayPasswordActivity pay = follow(PayPasswordActivity.class);
        enter(pay, "246810");
        follow(PayResultActivityMvp.class);
        // Two lots of 10 斤 take 20 off the 120 in stock. The order's quantity of 20 is in 斤, and
        // its fee of 250 is 2.50 in cents.
        assertEquals(100, listing.product(501).stock);
        // The 25250 cents deducted are the 252.50 total, fee included.
        assertEquals(100000 - 25250, buyer.balance);
        StubState.Order o = server.state().orders.get(0);
        assertEquals("listing", o.kind);
        assertEquals(20, o.quantity);
        assertEquals(250, o.fee);
        OrderListingPickUpWaitAllDetailActivityMvp od = open(OrderListingPickUpWaitAllDetailActivityMvp.class,
                new Intent().putExtra("pickUpNum", Long.parseLong(o.pickUpNum)));
        waitUntil("seller nickname", () -> text(od, R.id.vendorNickname_TextView).equals("老王果园"));
    }

    @Test
    public void moneyFrozenByABidIsNotSpent() {
        ListingProductDetailActivityMvp d = sheet();
        buyer.frozen = 90000; // 100.00 left; a lot costs 126.25
        click(d, R.id.sure_submit_price_Button);
        enter(follow(PayPasswordActivity.class), "246810");
        expectToast("余额不足");
        assertEquals(120, listing.product(501).stock);
    }

    @Test
    public void quantityAboveStockOrZeroIsRefused() {
        ListingProductDetailActivityMvp d = sheet();
        // 13 lots of 10 斤 come to 130, which is above the 120 in stock; 12 lots would be exactly
        // 120.
        type(d, R.id.quantity_EditText, "13");
        click(d, R.id.sure_submit_price_Button);
        expectToast("报价数量不能超过商品库存数量");
        type(d, R.id.quantity_EditText, "0");
        click(d, R.id.sure_submit_price_Button);
        expectToast("输入数量不能为0");
        assertTrue(server.state().orders.isEmpty());
    }

    @Test
    public void wrongPayPasswordBuysNothingAndClearsTheEntry() {
        ListingProductDetailActivityMvp d = sheet();
        click(d, R.id.sure_submit_price_Button);
        PayPasswordActivity pay = follow(PayPasswordActivity.class);
        enter(pay, "111111");
        // The check's wait dialog closes when the server has refused it.
        waitUntil("check answered", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The pay screen stays open after the refusal, and nothing on the server changes.
        assertFalse(pay.isFinishing());
        assertEquals(120, listing.product(501).stock);
        assertEquals(100000, buyer.balance);
        assertTrue(server.state().orders.isEmpty());
        // The entry starts again from empty: six right digits now go through.
        enter(pay, "246810");
        follow(PayResultActivityMvp.class);
        // The quantity is left as the sheet opened it, so one lot of 10 斤 is bought and the stock
        // falls from 120 to 110.
        assertEquals(110, listing.product(501).stock);
    }

    /** Taps the digits on the screen's own keypad (positions 0-8 are 1-9, 10 is 0). */
    private static void enter(PayPasswordActivity pay, String digits) {
        GridView keys = (GridView) pay.findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // The digits '1' to '9' map to positions 0 to 8 by subtracting '1', and '0' maps to
            // 10. For example, '2' gives 1 and '0' gives 10.
            int pos = c == '0' ? 10 : c - '1';
            // The item view comes from the adapter rather than from the grid's children, so the
            // tap does not depend on the grid's layout.
            keys.performItemClick(keys.getAdapter().getView(pos, null, keys), pos, pos);
        }
    }

    /**
     * Walks the tree depth first. A TextView's own text is always added, but a group's children
     * are walked only while the group is VISIBLE, which is how collapsed sections drop out.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
