/*
 * Exposes the component's LocationAvailability through a Dagger Factory. get() and the static
 * method share one path, so both fail the same way, with a NullPointerException, if the component
 * returns null.
 */
package app.inject;

import com.stepstone.base.core.common.os.LocationAvailability;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationAvailabilityProvider implements Factory<LocationAvailability> {
  private final AppDependencies component;

  public LocationAvailabilityProvider(AppDependencies component) {
    this.component = component;
  }

  public static LocationAvailability provideLocationAvailability(AppDependencies component) {
    // The value is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideLocationAvailability());
  }

  @Override
  public LocationAvailability get() {
    return provideLocationAvailability(component);
  }
}
