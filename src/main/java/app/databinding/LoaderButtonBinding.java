/*
 * Binds a loader button made of a progress bar and a text view that are inflated straight into a
 * caller-given parent. Because these views become children of parent, parent itself serves as the
 * root. bind then searches it for both children in turn.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class LoaderButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final MaterialTextView loaderText;

  private LoaderButtonBinding(@NonNull View rootView, @NonNull MaterialProgressBar progressBar,
      @NonNull MaterialTextView loaderText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loaderText = loaderText;
  }

  @NonNull
  public static LoaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is required twice: it receives the inflated children and is
    // the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, which is why bind is called on parent rather
    // than on the returned view.
    inflater.inflate(LayoutIds.component_loader_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LoaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, so if the progress bar is absent the text view is never
    // searched, and id names whichever lookup failed first.
    missingId: {
      id = ViewIdResources.component_loader_button_progress_bar;
      MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdResources.component_loader_button_text;
      MaterialTextView loaderText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      return new LoaderButtonBinding((View) rootView, progressBar, loaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
