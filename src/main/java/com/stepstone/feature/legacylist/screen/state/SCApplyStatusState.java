package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.db.model.SCListing;

import java.util.List;

/**
 * New apply statuses arrived: each shown listing that a status names (by server id) takes it, and
 * the rows are drawn again.
 */
public class SCApplyStatusState extends ListFragmentState {

    private final List<SCListing> listings;
    private final List<ApplyStatus> listingStatuses;

    /**
     * hasPendingTasks (whether the offer loader still has work) is the caller's; redrawing the rows
     * does not depend on it.
     */
    public SCApplyStatusState(List<SCListing> listings, List<ApplyStatus> listingStatuses, boolean hasPendingTasks) {
        this.listings = listings;
        this.listingStatuses = listingStatuses;
    }

    @Override
    public void onEnter(ResultList list) {
        for (SCListing listing : listings) {
            ApplyStatus status = findStatus(listing.getServerId());
            if (status != null) {
                listing.setApplication(status);
            }
        }
        list.invalidateAdapterItems();
    }

    private ApplyStatus findStatus(String serverId) {
        for (ApplyStatus status : listingStatuses) {
            if (serverId != null && serverId.equals(status.getListingServerId())) {
                return status;
            }
        }
        return null;
    }
}
