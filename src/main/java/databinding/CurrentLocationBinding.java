/*
 * Wraps the sc_component_current_location layout, a LinearLayout root with one required image, so
 * callers get both views typed. inflate creates the view tree and passes it to bind, which finds
 * the image or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.R;

/**
 * View binding for the sc_component_current_location layout.
 */
@SuppressWarnings("all")
public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationView;

  private CurrentLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationView) {
    this.rootView = rootView;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attached only when asked to.
    View root = inflater.inflate(R.layout.sc_component_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this labeled block, skipping the return, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.current_location_view;
      ImageView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException.
      return new CurrentLocationBinding((LinearLayout) rootView, locationView);
    }
    // A null from any lookup ends here and throws, naming the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
