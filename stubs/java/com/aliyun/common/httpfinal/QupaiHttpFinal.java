/* Stand-in for the Aliyun short-video SDK's HTTP setup (short-video SDK): nothing here uses its client, so init does nothing. */
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
