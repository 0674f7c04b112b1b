/*
 * Finds the cover-letter management screen's views under a LinearLayout root and keeps them as
 * fields, and stops with the missing id's resource name if any view is absent. inflate creates the
 * layout detached, adds it to the parent on request and passes it to bind. bind checks nine ids in
 * a fixed order before calling the private constructor, and binds the included toolbar on the way.
 * setViewModel does all the wiring, and it reads the stored lifecycle owner, so setLifecycleOwner
 * has to be called before it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrimaryToolbarBinding;

import com.stepstone.base.R;
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel;
import model.CoverLetterDocument;

/**
 * Binding for the cover-letter management screen (fragment_cover_letter_management): its toolbar,
 * the letter's image with its progress bar, its name, the edit, rename and delete buttons, the attach
 * check box and Save. As the layout's data binding does, the view model's letter name shows in the
 * name (observed with the lifecycle owner) and the views' clicks call the view model.
 */
public final class FragmentCoverLetterManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox attachCoverLetterCheckBox;

  @NonNull
  public final ImageView clManagementImage;

  @NonNull
  public final ProgressBar clManagementProgressBar;

  @NonNull
  public final PrimaryToolbarBinding toolbarLayout;

  @NonNull
  public final TextView clManagementName;

  @NonNull
  public final Button clManagementEdit;

  @NonNull
  public final Button clManagementRename;

  @NonNull
  public final Button clManagementDelete;

  @NonNull
  public final Button clManagementSave;

  /**
   * Used only by setViewModel to observe live state; while it is null, the name text is never
   * observed.
   */
  @Nullable
  private LifecycleOwner lifecycleOwner;

  @Nullable
  private CoverLetterSharedViewModel viewModel;

  /**
   * Private, so every instance has passed all of bind's lookups.
   */
  private FragmentCoverLetterManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox attachCoverLetterCheckBox, @NonNull ImageView clManagementImage,
      @NonNull ProgressBar clManagementProgressBar, @NonNull PrimaryToolbarBinding toolbarLayout,
      @NonNull TextView clManagementName, @NonNull Button clManagementEdit, @NonNull Button clManagementRename,
      @NonNull Button clManagementDelete, @NonNull Button clManagementSave) {
    this.rootView = rootView;
    this.clManagementName = clManagementName;
    this.clManagementEdit = clManagementEdit;
    this.clManagementRename = clManagementRename;
    this.clManagementDelete = clManagementDelete;
    this.clManagementSave = clManagementSave;
    this.attachCoverLetterCheckBox = attachCoverLetterCheckBox;
    this.clManagementImage = clManagementImage;
    this.clManagementProgressBar = clManagementProgressBar;
    this.toolbarLayout = toolbarLayout;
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
  public CoverLetterSharedViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable CoverLetterSharedViewModel viewModel) {
    this.viewModel = viewModel;
    // With null, the method stops after storing it: no observer or listener is added or removed.
    if (viewModel == null) return;
    // The observer is registered only if an owner was already set; setting an owner afterwards
    // does not register it, so setLifecycleOwner must run first.
    if (lifecycleOwner != null) {
      viewModel.getLiveState().observe(lifecycleOwner, state -> {
        // A null state, or a state with no letter, clears the name text instead of leaving the
        // previous name showing.
        CoverLetterDocument letter = state == null ? null : state.getCoverLetter();
        clManagementName.setText(letter == null ? null : letter.getName());
      });
    }
    // The listeners capture the view model passed to this call rather than the field, and each one
    // replaces any click listener the view already had.
    clManagementImage.setOnClickListener(v -> viewModel.previewFile());
    clManagementEdit.setOnClickListener(v -> viewModel.requestEdit());
    clManagementRename.setOnClickListener(v -> viewModel.requestRename());
    clManagementDelete.setOnClickListener(v -> viewModel.deleteCoverLetter());
    attachCoverLetterCheckBox.setOnClickListener(v -> viewModel.toggleEditMode());
    clManagementSave.setOnClickListener(v -> viewModel.onSaveClicked());
  }

  @NonNull
  public static FragmentCoverLetterManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and bind
    // always gets the layout's own root; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_cover_letter_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLetterManagementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of the labeled block leaves the id of
    // the first missing view.
    missingId: {
      id = R.id.attachCoverLetterCheckBox;
      CheckBox attachCoverLetterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attachCoverLetterCheckBox == null) {
        break missingId;
      }

      id = R.id.clManagementImage;
      ImageView clManagementImage = ViewBindings.findChildViewById(rootView, id);
      if (clManagementImage == null) {
        break missingId;
      }

      id = R.id.clManagementProgressBar;
      ProgressBar clManagementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clManagementProgressBar == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is found as a plain View and then wrapped by
      // PrimaryToolbarBinding.bind in the constructor call.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.clManagementName;
      TextView clManagementName = ViewBindings.findChildViewById(rootView, id);
      if (clManagementName == null) {
        break missingId;
      }

      id = R.id.clManagementEdit;
      Button clManagementEdit = ViewBindings.findChildViewById(rootView, id);
      if (clManagementEdit == null) {
        break missingId;
      }

      id = R.id.clManagementRename;
      Button clManagementRename = ViewBindings.findChildViewById(rootView, id);
      if (clManagementRename == null) {
        break missingId;
      }

      id = R.id.clManagementDelete;
      Button clManagementDelete = ViewBindings.findChildViewById(rootView, id);
      if (clManagementDelete == null) {
        break missingId;
      }

      id = R.id.clManagementSave;
      Button clManagementSave = ViewBindings.findChildViewById(rootView, id);
      if (clManagementSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentCoverLetterManagementBinding((LinearLayout) rootView,
          attachCoverLetterCheckBox, clManagementImage, clManagementProgressBar,
          PrimaryToolbarBinding.bind(toolbarLayout), clManagementName, clManagementEdit,
          clManagementRename, clManagementDelete, clManagementSave);
    }
    // Turns the int id into its full resource name, for example package:id/clManagementSave, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
