/*
 * Builds one Alibaba OSS client from settings read out of the local config store. Each request is
 * signed on the device with an access key id and secret taken from that same config. getInstance
 * returns a single lazily created instance through a holder class, so the config is read and the
 * client is built on first access. The public constructor also runs init, so calling new builds a
 * separate client with its own copy of the settings. After construction the oss field holds the
 * configured client for callers.
 */
package com.cynorix.purchaser.dshxian.auction.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class MyOssClient {
    private String endpoint="";
    private String StsToken_AccessKeyId;
    private String    StsToken_SecretKeyId;
    private String bucket_name;

    public  OSSClient oss;
    /**
     * The JVM initializes this holder only when getInstance first touches it, which makes creation
     * lazy and thread-safe without explicit locking.
     */
    private static class SingletonHolder {
        private static final MyOssClient INSTANCE = new MyOssClient();
    }

    public static MyOssClient getInstance() {
        return MyOssClient.SingletonHolder.INSTANCE;
    }

    public MyOssClient() {
        init();
    }

    private void init() {
        HashMap<String, String> config = ConfigMapUtils.getConfigeFromDb();
        endpoint = config.get("end_point");
        CLog.e("MyOssClient", "endpoint====" + endpoint);
        StsToken_AccessKeyId = config.get("oss_access_key");
         StsToken_SecretKeyId = config.get("oss_access_key_secret");
         bucket_name = config.get("bucket_name");
        // The map is emptied only after the endpoint, both key values and the bucket name have
        // been copied into fields.
        config.clear();
        // Signing happens locally: the provider passes each string to sign to OSSUtils.sign along
        // with the stored key pair, so no token server is contacted.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(StsToken_AccessKeyId, StsToken_SecretKeyId, content);
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // The client is tied to the application context, not an Activity, so it can outlive any
        // single screen.
        oss = new OSSClient(MyApplicationApp.getInstance(), endpoint, credentialProvider, conf);
        Logger.i("bucket_name is:  "+bucket_name+" ;" + "endpoint is : " + endpoint);
    }


}
