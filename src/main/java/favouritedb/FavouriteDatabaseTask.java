package favouritedb;

import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Saves the listing together with the favourite set on it (its status as the caller left it) and
 * returns the number of favourites of the country.
 */
public class FavouriteDatabaseTask extends SCDatabaseTask<Long> {

    private final JobListing listing;

    private final String countryCode;

    public FavouriteDatabaseTask(TaskCallback<Long> executedListener, JobListing listing, String countryCode) {
        super(executedListener);
        this.listing = listing;
        this.countryCode = countryCode;
    }

    @Override
    public Long compute() {
        return databaseHelper.getListingDao().saveAndCountFavourites(listing, countryCode);
    }
}
