package com.baidu.bcpoem.base.utils.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text layout helpers.
 */
public class TextViewUtil {

    /**
     * Sets the text with its first line indented by indentDp.
     */
    public static void textIndent(Context context, TextView textView, String text, int indentDp) {
        if (textView == null || text == null) {
            return;
        }
        // Converts dp to px with the display density; for example, 24 dp at density 3 is 72 px,
        // and the cast truncates any fraction.
        int indentPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentDp,
                context.getResources().getDisplayMetrics());
        SpannableString spannable = new SpannableString(text);
        // Indents the first line of each paragraph the span covers by indentPx, and all other
        // lines by 0.
        spannable.setSpan(new LeadingMarginSpan.Standard(indentPx, 0), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }
}
