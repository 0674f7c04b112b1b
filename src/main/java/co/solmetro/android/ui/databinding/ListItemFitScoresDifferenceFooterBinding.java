package co.solmetro.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.solmetro.core.binding.PlainLayoutBinding;

/**
 * Binding of list_item_fit_scores_difference_footer (the footer of the fit-scores differences), built by the module's DataBinderMapperImpl; the layout has no
 * variables and no caller reads its views, so it holds none.
 */
public class ListItemFitScoresDifferenceFooterBinding extends PlainLayoutBinding {

  public ListItemFitScoresDifferenceFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
