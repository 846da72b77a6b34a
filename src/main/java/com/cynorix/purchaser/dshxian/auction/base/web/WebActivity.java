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

    private X5WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        AppTitle title = (AppTitle) findViewById(R.id.customer_title);
        title.setCenterText(getIntent().getStringExtra("from"));
        webView = (X5WebView) findViewById(R.id.web_view);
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
