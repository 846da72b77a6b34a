package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class VideoPlayConfigurationBean {
}
