/*
 * Holds the current user's profile in one entity: ids, identity type, verification states, names,
 * images, and the password and study flags. Only headPortrait and pwdDone have setters. They are
 * therefore the only fields whose in-memory value can differ from what was parsed without building
 * a new object.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class MyInfoBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * Also cached as JSON in preferences (PrefManager.saveMy/getMy).
     * identity: 1 person, 2 company. orgAuthStatus: 1 verified, 2 applying, 3 rejected.
     */
    public static class EntityBean {

        private long userId;
        private long accountId;
        /**
         * Because identity and orgAuthStatus are primitives, an absent value reads 0, which none
         * of the codes in the class comment names.
         */
        private int identity;
        private String identityName;
        /**
         * No codes are listed for realnameAuthStatus; like the other statuses, it reads 0 when
         * absent.
         */
        private int realnameAuthStatus;
        private int orgAuthStatus;
        private String realName;
        private String nickname;
        private String userBizId;
        private String headPortrait;
        private String icNo;
        private String orgName;
        private String orgBizNo;
        private String orgImgSrc;
        /**
         * Both booleans read false when absent, so a missing pwdDone looks the same as no password
         * set.
         */
        private boolean pwdDone;
        private boolean study;

        public long getUserId() {
            return userId;
        }

        public long getAccountId() {
            return accountId;
        }

        public int getIdentity() {
            return identity;
        }

        public String getIdentityName() {
            return identityName;
        }

        public int getRealnameAuthStatus() {
            return realnameAuthStatus;
        }

        public int getOrgAuthStatus() {
            return orgAuthStatus;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserBizId() {
            return userBizId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        /**
         * Changes only this object; a copy already cached in preferences keeps the old value until
         * it is written again.
         */
        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIcNo() {
            return icNo;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgBizNo() {
            return orgBizNo;
        }

        public String getOrgImgSrc() {
            return orgImgSrc;
        }

        public boolean isPwdDone() {
            return pwdDone;
        }

        /**
         * Like setHeadPortrait, this changes only this in-memory copy.
         */
        public void setPwdDone(boolean pwdDone) {
            this.pwdDone = pwdDone;
        }

        public boolean isStudy() {
            return study;
        }
    }
}
