/*
 * Computes bid totals and service fees from the user's typed price and quantity strings, and
 * formats amounts for display. It covers in-progress auctions (AuctionIngInfoClock, rate from
 * getServiceCharges) and listing products (ListingProductBuyerInfo, rate from getPoundageRate).
 * The four calculators share one pipeline: default empty input to zero, strip commas, return 0.00
 * at once for a zero price, multiply the quantity by the entity's minimum auction quantity and by
 * the price, then apply the rate. Each result is rounded HALF_UP to two decimals.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.text.TextUtils;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 竞价的金额公式统一处理类
 */
public class AuctionUtils {
    //竞价商品总额  = 每件商品最小竞价数量*出价单价*出价数量+(每件商品最小竞价数量*出价单价*出价数量)*(服务费率)
    public static BigDecimal getTotalorderTotal(String input, String inputNum, AuctionIngInfoClock auctionIngInfoClock) {
        CLog.e("AuctionUtils", "inputPrice====" + input);
        String inputPrice = input;
        String inputProLevel = inputNum;
        // Null or empty fields count as zero, so partly typed input still yields a value; only
        // commas are removed, so any other non-numeric text makes new BigDecimal throw
        // NumberFormatException.
        if (TextUtils.isEmpty(inputPrice)) {
            inputPrice = "0";
        }
        CLog.e("AuctionUtils", "inputstr====" + inputPrice);
        if (TextUtils.isEmpty(inputProLevel)) {
            inputProLevel = "0";
        }
        if (inputPrice.contains(",")) {
            inputPrice = inputPrice
                    .replaceAll(",", "");
        }
        BigDecimal inputbigdecimal = new BigDecimal(inputPrice);
        int comparTo = inputbigdecimal.compareTo(new BigDecimal(0));
        BigDecimal submitPricePerProduct = null;//提交价格的总额
        // A zero price returns before the entity is read; a zero quantity with a nonzero price
        // takes the full path and still comes out 0.00.
        if (0 == comparTo) {
            return new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        //每件商品金额=每件商品最小竞拍数量*竞拍单价
        BigDecimal multiply = NumberUtils.multiply(new BigDecimal(inputProLevel), new BigDecimal(auctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
        BigDecimal priceperproduct = NumberUtils.multiply(inputbigdecimal, multiply);
        //竞价商品总额=每件商品金额+每件商品金额*服务费率
        BigDecimal pricepayfeetotal = NumberUtils.multiply(priceperproduct, auctionIngInfoClock.getEntity().getServiceCharges());
        // Example: price "1,200.5", quantity "2", minimum auction quantity 10, rate 0.05 gives
        // 2*10 = 20, 1200.5*20 = 24010, fee 24010*0.05 = 1200.5, total 25210.5, returned as
        // 25210.50.
        submitPricePerProduct = NumberUtils.add(priceperproduct, pricepayfeetotal);
        return submitPricePerProduct.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    //服务费用总额 = 每件商品最小竞价数量*出价单价*出价数量*服务费率
    public static BigDecimal getServiceChargesPrice(String input, String inputNum, AuctionIngInfoClock auctionIngInfoClock) {
        String inputPrice = input;
        String inputProLevel = inputNum;
        if (TextUtils.isEmpty(inputPrice)) {
            inputPrice = "0";
        }
        if (TextUtils.isEmpty(inputProLevel)) {
            inputProLevel = "0";
        }
        if (inputPrice.contains(",")) {
            inputPrice = inputPrice
                    .replaceAll(",", "");
        }
        BigDecimal inputbigdecimal = new BigDecimal(inputPrice);
        int comparTo = inputbigdecimal.compareTo(new BigDecimal(0));
        BigDecimal serviceChargesPrice = null;
        if (0 == comparTo) {
            return new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        //每件商品总额=每件商品最小竞拍数量*竞拍单价
        BigDecimal multiply = NumberUtils.multiply(new BigDecimal(inputProLevel), new BigDecimal(auctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
        BigDecimal priceperproduct = NumberUtils.multiply(inputbigdecimal, multiply);
        //服务费用总额=每件商品金额*服务费率
        serviceChargesPrice = NumberUtils.multiply(priceperproduct, auctionIngInfoClock.getEntity().getServiceCharges());
        return serviceChargesPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The "#.00" pattern prints no integer zero, so positive values below 1 get a "0" prefixed:
     * 0.5 gives "0.50" instead of ".50". Larger values print without grouping, so 25210.5 gives
     * "25210.50". DecimalFormat rounds HALF_EVEN, which only matters for inputs with more than two
     * decimals.
     */
    public static String formatToNumber(BigDecimal input) {
        DecimalFormat formatter = new DecimalFormat("#.00");
        int comparTo = input.compareTo(BigDecimal.ZERO);
        // Zero returns the literal "0.00", because the pattern alone would print ".00".
        if (0 == comparTo) {
            return "0.00";
        }
        if (comparTo > 0 && (input.compareTo(new BigDecimal(1)) < 0)) {
            return "0" + formatter.format(input).toString();
        }
        return formatter.format(input).toString();
    }


    //竞价商品总额  = 每件商品最小竞价数量*出价单价*出价数量+(每件商品最小竞价数量*出价单价*出价数量)*(服务费率)
    public static BigDecimal getListingTotalorderTotal(String input, String inputNum, ListingProductBuyerInfo auctionIngInfoClock) {
        CLog.e("AuctionUtils", "inputPrice====" + input);
        String inputPrice = input;
        String inputProLevel = inputNum;
        if (TextUtils.isEmpty(inputPrice)) {
            inputPrice = "0";
        }
        CLog.e("AuctionUtils", "inputstr====" + inputPrice);
        if (TextUtils.isEmpty(inputProLevel)) {
            inputProLevel = "0";
        }
        if (inputPrice.contains(",")) {
            inputPrice = inputPrice
                    .replaceAll(",", "");
        }
        BigDecimal inputbigdecimal = new BigDecimal(inputPrice);
        int comparTo = inputbigdecimal.compareTo(new BigDecimal(0));
        BigDecimal submitPricePerProduct = null;//提交价格的总额
        if (0 == comparTo) {
            return new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        //每件商品金额=每件商品最小竞拍数量*竞拍单价
        BigDecimal multiply = NumberUtils.multiply(new BigDecimal(inputProLevel), new BigDecimal(auctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
        BigDecimal priceperproduct = NumberUtils.multiply(inputbigdecimal, multiply);
        //竞价商品总额=每件商品金额+每件商品金额*服务费率
        BigDecimal pricepayfeetotal = NumberUtils.multiply(priceperproduct, auctionIngInfoClock.getEntity().getPoundageRate());
        submitPricePerProduct = NumberUtils.add(priceperproduct, pricepayfeetotal);
        return submitPricePerProduct.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    //服务费用总额 = 每件商品最小竞价数量*出价单价*出价数量*服务费率
    public static BigDecimal getListingServiceChargesPrice(String input, String inputNum, ListingProductBuyerInfo auctionIngInfoClock) {
        String inputPrice = input;
        String inputProLevel = inputNum;
        if (TextUtils.isEmpty(inputPrice)) {
            inputPrice = "0";
        }
        if (TextUtils.isEmpty(inputProLevel)) {
            inputProLevel = "0";
        }
        if (inputPrice.contains(",")) {
            inputPrice = inputPrice
                    .replaceAll(",", "");
        }
        BigDecimal inputbigdecimal = new BigDecimal(inputPrice);
        int comparTo = inputbigdecimal.compareTo(new BigDecimal(0));
        BigDecimal serviceChargesPrice = null;
        if (0 == comparTo) {
            return new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        //每件商品总额=每件商品最小竞拍数量*竞拍单价
        BigDecimal multiply = NumberUtils.multiply(new BigDecimal(inputProLevel), new BigDecimal(auctionIngInfoClock.getEntity().getMinimumAuctionQuantity()));
        BigDecimal priceperproduct = NumberUtils.multiply(inputbigdecimal, multiply);
        //服务费用总额=每件商品金额*服务费率
        serviceChargesPrice = NumberUtils.multiply(priceperproduct, auctionIngInfoClock.getEntity().getPoundageRate());
        return serviceChargesPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
