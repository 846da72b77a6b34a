package com.cynorix.purchaser.dshxian.auction.auction;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.mvp.product.ProductDetailActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;

import org.junit.Test;

import java.util.List;

import stubserver.AuctionApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J11-J16 from the auction center hub against the stand-in auction. */
public class AuctionJobsTest extends AuctionTestBase {

    @Test
    public void j11_hubShowsLastAuctionAndStatus() {
        // The auction before: 鲍鱼一级 sold 60 of 100 at 52.00.
        AuctionApi.start();
        AuctionApi.Bid b = new AuctionApi.Bid();
        b.userId = buyer.id;
        b.productId = auction.clocks.get(0).products.get(0).id;
        b.clockId = auction.clocks.get(0).id;
        b.price = 5200;
        b.quantity = 60;
        auction.bids.add(b);
        AuctionApi.settle(b.clockId);
        auction.status = 0;
        final AuctionAllCenterMvpActivity a = hub();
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
    public void j12_j13_followInPreviewThenProductDetail() {
        final AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.before_auction_TextView);
        final BeforeAuctionMvpActivity before = follow(BeforeAuctionMvpActivity.class);
        waitUntil("preview rows", () -> texts(before.findViewById(R.id.card_recy)).contains("鲍鱼二级"));
        final TextView follow = (TextView) all(before.findViewById(R.id.card_recy), R.id.follow_TextView).get(0);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        final long first = auction.clocks.get(0).products.get(0).id;
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        assertTrue(auction.follows.get(buyer.id).contains(first));

        // J13: the product's row opens its detail, which knows the follow; unfollow there.
        clickRow(follow);
        final ProductDetailActivityMvp d = follow(ProductDetailActivityMvp.class);
        waitUntil("detail", () -> text(d, R.id.tv_no).equals("商品编号：A" + (1000 + first)));
        assertEquals("鲍鱼一级", text(d, R.id.tv_name));
        assertEquals("100斤", text(d, R.id.tv_num));
        assertEquals("1人浏览", text(d, R.id.tv_browse));
        assertEquals("海鲜供货商", text(d, R.id.realName_TextView));
        assertEquals("已关注", text(d, R.id.tv_attention));
        click(d, R.id.tv_attention);
        waitUntil("unfollowed", () -> text(d, R.id.tv_attention).equals("关注"));
        assertTrue(auction.follows.get(buyer.id).isEmpty());
    }

    @Test
    public void previewClosesWhileTheAuctionRuns() {
        AuctionApi.start();
        AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.before_auction_TextView);
        final BeforeAuctionMvpActivity before = follow(BeforeAuctionMvpActivity.class);
        waitUntil("dialog", () -> before.getSupportFragmentManager().findFragmentByTag("SingleButtonDialogFragment") != null);
        DialogFragment f = (DialogFragment) before.getSupportFragmentManager().findFragmentByTag("SingleButtonDialogFragment");
        assertEquals("当前拍卖正在进行，请返回进入拍场", ((TextView) f.getView().findViewById(R.id.tv_content)).getText().toString());
        f.getView().findViewById(R.id.tv_center).performClick();
        assertTrue(before.isFinishing());
    }
}
