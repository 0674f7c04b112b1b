package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.initializer.AppInitializerParams;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.callback.AppInitializerCallback;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.injection.Injector;

import javax.inject.Inject;

/**
 * Initial state that starts app initialization with the sectors flag set to true.
 */
public class SCInitializeAppWithSectorsState extends SearchActivityState implements AppInitializerCallback {

	@Inject
	SCApplicationInitializerProxy applicationInitializerProxy;

	/**
	 * Called back by the initializer; the next state is always a search state with sectors.
	 */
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
		// Injection must run after the activity is attached and before the proxy is used, or the
		// proxy field is still null.
		Injector.inject(this, activity);

		// True here is the only difference from the without-sectors state.
		AppInitializerParams params = new AppInitializerParams(true);
		applicationInitializerProxy.initialize(this, params);
	}
}
