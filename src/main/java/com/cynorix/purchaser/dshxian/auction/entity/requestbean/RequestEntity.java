/*
 * Carries the fields of a product or supply listing request as public fields and passes them
 * between Android components as a Parcelable. Callers assign fields directly. writeToParcel
 * flattens them in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same sequence, with DataListBean entries nested as a typed list. Most ids and
 * inStock start at -1, supplyId and the counts start at 0, and strings start empty.
 */
package com.cynorix.purchaser.dshxian.auction.entity.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RequestEntity implements Parcelable {
    public int _release_mode=1;

    public int firstProdCategoryId =-1;
    public int inStock =-1;
    public double lat =0d;
    public double lon =0d;
    public double price =0d;
    public int prodUnitId =-1;
    public String prodUnitName ="";
    public String productServices ="";
    public int quantity =0;
    public int regionId =-1;
    public String remark ="";
    public int secondProdCategoryId =-1;
    public String secondProdCategoryName ="";
    public String showMedia ="";
    public int soldMinQuantity =0;
    public String startDate ="";
    public int supplyId =0;
    public int thirdProdCategoryId =-1;
    public String thirdProdCategoryName ="";
    public String title ="";
    public int userAddressId =-1;
    public int userId =-1;
    /**
     * Stays null until assigned. writeTypedList then writes a null marker and the Parcel
     * constructor reads back null, so code reading an unparceled entity must handle a null list.
     */
    public List<DataListBean> dataList;
    public int isTransaction =0;
    /**
     * transactionType and freeShippingIsOk have no initializer, so they start at 0, the Java
     * default for int.
     */
    public int transactionType ;
    public int freeShippingIsOk ;

    public RequestEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The list sits between userId and
     * isTransaction, so a field added after the list must also be written after writeTypedList.
     */
    protected RequestEntity(Parcel in) {
        _release_mode = in.readInt();
        firstProdCategoryId = in.readInt();
        inStock = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        price = in.readDouble();
        prodUnitId = in.readInt();
        prodUnitName = in.readString();
        productServices = in.readString();
        quantity = in.readInt();
        regionId = in.readInt();
        remark = in.readString();
        secondProdCategoryId = in.readInt();
        secondProdCategoryName = in.readString();
        showMedia = in.readString();
        soldMinQuantity = in.readInt();
        startDate = in.readString();
        supplyId = in.readInt();
        thirdProdCategoryId = in.readInt();
        thirdProdCategoryName = in.readString();
        title = in.readString();
        userAddressId = in.readInt();
        userId = in.readInt();
        dataList = in.createTypedArrayList(DataListBean.CREATOR);
        isTransaction = in.readInt();
        transactionType = in.readInt();
        freeShippingIsOk = in.readInt();
    }

    /**
     * Matches the constructor's read sequence field for field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_release_mode);
        dest.writeInt(firstProdCategoryId);
        dest.writeInt(inStock);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(price);
        dest.writeInt(prodUnitId);
        dest.writeString(prodUnitName);
        dest.writeString(productServices);
        dest.writeInt(quantity);
        dest.writeInt(regionId);
        dest.writeString(remark);
        dest.writeInt(secondProdCategoryId);
        dest.writeString(secondProdCategoryName);
        dest.writeString(showMedia);
        dest.writeInt(soldMinQuantity);
        dest.writeString(startDate);
        dest.writeInt(supplyId);
        dest.writeInt(thirdProdCategoryId);
        dest.writeString(thirdProdCategoryName);
        dest.writeString(title);
        dest.writeInt(userAddressId);
        dest.writeInt(userId);
        dest.writeTypedList(dataList);
        dest.writeInt(isTransaction);
        dest.writeInt(transactionType);
        dest.writeInt(freeShippingIsOk);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds one propertyId and tagId pair with a name. Both directions parcel them as propertyId,
     * tagId, name.
     */
    public static class DataListBean implements Parcelable {
        /**
         * propertyId : -1
         * tagId : -1
         * name :
         */

        public int propertyId = -1;
        public int tagId = -1;
        public String name = "";

        public DataListBean() {
        }

        protected DataListBean(Parcel in) {
            propertyId = in.readInt();
            tagId = in.readInt();
            name = in.readString();
        }

        /**
         * The outer Parcel constructor's createTypedArrayList uses this to rebuild each dataList
         * entry.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(propertyId);
            dest.writeInt(tagId);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Must stay public, static and named CREATOR, because Android looks it up by that name when
     * unparceling a RequestEntity.
     */
    public static final Creator<RequestEntity> CREATOR = new Creator<RequestEntity>() {
        @Override
        public RequestEntity createFromParcel(Parcel in) {
            return new RequestEntity(in);
        }

        @Override
        public RequestEntity[] newArray(int size) {
            return new RequestEntity[size];
        }
    };
}
