package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrimaryToolbarBinding;

import com.stepstone.base.R;

/**
 * Binding for the cover-letter management screen (fragment_cover_letter_management): its toolbar,
 * the letter's image with its progress bar, and the attach check box. No view of the layout reads
 * the view model or the lifecycle owner, so both are only stored.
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

  @Nullable
  private LifecycleOwner lifecycleOwner;

  @Nullable
  private ViewModel viewModel;

  private FragmentCoverLetterManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox attachCoverLetterCheckBox, @NonNull ImageView clManagementImage,
      @NonNull ProgressBar clManagementProgressBar, @NonNull PrimaryToolbarBinding toolbarLayout) {
    this.rootView = rootView;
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
  public ViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @NonNull
  public static FragmentCoverLetterManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cover_letter_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLetterManagementBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentCoverLetterManagementBinding((LinearLayout) rootView,
          attachCoverLetterCheckBox, clManagementImage, clManagementProgressBar,
          PrimaryToolbarBinding.bind(toolbarLayout));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
