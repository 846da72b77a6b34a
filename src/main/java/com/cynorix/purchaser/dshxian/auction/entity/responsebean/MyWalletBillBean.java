/*
 * Holds one page of wallet bills: a hasMore flag for paging, the bill rows, and per-type totals. A
 * row is flattened into a Parcel by writeToParcel and rebuilt through CREATOR, which calls the
 * Parcel constructor. Those two must write and read the same fields in the same order, because a
 * Parcel stores values in sequence and carries no field names.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of wallet bills; entity holds the total shown for each bill type.
 */
public class MyWalletBillBean {

    /**
     * Reads false when absent, so a response without the flag looks like the last page.
     */
    private boolean hasMore;
    private List<RowsBean> rows;
    /**
     * Here entity is a list, not the single object other beans use; a total belongs to the rows
     * that share its billType.
     */
    private List<EntityBean> entity;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private int billType;
        private String statsForShow;

        public int getBillType() {
            return billType;
        }

        public String getStatsForShow() {
            return statsForShow;
        }
    }

    /**
     * Parcelable because the bill detail screen gets it in an Intent extra.
     * status 2: withdrawal in progress, 4: withdrawal failed. payType: WX, ALI, OFFLINE or CASH.
     */
    public static class RowsBean implements Parcelable {

        /**
         * Bills are grouped by billType and shown through the status codes of the class comment;
         * an absent int reads 0, which is neither of those codes.
         */
        private long billTime;
        private int billType;
        private int status;
        private String statusDesc;
        private String productName;
        private String parter;
        private String note;
        private String payType;
        /**
         * All three amounts are display text and are copied through the Parcel unchanged, not
         * recomputed.
         */
        private String realAmountForShow;
        private String deductionAmountForShow;
        private String poundageAmountForShow;

        public long getBillTime() {
            return billTime;
        }

        public int getBillType() {
            return billType;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getProductName() {
            return productName;
        }

        public String getParter() {
            return parter;
        }

        public String getNote() {
            return note;
        }

        public String getPayType() {
            return payType;
        }

        public String getRealAmountForShow() {
            return realAmountForShow;
        }

        public String getDeductionAmountForShow() {
            return deductionAmountForShow;
        }

        public String getPoundageAmountForShow() {
            return poundageAmountForShow;
        }

        /**
         * Reads in exactly the order writeToParcel writes: one long, two ints, then eight strings.
         * A field added to one method but not the other shifts every later value; for example, a
         * string would be read where an int was written, and the rebuilt row would be wrong.
         */
        protected RowsBean(Parcel in) {
            billTime = in.readLong();
            billType = in.readInt();
            status = in.readInt();
            statusDesc = in.readString();
            productName = in.readString();
            parter = in.readString();
            note = in.readString();
            payType = in.readString();
            realAmountForShow = in.readString();
            deductionAmountForShow = in.readString();
            poundageAmountForShow = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is what the Parcel constructor above reads back; keep the two lists in
            // step.
            dest.writeLong(billTime);
            dest.writeInt(billType);
            dest.writeInt(status);
            // Parcel's writeString accepts null, and readString returns it, so null strings
            // survive the round trip.
            dest.writeString(statusDesc);
            dest.writeString(productName);
            dest.writeString(parter);
            dest.writeString(note);
            dest.writeString(payType);
            dest.writeString(realAmountForShow);
            dest.writeString(deductionAmountForShow);
            dest.writeString(poundageAmountForShow);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when it rebuilds a row from
         * an Intent extra; renaming or removing it makes that read fail.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // Used when an array of rows is unparcelled; the array starts with null entries,
                // which the Parcel then fills.
                return new RowsBean[size];
            }
        };
    }
}
