/*
 * Supplies Toothpick with SavingSingleOfferFunctionalityDelegateImpl instances from the same three
 * use cases as the list variant: save offer, unsave offer and get the updated saved job. All three
 * are resolved from the requesting scope, and with every annotation flag false the delegate is
 * left unscoped.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SaveOfferUseCase;
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SavingSingleOfferFunctionalityDelegateImpl__Factory implements Factory<SavingSingleOfferFunctionalityDelegateImpl> {

	@Override
	public SavingSingleOfferFunctionalityDelegateImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SaveOfferUseCase saveOfferUseCase = targetScope.getInstance(SaveOfferUseCase.class);
		UnsaveOfferUseCase unsaveOfferUseCase = targetScope.getInstance(UnsaveOfferUseCase.class);
		SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
		// Arguments go in positionally in save, unsave, updated-job order, matching the
		// constructor.
		return new SavingSingleOfferFunctionalityDelegateImpl(saveOfferUseCase, unsaveOfferUseCase, getUpdatedSavedJobUseCase);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Resolution begins at the caller's scope rather than the root, so bindings there or in
		// its parents are used.
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasReleasableAnnotation() {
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
