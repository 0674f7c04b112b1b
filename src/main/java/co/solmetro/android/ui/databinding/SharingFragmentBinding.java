package co.solmetro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solmetro.lib.quiz.start.LayoutRes;

/**
 * Binding of fragment_share (the share sheet GCSharingFragment shows); the layout has no
 * variables, only the views below. FragmentShareBinding, which the binder mapper builds, binds them.
 */
public abstract class SharingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  protected SharingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LinearLayout bottomSheet, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates the layout and binds its views; with attachToParent the root is added to parent.
   */
  @NonNull
  public static SharingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_share, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FragmentShareBinding(null, root);
  }
}
