/*
 * Toothpick factory that builds the expiring-offer scheduler as a root-scoped singleton in two
 * steps. First it resolves the Application and passes it to the constructor. Then it runs the
 * member injector on the new object, using the same root scope, to fill the remaining field
 * dependencies. The object is only fully usable after both steps, which is why it is returned
 * last.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferTaskScheduler__Factory implements Factory<SCExpiringOfferTaskScheduler> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /**
   * Created once per factory and reused by every createInstance call. The injector keeps no state
   * of its own.
   */
  private MemberInjector<SCExpiringOfferTaskScheduler> memberInjector = new SCExpiringOfferTaskScheduler__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public SCExpiringOfferTaskScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCExpiringOfferTaskScheduler sCExpiringOfferTaskScheduler = new SCExpiringOfferTaskScheduler(application);
    // Must run before the instance is returned. Until it does, googleApiAvailability,
    // configRepository and the other injected fields are null, and any scheduler method would
    // fail.
    memberInjector.inject(sCExpiringOfferTaskScheduler, targetScope);
    return sCExpiringOfferTaskScheduler;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
