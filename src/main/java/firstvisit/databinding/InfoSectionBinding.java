/*
 * Binds the info section component: a LinearLayout root and one info TextView. inflate creates the
 * view from component_info_section and calls bind. bind takes the root as componentInfoSection,
 * looks up the text view, and throws a NullPointerException with the resource name if the text
 * view is absent.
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

public final class InfoSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout componentInfoSection;

  @NonNull
  public final TextView infoTextView;

  private InfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentInfoSection, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.componentInfoSection = componentInfoSection;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here. Attaching happens below,
    // and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(FirstVisitLayouts.component_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is also componentInfoSection, so rootView and that field always hold the same
      // view. A root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout componentInfoSection = (LinearLayout) rootView;

      id = FirstVisitViewIds.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      return new InfoSectionBinding((LinearLayout) rootView, componentInfoSection, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
