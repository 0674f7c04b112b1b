/*
 * A search-activity state that, once attached, injects itself from the activity's scope and starts
 * application initialization with InitOptions(false), passing itself as the listener. It differs
 * from the with-sectors state only in that flag; moveToSearchState likewise installs a new
 * SearchStateWithSectors on the activity.
 */
package com.stepstone.base.screen.search.activity.state;

import app.init.InitOptions;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import app.initialization.InitializationListener;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

public class SCInitializeAppWithoutSectorsState extends SearchActivityState implements InitializationListener {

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
		// Injection has to precede the initialize call, because applicationInitializerProxy is
		// null until then.
		Injector.inject(this, activity);

		InitOptions params = new InitOptions(false);
		applicationInitializerProxy.initialize(this, params);
	}
}
