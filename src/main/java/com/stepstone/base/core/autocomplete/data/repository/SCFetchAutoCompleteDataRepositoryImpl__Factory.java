/*
 * Creates the single app-wide SCFetchAutoCompleteDataRepositoryImpl in the root scope. It combines
 * the network request manager, request factory, auto-suggest mapper, connection checker and
 * database helper. The scope and singleton flags tell Toothpick to keep that instance, so every
 * consumer shares one repository object.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAutoCompleteDataRepositoryImpl__Factory implements Factory<SCFetchAutoCompleteDataRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFetchAutoCompleteDataRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.SCAutoSuggestMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param4 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    com.stepstone.base.db.SCDatabaseHelper param5 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    SCFetchAutoCompleteDataRepositoryImpl target = new SCFetchAutoCompleteDataRepositoryImpl(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope keeps the singleton independent of whichever screen first asked for
    // it, and its five dependencies are resolved there as well.
    return scope.getRootScope();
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
}
