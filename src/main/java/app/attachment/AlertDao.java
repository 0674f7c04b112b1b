/*
 * Stores job alerts in the "alerts" table through OrmLite and tracks each alert's remote sync
 * status. Saving goes through SearchDaoBase, so an alert's search filters are replaced along with
 * it inside one transaction. Queries skip alerts that are being deleted or whose deletion failed,
 * except the status lookups such as findInProgress and findFailed. The pause flow runs in order:
 * pauseAll moves rows to PAUSING, then markPauseFailed or markResumed settles the PAUSING rows
 * that also have paused set.
 */
package app.attachment;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.db.model.SearchFilter;

import data.db.TransactionCallable;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class AlertDao extends SearchDaoBase<Alert, String> {

  public AlertDao(SCDatabaseHelper dbHelper) throws SQLException {
    super(dbHelper, Alert.class);
  }

  /**
   * Shared by countAll and findAllSortedByDate. Keeps only rows outside DELETING and
   * DELETION_FAILED whose frequency is set.
   */
  private QueryBuilder<Alert, String> baseQuery() throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder.where().notIn("alert_status", RemoteSyncStatus.DELETING, RemoteSyncStatus.DELETION_FAILED).and().isNotNull("frequency");
    return queryBuilder;
  }

  /**
   * Only rows that are both PAUSING and paused=true change. A PAUSING row with paused=false stays
   * PAUSING. Returns the number of rows updated.
   */
  private int updateStatusOfPausing(RemoteSyncStatus newStatus) throws SQLException {
    UpdateBuilder<Alert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("alert_status", newStatus);
    updateBuilder.where().eq("alert_status", RemoteSyncStatus.PAUSING).and().eq("paused", Boolean.TRUE);
    return updateBuilder.update();
  }

  /**
   * The criteria collections are read before this alert's stored filters are deleted, then set
   * back, so the save writes the current criteria and no stale filter rows remain.
   */
  private Dao.CreateOrUpdateStatus saveAlert(Alert alert) throws SQLException {
    alert.getWhat().setAlertId(alert.getAlertId());
    Collection<SearchFilter> locationCriteria = alert.getLocationCriteria();
    Collection<SearchFilter> nonLocationCriteria = alert.getNonLocationCriteria();
    getDatabaseHelper().getSearchFilterDao().deleteByAlertId(alert.getAlertId());
    alert.setLocationCriteria(locationCriteria);
    alert.setNonLocationCriteria(nonLocationCriteria);
    return super.createOrUpdate(alert);
  }

  /**
   * Points each filter at its owning alert before the filter is written.
   */
  @Override
  protected void applyRelation(SearchFilter relation, Alert alert) {
    relation.setAlert(alert);
  }

  /**
   * Runs saveAlert in a transaction, so the filter delete and the alert save are committed
   * together.
   */
  @Override
  public Dao.CreateOrUpdateStatus createOrUpdate(final Alert alert) throws SQLException {
    return new TransactionCallable<Dao.CreateOrUpdateStatus>(this) {
      @Override
      protected Dao.CreateOrUpdateStatus execute() throws SQLException {
        return saveAlert(alert);
      }
    }.runInTransaction();
  }

  /**
   * All alerts are saved inside one transaction. An empty list writes nothing.
   */
  public void saveAll(final List<Alert> alerts) throws SQLException {
    new TransactionCallable<Void>(this) {
      @Override
      protected Void execute() throws SQLException {
        for (final Alert alert : alerts) {
          saveAlert(alert);
        }
        return null;
      }
    }.runInTransaction();
  }

  /**
   * Sums new_jobs over non-deleting alerts. Unlike baseQuery, this does not require frequency to
   * be set. The status names are put into the SQL as quoted literals, and the raw long result is
   * narrowed to int.
   */
  public int countNewJobs() throws SQLException {
    final String SQL = "select sum(%s) from %s where %s not in ('%s', '%s')";
    final String query =
        String.format(
            SQL, "new_jobs", "alerts", "alert_status", RemoteSyncStatus.DELETING.name(), RemoteSyncStatus.DELETION_FAILED.name());
    return (int) queryRawValue(query);
  }

  /**
   * Same filter as baseQuery plus is_active=true.
   */
  public long countActive() throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder.where().notIn("alert_status", RemoteSyncStatus.DELETING, RemoteSyncStatus.DELETION_FAILED).and().isNotNull("frequency").and().eq("is_active", Boolean.TRUE);
    return queryBuilder.countOf();
  }

  public long countAll() throws SQLException {
    return baseQuery().countOf();
  }

  /**
   * Returns false when no row has this id. It also returns false for statuses not listed here,
   * e.g. CREATION_FAILED, DELETING or PAUSING.
   */
  public boolean isAlertSynced(String alertId) throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder.where().in("alert_id", alertId);
    final Alert alert = queryBuilder.queryForFirst();
    if (alert != null) {
      final RemoteSyncStatus remoteSyncStatus = alert.getStatus();
      if (remoteSyncStatus == RemoteSyncStatus.CREATING
          || remoteSyncStatus == RemoteSyncStatus.SYNCED
          || remoteSyncStatus == RemoteSyncStatus.UPDATING
          || remoteSyncStatus == RemoteSyncStatus.DELETION_FAILED
          || remoteSyncStatus == RemoteSyncStatus.UPDATE_FAILED
          || remoteSyncStatus == RemoteSyncStatus.PAUSE_FAILED) {
        return true;
      }
    }

    return false;
  }

  /**
   * Only SYNCED and PAUSE_FAILED rows move to PAUSING, so a failed pause can be retried. Returns
   * the count changed.
   */
  public int pauseAll() throws SQLException {
    final UpdateBuilder<Alert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("alert_status", RemoteSyncStatus.PAUSING);
    updateBuilder
        .where()
        .in("alert_status", RemoteSyncStatus.SYNCED, RemoteSyncStatus.PAUSE_FAILED);
    return updateBuilder.update();
  }

  public int markPauseFailed() throws SQLException {
    return updateStatusOfPausing(RemoteSyncStatus.PAUSE_FAILED);
  }

  public int markResumed() throws SQLException {
    return updateStatusOfPausing(RemoteSyncStatus.SYNCED);
  }

  /**
   * The update has no where clause, so every row gets paused=true and new_jobs=0. alert_status is
   * left as it is.
   */
  public int pauseAllAndClearJobs() throws SQLException {
    final UpdateBuilder<Alert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("paused", Boolean.TRUE);
    updateBuilder.updateColumnValue("new_jobs", 0);
    return updateBuilder.update();
  }

  /**
   * An in() with one value matches like an equality.
   */
  public List<Alert> findByCountry(String countryCode) throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder.where().in("country_code", countryCode);
    return queryBuilder.query();
  }

  public List<Alert> findInProgress() throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder
        .where()
        .in(
            "alert_status",
            RemoteSyncStatus.CREATING,
            RemoteSyncStatus.UPDATING,
            RemoteSyncStatus.DELETING,
            RemoteSyncStatus.PAUSING);
    return queryBuilder.query();
  }

  public List<Alert> findFailed() throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder
        .where()
        .in(
            "alert_status",
            RemoteSyncStatus.CREATION_FAILED,
            RemoteSyncStatus.UPDATE_FAILED,
            RemoteSyncStatus.DELETION_FAILED,
            RemoteSyncStatus.PAUSE_FAILED);
    return queryBuilder.query();
  }

  /**
   * Passing false orders by creation_date descending, so the newest alert comes first.
   */
  public List<Alert> findAllSortedByDate() throws SQLException {
    return baseQuery().orderBy("creation_date", false).query();
  }

  /**
   * Returns null unless the alert is active, not paused and not being deleted.
   */
  public Alert findActiveById(String id) throws SQLException {
    final QueryBuilder<Alert, String> queryBuilder = queryBuilder();
    queryBuilder
        .where()
        .eq("alert_id", id)
        .and()
        .eq("is_active", Boolean.TRUE)
        .and()
        .eq("paused", Boolean.FALSE)
        .and()
        .notIn("alert_status", RemoteSyncStatus.DELETING, RemoteSyncStatus.DELETION_FAILED);
    return queryBuilder.queryForFirst();
  }

  /**
   * Opening an alert also resets its new-job count to 0. Returns 0 if the id is unknown.
   */
  public int updateLastInteraction(String alertId, long dateTime) throws SQLException {
    final UpdateBuilder<Alert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("last_interaction_date", dateTime);
    updateBuilder.updateColumnValue("new_jobs", 0);
    updateBuilder.where().eq("alert_id", alertId);
    return updateBuilder.update();
  }

  /**
   * Clears paused for the country without touching alert_status. The code is bound as a SelectArg
   * parameter.
   */
  public int resumeCountry(String countryCode) throws SQLException {
    final UpdateBuilder<Alert, String> updateBuilder = updateBuilder();
    updateBuilder.updateColumnValue("paused", Boolean.FALSE);
    updateBuilder.where().eq("country_code", new SelectArg(countryCode));
    return updateBuilder.update();
  }
}
