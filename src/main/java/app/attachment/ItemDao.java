/*
 * Stores filter items, matching an incoming item to a stored one by its value, or by its URL
 * parameter when the value is null, under the same parent item or section. createOrUpdate reuses
 * the stored id when such a match exists, and createOrUpdateAll applies it to each element of a
 * collection, so reloading items does not duplicate them.
 */
package app.attachment;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;

import java.util.Collection;
import lombok.SneakyThrows;

public class ItemDao extends OrmDao<FilterItem, Integer> {

	public ItemDao(final SCDatabaseHelper helper) throws java.sql.SQLException {
		super(helper.getConnectionSource(), FilterItem.class);
	}

	@Override
	@SneakyThrows
	public Dao.CreateOrUpdateStatus createOrUpdate(final FilterItem item) {
		final FilterSection section = item.getParentSection();
		final Integer parent = item.getParentItemId();
		// A missing section or parent item is passed as 0, which findItem reads as no constraint
		// on that column.
		final FilterItem dbItem = this.findItem(item.getValue(), item.getItemsUrlParam(),
				section != null ? section.getId() : 0, parent != null ? parent.intValue() : 0);
		final boolean update = dbItem != null;
		if (update) {
			item.setId(dbItem.getId());
			final int n = super.update(item);
			// This branch always reports created false, updated true and the row count from
			// update.
			return new Dao.CreateOrUpdateStatus(!update, update, n);
		} else {
			return super.createOrUpdate(item);
		}
	}

	public void createOrUpdateAll(final Collection<FilterItem> items) {
		for (final FilterItem item : items) {
			this.createOrUpdate(item);
		}
	}

	@SneakyThrows
	public int deactivateBySection(final int sectionId) {
		final UpdateBuilder<FilterItem, Integer> updateBuilder = this.updateBuilder();
		// Marks every item of the section inactive, keeping the rows; the return value is the
		// number of rows changed.
		updateBuilder.where().eq("parent_section", new SelectArg(Integer.valueOf(sectionId)));
		updateBuilder.updateColumnValue("active", Boolean.FALSE);
		return updateBuilder.update();
	}

	@SneakyThrows
	public FilterItem findItem(final String value, final String urlValue, final int sectionId,
			final int parent)
	{
		final QueryBuilder<FilterItem, Integer> builder = this.queryBuilder();

		final Where<FilterItem, Integer> wheres;
		// Example: value null and urlValue "p" match rows with a null value and items_url_param
		// "p". A non-null value is matched on its own, and the URL parameter is then ignored.
		if (value == null) {
			wheres = builder.where().isNull("value");
			if (urlValue == null) {
				wheres.and().isNull("items_url_param");
			} else {
				wheres.and().eq("items_url_param", new SelectArg(urlValue));
			}
		} else {
			wheres = builder.where().eq("value", new SelectArg(value));
		}
		// A parent item takes precedence over the parent section
		if (parent != 0) {
			wheres.and().eq("parent_item", new SelectArg(Integer.valueOf(parent)));
		} else if (sectionId != 0) {
			wheres.and().eq("parent_section", new SelectArg(Integer.valueOf(sectionId)));
		}
		// Only the first match is returned, so several rows with the same keys resolve to one of
		// them; null when none match.
		return builder.queryForFirst();
	}

}
