/*
 * Describes recharge options in two groups, online and offline. Each group has an int switch and
 * limit and tips strings, and the offline group adds bank and card details. A list of
 * OnlineRechargeTypeBean entries sits alongside, each with a type id, a name, opened and isDefault
 * ints, and version and platform strings. Nothing here interprets the switches, compares limits or
 * picks a default entry; every field is stored and returned as given.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class RechargeInfo {


    /**
     * The switch fields are ints rather than booleans, so any int is accepted and an unset switch
     * reads 0.
     */
    private int offlineSwitch;
    private String offlineBankBranchName;
    private String offlineTips;
    private int onlineSwitch;
    /**
     * Limits are held as Strings, so numeric comparison requires parsing. Non-numeric text is
     * accepted here and fails only when a caller parses it.
     */
    private String onlineLimit;
    private String offlineLimit;
    private String onlineTips;
    private String offlineCardName;
    private String onlineNote;
    private String offlineTransType;
    private String offlineCardNum;
    /**
     * Null until set and returned by reference. Nothing prevents several entries from having
     * isDefault set, or none, so code that chooses a default entry must handle zero or multiple
     * matches.
     */
    private List<OnlineRechargeTypeBean> onlineRechargeType;

    public int getOfflineSwitch() {
        return offlineSwitch;
    }

    public void setOfflineSwitch(int offlineSwitch) {
        this.offlineSwitch = offlineSwitch;
    }

    public int getOnlineSwitch() {
        return onlineSwitch;
    }

    public void setOnlineSwitch(int onlineSwitch) {
        this.onlineSwitch = onlineSwitch;
    }

    public String getOfflineBankBranchName() {
        return offlineBankBranchName;
    }

    public void setOfflineBankBranchName(String offlineBankBranchName) {
        this.offlineBankBranchName = offlineBankBranchName;
    }

    public String getOfflineTips() {
        return offlineTips;
    }

    public void setOfflineTips(String offlineTips) {
        this.offlineTips = offlineTips;
    }

    public String getOnlineLimit() {
        return onlineLimit;
    }

    public void setOnlineLimit(String onlineLimit) {
        this.onlineLimit = onlineLimit;
    }

    public String getOfflineLimit() {
        return offlineLimit;
    }

    public void setOfflineLimit(String offlineLimit) {
        this.offlineLimit = offlineLimit;
    }

    public String getOnlineTips() {
        return onlineTips;
    }

    public void setOnlineTips(String onlineTips) {
        this.onlineTips = onlineTips;
    }

    public String getOfflineCardName() {
        return offlineCardName;
    }

    public void setOfflineCardName(String offlineCardName) {
        this.offlineCardName = offlineCardName;
    }

    public String getOnlineNote() {
        return onlineNote;
    }

    public void setOnlineNote(String onlineNote) {
        this.onlineNote = onlineNote;
    }

    public String getOfflineTransType() {
        return offlineTransType;
    }

    public void setOfflineTransType(String offlineTransType) {
        this.offlineTransType = offlineTransType;
    }

    public String getOfflineCardNum() {
        return offlineCardNum;
    }

    public void setOfflineCardNum(String offlineCardNum) {
        this.offlineCardNum = offlineCardNum;
    }

    public List<OnlineRechargeTypeBean> getOnlineRechargeType() {
        return onlineRechargeType;
    }

    public void setOnlineRechargeType(List<OnlineRechargeTypeBean> onlineRechargeType) {
        this.onlineRechargeType = onlineRechargeType;
    }

    /**
     * Static nested, so entries can be built on their own without an outer RechargeInfo.
     */
    public static class OnlineRechargeTypeBean {

        private int typeId;
        private String name;
        private int opened;
        /**
         * version and platform are free text; nothing here parses or compares them.
         */
        private String version;
        private String platform;
        private int isDefault;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOpened() {
            return opened;
        }

        public void setOpened(int opened) {
            this.opened = opened;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
