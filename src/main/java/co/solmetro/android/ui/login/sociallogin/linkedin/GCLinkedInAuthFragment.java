/*
 * Shows an authorization page in a WebView with JavaScript on and hands every navigation and page
 * load to the output instead of browsing on its own. onViewReady caches the binding's WebView and
 * installs the clients, and onDestroyView stops loading and detaches the WebViewClient.
 */
package co.solmetro.android.ui.login.sociallogin.linkedin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.ui.databinding.LinkedInAuthFragmentBinding;

public class GCLinkedInAuthFragment
        extends GCBaseBindingViewFragment<LinkedInAuthOutput, LinkedInAuthFragmentBinding>
        implements LinkedInAuthView {

  /**
   * Kept so onDestroyView can reach the WebView; it stays null if onViewReady never ran, which is
   * why it is checked there.
   */
  private WebView webView;

  @Override
  protected LinkedInAuthFragmentBinding inflateContent(LayoutInflater inflater, ViewGroup viewGroup) {
    return LinkedInAuthFragmentBinding.inflate(inflater);
  }

  @Override
  public void onViewReady() {
    cancelPendingTasks();
  }

  @Override
  public void onDestroyView() {
    if (webView != null) {
      webView.stopLoading();
      webView.setWebViewClient(null);
    }
    super.onDestroyView();
  }


  private void cancelPendingTasks() {
    webView = binding.webView;
    // FOCUS_DOWN focus lets the page's form fields take keyboard input.
    webView.requestFocus(View.FOCUS_DOWN);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    final WebViewClient client = new WebViewClient() {
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        output.onUrlLoading(url);
        // Returning true stops the WebView from loading any URL by itself; only the output decides
        // what happens, for example with a redirect.
        return true;
      }

      public void onPageFinished(final WebView view, final String url) {
        output.onPageLoaded();
      }
    };
    webView.setWebViewClient(client);
    // A plain chrome client, so the page's JavaScript dialogs and progress go through the default
    // WebChromeClient handling.
    final WebChromeClient wvcc = new WebChromeClient();
    webView.setWebChromeClient(wvcc);
  }
}
