/*
 * Web view that wraps any HTML passed to loadData or loadDataWithBaseURL in a page that declares
 * the app font from FontUtils and scales images to full width.
 */
package co.solmetro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import co.solmetro.android.commonui.util.FontUtils;

public class GCWebView extends WebView {
    public GCWebView(Context context) {
        super(context);
    }

    public GCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Calls super's loadDataWithBaseURL directly rather than this class's override, so the
        // data is wrapped once, not twice.
        super.loadDataWithBaseURL(null, wrapHtml(data), mimeType, encoding, null);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, wrapHtml(data), mimeType, encoding, historyUrl);
    }

    private String wrapHtml(String data) {
        // Images take the page width and keep their aspect ratio through auto height; the data is
        // inserted unescaped inside the body.
        return "<html> <head> <style> @font-face {font-family: GCFont;src: url(\""
                + FontUtils.getFontPath(getContext()) + "\")} body {font-family: GCFont;} img {width:100%; display:block; height: auto;} </style> </head> <body>"
                + data + "</body> </html>";
    }
}
