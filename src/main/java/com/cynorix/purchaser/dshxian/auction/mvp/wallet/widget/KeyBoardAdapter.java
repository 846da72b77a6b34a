/*
 * Turns a list of maps into the keys of a numeric keypad grid. Each map's "name" value labels a
 * centred TextView, and an empty name is shown as 删除. Each item's position doubles as its id.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.wallet.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 自定义数字键盘的适配器: one key per map, labelled with its "name"; the empty name is the backspace key.
 */
public class KeyBoardAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Map<String, String>> valueList;

    public KeyBoardAdapter(Context mContext, ArrayList<Map<String, String>> valueList) {
        this.mContext = mContext;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled key is reused as it is and only relabelled, because every key shares the same
        // size and style.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(mContext);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (54 * mContext.getResources().getDisplayMetrics().density)));
        }
        String name = valueList.get(position).get("name");
        // A map without a "name" entry yields null here, and isEmpty then throws a
        // NullPointerException.
        key.setText(name.isEmpty() ? "删除" : name);
        return key;
    }
}
