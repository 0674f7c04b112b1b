/*
 * Builds SCNotifyNewJobsSumChangedState for Toothpick. createInstance calls the no-arg
 * constructor, then has the member injector set the database task factory and event bus provider
 * fields from the scope. All five annotation checks return false and getTargetScope hands back its
 * argument, so instances get no singleton, releasable or scope binding.
 */
package com.stepstone.feature.alerts.service.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__Factory implements Factory<SCNotifyNewJobsSumChangedState> {
  /**
   * Created once with the factory and shared by every createInstance call.
   */
  private MemberInjector<SCNotifyNewJobsSumChangedState> memberInjector = new SCNotifyNewJobsSumChangedState__MemberInjector();

  @Override public SCNotifyNewJobsSumChangedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNotifyNewJobsSumChangedState scNotifyNewJobsSumChangedState = new SCNotifyNewJobsSumChangedState();
    // Fields are set after construction, so they are null inside the constructor.
    memberInjector.inject(scNotifyNewJobsSumChangedState, targetScope);
    return scNotifyNewJobsSumChangedState;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
