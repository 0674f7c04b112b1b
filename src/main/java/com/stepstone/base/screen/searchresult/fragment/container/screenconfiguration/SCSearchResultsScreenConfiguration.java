package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.util.injection.Injector;

import java.util.List;

/**
 * How the older search result screen lays out the list and opens listings: one pane
 * (SCDefaultSearchResultsScreenConfiguration) or list and details side by side (SCSplitSearchResultsScreenConfiguration).
 * The configuration's injected fields are filled here, so a subclass may use them in its constructor.
 */
public abstract class SCSearchResultsScreenConfiguration {

    protected final Activity activity;
    protected final ParentScreen fragment;
    protected final ParentScreen parentFragment;

    protected SCSearchResultsScreenConfiguration(Activity activity, ParentScreen fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.parentFragment = fragment;
        Injector.inject(this, activity);
    }

    /**
     * The listing at position of listingIds became the selected one; -1 when none is.
     */
    public abstract void onSelectionChanged(List<String> listingIds, int position, SCScreenEntryPoint entryPoint);

    public abstract void openListing(OpenListingRequest openListingRequest);

    public abstract void openListingWithFilters(OpenListingRequest openListingRequest);

    public abstract void openListingWithoutPoint(OpenListingRequest openListingRequest);

    public abstract int getLayoutId();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRestoreState(Bundle savedState) {
    }

    public boolean isSplit() {
        return false;
    }

    /**
     * The result screen that holds the configuration, as the configurations see it.
     */
    public interface ParentScreen {

        View getView();

        /**
         * The position of the listing to select first, or null to keep the loader's own.
         */
        Integer getInitialPosition();

        void startActivityForResult(Intent intent, int requestCode);
    }
}
