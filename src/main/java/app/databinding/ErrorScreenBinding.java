/*
 * Binds a layout whose root is a ScrollView with one required retry component child. inflate
 * creates the view from its layout resource without attaching it, optionally adds it to parent,
 * then defers to bind. bind finds the child by ID or throws a NullPointerException naming the
 * missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.common.component.SCRetryComponent;

import app.resources.LayoutIds;
import app.resources.ViewIdResources;
import androidx.viewbinding.ViewBindings;
@SuppressWarnings("all")
public final class ErrorScreenBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SCRetryComponent retryComponent;

  private ErrorScreenBinding(@NonNull ScrollView rootView,
      @NonNull SCRetryComponent retryComponent) {
    this.rootView = rootView;
    this.retryComponent = retryComponent;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root parent's layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.sc_fragment_common_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when the child is absent; then id is turned into its resource
    // name for the error.
    missingId: {
      id = ViewIdResources.fragment_common_error_screen_retry_component;
      SCRetryComponent retryComponent = (SCRetryComponent) ViewBindings.findChildViewById(rootView, id);
      if (retryComponent == null) {
        break missingId;
      }

      return new ErrorScreenBinding((ScrollView) rootView, retryComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
