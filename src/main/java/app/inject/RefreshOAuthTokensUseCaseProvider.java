/*
 * Supplies RefreshOAuthTokensIfExpiredUseCase from the component through a Dagger Factory. get()
 * delegates to the static provider method, which returns the component's result once it passes the
 * null check.
 */
package app.inject;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshOAuthTokensUseCaseProvider implements Factory<RefreshOAuthTokensIfExpiredUseCase> {
  private final AppDependencies component;

  public RefreshOAuthTokensUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static RefreshOAuthTokensIfExpiredUseCase provideRefreshOAuthTokensIfExpiredUseCase(
      AppDependencies component) {
    // A null from the component ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideRefreshOAuthTokensIfExpiredUseCase());
  }

  @Override
  public RefreshOAuthTokensIfExpiredUseCase get() {
    return provideRefreshOAuthTokensIfExpiredUseCase(component);
  }
}
