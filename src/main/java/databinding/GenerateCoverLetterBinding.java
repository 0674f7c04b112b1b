/*
 * Binds the cover-letter generator layout. inflate inflates it detached, can add it to the parent,
 * and passes the root to bind. bind looks up the six views in order and throws with the first
 * missing id's resource name. The included toolbar is found as a plain View and wrapped through
 * PrimaryToolbarBinding. The lifecycle owner and view model are plain fields with getters and
 * setters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrimaryToolbarBinding;

import com.stepstone.base.R;

/**
 * Binding for the cover-letter generator (fragment_cover_letter_generator): its toolbar, the
 * generator's illustration, the CV prompt, the add-CV and save buttons and the terms. No view of
 * the layout reads the view model or the lifecycle owner, so both are only stored.
 */
public final class GenerateCoverLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCvButton;

  @NonNull
  public final TextView coverLetterUploadCVTextView;

  @NonNull
  public final PrimaryToolbarBinding headlineToolbar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final ImageView viewsGenerator;

  @Nullable
  private LifecycleOwner lifecycleOwner;

  /**
   * Typed as the base ViewModel, so any view model can be stored here; getViewModel returns it
   * unchanged.
   */
  @Nullable
  private ViewModel viewModel;

  private GenerateCoverLetterBinding(@NonNull LinearLayout rootView, @NonNull Button addCvButton,
      @NonNull TextView coverLetterUploadCVTextView, @NonNull PrimaryToolbarBinding headlineToolbar,
      @NonNull Button saveButton, @NonNull TextView termsTextView, @NonNull ImageView viewsGenerator) {
    this.rootView = rootView;
    this.addCvButton = addCvButton;
    this.coverLetterUploadCVTextView = coverLetterUploadCVTextView;
    this.headlineToolbar = headlineToolbar;
    this.saveButton = saveButton;
    this.termsTextView = termsTextView;
    this.viewsGenerator = viewsGenerator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Nullable
  public ViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Only the field changes and no listener is attached, so the order of this call and
   * setLifecycleOwner does not matter.
   */
  public void setViewModel(@Nullable ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @NonNull
  public static GenerateCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can lend layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cover_letter_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateCoverLetterBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress, so the message after the block names the first missing
    // view.
    missingId: {
      id = R.id.addCvButton;
      Button addCvButton = ViewBindings.findChildViewById(rootView, id);
      if (addCvButton == null) {
        break missingId;
      }

      id = R.id.coverLetterUploadCVTextView;
      TextView coverLetterUploadCVTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterUploadCVTextView == null) {
        break missingId;
      }

      // headlineToolbar is an included layout: it is found as a plain View and wrapped by
      // PrimaryToolbarBinding.bind in the constructor call below.
      id = R.id.headlineToolbar;
      View headlineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headlineToolbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.viewsGenerator;
      ImageView viewsGenerator = ViewBindings.findChildViewById(rootView, id);
      if (viewsGenerator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the toolbar's own bind runs only after all six
      // lookups have succeeded.
      return new GenerateCoverLetterBinding((LinearLayout) rootView, addCvButton,
          coverLetterUploadCVTextView, PrimaryToolbarBinding.bind(headlineToolbar), saveButton,
          termsTextView, viewsGenerator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
