/*
 * Abstract base that holds the month and day NumberPickers and the SCDateDialogViewModel;
 * DatePickerDialogBindingImpl supplies the views through this constructor and reads mViewModel
 * when binding and when writing picker edits back.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker dayPicker;

  protected SCDateDialogViewModel mViewModel;

  protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker monthPicker, NumberPicker dayPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthPicker = monthPicker;
    this.dayPicker = dayPicker;
  }
}
