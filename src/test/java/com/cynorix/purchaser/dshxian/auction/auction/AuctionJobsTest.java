/*
 * Drives the auction screens from the hub against the auction held by the test server. Tests set
 * fields of `auction` directly (status, clocks, products, bids). AuctionApi.start and
 * AuctionApi.settle move the auction along, either before a screen opens or while it is open.
 * Assertions check both screen texts and server state such as bids, follows, balance and orders.
 * Money is kept in cents, so 5200 shows as "52.00".
 */
package com.cynorix.purchaser.dshxian.auction.auction;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.mvp.product.ProductDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;

import android.content.Intent;
import android.view.View;

import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionMvpActivity;

import android.support.v4.view.ViewPager;

import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.AuctionCenterEndActivity;

import org.junit.Test;

import java.util.Arrays;

import java.util.List;

import stubserver.AuctionApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auction jobs from the auction center hub against the stand-in auction. */
public class AuctionJobsTest extends AuctionTestBase {

    @Test
    public void hubShowsLastAuctionAndStatus() {
        // The auction before: 鲍鱼一级 sold 60 of 100 at 52.00.
        sold(60, 5200);
        auction.status = 0;
        final AuctionAllCenterMvpActivity a = hub();
        // texts() only sees bound rows, so this waits for the list's reply before reading it.
        waitUntil("last auction", () -> texts(a.findViewById(R.id.recyclerView)).contains("鲍鱼一级"));
        List<String> t = texts(a.findViewById(R.id.recyclerView));
        assertTrue(t.toString(), t.contains("60/100") && t.contains("52.00"));
        click(a, R.id.auction_center_TextView);
        expectToast("拍场未开始");
        auction.status = 1;
        click(a, R.id.auction_center_TextView);
        follow(AuctionCenterMvpActivity.class);
    }

    @Test
    public void followInPreviewThenProductDetail() {
        // Every product of the first clock gets unit "只" before the hub opens, so the preview rows
        // show it.
        for (AuctionApi.Product p : auction.clocks.get(0).products) p.unit = "只";
        final AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.before_auction_TextView);
        final BeforeAuctionMvpActivity before = follow(BeforeAuctionMvpActivity.class);
        waitUntil("preview rows", () -> texts(before.findViewById(R.id.card_recy)).contains("鲍鱼二级"));
        assertEquals("只", ((TextView) all(before.findViewById(R.id.card_recy), R.id.prodUnitName_TextView).get(0)).getText().toString());
        final TextView follow = (TextView) all(before.findViewById(R.id.card_recy), R.id.follow_TextView).get(0);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The followed row is the first product of clock 0, and the server records it under the
        // buyer's id.
        final long first = auction.clocks.get(0).products.get(0).id;
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        assertTrue(auction.follows.get(buyer.id).contains(first));

        // The product's row opens its detail, which knows the follow; unfollow there.
        clickRow(follow);
        final ProductDetailActivityMvp d = follow(ProductDetailActivityMvp.class);
        // The product number is "A" followed by 1000 plus the product id, so this wait also ties
        // the detail to the followed product.
        waitUntil("detail", () -> text(d, R.id.tv_no).equals("商品编号：A" + (1000 + first)));
        assertEquals("鲍鱼一级", text(d, R.id.tv_name));
        assertEquals("100只", text(d, R.id.tv_num));
        assertEquals("1人浏览", text(d, R.id.tv_browse));
        assertEquals("海鲜供货商", text(d, R.id.realName_TextView));
        assertEquals("已关注", text(d, R.id.tv_attention));
        click(d, R.id.tv_attention);
        waitUntil("unfollowed", () -> text(d, R.id.tv_attention).equals("关注"));
        // Unfollowing in the detail clears the follow that was made in the preview.
        assertTrue(auction.follows.get(buyer.id).isEmpty());
    }

    @Test
    public void previewClosesWhileTheAuctionRuns() {
        // Started before the preview opens, so the preview replies with its single-button dialog
        // instead of rows.
        AuctionApi.start();
        AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.before_auction_TextView);
        final BeforeAuctionMvpActivity before = follow(BeforeAuctionMvpActivity.class);
        waitUntil("dialog", () -> before.getSupportFragmentManager().findFragmentByTag("SingleButtonDialogFragment") != null);
        DialogFragment f = (DialogFragment) before.getSupportFragmentManager().findFragmentByTag("SingleButtonDialogFragment");
        assertEquals("当前拍卖正在进行，请返回进入拍场", ((TextView) f.getView().findViewById(R.id.tv_content)).getText().toString());
        // The dialog's only button finishes the preview, which sends the user back to the hub.
        f.getView().findViewById(R.id.tv_center).performClick();
        assertTrue(before.isFinishing());
    }

    @Test
    public void clockList() {
        AuctionApi.start();
        auction.clocks.get(1).status = 3;
        AuctionCenterMvpActivity c = clocks();
        final View list = c.findViewById(R.id.card_recy);
        List<String> t = texts(list);
        // 1号钟 sells 鲍鱼一级 (100) then 鲍鱼二级 (80): now the first of two.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("总量: 180", "1/2", "鲍鱼二级", "商品编号：A1004")));
        assertEquals("全部收回", text(c, R.id.title_right_tv));
        // The title button toggles folding of every clock, and its label flips between the two
        // texts.
        click(c, R.id.LLtitle_right_btn);
        assertEquals("全部展开", text(c, R.id.title_right_tv));
        // Folded means clock names are still listed but the product rows, such as A1004, are gone.
        waitUntil("both clocks folded", () -> texts(list).contains("2号钟") && !texts(list).contains("商品编号：A1004"));
        // tapClock sleeps 1.1 s first, because rows ignore taps within a second of the last one.
        tapClock(list, 1);
        expectToast("2号钟拍卖结束，不可进入");
        tapClock(list, 0);
        // The room's intent is read directly, without building it, to check the clock name it
        // carries.
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(AuctionMvpActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1号钟", room.getStringExtra("clockName"));
    }

    @Test
    public void bidRevokeBidAgainAndWin() {
        final AuctionMvpActivity r = room("abc123");
        waitUntil("quote panel", () -> r.findViewById(R.id.auction_quote_price_bottom_layout).getVisibility() == View.VISIBLE);
        type(r, R.id.input_price_EditText, "60.00");
        type(r, R.id.quantity_EditText, "30");
        click(r, R.id.sure_submit_price_Button);
        expectToast("出价成功");
        // 1800.00 + 18.00 fee frozen out of 100000.00.
        waitUntil("balance less the bid", () -> text(r, R.id.total_balanceBean_TextView).equals("可用余额 98182.00元"));
        waitUntil("my bid", () -> texts(r.findViewById(R.id.my_price_recyclerView)).contains("30"));
        assertEquals(1, auction.bids.size());
        assertTrue(texts(r.findViewById(R.id.price_recyclerView)).toString(), texts(r.findViewById(R.id.price_recyclerView)).contains("60.00"));

        // The delete icon of the first own bid revokes it, and the server releases everything it
        // froze.
        all(r.findViewById(R.id.my_price_recyclerView), R.id.delete_ImageView).get(0).performClick();
        expectToast("撤销出价成功");
        assertTrue(auction.bids.isEmpty());
        assertEquals(0, buyer.frozen);

        // The price field still holds 60.00, so only the quantity is typed again.
        type(r, R.id.quantity_EditText, "40");
        click(r, R.id.sure_submit_price_Button);
        waitUntil("second bid", () -> auction.bids.size() == 1
                && texts(r.findViewById(R.id.my_price_recyclerView)).contains("40"));
        // The clock moves on: 40 斤 at 60.00 won, 2400.00 + 1% fee charged.
        AuctionApi.settle(auction.clocks.get(0).id);
        // Settling happens on the server; the room learns of the win on its own and shows the
        // dialog under this tag.
        waitUntil("win dialog", () -> r.getSupportFragmentManager().findFragmentByTag("AuctionSuccessDialogFragment") != null);
        View d = ((DialogFragment) r.getSupportFragmentManager().findFragmentByTag("AuctionSuccessDialogFragment")).getView();
        assertEquals("已拍得：鲍鱼一级 40斤", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        // 40 × 60.00 = 2400.00, plus the 1% fee of 24.00, gives 2424.00.
        assertEquals("总扣款金额：2424.00", ((TextView) d.findViewById(R.id.tv_total_content)).getText().toString());
        // Both sides are in cents: 10000000 (100000.00) less 242400 (2424.00).
        assertEquals(10000000 - 242400, buyer.balance);
        assertEquals(1, server.state().orders.size());
    }

    /** The buyer's bid on 1号钟's first product, settled when the clock moves on. */
    private void sold(int quantity, long price) {
        // Writes the buyer's bid straight into server state, skipping the app, then settles clock
        // 0 so the product counts as sold at that price.
        AuctionApi.start();
        AuctionApi.Bid b = new AuctionApi.Bid();
        b.userId = buyer.id;
        b.productId = auction.clocks.get(0).products.get(0).id;
        b.clockId = auction.clocks.get(0).id;
        b.price = price;
        b.quantity = quantity;
        auction.bids.add(b);
        AuctionApi.settle(b.clockId);
    }

    @Test
    public void endedResultsByCategory() {
        // A previous average of 5000 (50.00) gives the "+2.00" below against the sale at 52.00.
        auction.lastAvg.put("鲍鱼一级", 5000L);
        sold(100, 5200);
        AuctionApi.settle(auction.clocks.get(0).id);
        // With both clocks settled, the hub's enter button leads to the ended results instead of
        // the clock list.
        AuctionApi.settle(auction.clocks.get(1).id);
        AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.auction_center_TextView);
        final AuctionCenterEndActivity end = follow(AuctionCenterEndActivity.class);
        assertEquals("第1场", text(end, R.id.content_TextView));
        final ViewPager pager = (ViewPager) end.findViewById(R.id.viewPager);
        waitUntil("鲍鱼 results", () -> texts(pager).contains("鲍鱼一级 100斤"));
        List<String> t = texts(pager);
        // Sold out at 52.00, up 2.00 on the auction before; 鲍鱼二级 found no buyer.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("100%", "全部拍完", "52.00", "+2.00", "1人", "鲍鱼二级 80斤", "剩余80斤")));
        // The second page holds the next category's results, which load only once the page is
        // shown.
        pager.setCurrentItem(1);
        waitUntil("海参 results", () -> texts(pager).contains("海参一级 50斤"));
    }
}
