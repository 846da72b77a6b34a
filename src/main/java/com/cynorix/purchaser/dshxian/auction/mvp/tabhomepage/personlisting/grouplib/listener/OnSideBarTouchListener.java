package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting.grouplib.listener;

public interface OnSideBarTouchListener {
    /**
     * 触摸
     *
     * @param text 字母分组文字
     * @param groupPosition 字母分组位置
     */
    void onTouch(String text, int groupPosition);

    /**
     * 触摸结束
     */
    void onTouchEnd();
}
