/*
 * Creates GetAvailableFilterSectionsUseCase objects for Toothpick from five scope bindings: the
 * filters repository, a connection checker, the worker and post-execution thread abstractions, and
 * an Rx factory. createInstance fixes the target scope once, looks up each dependency in turn and
 * hands them to the constructor in that order. Every annotation flag is false, so each injection
 * yields a new use case.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.FiltersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableFilterSectionsUseCase__Factory implements Factory<GetAvailableFilterSectionsUseCase> {
  @Override
  public GetAvailableFilterSectionsUseCase createInstance(Scope scope) {
    // The target scope is stored once so that getTargetScope is not called again for each of the
    // five lookups.
    Scope targetScope = getTargetScope(scope);
    FiltersRepository filtersRepository = targetScope.getInstance(FiltersRepository.class);
    SCConnectionChecker sCConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new GetAvailableFilterSectionsUseCase(filtersRepository, sCConnectionChecker, threadExecutor, postExecutionThread, sCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
