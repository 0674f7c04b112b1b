package app.inject;

import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import di.InjectFactory;
import di.NullChecks;

/**
 * The static form and get() share one path through the component.
 */
public final class EventFactoryProvider implements InjectFactory<SCEventFactory> {
  private final AppDependencies component;

  public EventFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCEventFactory provideSCEventFactory(AppDependencies component) {
    // The value is passed through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideEventFactory());
  }

  @Override
  public SCEventFactory get() {
    return provideSCEventFactory(component);
  }
}
