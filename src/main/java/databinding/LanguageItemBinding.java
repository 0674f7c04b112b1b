/*
 * Binds one row of the language list. bind requires the name text, the proficiency text and the
 * edit and remove images under a LinearLayout root. setName keeps the row's name in a field and
 * also shows it. This class writes nothing to the other three views and only exposes them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Binding for the language_item layout; its one variable, name, is shown in languagesName.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languagesName;

  @NonNull
  public final TextView languagesProficiencyLevel;

  @NonNull
  public final ImageView languagesEditButton;

  @NonNull
  public final ImageView languagesRemoveButton;

  /**
   * The last value given to setName; null until then, even if languagesName shows text from the
   * layout.
   */
  @Nullable
  private String mName;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView languagesName,
      @NonNull TextView languagesProficiencyLevel, @NonNull ImageView languagesEditButton,
      @NonNull ImageView languagesRemoveButton) {
    this.rootView = rootView;
    this.languagesName = languagesName;
    this.languagesProficiencyLevel = languagesProficiencyLevel;
    this.languagesEditButton = languagesEditButton;
    this.languagesRemoveButton = languagesRemoveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null name clears the text, because TextView treats a null setText as empty.
   */
  public void setName(@Nullable String name) {
    mName = name;
    languagesName.setText(name);
  }

  @Nullable
  public String getName() {
    // Returns the stored field, not the view's current text, so text written to languagesName
    // directly is not seen here.
    return mName;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so the exception after the block names the first missing view.
    missingId: {
      id = R.id.languagesName;
      TextView languagesName = ViewBindings.findChildViewById(rootView, id);
      if (languagesName == null) {
        break missingId;
      }

      id = R.id.languagesProficiencyLevel;
      TextView languagesProficiencyLevel = ViewBindings.findChildViewById(rootView, id);
      if (languagesProficiencyLevel == null) {
        break missingId;
      }

      id = R.id.languagesEditButton;
      ImageView languagesEditButton = ViewBindings.findChildViewById(rootView, id);
      if (languagesEditButton == null) {
        break missingId;
      }

      id = R.id.languagesRemoveButton;
      ImageView languagesRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (languagesRemoveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LanguageItemBinding((LinearLayout) rootView, languagesName,
          languagesProficiencyLevel, languagesEditButton, languagesRemoveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
