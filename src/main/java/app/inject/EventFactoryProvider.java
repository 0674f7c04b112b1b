/*
 * Turns provideEventFactory on the component into a Factory of SCEventFactory. get() passes the
 * component captured at construction to the static method and returns that method's checked result
 * as is.
 */
package app.inject;

import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFactoryProvider implements Factory<SCEventFactory> {
  private final AppDependencies component;

  public EventFactoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCEventFactory provideSCEventFactory(AppDependencies component) {
    // The value is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideEventFactory());
  }

  @Override
  public SCEventFactory get() {
    return provideSCEventFactory(component);
  }
}
