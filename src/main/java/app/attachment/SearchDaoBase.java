/*
 * Extends OrmDao so that creating or updating a search entity also writes its attached filters,
 * all in one OrmLite transaction. create and update first call the parent, then go through
 * syncRelations, saveAllRelations and saveRelations. For each sector, location and non-location
 * filter, the subclass's applyRelation links the filter to its owner before
 * SearchFilterDao.createOrUpdate saves it.
 */
package app.attachment;

import com.j256.ormlite.misc.TransactionManager;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Base DAO for search entities that also saves the filters attached to them.
 *
 * @param <SEARCH_QUERY> entity model class to manage
 * @param <ID> type of the ID field
 */
public abstract class SearchDaoBase<SEARCH_QUERY extends SCAbstractSearch, ID> extends OrmDao<SEARCH_QUERY, ID> {

    /**
     * Kept so each save can reach the SearchFilterDao.
     */
    private SCDatabaseHelper databaseHelper;

    public SearchDaoBase(SCDatabaseHelper dbHelper, Class<SEARCH_QUERY> search) throws SQLException {
        super(dbHelper.getConnectionSource(), search);
        this.databaseHelper = dbHelper;
    }

    protected abstract void applyRelation(SearchFilter relation, SEARCH_QUERY searchEntity);

    /**
     * Static entry used by the anonymous Callables below to reach the private saveAllRelations.
     */
    static void syncRelations(SearchDaoBase dao, SCAbstractSearch search) throws SQLException {
        dao.saveAllRelations(search);
    }

    /**
     * Because each filter is linked to baseObject before its write, the stored filter row refers
     * to that entity.
     */
    private void saveRelations(final Collection<SearchFilter> relations,
                               final SEARCH_QUERY baseObject,
                               final SearchFilterDao alertDao) throws SQLException {
        for (SearchFilter relation : relations) {
            applyRelation(relation, baseObject);
            alertDao.createOrUpdate(relation);
        }
    }

    /**
     * Sector, location and non-location filters are all written through the DAO from getSearchFilterDao();
     * an empty collection writes nothing.
     */
    private void saveAllRelations(final SEARCH_QUERY baseObject) throws SQLException {
        final SearchFilterDao alertDao = databaseHelper.getSearchFilterDao();
        saveRelations(baseObject.getSectorCriteria(), baseObject, alertDao);
        saveRelations(baseObject.getLocationCriteria(), baseObject, alertDao);
        saveRelations(baseObject.getNonLocationCriteria(), baseObject, alertDao);
    }

    public SCDatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    /**
     * The parent insert runs first, so the entity row exists before its filters are written. An
     * exception in either step rolls back both. Returns the parent's row count.
     */
    @Override
    public int create(final SEARCH_QUERY search) throws SQLException {
        return TransactionManager.callInTransaction(getConnectionSource(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final int result = SearchDaoBase.super.create(search);
                syncRelations(SearchDaoBase.this, search);
                return result;
            }
        });
    }

    /**
     * Same order and rollback as create, using the parent update.
     */
    @Override
    public int update(final SEARCH_QUERY search) throws SQLException {
        return TransactionManager.callInTransaction(getConnectionSource(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final int result = SearchDaoBase.super.update(search);
                syncRelations(SearchDaoBase.this, search);
                return result;
            }
        });
    }
}
