/*
 * Turns a millisecond duration into a clock string. Minutes and seconds are always two digits,
 * e.g. "00:07". An "hh:" prefix is added only when the duration reaches an hour.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.video;

/**
 * 时间转换器
 */
public class Formatter {

    public static String formatTime(int time){
        // Integer division drops leftover milliseconds. For example, 3725000 gives 3725 s, so hour
        // 1, minute 2, second 5, and the result is "01:02:05".
        time /= 1000;
        int second = time % 60;
        int minute = (time / 60) % 60;
        int hour = time / 60 / 60;

        String formatTime = "";
        if(hour > 9){
            formatTime += hour + ":";
        }else if (hour > 0){
            formatTime += "0" + hour + ":";
        }

        if(minute > 9){
            formatTime += minute + ":";
        }else if (minute > 0){
            formatTime += "0" + minute + ":";
        }else{
            formatTime += "00:";
        }

        if(second > 9){
            formatTime += second;
        }else if (second > 0){
            formatTime += "0" + second;
        }else {
            formatTime += "00";
        }

        return formatTime;

    }

}
