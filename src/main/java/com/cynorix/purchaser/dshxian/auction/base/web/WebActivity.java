package com.cynorix.purchaser.dshxian.auction.base.web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

/**
 * Shows HTML the server sent (banner content, about-us and logistics texts): extra "content" is the
 * HTML, extra "from" the title.
 */
public class WebActivity extends BaseActivity {

    protected AppTitle title;
    protected X5WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        title = (AppTitle) findViewById(R.id.customer_title);
        webView = (X5WebView) findViewById(R.id.web_view);
        show();
    }

    /** Titles the page and loads what the intent names. */
    protected void show() {
        title.setCenterText(getIntent().getStringExtra("from"));
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
