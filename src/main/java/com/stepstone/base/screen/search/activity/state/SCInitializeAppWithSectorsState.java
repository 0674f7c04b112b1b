/*
 * A search-activity state that, once attached, injects itself from the activity's scope and starts
 * application initialization with InitOptions(true), passing itself as the InitializationListener.
 * When moveToSearchState is called, it replaces the activity's state with a new
 * SearchStateWithSectors.
 */
package com.stepstone.base.screen.search.activity.state;

import app.init.InitOptions;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import app.initialization.InitializationListener;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

public class SCInitializeAppWithSectorsState extends SearchActivityState implements InitializationListener {

	@Inject
	SCApplicationInitializerProxy applicationInitializerProxy;

	@Override
	public void moveToSearchState() {
		((SCJobSearchActivity) activity).setState(new SearchStateWithSectors());
	}

	@Override
	public void onDetach() {

	}

	@Override
	public void attachActivity(SCJobSearchActivity activity) {
		super.attachActivity(activity);
		// Must run before initialize below; otherwise applicationInitializerProxy is still null
		// when it is dereferenced.
		Injector.inject(this, activity);

		InitOptions params = new InitOptions(true);
		applicationInitializerProxy.initialize(this, params);
	}
}
