/*
 * Produces UpdateOfferInLocalDatabaseUseCase instances for Toothpick. It looks up an
 * SCDatabaseHelper, a ListingMapper, a ThreadExecutor, a PostExecutionThread and an SCRxFactory,
 * then passes them to the constructor in that order. No flag is set, so each request builds a new
 * object in the requesting scope; one such request comes from the UnsaveOfferUseCase factory in
 * the root scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.rx.SCRxFactory;

import di.ThreadExecutor;
import di.PostExecutionThread;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOfferInLocalDatabaseUseCase__Factory implements Factory<UpdateOfferInLocalDatabaseUseCase> {
  /**
   * The database helper and the mapper come before the threading trio, as the constructor expects.
   */
  @Override
  public UpdateOfferInLocalDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper databaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateOfferInLocalDatabaseUseCase(databaseHelper, listingMapper, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False: a consumer cached as a singleton keeps the one instance it received, but other
   * consumers get their own.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Creation stays in whichever scope asked, including the root scope when a root-level consumer
   * triggers it.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
