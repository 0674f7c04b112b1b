/*
 * Keeps pending work as bits in mDirtyFlags: 0x1 for a change of the observed add button text
 * LiveData, 0x2 for a new view model, 0x4 for a full invalidate. setViewModel, onFieldChange and
 * invalidateAll set bits under the object's lock, and executeBindings takes and clears the mask in
 * one step before touching views. The constructor maps six views, clears their tags and calls
 * invalidateAll, so the first pass runs every binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.BR;
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfiguration;
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseWorkPreferencesViewModel;

/**
 * Binds the view model's configuration (description, illustration) and its add button text, and
 * sends add button taps to the view model. The title view is set by the fragment. The add button
 * text LiveData is local field 0.
 */
public class ProfileWorkPreferencesBindingImpl extends ProfileWorkPreferencesBinding {

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to exactly 0x4.
   */
  private long mDirtyFlags = -1L;

  public ProfileWorkPreferencesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ProfileWorkPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single LiveData slot 0 used in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.chip.ChipGroup) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.descriptionView.setTag(null);
    this.chipGroup.setTag(null);
    this.addButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x4 alone satisfies both masks tested in executeBindings, so
      // any other pending bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the viewModel variable is known; any other id returns false so the caller learns this
    // layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((BaseWorkPreferencesViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable BaseWorkPreferencesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 matches both the configuration mask 0x6 and the text mask 0x7, so a new model
      // refreshes everything.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // requestRebind schedules executeBindings for later rather than running it now, so several
    // setters can share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the whole value of the LiveData in slot 0 marks bit 0x1; returning true
    // tells ViewDataBinding a rebind is needed.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means changes arriving during binding set fresh bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BaseWorkPreferencesViewModel viewModel = mViewModel;
    // A new model or full invalidate passes this test; a LiveData-only change gives 0x1 & 0x6 = 0
    // and skips the configuration and listener.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        WorkPreferencesConfiguration configuration = viewModel.getConfiguration();
        this.descriptionView.setText(configuration.getDescriptionRes());
        this.imageView.setImageResource(configuration.getImageDrawableRes());
        // The lambda captures the local viewModel, so taps go to the model that was current at
        // bind time.
        this.addButton.setOnClickListener(v -> viewModel.onAddClicked());
      } else {
        // With the model cleared only the listener is removed; description and image keep whatever
        // they last showed.
        this.addButton.setOnClickListener(null);
      }
    }
    // Every bit passes this mask, so for example 0x1 from a text change runs only this block.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Integer> ctaTextResId = viewModel != null ? viewModel.getCtaTextResId() : null;
      // Registering slot 0 with the current LiveData, or null, moves observation away from an
      // earlier model's LiveData.
      updateLiveDataRegistration(0, ctaTextResId);
      // safeUnbox turns a null LiveData or a null value into 0.
      int textRes = ViewDataBinding.safeUnbox(ctaTextResId != null ? ctaTextResId.getValue() : null);
      // 0 counts as no text, so the button keeps its previous text rather than being given
      // resource id 0.
      if (textRes != 0) {
        this.addButton.setText(textRes);
      }
    }
  }
}
