/*
 * Holds the views of a filter header for data binding: a title, a switch, and three chips in a
 * chip group inside a horizontal scroll view, all as final public fields. It also keeps two
 * boolean variables whose setters are left to a subclass.
 */
package app.alerts.binding3;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertFiltersBinding extends ViewDataBinding {

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipThree;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final MaterialTextView titleText;

  protected boolean mFilterEnabled;

  protected boolean mFilterVisible;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view; the view arguments arrive in a different order from the field declarations.
   */
  protected AlertFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, HorizontalScrollView chipScroll, SwitchMaterial switchView,
      MaterialTextView titleText, Chip chipOne, Chip chipTwo, Chip chipThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
    this.switchView = switchView;
    this.titleText = titleText;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
  }

  public abstract void setFilterEnabled(boolean filterEnabled);

  /**
   * Returns the flag as last stored; this class never writes it, so it reads false until a
   * subclass does.
   */
  public boolean isFilterVisible() {
    return mFilterVisible;
  }

  public abstract void setFilterVisible(boolean filterVisible);
}
