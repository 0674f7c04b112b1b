/*
 * Makes the component's SCSessionUtil available as a Dagger Factory. get() forwards to
 * provideSCSessionUtil, which asks the component on every call, so this class keeps no state
 * beyond the component.
 */
package app.inject;

import com.stepstone.base.util.SCSessionUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUtilProvider implements Factory<SCSessionUtil> {
  private final AppDependencies component;

  public SessionUtilProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCSessionUtil provideSCSessionUtil(AppDependencies component) {
    // The value passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideSessionUtil());
  }

  @Override
  public SCSessionUtil get() {
    return provideSCSessionUtil(component);
  }
}
