/*
 * Builds a ResultListDeepLinkHandlingUseCase for Toothpick by resolving twelve dependencies from
 * the caller's scope and passing them positionally to its constructor. The first three are the
 * thread executor, the post-execution thread and the SCRxFactory, which is the same leading trio
 * that SCUpdateRecentSearchInDatabaseUseCase receives. The other nine are locale, routing,
 * database, preferences, config, listing-tracking, recent-search, tracker and parser
 * collaborators. Every flag method returns false and getTargetScope returns its argument, so the
 * factory neither caches nor redirects to a parent scope.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contract.DeepLinkParser;
import app.contract.DeepLinkRouter;

import app.data.repository.ConfigRepository;
import app.data.repository.ListingTracker;
import app.data.repository.PreferencesStorage;
import app.data.repository.RecentSearchRepository;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListDeepLinkHandlingUseCase__Factory implements Factory<ResultListDeepLinkHandlingUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public ResultListDeepLinkHandlingUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Threading objects are fetched first, in the order the constructor expects them.
    ThreadExecutor threadExecutor = (ThreadExecutor) scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = (PostExecutionThread) scope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = (SCRxFactory) scope.getInstance(SCRxFactory.class);
    SCLocaleUtil sCLocaleUtil = (SCLocaleUtil) scope.getInstance(SCLocaleUtil.class);
    DeepLinkRouter deepLinkRouter = (DeepLinkRouter) scope.getInstance(DeepLinkRouter.class);
    SCDatabaseHelper sCDatabaseHelper = (SCDatabaseHelper) scope.getInstance(SCDatabaseHelper.class);
    PreferencesStorage preferencesStorage = (PreferencesStorage) scope.getInstance(PreferencesStorage.class);
    ConfigRepository configRepository = (ConfigRepository) scope.getInstance(ConfigRepository.class);
    ListingTracker listingTracker = (ListingTracker) scope.getInstance(ListingTracker.class);
    RecentSearchRepository recentSearchRepository = (RecentSearchRepository) scope.getInstance(RecentSearchRepository.class);
    SCTrackerManager sCTrackerManager = (SCTrackerManager) scope.getInstance(SCTrackerManager.class);
    DeepLinkParser deepLinkParser = (DeepLinkParser) scope.getInstance(DeepLinkParser.class);
    // Argument order mirrors the constructor. Keep both in step whenever a dependency is added or
    // removed.
    return new ResultListDeepLinkHandlingUseCase(threadExecutor,   postExecutionThread,   sCRxFactory,   sCLocaleUtil,   deepLinkRouter,   sCDatabaseHelper,  preferencesStorage,   configRepository,   listingTracker,   recentSearchRepository,   sCTrackerManager,   deepLinkParser);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The unchanged scope means this use case is resolved wherever it is requested, not bound to a
    // parent scope.
    return scope;
  }
}
