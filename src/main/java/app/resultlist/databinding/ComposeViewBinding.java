/*
 * Abstract binding that exposes a single ComposeView from its layout; ComposeViewBindingImpl maps
 * that view and passes it in through this constructor.
 */
package app.resultlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
