package com.cynorix.purchaser.dshxian.auction.auction;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;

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
}
