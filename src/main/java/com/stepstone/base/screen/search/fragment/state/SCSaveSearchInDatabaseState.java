/*
 * Saves a search to the database on a background task, then opens the results screen for it and
 * returns the fragment to the idle state. saveSearch runs the superclass step before it reads
 * `fragment`, injects its dependencies from the activity's scope, then stamps the search with the
 * current time and writes it with createOrUpdate inside an SCDatabaseTask. The task reports back
 * through onSuccess or onError, and both set the fragment back to SCIdleSearchState. Only
 * onSuccess opens the results screen and, when asked to, ends the search.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.attachment.SearchHistoryDao;
import com.stepstone.base.db.model.SavedSearch;
import app.intents.SearchNavigator;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

public class SCSaveSearchInDatabaseState extends SCSearchFragmentState implements BackgroundTaskCallback<Void> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SearchNavigator searchResultScreenIntentFactory;

    @Inject
    SCDateProvider dateProvider;

    private SavedSearch savedSearch;
    private String searchKeywords;
    /**
     * When true, onSuccess also calls finishSearch after it has started the results screen.
     */
    private boolean finishAfterSave;

    public SCSaveSearchInDatabaseState(SavedSearch savedSearch, String searchKeywords, boolean finishAfterSave) {
        this.savedSearch = savedSearch;
        this.searchKeywords = searchKeywords;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    public void saveSearch(SCSearchFragment searchFragment) {
        super.saveSearch(searchFragment);
        SCActivity activity = fragment.getSCActivity();
        // With no scope for the activity, injection cannot run, so the save is skipped silently
        // and the current state is left as it is.
        if (!Injector.hasScope(activity)) {
            return;
        }
        Injector.inject(this, activity);

        new SCDatabaseTask<Void>(this) {

            @Override
            public Void doInBackground() throws Exception {
                SearchHistoryDao alertFilterDao = databaseHelper.getAlertFilterDao();
                // The created time is overwritten on every save, including when createOrUpdate
                // updates a row that already exists.
                long saveTime = dateProvider.getCurrentTime();
                savedSearch.setCreatedAt(saveTime);
                alertFilterDao.createOrUpdate(savedSearch);
                return null;
            }
        }.executeTask();
    }

    @Override
    public void onSuccess(Void result) {
        // The intent pairs the stored criteria with the keywords given to the constructor, which
        // are kept apart from the SavedSearch.
        Intent intent = searchResultScreenIntentFactory.createIntent(fragment.getSCActivity(), savedSearch.getCriteria(), searchKeywords);
        fragment.startActivityForResult(intent, 3);
        ((SCSearchFragment) fragment).setState(new SCIdleSearchState());
        // Finishing comes after the results activity is started and the state is reset, so the
        // results screen is launched even when the search is then closed.
        if (finishAfterSave) {
            fragment.finishSearch();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure is only logged at debug level, with no navigation and no finish.
        timber.log.Timber.d(e);
        ((SCSearchFragment) fragment).setState(new SCIdleSearchState());
    }
}
