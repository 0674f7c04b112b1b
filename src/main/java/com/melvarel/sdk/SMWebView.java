/*
 * A WebView that shows a single image, centered and scaled to fit, inside a generated HTML page.
 * loadImage builds the page and loads it as inline data. The two AttributeSet constructors also
 * enable pinch zoom without on-screen controls, disable file access and make the background
 * transparent.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

class SMWebView extends WebView{
    /**
     * This constructor, which createWebView uses, leaves the WebView settings at their defaults.
     */
    public SMWebView(Context context){
        super(context);
    }

    String buildHtmlPage(String imageUrl) {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>\n");
        sb.append("<html>\n");
        sb.append("<head>\n");
        sb.append("<meta http-equiv='Content-Type' content='text/html' charset='UTF-8' />\n");
        sb.append("<style>\n");
        sb.append("*{padding:0px;margin:0px}\n ");
        sb.append("html,body{width:100%;height:100%}\n ");
        // Below API 21 the image is centered with an inline-block pseudo element and
        // vertical-align; from API 21 a translate transform centers it.
        if (DeviceInfo.getSdkVersion() < 21) {
            sb.append("div{width: 100%;height: 100%;text-align:center}\n ");
            sb.append("div:before{content: '';display: inline-block;height: 100%;vertical-align: middle;}\n ");
            sb.append("img{max-width: 100%; max-height: 100%; vertical-align:middle}\n");
        }
        else{
            sb.append("div{width: 100%;height: 100%; position:relative;}\n ");
            sb.append("img{max-width: 100%; max-height: 100%; position:absolute; display:inline-block; top:50%; left:50%; transform:translate(-50%,-50%)}\n");
        }
        sb.append("</style>\n");
        sb.append("</head>\n");
        sb.append("<body>\n");
        sb.append("<div>\n");
        sb.append("<img src='" + imageUrl + "'/>\n");
        sb.append("</div>\n");
        sb.append("</body>\n");
        sb.append("</html>");
        return sb.toString();
    }

    public void loadImage(String imageUrl) {
        String html = buildHtmlPage(imageUrl);
        // The page is passed as plain UTF-8 data, not Base64, unlike the HTML path in
        // SMViewActivity.
        this.loadData(html, "text/html; charset=UTF-8", "UTF-8");
    }
    public SMWebView(Context context, AttributeSet attrs){
        super(context,attrs);
        configureSettings();
    }

    public SMWebView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        configureSettings();
    }

    public void configureSettings(){
        WebSettings webSettings = this.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.setScrollbarFadingEnabled(true);
        this.setBackgroundColor(Color.TRANSPARENT);
    }
}
