/*
 * Stores job listings, each identified by server id and country code, with a numeric string as
 * primary key. Before a listing from the server is saved, local state is merged in from the stored
 * row: favourite state, apply status and type, short URL, seen flags, apply URL and labels, so
 * server data does not wipe it. Saving goes through createOrUpdate, which finds the stored row by
 * server id and country, and through update, which also writes or removes the matching favourite
 * row via the favourite DAO. The remaining methods are queries and column updates for seen, shown,
 * applied and favourite listings of a country.
 */
package app.attachment;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.JobListing;
import com.stepstone.base.db.model.LocalSyncStatus;
import com.stepstone.base.db.model.SCListing;
import data.db.TransactionCallable;
import app.log.Logger;
import app.util3.CollectionUtils;
import app.util3.StringUtilsKt;
import app.util3.Transformer;

import java.util.ArrayList;
import java.util.List;
import lombok.SneakyThrows;

public class ListingDao extends OrmDao<SCListing, String> implements Transformer<JobListing, String> {

    /**
     * Supplies the current time, used to leave expired listings out of the seen query.
     */
    private final SCDateProvider dateProvider;
    /**
     * Gives access to the favourite and apply status DAOs used while saving listings.
     */
    private final SCDatabaseHelper helper;

    public ListingDao(final SCDatabaseHelper helper, final SCDateProvider dateProvider) throws java.sql.SQLException {
        super(helper.getConnectionSource(), SCListing.class);
        this.helper = helper;
        this.dateProvider = dateProvider;
    }

    /**
     * The rows of this table are SCListings, and ListingMapper builds only those, so every
     * JobListing handed in to be stored is one.
     */
    private static SCListing row(final JobListing listing) {
        return (SCListing) listing;
    }

    /**
     * These copy helpers take the stored row as source and the incoming listing as target. Each
     * does nothing when no row is stored, so a listing saved for the first time keeps its own
     * values.
     */
    private void copyApplyStatusFrom(final JobListing target, final JobListing source) {
        // The apply status is taken from the stored row only when it has one, so a stored status
        // survives a server listing that arrives without one.
        if (source != null && source.getApplyStatus() != null) {
            target.setApplyStatus(source.getApplyStatus());
        }
    }

    private void copyApplyTypeFrom(final JobListing target, final JobListing source) {
        if (source != null && source.getApplyStatus() != null) {
            target.setApplyType(source.getApplyType());
        }
    }

    private void copyApplyUrlFrom(final JobListing target, final JobListing source) {
        // The stored apply URL fills in only when the incoming one is null or empty and the stored
        // one is not blank; a present incoming URL is kept.
        if (source != null && !StringUtilsKt.isBlankOrWhitespace(source.getApplyUrl())
                && (StringUtilsKt.isNullOrEmpty(target.getApplyUrl())))
        {
            target.setApplyUrl(source.getApplyUrl());
        }
    }

    private void copyStatusFrom(final JobListing target, final JobListing source) {
        // When the stored row has no favourite, the incoming listing's favourite is left as it is.
        if (source != null && source.getFavourite() != null) {
            // For a synced listing, the stored favourite is taken over and its status set to
            // DELETION_FAILED or SYNCED from the stored row's flag. Otherwise it is taken over
            // with its status unchanged.
            if (target.isSynced()) {
                target.setFavourite(source.getFavourite());
                if (source.isDeletionFailed()) {
                    target.getFavourite().setStatus(LocalSyncStatus.DELETION_FAILED);
                } else {
                    target.getFavourite().setStatus(LocalSyncStatus.SYNCED);
                }
            } else {
                target.setFavourite(source.getFavourite());
            }
        }
    }

    private void copyLabelsFrom(final JobListing target, final JobListing source) {
        // Labels are replaced by the stored ones whenever a row exists, even when the stored
        // labels are null.
        if (source != null) {
            target.setListingLabels(source.getListingLabels());
        }
    }

    private void saveAllListings(final List<JobListing> serverListings) {
        for (final JobListing listing : serverListings) {
            this.copyStatusAndMerge(listing);
        }
    }

    private void copySeenFrom(final JobListing target, final JobListing source) {
        // The seen flag and first-seen date always come from the stored row when it exists, so a
        // refreshed server listing cannot reset them.
        if (source != null) {
            target.setSeen(source.isSeen());
            target.setDateFirstSeen(source.getDateFirstSeen());
        }
    }

    private void copyShortUrlFrom(final JobListing target, final JobListing source) {
        if (source != null && source.getShortUrl() != null) {
            target.setShortUrl(source.getShortUrl());
        }
    }

    private void copyTypeFrom(final JobListing target, final JobListing source) {
        if (source != null && source.getType() != null) {
            target.setType(source.getType());
        }
    }

    @SneakyThrows
    private UpdateBuilder<SCListing, String> updateById(final String id) {
        final UpdateBuilder<SCListing, String> builder = this.updateBuilder();
        builder.where().idEq(id);
        return builder;
    }

    /**
     * Static accessor that lets the anonymous transaction callables below reach the helper.
     */
    static SCDatabaseHelper getDatabaseHelper(final ListingDao dao) {
        return dao.helper;
    }

    /**
     * Static entry point for the transaction in syncWithServerListings; each element is merged and
     * saved by copyStatusAndMerge.
     */
    static void saveAllFrom(final ListingDao dao, final List list) {
        dao.saveAllListings(list);
    }

    // Keeps the order of the given server ids
    private List<SCListing> filterByServerIds(final List<String> serverIds, final List<SCListing> list) {
        // Example: ids ["b","a"] and rows [a,b] give [b,a]. An id with no row is skipped, and an
        // id given twice yields the same row twice.
        final List<SCListing> sortedList = new ArrayList<>();
        for (final String serverId : serverIds) {
            for (final SCListing updatedListing : list) {
                if (serverId.equals(updatedListing.getServerId())) {
                    sortedList.add(updatedListing);
                    break;
                }
            }
        }
        return sortedList;
    }

    // Ids are numeric strings; the next one is the current maximum plus one
    @SneakyThrows
    private String nextId() {
        final QueryBuilder<SCListing, String> query = this.queryBuilder();
        // The cast makes the maximum numeric. With ids "9" and "10", a text maximum would be "9";
        // the cast gives 10, so the next id is "11". An empty table yields a null maximum and the
        // first id "0".
        query.selectRaw("MAX( CAST(id AS INTEGER) )");
        final GenericRawResults<String[]> results = this.queryRaw(query.prepareStatementString());
        final String lastId = results.getFirstResult()[0];
        if (lastId == null) {
            return "0";
        } else {
            return String.valueOf(Long.parseLong(lastId) + 1L);
        }
    }

    @SneakyThrows
    private Where<SCListing, String> seenQuery(final String countryCode) {
        // Selects seen listings of the country, newest first-seen first, at most 100. The
        // not-between clause leaves out listings whose expiry date lies between 0 and now, that
        // is, ones already expired.
        return this.queryBuilder()
                .orderBy("date_first_seen", false)
                .limit(100L)
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .eq("seen", Boolean.TRUE)
                .and()
                .not()
                .between("date_expire", 0, this.dateProvider.now());
    }

    @SneakyThrows
    private Where<SCListing, String> queryByServerAndCountry(
            final String serverId,
            final String countryCode)
    {
        // Values are bound through SelectArg rather than written into the SQL text.
        return this.queryBuilder()
                .where()
                .eq("server_id", new SelectArg(serverId))
                .and()
                .eq("country_code", new SelectArg(countryCode));
    }

    @SneakyThrows
    public List<SCListing> findByServerIdsInCountry(final List<String> serverIds, final String countryCode) {
        // The IN query returns rows in database order; filterByServerIds then restores the order
        // of serverIds.
        final List<SCListing> listings = this.queryBuilder()
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .in("server_id", serverIds)
                .query();

        return this.filterByServerIds(serverIds, listings);
    }

    @SneakyThrows
    public List<SCListing> listSeen(final String countryCode) {
        return this.seenQuery(countryCode).query();
    }

    @SneakyThrows
    public long countSeen(final String countryCode) {
        // Uses the same conditions as listSeen.
        return this.seenQuery(countryCode).countOf();
    }

    public JobListing copyStatusAndMerge(final JobListing listing) {
        // Merges local state from the stored row, if any, into the incoming listing and then saves
        // it. The incoming object itself is changed and returned.
        final JobListing dbListing = this
                .findByServerIdAndCountry(listing.getServerId(), listing.getCountryCode());
        this.copyStatusFrom(listing, dbListing);
        this.copyApplyStatusFrom(listing, dbListing);
        this.copyApplyTypeFrom(listing, dbListing);
        this.copyShortUrlFrom(listing, dbListing);
        this.copySeenFrom(listing, dbListing);
        this.copyApplyUrlFrom(listing, dbListing);
        this.copyLabelsFrom(listing, dbListing);
        // createOrUpdate matches on server id and country again, so an existing row is updated,
        // and its favourite row is written or removed through update.
        this.createOrUpdate(row(listing));
        return listing;
    }

    /**
     * Synchronized on this DAO, like createOrUpdate. The apply status is not copied from the
     * stored row, so the one on the incoming listing wins; the type, unlike in copyStatusAndMerge,
     * is copied here.
     */
    public synchronized JobListing saveWithNewApplyStatus(final JobListing listing) {
        Logger.d("saveListingWithNewApplyStatus server ID: %s, thread: %s",
                listing.getServerId(), Thread.currentThread().getName());
        final JobListing dbListing = this
                .findByServerIdAndCountry(listing.getServerId(), listing.getCountryCode());
        this.copyStatusFrom(listing, dbListing);
        this.copyApplyTypeFrom(listing, dbListing);
        this.copyShortUrlFrom(listing, dbListing);
        this.copySeenFrom(listing, dbListing);
        this.copyApplyUrlFrom(listing, dbListing);
        this.copyTypeFrom(listing, dbListing);
        final ApplyStatus applyStatus = listing.getApplyStatus();
        // The apply status row is written before the listing, so a new status has its id when the
        // listing row referring to it is saved.
        this.helper.getApplyStatusDao().createOrUpdate(applyStatus);
        this.createOrUpdate(row(listing));
        return listing;

    }

    public synchronized void syncWithServerListings(final List<JobListing> serverListings, final String countryCode) {
        Logger.d("syncWithServerListings thread: %s", Thread.currentThread().getName());
        // Saving all listings and deleting the country's favourites whose listing is absent from
        // the list happen in one transaction.
        new TransactionCallable<Void>(this) {
            @Override
            protected Void execute() {
                ListingDao.saveAllFrom(ListingDao.this, serverListings);
                // Maps each listing to its server id through transform.
                final List<String> serverIds = CollectionUtils.map(serverListings, ListingDao.this);
                ListingDao.getDatabaseHelper(ListingDao.this).getFavouriteDao()
                        .deleteMissingForCountry(serverIds, countryCode);
                return null;
            }
        }.runInTransaction();
    }

    @Override
    @SneakyThrows
    public int update(final SCListing listing) {
        // Keeps the favourite table in step before the listing row is written. A present favourite
        // is saved or updated; a null one removes every favourite of that server id and country,
        // which also clears favourite_id on listing rows.
        final Favourite favourite = listing.getFavourite();
        if (favourite != null) {
            this.helper.getFavouriteDao().createOrUpdate(favourite);
        } else {
            this.helper.getFavouriteDao().deleteByListingAndCountry(
                    listing.getServerId(),
                    listing.getCountryCode());
        }
        return super.update(listing);
    }

    @SneakyThrows
    public int updateApplyStatus(final ApplyStatus applyStatus, final String countryCode) {
        // With no stored listing nothing is updated.
        final JobListing listing = this
                .findByServerIdAndCountry(applyStatus.getListingServerId(), countryCode);
        if (listing == null) {
            return 0;
        }
        // Only the apply_status_id column of the found row changes; returns the number of rows
        // updated.
        final UpdateBuilder<SCListing, String> updateBuilder = this
                .updateById(listing.getId());
        updateBuilder.updateColumnValue("apply_status_id", applyStatus.getId());
        return updateBuilder.update();
    }

    /**
     * The stored row is looked up by the listing's own country code, while the returned count uses
     * the countryCode argument. Favourite state is not copied, so the incoming favourite is the
     * one saved.
     */
    public long saveAndCountFavourites(final JobListing listing, final String countryCode) {
        final JobListing dbListing = this
                .findByServerIdAndCountry(listing.getServerId(), listing.getCountryCode());
        this.copyApplyStatusFrom(listing, dbListing);
        this.copyApplyTypeFrom(listing, dbListing);
        this.copyShortUrlFrom(listing, dbListing);
        this.copySeenFrom(listing, dbListing);
        this.copyApplyUrlFrom(listing, dbListing);
        this.createOrUpdate(row(listing));
        // For a listing not stored before, update runs after the insert, so its favourite row is
        // written or removed just as for existing listings.
        if (dbListing == null) {
            this.update(row(listing));
        }
        return this.countFavourites(countryCode);
    }

    @SneakyThrows
    public int updateSeenStatus(final JobListing listing) {
        // Writes only seen and date_first_seen, matched by primary key. The listing must already
        // carry its stored id, otherwise no row matches and 0 is returned.
        final UpdateBuilder<SCListing, String> updateBuilder = this.updateById(listing.getId());
        updateBuilder.updateColumnValue("seen", listing.isSeen());
        updateBuilder.updateColumnValue("date_first_seen", listing
                .getDateFirstSeen());
        return updateBuilder.update();
    }

    @SneakyThrows
    public int updateShown(final String serverId, final boolean isShown, final String countryCode) {
        // Returns 0 without writing when no listing with this server id is stored for the country.
        final JobListing listing = this.findByServerIdAndCountry(serverId, countryCode);
        if (listing == null) {
            return 0;
        }
        final UpdateBuilder<SCListing, String> updateBuilder = this
                .updateById(listing.getId());
        updateBuilder.updateColumnValue("shown", isShown);
        return updateBuilder.update();
    }

    public void saveWithApplyStatus(final JobListing listing, final ApplyStatus applyStatus) {
        // In one transaction, updates the apply status row, attaches it to the listing and updates
        // the listing together with its favourite. Both calls are updates, not inserts, so both
        // rows are expected to exist already.
        new TransactionCallable<Void>(this) {
            @Override
            @SneakyThrows
            protected Void execute() {
                ListingDao.getDatabaseHelper(ListingDao.this)
                        .getApplyStatusDao()
                        .update(applyStatus);
                listing.setApplyStatus(applyStatus);
                ListingDao.this.update(row(listing));
                return null;
            }
        }.runInTransaction();
    }

    @Override
    @SneakyThrows
    public synchronized Dao.CreateOrUpdateStatus createOrUpdate(final SCListing listing) {
        // Synchronized, so two concurrent calls on this DAO cannot both take the same next id.
        final Where<SCListing, String> queryByServerAndCountry = this.queryByServerAndCountry(
                listing.getServerId(), listing.getCountryCode());
        final List<SCListing> matching = queryByServerAndCountry.query();
        if (CollectionUtils.isNotEmpty(matching)) {
            // An existing row is updated under its stored id through the overriding update, and
            // the status always reports one updated row.
            listing.setId(matching.get(0).getId());
            this.update(listing);
            return new Dao.CreateOrUpdateStatus(false, true, 1);
        }
        // A new listing gets the next numeric id before the base insert.
        listing.setId(this.nextId());
        return super.createOrUpdate(listing);
    }

    @SneakyThrows
    public long countAllSeen() {
        // Counts seen listings in every country, with no expiry filter and no limit, unlike
        // countSeen.
        return this.queryBuilder()
                .where()
                .eq("seen", Boolean.TRUE)
                .countOf();
    }

    @Override
    public String transform(final JobListing listing) {
        // Lets CollectionUtils.map turn listings into their server ids.
        return listing.getServerId();
    }

    @SneakyThrows
    public int clearShownForCountry(final String countryCode) {
        final UpdateBuilder<SCListing, String> updateBuilder = this.updateBuilder();
        // Resets shown only for the country's applied listings, those with an apply status;
        // returns the number of rows changed.
        updateBuilder.updateColumnValue("shown", Boolean.FALSE);
        updateBuilder.where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .isNotNull("apply_status_id");
        return updateBuilder.update();
    }

    @SneakyThrows
    public List<SCListing> listAppliedForCountry(final String countryCode) {
        final QueryBuilder<SCListing, String> listingQueryBuilder = this.queryBuilder();
        final QueryBuilder<ApplyStatus, Integer> applyQueryBuilder = this.helper.getApplyStatusDao()
                .queryBuilder();
        listingQueryBuilder.where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .isNotNull("apply_status_id");
        // An inner join, so only listings whose apply status row exists are returned.
        listingQueryBuilder.join(applyQueryBuilder);
        // Listings with no application date come first, since "IS NULL" gives 1 for them and sorts
        // descending. Then come the most recent applications, then the most recently first seen.
        listingQueryBuilder.orderByRaw("apply_status.date_applied IS NULL DESC")
                .orderByRaw("apply_status.date_applied DESC")
                .orderByRaw("listings.date_first_seen DESC");
        return listingQueryBuilder.query();
    }

    @SneakyThrows
    public Long countApplied(final String countryCode) {
        return this.queryBuilder()
                .where()
                .eq("country_code", new SelectArg(countryCode))
                .and()
                .isNotNull("apply_status_id")
                .countOf();
    }

    @SneakyThrows
    public List<SCListing> listFavouritesForCountry(final String countryCode) {
        final QueryBuilder<Favourite, Integer> favouriteQueryBuilder = this.helper.getFavouriteDao()
                .queryBuilder();
        // Favourites in the DELETION_FAILED or DELETING state are filtered out through the joined
        // favourite query.
        favouriteQueryBuilder.where().notIn("status",
                LocalSyncStatus.DELETION_FAILED, LocalSyncStatus.DELETING);

        final QueryBuilder<SCListing, String> listingQueryBuilder = this.queryBuilder();
        listingQueryBuilder.where()
                .isNotNull("favourite_id")
                .and()
                .eq("country_code", new SelectArg(countryCode));
        return listingQueryBuilder.leftJoin(favouriteQueryBuilder).query();
    }

    @SneakyThrows
    public Long countFavourites(final String countryCode) {
        final QueryBuilder<Favourite, Integer> favouriteQueryBuilder = this.helper.getFavouriteDao()
                .queryBuilder();
        // Uses the same criteria as listFavouritesForCountry, so the count matches that list.
        favouriteQueryBuilder.where().notIn("status",
                LocalSyncStatus.DELETION_FAILED, LocalSyncStatus.DELETING);

        final QueryBuilder<SCListing, String> listingQueryBuilder = this.queryBuilder();
        listingQueryBuilder.where()
                .isNotNull("favourite_id")
                .and()
                .eq("country_code", new SelectArg(countryCode));
        return listingQueryBuilder.leftJoin(favouriteQueryBuilder).countOf();
    }

    @SneakyThrows
    public List<SCListing> listPendingApplications(final String countryCode) {
        final QueryBuilder<ApplyStatus, Integer> applyQueryBuilder = this.helper.getApplyStatusDao()
                .queryBuilder();
        // Restricts the joined apply statuses to the two pending states, each bound as a SelectArg
        // value.
        applyQueryBuilder.where().in(
                "state",
                new SelectArg("PENDING"),
                new SelectArg("PENDING_WAITING_FOR_CV"));

        final QueryBuilder<SCListing, String> listingQueryBuilder = this.queryBuilder();
        listingQueryBuilder.where()
                .eq("country_code", new SelectArg(countryCode));
        return listingQueryBuilder.leftJoin(applyQueryBuilder).query();
    }

    @SneakyThrows
    public SCListing findByServerIdAndCountry(final String serverId, final String countryCode) {
        // A null or empty server id returns null without a query, so callers treat such a listing
        // as not stored.
        if (serverId != null && !TextUtils.isEmpty(serverId)) {
            return this.queryByServerAndCountry(serverId, countryCode).queryForFirst();
        } else {
            return null;
        }
    }

}
