/*
 * Regroups a flat list of listing rows by seller and flattens it back, adding synthetic header and
 * more rows, for PersonAllProductListingAdapter. dividerList buckets items by a comparator.
 * getSortListByUserBizId turns the buckets into header, products and an optional more row, and
 * stamps index and productSize onto each product bean. convert instead inserts a header wherever
 * the vendor user id changes in an already ordered list, and sortList orders rows by seller biz
 * id. Header and more rows are new beans that carry only seller fields and have item types 1 and
 * 4.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonAllProductListingDataUtil {

	/**
	 * Each item joins the first existing group whose first element compares equal to it. Groups
	 * keep the order in which they first appeared, and items keep their source order. For example,
	 * A1, B1, A2 gives [[A1, A2], [B1]], and an empty input gives an empty result.
	 */
	public static <T> List<List<T>> dividerList(List<T> srcResList, Comparator<? super T> comparator) {
		// 按comparator分组
		List<List<T>> destResList = new ArrayList<>();
		for (int srcIndex = 0; srcIndex < srcResList.size(); srcIndex++) {
			// 依次插入的标志位
			boolean insertFlagBit = false;
			// 开始依次遍历已有分组
			for (int destIndex = 0; destIndex < destResList.size(); destIndex++) {
				// 赋初始值
				if (destResList.get(destIndex).size() == 0) {
					destResList.get(destIndex).add(srcResList.get(srcIndex));
					insertFlagBit = true;
					break;
					// 与分组第一个元素比较相等则插入该分组
				} else if (comparator.compare(destResList.get(destIndex).get(0),
						srcResList.get(srcIndex)) == 0) {
					destResList.get(destIndex).add(srcResList.get(srcIndex));
					insertFlagBit = true;
					break;
				}
			}
			// No group matched, so the item starts a new group of its own.
			if (!insertFlagBit) {
				List<T> newClassList = new ArrayList<>();
				newClassList.add(srcResList.get(srcIndex));
				destResList.add(newClassList);
			}
		}
		return destResList;
	}

	/**
	 * 将集合按人分类
	 *
	 * @param srcResList 需要分类的List
	 */
	public static List<List<AllProducrtListingBean.RowsBean>> sortListByUserBizId(List<AllProducrtListingBean.RowsBean> srcResList) {
		return dividerList(srcResList, new Comparator<AllProducrtListingBean.RowsBean>() {
			@Override
			public int compare(AllProducrtListingBean.RowsBean bean1, AllProducrtListingBean.RowsBean bean2) {
				// The biz ids must be non-null, since compareTo is called on the first one.
				return bean1.getVendorUserBizId().compareTo(bean2.getVendorUserBizId());
			}
		});
	}

	/**
	 * Each group becomes a header, then all of its products, then a more row if it has more than
	 * 20 products.
	 */
	public static ArrayList<AllProducrtListingBean.RowsBean> getSortListByUserBizId(List<List<AllProducrtListingBean.RowsBean>> srcResList) {
		ArrayList<AllProducrtListingBean.RowsBean> arrayList = new ArrayList<>();
		//遍历list按人分类产品
		for (List<AllProducrtListingBean.RowsBean> beansList : srcResList) {
			for (int i = 0; i < beansList.size(); i++) {
				if (i == 0) {
					// The header copies the seller fields from the group's first product.
					arrayList.add(PersonAllProductListingDataUtil.getHeaderType(beansList.get(0)));

					AllProducrtListingBean.RowsBean rowsBean = beansList.get(0);
					// The source beans are changed in place. The adapter later reads index and
					// productSize from them to choose backgrounds.
					rowsBean.setIndex(i);
					rowsBean.setProductSize(beansList.size());
					arrayList.add(rowsBean);
				} else {
					AllProducrtListingBean.RowsBean rowsBean = beansList.get(i);
					rowsBean.setIndex(i);
					rowsBean.setProductSize(beansList.size());
					arrayList.add(rowsBean);
				}
			}
			// All products stay in the list even when a more row is added. A group of 21 gives a
			// header, 21 products and a more row, 23 rows in total.
			if (beansList.size() > 20) {
				arrayList.add(PersonAllProductListingDataUtil.getMoreType(beansList.get(0), beansList));
			}
		}
		return arrayList;
	}

	/**
	 * 将list重排，在每个卖家的数据前插入header
	 *
	 * @param rowsBeanList
	 */
	public static  List<AllProducrtListingBean.RowsBean> convert(List<AllProducrtListingBean.RowsBean> rowsBeanList) {
		ArrayList<AllProducrtListingBean.RowsBean> list = new ArrayList<>();
		// The list must be non-empty. A leading header is added only if the first row is not
		// already a header.
		if (rowsBeanList.get(0).getItemType() != 1) {
			AllProducrtListingBean.RowsBean rowsBeanHead = getHeaderType(rowsBeanList.get(0));
			list.add(rowsBeanHead);
		}
		// Ids are compared as strings, so a null id becomes "null" and matches other null ids.
		String vendorUserId = rowsBeanList.get(0).getVendorUserId() + "";
		for (AllProducrtListingBean.RowsBean bean : rowsBeanList) {
			// A new header goes in whenever the id differs from the previous seller's, so rows
			// that are not adjacent get separate headers. For example, A, A, B, A gives H(A), A,
			// A, H(B), B, H(A), A.
			if (vendorUserId.equals(bean.getVendorUserId() + "")) {
				list.add(bean);
			} else {
				//下一个用户
				AllProducrtListingBean.RowsBean rowsBeanHead = getHeaderType(bean);
				list.add(rowsBeanHead);

				list.add(bean);
				vendorUserId = bean.getVendorUserId() + "";
			}
		}
		return list;
	}

	/**
	 * 排序
	 *
	 * @param rowsBeanList 按卖家编号排序
	 */
	public static List<AllProducrtListingBean.RowsBean> sortList(List<AllProducrtListingBean.RowsBean> rowsBeanList) {
		if (rowsBeanList == null || rowsBeanList.size() == 0) {
			// A null or empty input returns null, not an empty list.
			return null;
		}
		// Sorts the caller's list in place, comparing the ids as text, so "10" sorts before "9".
		Collections.sort(rowsBeanList, new Comparator<AllProducrtListingBean.RowsBean>() {
			@Override
			public int compare(AllProducrtListingBean.RowsBean lhs, AllProducrtListingBean.RowsBean rhs) {
				return (lhs.getVendorUserBizId() + "").compareTo(rhs.getVendorUserBizId() + "");
			}
		});

		return rowsBeanList;
	}


	/**
	 * 生成卖家header条目
	 *
	 * @param rowsBean 卖家的商品数据
	 */
	public static AllProducrtListingBean.RowsBean getHeaderType(AllProducrtListingBean.RowsBean rowsBean) {
		AllProducrtListingBean.RowsBean headerRowsBean = new AllProducrtListingBean.RowsBean();
		headerRowsBean.setItemType(1);
		headerRowsBean.setVendorUserBizId(rowsBean.getVendorUserBizId());
		headerRowsBean.setHeadPortrait(rowsBean.getHeadPortrait());
		headerRowsBean.setVendorNickname(rowsBean.getVendorNickname());

		headerRowsBean.setVendorUserId(rowsBean.getVendorUserId());
		return headerRowsBean;
	}

	/**
	 * 生成卖家more条目
	 *
	 * @param rowsBean 卖家的商品数据
	 * @param rowsBeanList 该卖家的全部商品
	 */
	public static AllProducrtListingBean.RowsBean getMoreType(AllProducrtListingBean.RowsBean rowsBean, List<AllProducrtListingBean.RowsBean> rowsBeanList) {
		AllProducrtListingBean.RowsBean moreRowsBean = new AllProducrtListingBean.RowsBean();
		moreRowsBean.setItemType(4);
		moreRowsBean.setVendorUserBizId(rowsBean.getVendorUserBizId());
		moreRowsBean.setHeadPortrait(rowsBean.getHeadPortrait());
		moreRowsBean.setVendorNickname(rowsBean.getVendorNickname());

		moreRowsBean.setVendorUserId(rowsBean.getVendorUserId());
		// The more row holds the seller's whole product list so that the full set can be shown
		// elsewhere.
		moreRowsBean.setRows(rowsBeanList);

		return moreRowsBean;
	}
}
