/*
 * Adapter for the followed-items list (我关注的) holding FocusListBean rows. convert binds nothing, so
 * each row shows only what its layout inflates with.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy.focus;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;

import java.util.List;

/**
 * Description：我关注的
 */
public class FocusAdapter extends BaseQuickAdapter<FocusListBean.RowsBean, BaseViewHolder> {


    public FocusAdapter(@LayoutRes int layoutResId, @Nullable List<FocusListBean.RowsBean> data) {

        super(layoutResId, data);
    }

    /**
     * Leaves every view exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {

    }
}
