package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * Envelope of every response: success, an error code and text, and the payload in resultMap.
 * code is a String such as "C00995" (logged in elsewhere) or "100092".
 */
public class ParentBean<T> {

    private boolean success;
    private String code;
    private String description;
    private T resultMap;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public T getResultMap() {
        return resultMap;
    }
}
