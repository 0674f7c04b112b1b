/*
 * Binds the new info section component: a LinearLayout root holding helloTextView and
 * infoTextView. inflate creates the view from component_new_info_section, and bind resolves both
 * text views or throws a NullPointerException that names the first missing ID.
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

public final class NewInfoSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout componentInfoSection;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final TextView infoTextView;

  private NewInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentInfoSection, @NonNull TextView helloTextView,
      @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.componentInfoSection = componentInfoSection;
    this.helloTextView = helloTextView;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static NewInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(FirstVisitLayouts.component_new_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, hello first and then info. If both are missing, the message names
      // helloTextView's ID.
      id = FirstVisitViewIds.helloTextView;
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root that is not a LinearLayout and also lacks
      // helloTextView therefore reports the missing ID rather than a ClassCastException.
      LinearLayout componentInfoSection = (LinearLayout) rootView;

      id = FirstVisitViewIds.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new NewInfoSectionBinding((LinearLayout) rootView, componentInfoSection, helloTextView,
          infoTextView);
    }
    // getResourceName turns the stored int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
