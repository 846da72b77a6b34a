/*
 * Builds upload file names from a numeric category code, the current time in milliseconds, usually
 * a random number and, for image kinds, the picture's pixel size. The size-aware generators read
 * only image bounds, then check EXIF orientation through readPictureDegree and swap width and
 * height for quarter turns, so the name gives the picture's size as displayed. The nmq generators
 * decode the whole bitmap and keep the source file's own extension; the rest end in .png whatever
 * the input format.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.IOException;

public class ImageNameUtils {

        /**
         * Math.random() lies in [0, 1), so the rounded result runs from 0 to 1,000,000 and is
         * appended without padding; a draw of 0.000042 adds just 42, so this part's digit count
         * varies.
         */
        private static long generate6RandomNumber() {
        return Math.round(Math.random() * 1000_000);
    }

        private static final String PNG = ".png";

            /**
             * Each code is written as the leading digits of a generated name; for example,
             * USER_HEAD_PREFIX makes user head names start with 100.
             */
            public static final int USER_HEAD_PREFIX = 100;
        public static final int PERSION_ID_FRTONT_SIDE_PREFIX = 110;
        public static final int PERSION_ID_BACk_SIDE_PREFIX = 120;
        public static final int COMPANY_ID_PREFIX = 130;
        public static final int APPLY_COLLECTOR = 140;
        public static final int PRODUCT_IMAGE_SNAP = 150;
        public   static final  int PERSON_VIDEO_SNAP = 180;
        public   static final  int COMPANY_VIDEO_SNAP = 190;


    public static final  int NMQ_publish_VOICE= 2063;
    public static final int NMQ_COMMENT_VOICE = 2064;

    public static  final int NMQ_IMG = 2601;

    public static  final int NMQ_VIDEO = 2602;



//    文件类型

        public static final int PROVIDE_PREFIX = 200;
        public   static final  int SUPPLY_VIDEO_SNAP = 201;

        public static final int COMPANY_SHOW_PREFIX = 300;
        public   static final  int ENTERPRISE_VIDEO_SNAP = 301;
        public static final int BANNER_PREFIX = 400;
        public static final int GOODS_PREFIX = 500;
        public   static final  int PRODUCT_VIDEO_SNAP = 730;

//    我的->举报 反馈
        public static final int REPORT_TYPE = 1200;
//    退款图片
        public static final int BUYER_REFUND_TYPE = 1800;
        public static final int SELLER_REFUND_TYPE = 1801;

        public static final int SELLER_SEND_GOODS = 1900;

//         评价图片
        public static final int TRADE_REVIEW_TYPE = 1500;

//      保险的 自身优势
        public static final int INSURANCE_SELFINTRO_TYPE = 1650;
//      保险认证类的图片
        public static final int INSURANCE_VERIFY_IMG_TYPE = 1600;

//        商城投诉类型
        public static final int COMPLAINT_BUYER  = 2101;
        public static final int COMPLAINT_SELLER = 2102;




//图片 大小
        public static String generate_UserHead_ImageName(String path) {
        StringBuilder sb = new StringBuilder();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
        // allocating pixels, which is all the name needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        int outWidth  = options.outWidth;int outHeight = options.outHeight;
        // A photo stored as 4000x3000 with EXIF rotate-90 yields -w-3000-h-4000, giving a name
        // like 100<millis><random>-w-3000-h-4000.png.
        if(degree==90||degree==270){
            outWidth = options.outHeight;
            outHeight = options.outWidth;
        }
        return sb.append(USER_HEAD_PREFIX).append(System.currentTimeMillis()).append(generate6RandomNumber())
                .append("-w-"+outWidth +"-h-"+outHeight).append(PNG).toString();
    }

        /**
         * Same bounds-and-rotation steps as the user head name, with the 110 front-side prefix.
         */
        public static String generate_PersonID_Front_Side_ImageName(String path) {
        StringBuilder sb = new StringBuilder();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        int outWidth  = options.outWidth;int outHeight = options.outHeight;
        if(degree==90||degree==270){
            outWidth = options.outHeight;
            outHeight = options.outWidth;
        }
     return sb.append(PERSION_ID_FRTONT_SIDE_PREFIX).append(System.currentTimeMillis()).append(generate6RandomNumber())
                .append("-w-"+outWidth +"-h-"+outHeight).append(PNG).toString();
    }

            /**
             * Identical to the front-side generator except for the 120 prefix.
             */
            public static String generate_PersonID_Back_Side_ImageName(String path) {
        StringBuilder sb = new StringBuilder();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        int outWidth  = options.outWidth;int outHeight = options.outHeight;
        if(degree==90||degree==270){
            outWidth = options.outHeight;
            outHeight = options.outWidth;
        }
        return sb.append(PERSION_ID_BACk_SIDE_PREFIX).append(System.currentTimeMillis()).append(generate6RandomNumber())
                .append("-w-"+outWidth +"-h-"+outHeight).append(PNG).toString();
    }

    /**
     * Same steps again, with the 130 company prefix.
     */
    public static String generate_Company_ID_ImageName(String path) {
        StringBuilder sb = new StringBuilder();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int degree = readPictureDegree(path);
        int outWidth  = options.outWidth;int outHeight = options.outHeight;
        if(degree==90||degree==270){
            outWidth = options.outHeight;
            outHeight = options.outWidth;
        }
        return sb.append(COMPANY_ID_PREFIX).append(System.currentTimeMillis()).append(generate6RandomNumber())
                .append("-w-"+outWidth +"-h-"+outHeight).append(PNG).toString();
    }



    /**
     * Needs no source file: the name is the code, the time and the random number, e.g. 1200
     * followed by the digits of both and .png, with no size part.
     */
    public static String generate_report_ImageName(){
            return "" + REPORT_TYPE+System.currentTimeMillis()+generate6RandomNumber()+PNG;

    }

    /**
     * Same shape as the report name, with code 1800.
     */
    public static String generate_BuyerRefund_ImageName(){
        return "" + BUYER_REFUND_TYPE+System.currentTimeMillis()+generate6RandomNumber()+PNG;

    }
    /**
     * Same shape, with code 1801.
     */
    public static String generate_SellerRefund_ImageName(){
        return "" + SELLER_REFUND_TYPE+System.currentTimeMillis()+generate6RandomNumber()+PNG;

    }
        /**
         * Decodes the full bitmap, so path must point to a decodable image (decodeFile returns
         * null otherwise) and must contain a dot, as the extension is cut from the last one; no
         * EXIF rotation is applied and no random number is added.
         */
        public static String generate_nmq_ImageName(String path) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
           int outWidth  = bitmap.getWidth();int outHeight = bitmap.getHeight();
        return "" + NMQ_IMG+System.currentTimeMillis()+"-w-"+outWidth +"-h-"+outHeight
                +path.substring(path.lastIndexOf("."));
    }

            /**
             * Size comes from the cover image, then come the video's extension, a literal 1 and
             * the image's extension; a 720x1280 cover a.jpg for b.mp4 gives
             * 2602-<millis>-w-720-h-1280.mp41.jpg.
             */
            public static String generate_nmq_VideoImageName(String imgPath, String videoPath) {
             Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            int    outWidth  = bitmap.getWidth();int outHeight = bitmap.getHeight();
            return "" + NMQ_VIDEO+"-"+System.currentTimeMillis()+"-w-"+outWidth +"-h-"+outHeight
                    +videoPath.substring(videoPath.lastIndexOf("."))+"1"
                    +imgPath.substring(imgPath.lastIndexOf("."));
    }

    /**
     * Maps the EXIF orientation tag to degrees; a missing tag counts as normal, and any other
     * value, including mirrored ones, or an unreadable file yields 0.
     */
    public static int readPictureDegree(String imgPath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION ,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        return degree;
    }
}
