/*
 * Callback that hands back a request code together with a typed result object.
 */
package com.cynorix.purchaser.dshxian.auction.database;

public interface RequestDBContext<T> {
	/*返回数据成功*/
	int RESPONSE_SUCC=0;
	/*返回数据错误*/
	int RESPONSE_ERROR_DATA=1;

	void onUpdate(int reqCode, T object);

}
