/*
 * Supplies the ListingFavouriteStore returned by the component's provideJobAdRepository. Each
 * get() call asks the component again, so only the component decides whether callers share one
 * instance.
 */
package app.inject;

import app.data.repository.ListingFavouriteStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceProvider implements Factory<ListingFavouriteStore> {
  private final AppDependencies component;

  public CoreServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static ListingFavouriteStore provideCoreService(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideJobAdRepository());
  }

  @Override
  public ListingFavouriteStore get() {
    return provideCoreService(component);
  }
}
