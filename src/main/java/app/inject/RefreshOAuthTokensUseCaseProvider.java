package app.inject;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import di.InjectFactory;
import di.NullChecks;

/**
 * The static method lets callers obtain the use case without creating this factory.
 */
public final class RefreshOAuthTokensUseCaseProvider implements InjectFactory<RefreshOAuthTokensIfExpiredUseCase> {
  private final AppDependencies component;

  public RefreshOAuthTokensUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static RefreshOAuthTokensIfExpiredUseCase provideRefreshOAuthTokensIfExpiredUseCase(
      AppDependencies component) {
    // Each call asks the component again, so any caching depends on the component.
    return NullChecks.checkNotNull(component.provideRefreshOAuthTokensIfExpiredUseCase());
  }

  @Override
  public RefreshOAuthTokensIfExpiredUseCase get() {
    return provideRefreshOAuthTokensIfExpiredUseCase(component);
  }
}
