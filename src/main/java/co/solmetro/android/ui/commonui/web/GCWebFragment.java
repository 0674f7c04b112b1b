/*
 * Hosts a WebView that reports page starts and finishes to the output and lets pages pick a file
 * through the system content chooser. onViewReady turns on JavaScript, zoom and file access and
 * installs both clients, while onViewCreated applies further settings and two flags from the
 * arguments bundle. The chrome client stores the page's file callback in filePathCallback and
 * launches a chooser with request code 1, and onActivityResult answers that callback and clears
 * it. onDestroyView stops loading and detaches both clients before the base class tears the view
 * down.
 */
package co.solmetro.android.ui.commonui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.ui.databinding.WebFragmentBinding;

/**
 * Fragment that shows web content in a WebView, with file chooser support.
 */
public class GCWebFragment
        extends GCBaseBindingViewFragment<WebContentOutput, WebFragmentBinding>
        implements WebContentView {

  /**
   * Pending file-chooser answer for the page: set in onShowFileChooser and consumed once in
   * onActivityResult, so each chooser request gets exactly one reply.
   */
  private ValueCallback<Uri[]> filePathCallback;

  @Override
  protected WebFragmentBinding inflateContent(LayoutInflater inflater, ViewGroup viewGroup) {
    return WebFragmentBinding.inflate(inflater);
  }

  @Override
  public void onViewReady() {
    WebSettings settings = binding.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true);
    settings.setAllowFileAccess(true);
    setupWebViewClient();
    cancelPendingTasks();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 1 matches the chooser launched in onShowFileChooser; results with any other code only
    // reach super.
    if (requestCode == 1) {
      if (filePathCallback == null) {
        return;
      }
      // A null array tells the WebView the pick was cancelled: for example, backing out gives
      // RESULT_CANCELED, so onReceiveValue(null) is sent, as it also is when the intent is
      // missing.
      Uri[] results = null;
      if (data != null && resultCode == Activity.RESULT_OK) {
        results = new Uri[]{data.getData()};
      }

      filePathCallback.onReceiveValue(results);
      // Cleared so that a later result cannot answer the same request a second time.
      filePathCallback = null;
    }
  }

  @Override
  public void onDestroyView() {
    // Loading is stopped and the clients are removed before super runs, so page callbacks no
    // longer reach the output once the view is gone.
    binding.webView.stopLoading();
    binding.webView.setWebViewClient(null);
    binding.webView.setWebChromeClient(null);
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments bundle is passed, despite the parameter name; with no arguments, only the
    // fixed settings apply and zoom support keeps the WebView default.
    applySettings(getArguments());
  }

  private void applySettings(Bundle savedInstanceState) {
    binding.webView.getSettings().setDisplayZoomControls(false);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.getSettings().setAppCacheEnabled(true);
    binding.webView.getSettings().setLoadsImagesAutomatically(true);
    binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    if (savedInstanceState != null) {
      if (savedInstanceState.getBoolean("ARG_ADOPT_PARENT_VIEW_SIZE", false)) {
        // Copies the parent's layout width and height, such as MATCH_PARENT, onto contentView;
        // nothing happens while contentView has no parent.
        matchParentLayout(contentView);
      }
      // Zoom support defaults to enabled when the key is absent.
      setZoomEnabled(savedInstanceState.getBoolean("ARG_ZOOM_ENABLED", true));
    }
  }

  private void matchParentLayout(View contentView) {
    if (contentView.getParent() != null) {
      ViewGroup.LayoutParams parentLp = ((View) contentView.getParent()).getLayoutParams();
      ViewGroup.LayoutParams contentLp = contentView.getLayoutParams();
      contentLp.width = parentLp.width;
      contentLp.height = parentLp.height;
      contentView.requestLayout();
    }
  }

  private void setZoomEnabled(boolean enabled) {
    binding.webView.getSettings().setSupportZoom(enabled);
  }

  private void cancelPendingTasks() {
    binding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int i) {
        // can be used to track loading
      }

      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Any earlier unanswered callback is replaced by the new one.
        filePathCallback = valueCallback;
        Intent selectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        selectionIntent.setType("*/*");
        GCWebFragment.this.startActivityForResult(Intent.createChooser(selectionIntent, ""), 1);
        // Returning true tells the WebView that filePathCallback will be answered later, from
        // onActivityResult.
        return true;
      }
    });
  }

  private void setupWebViewClient() {
    WebViewClient webViewClient = new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Start events are forwarded only while the fragment is attached.
        if (isAdded()) {
          output.onPageStarted(view.getTitle(), url);
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        output.onPageFinished(view.getTitle(), url);
        super.onPageFinished(view, url);
      }
    };

    binding.webView.setWebViewClient(webViewClient);
  }
}
