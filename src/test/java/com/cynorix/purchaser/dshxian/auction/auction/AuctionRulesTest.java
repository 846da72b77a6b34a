/*
 * Tries bids that each break one rule in clock 1's room, and checks that the app refuses them.
 * Each test opens the room through the trade verification, types into the quote panel and taps
 * submit. It then expects the refusing toast, and checks that auction.bids stays empty, so nothing
 * reached the server. One test also shows that a quantity equal to the product's is accepted.
 */
package com.cynorix.purchaser.dshxian.auction.auction;

import android.view.View;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules a bid rests on: the trade verification, a price, and a quantity within the product's. */
public class AuctionRulesTest extends AuctionTestBase {

    /**
     * Returns only after the quote panel is visible, which happens only once verification has
     * passed.
     */
    private AuctionMvpActivity panel() {
        final AuctionMvpActivity r = room("abc123");
        waitUntil("quote panel", () -> r.findViewById(R.id.auction_quote_price_bottom_layout).getVisibility() == View.VISIBLE);
        return r;
    }

    @Test
    public void emptyPriceOrQuantityIsNotSent() {
        AuctionMvpActivity r = panel();
        // Price is checked before quantity, so the quantity field's content does not matter here.
        type(r, R.id.input_price_EditText, "");
        click(r, R.id.sure_submit_price_Button);
        expectToast("请输入价格");
        type(r, R.id.input_price_EditText, "55.00");
        type(r, R.id.quantity_EditText, "");
        click(r, R.id.sure_submit_price_Button);
        expectToast("请输入数量");
        // Neither refused try reached the server.
        assertTrue(auction.bids.isEmpty());
    }

    @Test
    public void quantityAboveTheProductsIsRefused() {
        AuctionMvpActivity r = panel();
        type(r, R.id.input_price_EditText, "55.00");
        // The product holds 100, so 101 is the smallest quantity that gets refused.
        type(r, R.id.quantity_EditText, "101");
        // Clears toasts shown while opening the room, so the next expectToast can only match this
        // click's reply.
        ShadowToast.reset();
        click(r, R.id.sure_submit_price_Button);
        expectToast("报价数量不能超过商品本身数量");
        assertTrue(auction.bids.isEmpty());
        // The whole 100 斤 is a valid bid.
        type(r, R.id.quantity_EditText, "100");
        click(r, R.id.sure_submit_price_Button);
        expectToast("出价成功");
        assertEquals(100, auction.bids.get(0).quantity);
    }

    @Test
    public void wrongPasswordKeepsThePanelClosed() {
        // The buyer was registered with "abc123", so "abc124" fails on the server.
        final AuctionMvpActivity r = room("abc124");
        expectToast("密码错误");
        // The verify button is disabled while the request runs and is enabled again after the
        // failure reply.
        waitUntil("button enabled again", () -> check(r).getView().findViewById(R.id.ps_btnSignUpNext).isEnabled());
        assertNotNull(check(r).getDialog());
        assertEquals(View.GONE, r.findViewById(R.id.auction_quote_price_bottom_layout).getVisibility());
        // A failed verification writes nothing to "AUCTION_FIRST", so the default 0 comes back.
        assertEquals(0, PreferencesUtils.getInt(r, "AUCTION_FIRST", 0));
        // Too short to be a password: refused before asking the server.
        ((android.widget.TextView) check(r).getView().findViewById(R.id.password_EditText)).setText("123");
        check(r).getView().findViewById(R.id.ps_btnSignUpNext).performClick();
        expectToast(r.getString(R.string.login_err_nameorpassword));
    }
}
