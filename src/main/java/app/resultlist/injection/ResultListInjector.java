/*
 * Injection entry point that InjectableFragment casts its generated component to.
 */
package app.resultlist.injection;

import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;

public interface ResultListInjector {

    void injectFragment(HarmonisedResultListFragment fragment);
}
