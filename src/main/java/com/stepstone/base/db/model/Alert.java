/*
 * Persists a job alert as a row of the alerts table through ORMLite. To the search fields
 * inherited from SCAbstractSearch it adds the alert id, activity and pause flags, locale codes,
 * sync frequency and status, a new-job count and two timestamps. Identity rests on the alert id
 * alone, which is also the primary key.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "alerts")
public class Alert extends SCAbstractSearch {
    /**
     * Primary key that is not generated, so the caller supplies it before the row is created.
     */
    @DatabaseField(columnName = "alert_id", id = true)
    private String alertId;
    @DatabaseField(columnName = "is_active")
    private boolean isActive;
    /**
     * The column defaults are schema values; the Java field itself starts null until
     * setCountryCode or setLanguageCode is called.
     */
    @DatabaseField(columnName = "country_code", canBeNull = false, defaultValue = "gb")
    private String countryCode;
    @DatabaseField(columnName = "language_code", canBeNull = false, defaultValue = "en")
    private String languageCode;
    @DatabaseField(columnName = "frequency")
    private SyncFrequency frequency;
    @DatabaseField(columnName = "new_jobs")
    private int newJobs;
    @DatabaseField(columnName = "paused")
    private boolean paused;
    @DatabaseField(columnName = "alert_status")
    private RemoteSyncStatus status;
    @DatabaseField(columnName = "creation_date")
    private long creationDate;
    @DatabaseField(columnName = "last_interaction_date")
    private long lastInteractionDate;

    public Alert() {
    }

    /**
     * Sets only the key, which is enough for equals, hashCode and id-based lookups.
     */
    public Alert(String _alertId) {
        this.alertId = _alertId;
    }

    public Alert(SearchKeyword _what, String _where, int _radius, long _sinceDate, Collection<SearchFilter> _criteria) {
        super(_what, _where, _radius, _sinceDate, _criteria);
    }

    /**
     * Builds the search part through the five-argument constructor, then sets frequency and the
     * active flag; alertId stays null until setAlertId.
     */
    public Alert(SearchKeyword what, String where, int radius, long sinceDate, Collection<SearchFilter> criteria, SyncFrequency syncFrequency, boolean isActive) {
        this(what, where, radius, sinceDate, criteria);
        this.frequency = syncFrequency;
        this.isActive = isActive;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getNewJobs() {
        return newJobs;
    }

    public RemoteSyncStatus getStatus() {
        return status;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setActive(boolean _active) {
        isActive = _active;
    }

    public void setAlertId(String _alertId) {
        alertId = _alertId;
    }

    public void setCountryCode(String _countryCode) {
        this.countryCode = _countryCode;
    }

    public void setCreationDate(long _creationDate) {
        this.creationDate = _creationDate;
    }

    public void setFrequency(SyncFrequency _frequency) {
        this.frequency = _frequency;
    }

    public void setLanguageCode(String _languageCode) {
        this.languageCode = _languageCode;
    }

    public void setNewJobs(int _newJobs) {
        this.newJobs = _newJobs;
    }

    public void setStatus(RemoteSyncStatus _status) {
        this.status = _status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Alert sCAlert = (Alert) o;

        // Compares alert ids only, so two alerts whose ids are both null count as equal even when
        // their searches differ.
        return !(alertId != null ? !alertId.equals(sCAlert.alertId) : sCAlert.alertId != null);

    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, keeping the hash contract; a null id hashes to 0.
        return alertId != null ? alertId.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints an empty id rather than the text null.
        return "alertId: " + (alertId == null ? "" : alertId);
    }

    public String getAlertId() {
        return alertId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public SyncFrequency getFrequency() {
        return frequency;
    }
}
