/*
 * Shows the account-creation web page and closes itself with RESULT_OK once the page reports
 * success through a JavaScript bridge. initWebView clears the web view's cache, history and
 * cookies, runs the base setup, and then registers the bridge under a fixed name. The page calls
 * handleOneWayTextMessage, and only the exact success message is posted to the UI thread, where it
 * sets the result and finishes. Callers start the activity with the intent from
 * CreateAccountIntents, which carries the page URL and title as the url and pageTitle extras.
 */
package com.stepstone.feature.login.presentation.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import javax.inject.Inject;

import web.bridge.ActivityJsBridge;

public class SCCreateAccountActivity extends SCWebViewActivity {

    @Inject
    SCCreateAccountPageView createAccountPageView;

    @Inject
    SCWebViewUtil webViewUtil;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStripeIfEnabled();
    }

    @Override
    protected void onOrientationChanged() {
        // Each orientation change sends the create-account page view to the tracker manager again.
        getTrackerManager().trackPageView(createAccountPageView);
    }

    /**
     * RESULT_OK is set before finish() so that the calling screen receives it when this activity
     * closes.
     */
    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private class CreateAccountJsBridge extends ActivityJsBridge {

        CreateAccountJsBridge(final SCActivity activity) {
            super(activity);
        }

        @Override
        @JavascriptInterface
        public void handleOneWayTextMessage(final String message, final String parametersMap) {
            // The parameters string is dropped, so both overloads behave the same for a given
            // message.
            handleOneWayTextMessage(message);
        }

        @Override
        @JavascriptInterface
        public void handleOneWayTextMessage(final String message) {
            // Every other message is ignored. Calling equals on the literal also makes a null
            // message a no-op instead of throwing.
            if ("plNativeBridgeCreateAccountSuccess".equals(message)) {
                final Activity activity = getActivity();
                // JavaScript interface methods run off the main thread, so finishing the activity
                // is posted back to the UI thread.
                activity.runOnUiThread(() -> finishActivityOnUiThread(SCCreateAccountActivity.this));
            }
        }

        private static void finishActivityOnUiThread(final SCCreateAccountActivity activity) {
            finishAfterSuccess(activity);
        }
    }

    static void finishAfterSuccess(final SCCreateAccountActivity activity) {
        activity.finishWithSuccess();
    }

    @Override
    protected void initWebView() {
        // Cache, history and cookies are wiped before the base setup runs, so no browsing state
        // from an earlier visit carries into this page.
        getWebView().clearCache(true);
        getWebView().clearHistory();
        webViewUtil.clearCookies();
        super.initWebView();
        // The bridge is added after super.initWebView, and the page's script must use exactly this
        // name to reach it.
        getWebView().addJavascriptInterface(new CreateAccountJsBridge(this), "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    public static class CreateAccountIntents {

        /**
         * The extras are stored under the keys url and pageTitle; null values are put into the
         * intent unchanged.
         */
        public static Intent createIntent(final Context context, final String createAccountUrl, final String description) {
            final Intent intent = new Intent(context, SCCreateAccountActivity.class);
            intent.putExtra("url", createAccountUrl);
            intent.putExtra("pageTitle", description);
            return intent;
        }
    }
}
