/*
 * Builds the listing activity presenter for Toothpick: it finds the nearest fragment-bound scope,
 * takes the presenter's seventeen dependencies from it and passes them to the constructor. The
 * flags below mark the presenter as scoped and singleton, so Toothpick caches one instance in that
 * fragment scope and hands it to every later request there.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingActivityPresenter__Factory implements Factory<ListingActivityPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingActivityPresenter createInstance(Scope scope) {
    // All lookups go through the target scope, not the requesting one, so every dependency must be
    // bound in the fragment scope or in one of its parents.
    Scope targetScope = getTargetScope(scope);
    app.contract.NotificationHelper param1 = targetScope.getInstance(app.contract.NotificationHelper.class);
    // These are two different ListingTracker types from separate packages. Each lookup uses its
    // own class, so they resolve to separate bindings.
    app.data.repository.ListingTracker param2 = targetScope.getInstance(app.data.repository.ListingTracker.class);
    app.listing.ListingTracker param3 = targetScope.getInstance(app.listing.ListingTracker.class);
    com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider param4 = targetScope.getInstance(com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider.class);
    app.data.repository.AlertsLoginTracker param5 = targetScope.getInstance(app.data.repository.AlertsLoginTracker.class);
    com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase param6 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase.class);
    app.contract.DeepLinkRouter param7 = targetScope.getInstance(app.contract.DeepLinkRouter.class);
    com.stepstone.base.util.SCLocaleUtil param8 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.common.initializer.SCApplicationInitializerProxy param9 = targetScope.getInstance(com.stepstone.base.common.initializer.SCApplicationInitializerProxy.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase param10 = targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase param11 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase param12 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase.class);
    com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase param13 = targetScope.getInstance(com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase.class);
    com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase param14 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class);
    com.stepstone.base.util.SCSessionUtil param15 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase param16 = targetScope.getInstance(com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase.class);
    com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment param17 = targetScope.getInstance(com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment.class);
    // Arguments are positional, so the order of the lookups above must match the constructor's
    // parameter order.
    ListingActivityPresenter target = new ListingActivityPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the singleton flag the instance lives in this scope. Everything below one fragment
    // scope shares it, and another fragment scope gets its own.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Not releasable, so releasing the scope's memory does not drop the cached presenter.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // The provider flags stay false because the presenter is built directly here, not through a
    // provider class.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
