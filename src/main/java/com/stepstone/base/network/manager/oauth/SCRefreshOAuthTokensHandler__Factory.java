/*
 * Creates SCRefreshOAuthTokensHandler for Toothpick. It pulls an executor provider, a
 * refresh-token executor and an activation listener from the requesting scope and passes them to
 * the constructor.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.network.manager.SCRequestExecutorProvider;

import app.cleanup.ActivationListener;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCRefreshOAuthTokensHandler__Factory implements Factory<SCRefreshOAuthTokensHandler> {
    @Override
    public SCRefreshOAuthTokensHandler createInstance(Scope scope) {
        Scope toothpickParentScope = getTargetScope(scope);
        SCRequestExecutorProvider requestExecutorProvider = (SCRequestExecutorProvider) toothpickParentScope.getInstance(SCRequestExecutorProvider.class);
        SCRefreshTokenExecutor scRefreshTokenExecutor = (SCRefreshTokenExecutor) toothpickParentScope.getInstance(SCRefreshTokenExecutor.class);
        ActivationListener activationListener = (ActivationListener) toothpickParentScope.getInstance(ActivationListener.class);
        // The diamond operator lets the compiler infer the handler's type argument from the
        // declared return type.
        return new SCRefreshOAuthTokensHandler<>(requestExecutorProvider, scRefreshTokenExecutor, activationListener);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    // Every flag here is false, so Toothpick treats the handler as unscoped and does not cache it
    // in any scope.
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

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
