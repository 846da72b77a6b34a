/*
 * Holds the fields of a user registration request and passes them between Android components as a
 * Parcelable. Callers fill it through setters, starting from empty strings, zero coordinates and a
 * device type of 1. writeToParcel flattens the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The nested category
 * bean follows the same pattern and travels as a typed list inside the outer parcel, so a field
 * added to either class must be added to both its write and its read.
 */
package com.cynorix.purchaser.dshxian.auction.entity.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterUserRequest implements Parcelable {
    /**
     * Every String field starts as an empty string, not null, so a request built with the
     * no-argument constructor writes no null strings unless a setter passes null.
     */
    private String captcha="";
    private String clientId="";
    private int deviceType=1;
    private int identity=0;
    private String identityName="";
    private String inviterId="";
    private double lat=0d;
    private double lon=0d;
    private String mobile="";
    private int originType=0;
    private String password="";
    private String phoneType="";
    private String registerAddress="";
    /**
     * Starts as an empty list. writeTypedList writes its size and then each element. A null list
     * passed to the setter is written as a null marker and read back as null, not as an empty
     * list.
     */
    private ArrayList<ProductCategoryForRegisterMOBean> productCategoryForRegisterMO=new ArrayList<>();

    public RegisterUserRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because the parcel stores no
     * field names. Swapping two reads of the same type silently mixes values; for example, reading
     * lon before lat would exchange the coordinates. Swapping reads of different types misreads
     * every later field.
     */
    protected RegisterUserRequest(Parcel in) {
        captcha = in.readString();
        clientId = in.readString();
        deviceType = in.readInt();
        identity = in.readInt();
        identityName = in.readString();
        inviterId = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        mobile = in.readString();
        originType = in.readInt();
        password = in.readString();
        phoneType = in.readString();
        registerAddress = in.readString();
        // Rebuilds each element through the nested CREATOR, so the element type here must match
        // the type given to writeTypedList.
        productCategoryForRegisterMO = in.createTypedArrayList(ProductCategoryForRegisterMOBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<RegisterUserRequest> CREATOR = new Creator<RegisterUserRequest>() {
        @Override
        public RegisterUserRequest createFromParcel(Parcel in) {
            return new RegisterUserRequest(in);
        }

        @Override
        public RegisterUserRequest[] newArray(int size) {
            return new RegisterUserRequest[size];
        }
    };

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up in this request.
     */
    public void setProductCategoryForRegisterMO(ArrayList<ProductCategoryForRegisterMOBean> productCategoryForRegisterMO) {
        this.productCategoryForRegisterMO = productCategoryForRegisterMO;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getClientId() {
        return clientId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getIdentity() {
        return identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getInviterId() {
        return inviterId;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOriginType() {
        return originType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public ArrayList<ProductCategoryForRegisterMOBean> getProductCategoryForRegisterMO() {
        return productCategoryForRegisterMO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. A new field must take the same position here and in
     * the Parcel constructor. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(captcha);
        dest.writeString(clientId);
        dest.writeInt(deviceType);
        dest.writeInt(identity);
        dest.writeString(identityName);
        dest.writeString(inviterId);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(mobile);
        dest.writeInt(originType);
        dest.writeString(password);
        dest.writeString(phoneType);
        dest.writeString(registerAddress);
        dest.writeTypedList(productCategoryForRegisterMO);
    }

    /**
     * Holds one pair of integer category ids for the registration request. Both are plain ints and
     * start at 0 until set.
     */
    public static class ProductCategoryForRegisterMOBean implements Parcelable {
        private int firstProductCategoryCodeId;
        private int secondProductCategoryCodeIds;

        public void setFirstProductCategoryCodeId(int firstProductCategoryCodeId) {
            this.firstProductCategoryCodeId = firstProductCategoryCodeId;
        }

        public void setSecondProductCategoryCodeIds(int secondProductCategoryCodeIds) {
            this.secondProductCategoryCodeIds = secondProductCategoryCodeIds;
        }

        public int getFirstProductCategoryCodeId() {
            return firstProductCategoryCodeId;
        }

        public int getSecondProductCategoryCodeIds() {
            return secondProductCategoryCodeIds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the first id and then the second, the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(firstProductCategoryCodeId);
            dest.writeInt(secondProductCategoryCodeIds);
        }

        public ProductCategoryForRegisterMOBean() {
        }

        protected ProductCategoryForRegisterMOBean(Parcel in) {
            firstProductCategoryCodeId = in.readInt();
            secondProductCategoryCodeIds = in.readInt();
        }

        /**
         * The outer Parcel constructor's createTypedArrayList uses this to rebuild each list
         * element.
         */
        public static final Creator<ProductCategoryForRegisterMOBean> CREATOR = new Creator<ProductCategoryForRegisterMOBean>() {
            @Override
            public ProductCategoryForRegisterMOBean createFromParcel(Parcel in) {
                return new ProductCategoryForRegisterMOBean(in);
            }

            @Override
            public ProductCategoryForRegisterMOBean[] newArray(int size) {
                return new ProductCategoryForRegisterMOBean[size];
            }
        };
    }
}
