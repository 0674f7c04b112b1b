package app.inject;

import app.data.repository.ListingFavouriteStore;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out ListingFavouriteStore, sourced from provideJobAdRepository, and asks the component on
 * every get().
 */
public final class CoreServiceProvider implements InjectFactory<ListingFavouriteStore> {
  private final AppDependencies component;

  public CoreServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static ListingFavouriteStore provideCoreService(AppDependencies component) {
    // The component returns the job-ad repository, which is typed here as ListingFavouriteStore.
    return NullChecks.checkNotNull(component.provideJobAdRepository());
  }

  @Override
  public ListingFavouriteStore get() {
    return provideCoreService(component);
  }
}
