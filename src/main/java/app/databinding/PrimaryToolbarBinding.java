/*
 * Wraps a view that is itself a MaterialToolbar. bind checks for null, casts the root and keeps
 * the same object as both rootView and toolbar, so no child lookup is done.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("all")
public final class PrimaryToolbarBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private PrimaryToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PrimaryToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialToolbar fails here with a ClassCastException.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new PrimaryToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
