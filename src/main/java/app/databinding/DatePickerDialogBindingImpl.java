/*
 * Binds a date dialog's two NumberPickers to LiveData taken from the SCDateDialogViewModel held in
 * mViewModel. Five LiveData slots, numbered 0 to 4, are observed. A change in slot n arrives in
 * onFieldChange, which sets dirty bit 1<<n and returns true so that a rebind is scheduled.
 * executeBindings takes and clears dirtyFlags, re-reads only the slots whose bits are set and
 * pushes their values into the pickers. Bit 0x40, set by invalidateAll, forces every slot and the
 * one-time picker setup, and the two InverseBindingListeners carry user edits on the pickers back
 * into MutableLiveData on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;

import app.resources.BR;

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Installed on monthPicker during the 0x40 pass. It stores the picker's current value only when
   * both the view model and its LiveData are non-null; otherwise the edit is dropped.
   */
  private InverseBindingListener monthListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the month picker's value back to viewModel.dayValue
      int callbackArg_0 = monthPicker.getValue();
      boolean viewModelJavaLangObjectNull = false;
      SCDateDialogViewModel viewModel = mViewModel;
      boolean viewModelDayValueJavaLangObjectNull = false;
      MutableLiveData<Integer> viewModelDayValue = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDayValue = viewModel.getDayValue();

        viewModelDayValueJavaLangObjectNull = (viewModelDayValue) != (null);
        if (viewModelDayValueJavaLangObjectNull) {




          viewModelDayValue.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same null-guarded write-back, installed on dayPicker; with a null view model or LiveData the
   * picker change is stored nowhere.
   */
  private InverseBindingListener dayListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the day picker's value back to viewModel.monthValue
      int callbackArg_0 = dayPicker.getValue();
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelMonthValueJavaLangObjectNull = false;
      SCDateDialogViewModel viewModel = mViewModel;
      MutableLiveData<Integer> viewModelMonthValue = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelMonthValue = viewModel.getMonthValue();

        viewModelMonthValueJavaLangObjectNull = (viewModelMonthValue) != (null);
        if (viewModelMonthValueJavaLangObjectNull) {




          viewModelMonthValue.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bit set of pending work: 0x1 through 0x10 belong to LiveData slots 0 through 4, and 0x40 means
   * rebind everything. The starting value of -1L is replaced by 0x40 when the constructor calls
   * invalidateAll. Every read and write happens under synchronized(this), because the onChange
   * handlers and executeBindings all touch it.
   */
  private long dirtyFlags = -1L;

  public DatePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the views into an array; the private constructor reads index 0 as the
    // root layout and indexes 1 and 2 as the month and day pickers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5, (NumberPicker) bindings[1], (NumberPicker) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.monthPicker.setTag(null);
    this.dayPicker.setTag(null);
    setRootTag(root);
    // Only marks the first full bind; nothing is written to the pickers until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs, so pending slot bits are dropped. That loses nothing,
      // because every mask tested in executeBindings includes 0x40.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, until executeBindings has taken and cleared the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelMonthLiveData(LiveData<Integer> ViewModelMonthLiveData,
      int fieldId) {
    // Only a change to the LiveData's value itself (fieldId BR.none) dirties slot 0; any other
    // fieldId returns false and schedules no rebind.
    if (fieldId == BR.none) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDayLiveData(LiveData<Integer> ViewModelDayLiveData,
      int fieldId) {
    if (fieldId == BR.none) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelYearLiveData(LiveData<Integer> ViewModelYearLiveData,
      int fieldId) {
    if (fieldId == BR.none) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMaxDayLiveData(LiveData<Integer> ViewModelMaxDayLiveData,
      int fieldId) {
    if (fieldId == BR.none) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 owns bit 0x10; each of the five handlers owns exactly one bit.
   */
  private boolean onChangeViewModelMonthNamesLiveData(
      LiveData<String[]> ViewModelMonthNamesLiveData, int fieldId) {
    if (fieldId == BR.none) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration, and unknown slots
    // return false. Example: slot 3 changing with BR.none sets 0x8, and the next executeBindings
    // matches only masks 0x68, so only the dayPicker maximum is refreshed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMonthLiveData((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelDayLiveData((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelYearLiveData((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelMaxDayLiveData((LiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelMonthNamesLiveData((LiveData<String[]>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is bound through the generic setter
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a change that arrives while this method runs sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelDayValueGetValue = 0;
    int viewModelMonthLiveDataGetValue = 0;
    int viewModelDayLiveDataGetValue = 0;
    java.lang.String[] viewModelMonthNamesLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayLiveDataLiveDataGetValue = null;
    int viewModelMonthValueGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelMonthLiveDataLiveDataGetValue = null;
    java.lang.Integer viewModelMonthLiveDataGetValueJavaLangObjectNull = null;
    java.lang.Integer viewModelDayLiveDataGetValueJavaLangObjectNull = null;
    androidx.lifecycle.LiveData<java.lang.String[]> viewModelMonthNamesLiveDataLiveDataGetValue = null;
    java.lang.Integer viewModelMonthValueGetValueJavaLangObjectNull = null;
    java.lang.Integer viewModelDayValueGetValueJavaLangObjectNull = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayValueGetValue1 = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelMonthValueGetValue1 = null;
    SCDateDialogViewModel viewModel = mViewModel;

    // When no bit in 0x7f is set, no LiveData is read and the locals keep their defaults of 0 and
    // null.
    if ((dirtyFlags & 0x7fL) != 0) {



      if (((dirtyFlags & 0x61L) != 0)) {

          if (viewModel != null) {
            viewModelDayLiveDataLiveDataGetValue = viewModel.getDayOfMonthLive();
          }
        // Re-points the observer for slot 0 to the current LiveData; when the view model is null,
        // null is registered and any earlier observation for the slot is dropped.
        updateLiveDataRegistration(0, viewModelDayLiveDataLiveDataGetValue);


        if (viewModelDayLiveDataLiveDataGetValue != null) {
          viewModelDayLiveDataGetValueJavaLangObjectNull = viewModelDayLiveDataLiveDataGetValue.getValue();
        }


        // safeUnbox turns a null or unset value into 0, so the pickers receive 0 rather than
        // throwing on unboxing.
        viewModelDayLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelDayLiveDataGetValueJavaLangObjectNull);
      }
      if (((dirtyFlags & 0x62L) != 0)) {

          if (viewModel != null) {
            viewModelDayValueGetValue1 = viewModel.getDayValue();
          }
        updateLiveDataRegistration(1, viewModelDayValueGetValue1);


        if (viewModelDayValueGetValue1 != null) {
          viewModelDayValueGetValueJavaLangObjectNull = viewModelDayValueGetValue1.getValue();
        }


        viewModelDayValueGetValue = ViewDataBinding.safeUnbox(viewModelDayValueGetValueJavaLangObjectNull);
      }
      if (((dirtyFlags & 0x64L) != 0)) {

          if (viewModel != null) {
            viewModelMonthValueGetValue1 = viewModel.getMonthValue();
          }
        updateLiveDataRegistration(2, viewModelMonthValueGetValue1);


        if (viewModelMonthValueGetValue1 != null) {
          viewModelMonthValueGetValueJavaLangObjectNull = viewModelMonthValueGetValue1.getValue();
        }


        viewModelMonthValueGetValue = ViewDataBinding.safeUnbox(viewModelMonthValueGetValueJavaLangObjectNull);
      }
      if (((dirtyFlags & 0x68L) != 0)) {

          if (viewModel != null) {
            viewModelMonthLiveDataLiveDataGetValue = viewModel.getMonthLive();
          }
        updateLiveDataRegistration(3, viewModelMonthLiveDataLiveDataGetValue);


        if (viewModelMonthLiveDataLiveDataGetValue != null) {
          viewModelMonthLiveDataGetValueJavaLangObjectNull = viewModelMonthLiveDataLiveDataGetValue.getValue();
        }


        viewModelMonthLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelMonthLiveDataGetValueJavaLangObjectNull);
      }
      if (((dirtyFlags & 0x70L) != 0)) {

          if (viewModel != null) {
            viewModelMonthNamesLiveDataLiveDataGetValue = viewModel.getMonthNames();
          }
        updateLiveDataRegistration(4, viewModelMonthNamesLiveDataLiveDataGetValue);


        if (viewModelMonthNamesLiveDataLiveDataGetValue != null) {
          // The names array is not unboxed, so a null value passes straight to setDisplayedValues.
          viewModelMonthNamesLiveDataGetValue = viewModelMonthNamesLiveDataLiveDataGetValue.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      NumberPickerBindingAdapter.setValue(this.monthPicker, viewModelDayValueGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Guarded by the build SDK level; these NumberPicker methods exist from API level 11 on.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.monthPicker.setDisplayedValues(viewModelMonthNamesLiveDataGetValue);
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        // The 0 to 11 month range is applied only on the 0x40 pass, so a later change in slot 4
        // updates the displayed names without resetting the range.
        this.monthPicker.setMaxValue(11);
        this.monthPicker.setMinValue(0);
        this.dayPicker.setWrapSelectorWheel(false);
      }
      // Listeners are attached only on the 0x40 pass; later passes keep the ones installed here.
      NumberPickerBindingAdapter.setListeners(this.monthPicker, null, monthListener);
      NumberPickerBindingAdapter.setListeners(this.dayPicker, null, dayListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      NumberPickerBindingAdapter.setValue(this.dayPicker, viewModelMonthValueGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.dayPicker.setMaxValue(viewModelMonthLiveDataGetValue);
      }
    }
    // The dayPicker minimum comes from slot 0 and its maximum from slot 3; each is refreshed on
    // its own when its bit is set.
    if ((dirtyFlags & 0x61L) != 0) {

      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.dayPicker.setMinValue(viewModelDayLiveDataGetValue);
      }
    }
  }
}
