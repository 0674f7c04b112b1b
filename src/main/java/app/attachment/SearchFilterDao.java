/*
 * Deletes stored search filters in bulk, either by alert id or by search id, on top of the ORMLite
 * DAO base. Each call issues a single delete and returns the number of rows removed, or 0 when
 * none match.
 */
package app.attachment;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SearchFilter;
import lombok.SneakyThrows;

public class SearchFilterDao extends OrmDao<SearchFilter, Integer> {

    public SearchFilterDao(final SCDatabaseHelper helper) throws java.sql.SQLException {
        super(helper.getConnectionSource(), SearchFilter.class);
    }

    @SneakyThrows
    public int deleteByAlertId(final String alertId) {
        final DeleteBuilder<SearchFilter, Integer> deleteBuilder = this.deleteBuilder();
        // The alert id is bound as a SelectArg value.
        deleteBuilder.where().eq("alert_id", new SelectArg(alertId));
        return deleteBuilder.delete();
    }

    @SneakyThrows
    public int deleteBySearchId(final Integer searchId) {
        final DeleteBuilder<SearchFilter, Integer> deleteBuilder = this.deleteBuilder();
        // The search id is passed as a plain value, not through SelectArg.
        deleteBuilder.where().eq("search_id", searchId);
        return deleteBuilder.delete();
    }

}
