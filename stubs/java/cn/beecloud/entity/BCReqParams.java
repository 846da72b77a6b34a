/* Stand-in for BeeCloud's request parameters (billing service): only the payment channel types are used. */
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {
        WX_APP, UN_APP, ALI_APP
    }
}
