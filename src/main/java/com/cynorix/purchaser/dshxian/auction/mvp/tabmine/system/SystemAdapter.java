/*
 * Fills each row of the notice list from one SystemBean.RowsBean with its title, its content and
 * its creation time.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemBean;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;

import java.util.List;

public class SystemAdapter extends BaseQuickAdapter<SystemBean.RowsBean, BaseViewHolder> {


    public SystemAdapter(@LayoutRes int layoutResId, @Nullable List<SystemBean.RowsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert( BaseViewHolder holder,SystemBean.RowsBean bean) {
        holder.setText(R.id.noticeTitle_TextView, bean.getNoticeTitle());
        holder.setText(R.id.noticeContent_TextView, bean.getNoticeContent());
        // The creation time is shown as MyTimeUtils.getAdTime formats it, not as the bean holds
        // it, so the row's text depends on that formatter.
        holder.setText(R.id.createTime_TextView, MyTimeUtils.getAdTime(bean.getCreateTime()));

    }
}
