package favouritedb;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Deletes the favourite's record (listings pointing at it lose the link) and returns the number of
 * favourites left in the country.
 */
public class FavouriteRecordDatabaseTask extends SCDatabaseTask<Long> {

    private final Favourite favourite;

    private final String countryCode;

    public FavouriteRecordDatabaseTask(TaskCallback<Long> executedListener, Favourite favourite, String countryCode) {
        super(executedListener);
        this.favourite = favourite;
        this.countryCode = countryCode;
    }

    @Override
    public Long compute() {
        databaseHelper.getFavouriteDao().delete(favourite);
        return databaseHelper.getListingDao().countFavourites(countryCode);
    }
}
