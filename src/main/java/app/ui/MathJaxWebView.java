package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Formula view: a WebView that shows its text (HTML with TeX between \( \)) in a page typeset by
 * MathJax, loaded from the app's assets (assets/mathjax, unpacked by the build).
 */
public class MathJaxWebView extends WebView {

    /** Texto mostrado (HTML con TeX). */
    public String text = "";

    public MathJaxWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL("file:///android_asset/", page(text), "text/html", "utf-8", null);
    }

    /** The page: MathJax configured for inline \( \) math, then the text. */
    public static String page(String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">"
                + "<script>window.MathJax={tex:{inlineMath:[['\\\\(','\\\\)']]}};</script>"
                + "<script id=\"MathJax-script\" src=\"file:///android_asset/mathjax/tex-chtml.js\"></script>"
                + "</head><body style=\"margin:0;text-align:center\">" + text + "</body></html>";
    }
}
