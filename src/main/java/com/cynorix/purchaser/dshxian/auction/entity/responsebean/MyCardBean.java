/*
 * Holds a list of bank cards. Each row is Serializable so it can travel between screens, but the
 * outer wrapper is not, so only single rows can be passed that way.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.io.Serializable;
import java.util.List;

public class MyCardBean {

    /**
     * Starts null and has no setter, so a response without rows leaves it null rather than empty;
     * check it before iterating.
     */
    private List<MyCardBeanDetail> rows;

    public List<MyCardBeanDetail> getRows() {
        return rows;
    }

    /**
     * Serializable because screens pass a card to each other in Intent extras. isDefault is 1 for the default card.
     */
    public static class MyCardBeanDetail implements Serializable {

        /**
         * Every card field is a String or an int, so a row serializes with no extra code; a field
         * whose type is not Serializable would make passing the card fail at runtime.
         */
        private String thirdAccountId;
        private String cardName;
        private String cardNum;
        private String icNo;
        private String mobile;
        private String bankFullName;
        private String bankBranchName;
        private String icon;
        private String bgImage;
        /**
         * A primitive, so an absent flag reads 0 and the card is treated as not the default one,
         * since only 1 marks the default.
         */
        private int isDefault;

        public String getThirdAccountId() {
            return thirdAccountId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getIcNo() {
            return icNo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBankFullName() {
            return bankFullName;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public String getIcon() {
            return icon;
        }

        public String getBgImage() {
            return bgImage;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
