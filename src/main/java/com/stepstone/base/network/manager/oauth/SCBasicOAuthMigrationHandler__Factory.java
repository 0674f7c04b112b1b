/*
 * Builds SCBasicOAuthMigrationHandler instances for Toothpick by constructor injection, looking up
 * a session utility and a URI utility in the target scope.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCBasicOAuthMigrationHandler__Factory implements Factory<com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler> {
    @Override
    @SuppressWarnings("unchecked")
    public com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so the dependencies come from whichever
        // scope asks for the handler.
        Scope toothpickParentScope = getTargetScope(scope);
        com.stepstone.base.util.SCSessionUtil scSessionUtil = (com.stepstone.base.util.SCSessionUtil) toothpickParentScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
        com.stepstone.base.util.SCUriUtil uriUtil = (com.stepstone.base.util.SCUriUtil) toothpickParentScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
        return new com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler(scSessionUtil, uriUtil);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    // Every annotation flag reports false, so Toothpick treats the class as unscoped and keeps no
    // instance in a scope; each injection may build a new one.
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
