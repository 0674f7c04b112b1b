/*
 * Wraps a root that is itself a MaterialToolbar; ToolbarContainerBinding calls this bind on its
 * included toolbar view. After a null check the root is cast once and kept as both rootView and
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("all")
public final class SecondaryToolbarBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private SecondaryToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SecondaryToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws a ClassCastException here.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new SecondaryToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
