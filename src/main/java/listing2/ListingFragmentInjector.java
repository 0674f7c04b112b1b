/*
 * Injects dependencies into a ListingFragment. HiltSCFragment calls this once on attach.
 */
package listing2;

import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment;

public interface ListingFragmentInjector {
    void injectListing(ListingFragment fragment);
}
