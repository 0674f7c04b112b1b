/*
 * Keeps a bitmask of what changed, and when the data-binding runtime calls executeBindings it
 * rewrites only the views tied to the set bits. Setting the view model marks every expression
 * dirty. A change in one observed LiveData marks only its own bit, through onFieldChange. Each
 * pass also registers the current LiveData again, so later changes come back here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.autocomplete.ids.ViewIds;
import app.resources.BR;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;

/**
 * Binds the view model's fetching state (loader visibility, slider and search button enabled) and
 * the radius label shown as the slider's title. Local fields: 0 fetchingFlag, 1 radiusLabel,
 * 2 fieldsEnabled, 3 notFetching.
 */
public class FragmentRadiusBindingImpl extends FragmentRadiusBinding {

  /**
   * Views that have an id but no binding expression; locationInput goes to slot 4 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.locationInput, 4);
  }

  /**
   * Bits 0 to 3 follow the local fields, 0x10 the view model and 0x20 a full rebind; all bits are
   * set until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRadiusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentRadiusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.stepstone.base.core.autocomplete.presentation.view.input.FakeInputComponent) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // The binding tags these views carry are cleared once they have been mapped.
    this.loader.setTag(null);
    this.radiusSlider.setTag(null);
    this.searchButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x20 is set, but every mask in executeBindings includes it, so all four blocks run.
      mDirtyFlags = 0x20L;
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
    if (BR.viewModel == variableId) {
      setViewModel((MapWithRadiusViewModel) variable);
      return true;
    }
    // Any other variable id is refused, which tells the caller this layout has no such variable.
    return false;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable MapWithRadiusViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 is part of all four masks, so a new view model rebinds every view and swaps every
      // LiveData registration.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes of the four LiveData fields count; for example, a fetchingFlag
    // change arrives with id 0 and sets bit 0x01.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a change that arrives during a pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final MapWithRadiusViewModel viewModel = mViewModel;
    // 0x31 combines the fetchingFlag bit, the view-model bit and the full-rebind bit; a
    // fetchingFlag change alone (0x01) runs only this block.
    if ((dirtyFlags & 0x31L) != 0) {
      LiveData<Integer> fetchingFlag = viewModel != null ? viewModel.getFetchingFlag() : null;
      updateLiveDataRegistration(0, fetchingFlag);
      Integer visibility = fetchingFlag != null ? fetchingFlag.getValue() : null;
      // A null value leaves the loader's current visibility untouched.
      if (visibility != null) {
        this.loader.setVisibility(visibility);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      LiveData<String> radiusLabel = viewModel != null ? viewModel.getRadiusLabel() : null;
      updateLiveDataRegistration(1, radiusLabel);
      String label = radiusLabel != null ? radiusLabel.getValue() : null;
      if (label != null) {
        this.radiusSlider.setSliderTitle(label);
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      LiveData<Boolean> fieldsEnabled = viewModel != null ? viewModel.getFieldsEnabled() : null;
      updateLiveDataRegistration(2, fieldsEnabled);
      // safeUnbox turns a missing model or a missing value into false, which disables the slider.
      this.radiusSlider.setSliderEnabled(ViewDataBinding.safeUnbox(fieldsEnabled != null ? fieldsEnabled.getValue() : null));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      LiveData<Boolean> notFetching = viewModel != null ? viewModel.getNotFetching() : null;
      updateLiveDataRegistration(3, notFetching);
      // By the same unboxing, the search button stays disabled until notFetching holds true.
      this.searchButton.setEnabled(ViewDataBinding.safeUnbox(notFetching != null ? notFetching.getValue() : null));
    }
  }
}
