/*
 * Assembles the recommendation presenter shown after a successful apply, for the Toothpick
 * injector. It reads six collaborators from the calling scope: two use cases, a listing tracker, a
 * saving delegate, an archiving delegate and a refreshable. It passes them to the constructor in
 * that fixed order. The false annotation flags leave the presenter unscoped, so each request
 * yields a new instance.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate;
import app.refresh.Refreshable;
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl;
import app.data.repository.ListingTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderPresenter__Factory implements Factory<SCApplyNowSuccessRecommenderPresenter> {

    @Override
    public SCApplyNowSuccessRecommenderPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCGetPersistedInfoForOffersUseCase sCGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
        SCGetUpdatedApplyStatusUseCase sCGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
        ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
        // The saving delegate is requested by its concrete implementation class. The scope must
        // therefore supply that class itself, not only an interface it implements.
        SavingOfferOnListFunctionalityDelegateImpl sCSavingOfferOnListFunctionalityDelegate = targetScope.getInstance(SavingOfferOnListFunctionalityDelegateImpl.class);
        ArchiveApplicationFunctionalityDelegate archiveApplicationFunctionalityDelegate = targetScope.getInstance(ArchiveApplicationFunctionalityDelegate.class);
        // The refreshable is requested by interface, so the presenter gets whatever object the
        // scope binds to Refreshable.
        Refreshable sCOfferListPresenter = targetScope.getInstance(Refreshable.class);
        SCApplyNowSuccessRecommenderPresenter sCApplyNowSuccessRecommenderPresenter = new SCApplyNowSuccessRecommenderPresenter(sCGetPersistedInfoForOffersUseCase, sCGetUpdatedApplyStatusUseCase, eventTrackingRepository, sCSavingOfferOnListFunctionalityDelegate, archiveApplicationFunctionalityDelegate, sCOfferListPresenter);
        return sCApplyNowSuccessRecommenderPresenter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolution starts at the requesting scope, so all six collaborators come from that scope
        // or its ancestors.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

}
