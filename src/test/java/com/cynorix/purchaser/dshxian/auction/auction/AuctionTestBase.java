package com.cynorix.purchaser.dshxian.auction.auction;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import stubserver.AuctionApi;
import stubserver.StubState;

/** A logged-in, authenticated buyer with money, the config the splash stores, and the auction center hub. */
public abstract class AuctionTestBase extends AppTestBase {
    protected StubState.User buyer;
    protected AuctionApi.Auction auction;

    @Before
    public void buyer() {
        buyer = logIn("13800002222");
        buyer.identity = 1;
        buyer.realnameAuthStatus = 1;
        buyer.balance = 10000000;
        auction = server.state().part(AuctionApi.Auction.class);
    }

    protected AuctionAllCenterMvpActivity hub() {
        return open(AuctionAllCenterMvpActivity.class, new Intent(app, AuctionAllCenterMvpActivity.class));
    }

    /** The running auction's clock list, from the hub's "进入竞拍". */
    protected AuctionCenterMvpActivity clocks() {
        AuctionAllCenterMvpActivity a = hub();
        click(a, R.id.auction_center_TextView);
        final AuctionCenterMvpActivity c = follow(AuctionCenterMvpActivity.class);
        waitUntil("clock rows", () -> texts(c.findViewById(R.id.card_recy)).contains("1号钟"));
        return c;
    }

    /** Clock 1's room with the balance loaded, its quote panel opened through the trade verification with the password. */
    protected AuctionMvpActivity room(String password) {
        AuctionApi.start();
        AuctionCenterMvpActivity c = clocks();
        tapClock(c.findViewById(R.id.card_recy), 0);
        final AuctionMvpActivity r = follow(AuctionMvpActivity.class);
        waitUntil("room", () -> text(r, R.id.total_balanceBean_TextView).startsWith("可用余额")
                && MyApplicationApp.getInstance().getPrefManager().getMy() != null);
        click(r, R.id.quote_Button);
        waitUntil("verification", () -> check(r) != null && check(r).getView() != null);
        ((TextView) check(r).getView().findViewById(R.id.password_EditText)).setText(password);
        check(r).getView().findViewById(R.id.ps_btnSignUpNext).performClick();
        return r;
    }

    /** Taps a clock row; the rows ignore taps within a second (in real time) of the last one. */
    protected static void tapClock(View list, int i) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        all(list, R.id.item_LinearLayout).get(i).performClick();
    }

    protected static DialogFragment check(AppCompatActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SingleButtonCheckDialogFragment");
    }

    /** Every view under root with the given id, in order. */
    protected static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The list row holding v, clicked as a tap on the row. */
    protected static void clickRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** The texts of the visible views under v, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
