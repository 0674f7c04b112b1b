/*
 * Shows the content of the current message full screen in a WebView. An image is wrapped in a
 * centering HTML page, HTML is loaded inline, and anything else is loaded as a URL with JavaScript
 * on. setupWebView builds the WebView once and reattaches it to the container each time
 * setupLayout runs, so a configuration change swaps the layout without reloading the page. For URL
 * content, the back and forward menu items are enabled or greyed after each loaded resource. The
 * WebView history is saved and restored along with the activity state.
 */
package com.melvarel.sdk;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class SMViewActivity extends SMThemedActivity {
    SMWebView webView;
    RelativeLayout container;
    /**
     * Creates and loads the WebView only on the first call. Later calls add the existing view to
     * the container just looked up.
     */
    void setupWebView() {
        container = findViewById(R.id.sm_view_container);
        if(webView == null) {
            RelativeLayout.LayoutParams params = createLayoutParams();
            webView = createWebView();
            webView.setLayoutParams(params);
            if (message != null) {
                if(message.type == ContentType.Image) {
                    webView.loadImage(message.body.toString());
                }
                else if(message.type == ContentType.Html){
                    // Base64 stops characters such as # and % in the HTML from being treated
                    // specially by loadData. getBytes uses the platform default charset, which is
                    // UTF-8 on Android.
                    String encodedHtml = Base64.encodeToString(message.body.toString().getBytes(), Base64.NO_PADDING);
                    webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                }
                else {
                    // onLoadResource fires for each resource loaded, so the navigation buttons
                    // follow the page history as it changes.
                    webView.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onLoadResource(WebView view, String url) {
                            updateNavigationButtons();
                        }
                    });
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebChromeClient(createChromeClient());
                    webView.loadUrl(message.body.toString());
                }
            }
        }
        // This runs even when the WebView already existed, which is how it reappears after
        // onConfigurationChanged.
        container.addView(webView);
    }

    void updateNavigationButtons() {
        if(webView != null){
            setMenuItemEnabled(R.id.sm_action_navigation_back, webView.canGoBack());
            setMenuItemEnabled(R.id.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    RelativeLayout.LayoutParams createLayoutParams(){
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }
    WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }
    SMWebView createWebView()
    {
        return new SMWebView(this);
    }
    void goBackInWebView(){
        if(webView != null)
            webView.goBack();
    }
    void goForwardInWebView(){
        if(webView != null)
            webView.goForward();
    }
    void callSuperSetupLayout(){
        super.setupLayout();
    }
    public boolean inflateViewMenu(Menu menu){
        return super.inflateMenu(menu,R.menu.menu_view);
    }
    void restoreViewState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
    }
    void saveViewState(Bundle outState){
        super.onSaveInstanceState(outState);
    }

    @Override
    void setupLayout() {
        callSuperSetupLayout();
        setupWebView();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // The view must leave its old parent before the container in the new layout can take it.
        if(webView != null)
            container.removeView(webView);
        updateConfiguration(config);
        setContentView(R.layout.activity_view);
        setupLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState,R.layout.activity_view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = inflateViewMenu(menu);
        // The navigation group is made visible only for URL messages.
        if(message != null && message.type == ContentType.Url)
            menu.setGroupVisible(R.id.sm_action_url_navigation_group, true);
        return ret;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }else if(id == R.id.sm_action_navigation_back) {
            goBackInWebView();
        }else if(id == R.id.sm_action_navigation_forward) {
            goForwardInWebView();
        }else {
            handleMenuItem(id);
        }

        return handleOptionsItem(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreViewState(savedInstanceState);
        // Restores the back and forward history of the WebView when one already exists.
        if(webView != null)
            webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        saveViewState(outState);
        if(webView != null)
            webView.saveState(outState);
    }
    void setMenuItemEnabled(int menuItemId, boolean enabled){
        // Disabled items get the disabled tint so their state is visible. Nothing happens before
        // the options menu exists.
        int color = enabled ? iconColor : disabledIconColor;
        if(optionsMenu != null) {
            MenuItem menuItem = optionsMenu.findItem(menuItemId);
            menuItem.setEnabled(enabled);
            if (Build.VERSION.SDK_INT >= 29)
                menuItem.getIcon().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            else
                menuItem.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
