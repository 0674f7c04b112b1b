/*
 * Binds the label TextView and the textButton Button of a merge layout that is inflated directly
 * into a caller-supplied parent, which becomes the binding's root. inflate requires that parent,
 * inflates into it, and binds the parent itself, so getRoot returns the parent rather than a view
 * created by the layout. bind can also wrap any ViewGroup that already contains both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * View binding for the sc_text_button_component layout, a merge layout inflated into SCTextButtonComponent.
 */
public final class SCTextButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button textButton;

  private SCTextButtonComponentBinding(@NonNull ViewGroup rootView, @NonNull TextView label, @NonNull Button textButton) {
    this.rootView = rootView;
    this.label = label;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SCTextButtonComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // A merge layout needs a parent to receive its children, so a null parent is rejected before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches to parent, which merge content requires.
    inflater.inflate(R.layout.sc_text_button_component, parent);
    return bind(parent);
  }

  @NonNull
  public static SCTextButtonComponentBinding bind(@NonNull ViewGroup rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textButton;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // No cast is needed, since the parent is kept as a ViewGroup whatever its concrete type.
      return new SCTextButtonComponentBinding(rootView, label, textButton);
    }
    // Reached when label or textButton is missing; id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
