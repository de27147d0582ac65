// Stand-in for html-textview (org.sufficientlysecure.htmltextview, group 31): only the members this app calls, written from its call sites.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows an HTML fragment, with clickable links.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parses {@code html} with {@link Html#fromHtml} and shows it; null shows nothing. The blank
     * lines that block tags leave at the end are removed.
     */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = fromHtmlLegacy(html);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        text.delete(end, text.length());
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressWarnings("deprecation")
    private static Spanned fromHtmlLegacy(String html) {
        return Html.fromHtml(html);
    }
}
