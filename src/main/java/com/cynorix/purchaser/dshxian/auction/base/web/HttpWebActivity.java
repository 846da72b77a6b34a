package com.cynorix.purchaser.dshxian.auction.base.web;

import android.view.View;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

/**
 * Opens a web page (agreements, FAQ, news, study guide): extras "title" and "url". The title's left
 * button and Back step back through the page's history; with "closeLeft" the left button closes the
 * page at once.
 */
public class HttpWebActivity extends WebActivity {

    @Override
    protected void show() {
        final boolean closeLeft = getIntent().getBooleanExtra("closeLeft", false);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setCanFinish(closeLeft);
        title.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (!closeLeft && view.getId() == R.id.LLtitle_back_btn) {
                    onBackPressed();
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
