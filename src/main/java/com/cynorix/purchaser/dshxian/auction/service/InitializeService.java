package com.cynorix.purchaser.dshxian.auction.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.cynorix.purchaser.dshxian.auction.utils.DevToolInitializer;

/**
 * Runs the start-up initialisation that need not block the main thread (dev tools and logger)
 * on the IntentService worker thread.
 */
public class InitializeService extends IntentService {

    private static final String ACTION_INIT = "com.cynorix.purchaser.dshxian.auction.service.action.INIT";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            DevToolInitializer.getInstance().init(getApplication());
        }
    }
}
