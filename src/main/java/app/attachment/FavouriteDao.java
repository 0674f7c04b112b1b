/*
 * Stores favourites, one per listing server id and country code, on top of the shared ORMLite DAO
 * base. Saving reuses the id of a stored row with the same pair, so repeated saves update that row
 * rather than add another. Every deletion path here goes through delete, which first clears
 * favourite_id on any listing row pointing at the favourite, so no listing is left referring to a
 * removed row.
 */
package app.attachment;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.db.model.SCListing;
import data.db.TransactionCallable;

import java.util.List;
import lombok.SneakyThrows;

public class FavouriteDao extends OrmDao<Favourite, Integer> {

	/**
	 * Gives access to the listing DAO, which delete needs to clear listing references before a
	 * favourite row is removed.
	 */
	private final SCDatabaseHelper helper;

	public FavouriteDao(final SCDatabaseHelper helper) throws java.sql.SQLException {
		super(helper.getConnectionSource(), Favourite.class);
		this.helper = helper;
	}

	@Override
	@SneakyThrows
	public Dao.CreateOrUpdateStatus createOrUpdate(final Favourite favourite) {
		// Looks up a row by listing server id and country code. When one exists, its id is copied
		// onto the argument so the base createOrUpdate updates that row instead of inserting a
		// second one.
		final Favourite existingFavourite = this
				.findByListingAndCountry(favourite.getListingServerId(), favourite.getCountryCode());
		if (existingFavourite != null) {
			favourite.setId(existingFavourite.getId());
		}
		return super.createOrUpdate(favourite);
	}

	@Override
	@SneakyThrows
	public int delete(final Favourite favourite) {
		// Detach the favourite from any listing that still points at it
		final UpdateBuilder<SCListing, String> jobListingUpdateBuilder = this.helper.getListingDao()
				.updateBuilder();
		jobListingUpdateBuilder.updateColumnValue("favourite_id", null);
		jobListingUpdateBuilder.where().eq("favourite_id", favourite.getId());
		jobListingUpdateBuilder.update();

		return super.delete(favourite);
	}

	@SneakyThrows
	public int deleteByListingAndCountry(final String serverId, final String countryCode) {
		final QueryBuilder<Favourite, Integer> query = this.queryBuilder();
		query.where()
				.eq("country_code", new SelectArg(countryCode))
				.and()
				.eq("listing_server_id", new SelectArg(serverId));

		// Each favourite of the pair is deleted one by one through delete, so listing references
		// are cleared too. The result is the sum of rows removed, or 0 when none match.
		int count = 0;
		for (final Favourite favourite : query.query()) {
			count += this.delete(favourite);
		}
		return count;
	}

	public int deleteByCountry(final String countryCode) {
		// Runs the query and the per-row deletes in one transaction, so the listing references and
		// the favourite rows of the country are removed together or not at all.
		return new TransactionCallable<Integer>(this) {
			@Override
			@SneakyThrows
			protected Integer execute() {
				final QueryBuilder<Favourite, Integer> query = FavouriteDao.this.queryBuilder();

				query.where().eq("country_code", new SelectArg(countryCode));

				int count = 0;
				for (final Favourite setting : query.query()) {
					count += FavouriteDao.this.delete(setting);
				}
				return count;
			}
		}.runInTransaction();
	}

	@SneakyThrows
	public int deleteMissingForCountry(final List<String> serverIds, final String countryCode) {
		final QueryBuilder<Favourite, Integer> query = this.queryBuilder();

		// Selects favourites of the country whose listing server id is not in serverIds. Rows with
		// status CREATION_FAILED are kept even when their listing is absent from the list.
		query.where()
				.eq("country_code", new SelectArg(countryCode))
				.and()
				.notIn("listing_server_id", serverIds)
				.and()
				.ne("status", LocalSyncStatus.CREATION_FAILED);

		int count = 0;
		for (final Favourite setting : query.query()) {
			count += this.delete(setting);
		}

		return count;
	}

	@SneakyThrows
	public Favourite findByListingAndCountry(final String serverId, final String countryCode) {
		final QueryBuilder<Favourite, Integer> builder = this.queryBuilder();
		builder.where()
				.eq("listing_server_id", new SelectArg(serverId))
				.and()
				.eq("country_code", new SelectArg(countryCode));
		// Returns the first match, or null; createOrUpdate relies on this to tell new favourites
		// from stored ones.
		return builder.queryForFirst();
	}
}
