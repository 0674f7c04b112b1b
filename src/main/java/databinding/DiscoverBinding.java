package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

/**
 * Base type for the discover screen layouts; the implementation binds the view model.
 */
public abstract class DiscoverBinding extends ViewDataBinding {

  protected SCDiscoverViewModel viewModel;

  protected DiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SCDiscoverViewModel viewModel);
}
