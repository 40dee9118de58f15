/*
 * Static one-line helpers with no state. setTextColor looks up a colour resource through the
 * context's Resources and sets it on the view, concat joins two strings (a null becomes the text
 * "null"), and newBuilder starts a StringBuilder with the given text.
 */
package com.common.view.helper;

import android.content.Context;
import android.widget.TextView;

public class ViewColorHelper {
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
