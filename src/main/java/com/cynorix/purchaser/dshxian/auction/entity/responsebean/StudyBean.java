/*
 * Holds one boolean flag, false until setStudy is called.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class StudyBean {

    public boolean isStudy() {
        return isStudy;
    }

    public void setStudy(boolean study) {
        isStudy = study;
    }

    private boolean isStudy;
}
