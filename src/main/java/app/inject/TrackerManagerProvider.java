package app.inject;

import com.stepstone.base.util.analytics.SCTrackerManager;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call re-queries the component; no instance is kept here.
 */
public final class TrackerManagerProvider implements InjectFactory<SCTrackerManager> {
  private final AppDependencies component;

  public TrackerManagerProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCTrackerManager provideSCTrackerManager(AppDependencies component) {
    // The value passes through NullChecks.checkNotNull before it is handed out.
    return NullChecks.checkNotNull(component.provideTrackerManager());
  }

  @Override
  public SCTrackerManager get() {
    return provideSCTrackerManager(component);
  }
}
