/*
 * Builds a new radius presenter on every call: the instance gets its dependencies from the base
 * scope before attachView, because attachView reads the default radius and the radius values from
 * the injected config repository.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import javax.inject.Singleton;

import app.di3.FragmentScope;
import app.di3.ScopeManager;
import radius.RadiusPresenter;
import radius.RadiusView;

@FragmentScope
@Singleton
public class SCSearchRadiusComponentPresenterFactory {

    public  <T extends RadiusView> RadiusPresenter createPresenter(T view) {
        SCSearchRadiusComponentPresenter presenter = new SCSearchRadiusComponentPresenter();
        ScopeManager.injectIntoBaseScope(presenter);
        presenter.attachView(view);
        return presenter;
    }
}
