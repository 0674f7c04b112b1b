/*
 * Inflates the login flow layout and hands out its root frame; the private constructor makes
 * inflate the only way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stepstone.feature.login.R;

/**
 * View binding for the login flow activity: a frame around the flow's navigation host.
 */
@SuppressWarnings("all")
public final class ActivityLoginFlowBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLoginFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the root itself.
    return new ActivityLoginFlowBinding((FrameLayout) inflater.inflate(R.layout.activity_login_flow, null, false));
  }
}
