/* Stand-in for BeeCloud's callback (billing service): receives the result of an asynchronous request. */
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
