/*
 * Supplies Toothpick with SavingOfferOnListFunctionalityDelegateImpl instances built from three
 * use cases: save offer, unsave offer and get the updated saved job. Dependencies come from the
 * requesting scope and every annotation flag is false, so the delegate is unscoped.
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
public final class SavingOfferOnListFunctionalityDelegateImpl__Factory implements Factory<SavingOfferOnListFunctionalityDelegateImpl> {

	@Override
	public SavingOfferOnListFunctionalityDelegateImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SaveOfferUseCase saveOfferUseCase = targetScope.getInstance(SaveOfferUseCase.class);
		UnsaveOfferUseCase unsaveOfferUseCase = targetScope.getInstance(UnsaveOfferUseCase.class);
		SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
		// The constructor takes the three use cases positionally, in save, unsave, updated-job
		// order.
		return new SavingOfferOnListFunctionalityDelegateImpl(saveOfferUseCase, unsaveOfferUseCase, getUpdatedSavedJobUseCase);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Using the caller's scope lets bindings added there or in its parents supply the use
		// cases.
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
