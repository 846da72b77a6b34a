/*
 * Defines the callbacks a presenter drives on its view: progress display, result messages and view
 * setup through initView.
 */
package me.androidlibrary.base;

/**
 * 基类View接口
 *
 */
public interface IBaseView {

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 显示提示消息
     */
    void showSuccess(String msg);

    void showFail(String msg);

    void showMsg(String error);

    public void initView();

}
