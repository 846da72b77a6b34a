package com.cynorix.purchaser.dshxian.auction.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * EditText input filters.
 */
public class EditTextUtils {

    /**
     * Whitespace and the usual ASCII and full-width symbols. Brackets stay allowed, as in bank
     * branch names like "工商银行(海淀支行)".
     */
    private static final Pattern SPACE_OR_SPECIAL = Pattern.compile(
            "[\\s`~!@#$%^&*+=|{}':;\",\\[\\].<>/?\\\\！￥…—【】‘’；：“”。，、？《》]");

    /**
     * Rejects any insertion that contains a space or a special character. The filter is added to
     * the ones the EditText already has (e.g. a max length).
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (SPACE_OR_SPECIAL.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                return null;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
