package co.solmetro.android.ui.commonui.web;

import co.solmetro.android.arch.BindingOutput;

/**
 * What GCWebFragment reports to its presenter: the page that started and finished loading, with
 * the WebView's title at that moment.
 */
public interface WebContentOutput extends BindingOutput {
  void onPageStarted(String title, String url);

  void onPageFinished(String title, String url);
}
