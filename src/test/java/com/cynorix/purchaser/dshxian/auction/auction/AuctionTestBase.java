package com.cynorix.purchaser.dshxian.auction.auction;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter.AuctionAllCenterMvpActivity;
import com.google.gson.Gson;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import stubserver.AuctionApi;
import stubserver.BackendStub;
import stubserver.StubState;

/** A logged-in, authenticated buyer with money, the config the splash stores, and the auction center hub. */
public abstract class AuctionTestBase extends AppTestBase {
    protected StubState.User buyer;
    protected AuctionApi.Auction auction;

    @Before
    public void buyer() {
        // BaseObserver shows server messages only on the thread named "main", as Android names its main thread.
        Thread.currentThread().setName("main");
        MyApplicationApp.getInstance().getPrefManager().setBaseConfig(
                BackendStub.encrypt(new Gson().toJson(server.config()), BackendStub.APP_BASE_CONFIG_KEY));
        buyer = logIn("13800002222");
        buyer.identity = 1;
        buyer.realnameAuthStatus = 1;
        buyer.balance = 10000000;
        auction = server.state().part(AuctionApi.Auction.class);
    }

    protected AuctionAllCenterMvpActivity hub() {
        return open(AuctionAllCenterMvpActivity.class, new Intent(app, AuctionAllCenterMvpActivity.class));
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
