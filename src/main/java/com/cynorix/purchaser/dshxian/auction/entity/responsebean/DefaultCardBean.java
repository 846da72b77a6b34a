/*
 * Wraps one MyCardBean.MyCardBeanDetail as its entity, storing the reference as given and
 * returning it unchanged.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class DefaultCardBean {

    private MyCardBean.MyCardBeanDetail entity;

    public MyCardBean.MyCardBeanDetail getEntity() {
        return entity;
    }

    public void setEntity(MyCardBean.MyCardBeanDetail entity) {
        this.entity = entity;
    }

}
