/*
 * Wraps a counter section view whose root is a LinearLayout, keeping direct references to its
 * counter and label TextViews so callers avoid repeated lookups. inflate builds the view from
 * component_counter_section and passes it to bind. bind looks up both children and either returns
 * a filled binding or throws a NullPointerException that names the first ID it could not find.
 */
package firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ui.firstvisit.FirstVisitLayouts;
import ui.firstvisit.FirstVisitViewIds;

public final class CounterSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView label;

  private CounterSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.counter = counter;
    this.label = label;
  }

  @NonNull
  public static CounterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout parameters.
    // Attaching happens separately below, and attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(FirstVisitLayouts.component_counter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the missing one for the message below.
    missingId: {
      id = FirstVisitViewIds.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = FirstVisitViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CounterSectionBinding((LinearLayout) rootView, counter, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
