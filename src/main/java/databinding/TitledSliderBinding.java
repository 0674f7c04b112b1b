/*
 * Gives typed access to the component_titled_slider layout: a root LinearLayout holding a title
 * TextView and a Slider. inflate creates the layout, adds it to parent only when attachToParent is
 * true, and passes the root to bind; bind can also wrap a view inflated elsewhere. The field names
 * differ from the resource ids they are found by, titled_slider_title and titled_slider_slider, so
 * renaming an id in the layout means changing the lookup here. The first missing view ends bind
 * with a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.slider.Slider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.base.R;

/**
 * View binding for the component_titled_slider layout.
 */
@SuppressWarnings("all")
public final class TitledSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sliderTitle;

  @NonNull
  public final Slider slider;

  private TitledSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView sliderTitle, @NonNull Slider slider) {
    this.rootView = rootView;
    this.sliderTitle = sliderTitle;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attached only when asked to.
    View root = inflater.inflate(R.layout.component_titled_slider, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledSliderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      // The id is titled_slider_title although the field is sliderTitle; the message on failure
      // uses the resource name, not the field name.
      id = R.id.titled_slider_title;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      id = R.id.titled_slider_slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new TitledSliderBinding((LinearLayout) rootView, sliderTitle, slider);
    }
    // A null from any lookup ends here and throws, naming the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
