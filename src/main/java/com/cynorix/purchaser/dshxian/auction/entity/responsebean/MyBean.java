/*
 * Wraps a single My record of account and organisation profile values: several integer status
 * codes, identity values, contact and organisation text, a password flag and category strings.
 * MyBean holds only the reference to that record, which is null until setEntity is called. Neither
 * class validates, converts or copies anything: each setter overwrites one field and each getter
 * returns it as stored.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class MyBean {

    /**
     * Returned as the same object, so edits made through getEntity() and a setter are visible to
     * every holder of this MyBean.
     */
    private My entity;

    public My getEntity() {
        return entity;
    }

    public void setEntity(My entity) {
        this.entity = entity;
    }

    public static class My {

        /**
         * The four status fields (realnameAuthStatus, orgAuthStatus, originAuthStatus,
         * ensureAuthStatus) are plain ints with no checks. Any value, including a negative one, is
         * accepted, and a status that was never set reads as 0.
         */
        private int realnameAuthStatus;
        private int orgAuthStatus;
        /**
         * identity and identityName are separate fields. setIdentity leaves identityName
         * unchanged, so callers that change one must set the other to keep them matching.
         */
        private int identity;
        private String identityName;
        private int userId;
        private String headPortrait;
        private String mobile;
        private String nickname;
        private String orgIntroduction;
        private String majorBusiness;
        private String orgScale;
        private String orgAddress;
        private String orgName;
        private int originAuthStatus;
        /**
         * accountId and userId are independent ints; nothing here links or checks one against the
         * other.
         */
        private int accountId;
        /**
         * A primitive boolean, so it reads false when never set. The is-prefixed getter follows
         * the bean convention, which gives the property name pwdDone.
         */
        private boolean pwdDone;
        private String productCategory;
        /**
         * Held as one String. Nothing here splits or parses it, so any list structure inside it is
         * the caller's concern.
         */
        private String secondProductCategoryCodeIds;
        private int ensureAuthStatus;

        public int getEnsureAuthStatus() {
            return ensureAuthStatus;
        }

        public void setEnsureAuthStatus(int ensureAuthStatus) {
            this.ensureAuthStatus = ensureAuthStatus;
        }

        public boolean isPwdDone() {
            return pwdDone;
        }

        public void setPwdDone(boolean pwdDone) {
            this.pwdDone = pwdDone;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public int getOriginAuthStatus() {
            return originAuthStatus;
        }

        public void setOriginAuthStatus(int originAuthStatus) {
            this.originAuthStatus = originAuthStatus;
        }

        public String getSecondProductCategoryCodeIds() {
            return secondProductCategoryCodeIds;
        }

        public void setSecondProductCategoryCodeIds(String secondProductCategoryCodeIds) {
            this.secondProductCategoryCodeIds = secondProductCategoryCodeIds;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrgIntroduction() {
            return orgIntroduction;
        }

        public void setOrgIntroduction(String orgIntroduction) {
            this.orgIntroduction = orgIntroduction;
        }

        public String getMajorBusiness() {
            return majorBusiness;
        }

        public void setMajorBusiness(String majorBusiness) {
            this.majorBusiness = majorBusiness;
        }

        public String getOrgScale() {
            return orgScale;
        }

        public void setOrgScale(String orgScale) {
            this.orgScale = orgScale;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getRealnameAuthStatus() {
            return realnameAuthStatus;
        }

        public void setRealnameAuthStatus(int realnameAuthStatus) {
            this.realnameAuthStatus = realnameAuthStatus;
        }

        public int getOrgAuthStatus() {
            return orgAuthStatus;
        }

        public void setOrgAuthStatus(int orgAuthStatus) {
            this.orgAuthStatus = orgAuthStatus;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }
}
