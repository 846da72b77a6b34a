/*
 * Generic holder for one value, whose setter returns the holder for chaining.
 */
package com.cynorix.purchaser.dshxian.auction.database;

public class DataDBBeanContext<T> {
	T mData;

	public T getData() {
		return mData;
	}


	public DataDBBeanContext setData(T data) {
		this.mData = data;
		return this;
	}
	

}
