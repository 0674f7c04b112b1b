/*
 * Hands the component's SCTrackerManager to Dagger through a Factory. get() calls the static
 * provideSCTrackerManager with the component given to the constructor, so that component must be
 * non-null before the first get().
 */
package app.inject;

import com.stepstone.base.util.analytics.SCTrackerManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerManagerProvider implements Factory<SCTrackerManager> {
  private final AppDependencies component;

  public TrackerManagerProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCTrackerManager provideSCTrackerManager(AppDependencies component) {
    // The value passes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(component.provideTrackerManager());
  }

  @Override
  public SCTrackerManager get() {
    return provideSCTrackerManager(component);
  }
}
