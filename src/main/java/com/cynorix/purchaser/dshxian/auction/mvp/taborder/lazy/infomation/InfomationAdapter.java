/*
 * Adapter over FocusListBean rows for the information list. convert binds nothing, so rows display
 * only their layout's defaults.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy.infomation;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;

import java.util.List;

public class InfomationAdapter extends BaseQuickAdapter<FocusListBean.RowsBean, BaseViewHolder> {


    public InfomationAdapter(@LayoutRes int layoutResId, @Nullable List<FocusListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    /**
     * No fields are set on the row views.
     */
    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {

    }
}
