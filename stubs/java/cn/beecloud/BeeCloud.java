/* Stand-in for the BeeCloud payment SDK (billing service): there is no payment service behind it, so the settings
 * are not used. */
package cn.beecloud;

public class BeeCloud {
    public static void setSandbox(boolean sandbox) {
    }

    public static void setAppIdAndSecret(String appId, String appSecret) {
    }
}
