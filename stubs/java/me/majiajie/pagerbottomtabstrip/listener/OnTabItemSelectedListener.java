/* Stand-in for pager-bottom-tab-strip (not served): hears tab selections. */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
