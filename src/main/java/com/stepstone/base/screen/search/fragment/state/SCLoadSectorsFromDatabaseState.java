/*
 * First database step for a search deep link: loads sector criteria in a background task and
 * passes them, with the uri, to SCCheckIfNeedToLoadLocationsState. The uri is only carried
 * forward.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.di3.ScopeManager;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCLoadSectorsFromDatabaseState extends BaseSearchState
                                            implements TaskCallback<List<CriterionEntry>> {

    private Uri uri;

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    public SCLoadSectorsFromDatabaseState(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onEnter(SearchFragment fragment) {
        super.onEnter(fragment);

        ScopeManager.injectIntoActivityScope(this, stateContext.getSCActivity());
        // Injection must precede this call; the task delivers its list to onSuccess.
        databaseTaskFactory.createSectorsTask(this).execute();
    }

    @Override
    public void onSuccess(List<CriterionEntry> sector) {
        // The loaded list is forwarded as is, including when it is empty.
        stateContext.setState(new SCCheckIfNeedToLoadLocationsState(uri, sector));
    }
}
