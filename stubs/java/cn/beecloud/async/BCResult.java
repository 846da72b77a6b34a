/* Stand-in for BeeCloud's result type (billing service): what a BCCallback receives. */
package cn.beecloud.async;

public interface BCResult {
}
