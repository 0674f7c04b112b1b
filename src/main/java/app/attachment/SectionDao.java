/*
 * Stores filter sections together with their filter items, which form two levels: root items and
 * the child items of each root. Creating a section inserts the section row first, then the root
 * items, then refreshes the parent ids and inserts the children. createOrUpdate follows the same
 * order through ItemDao, so stored items are matched instead of duplicated. Sections are found by
 * country code, language code and server id, and deactivation and the visible-section query skip
 * the section whose server id is "locations".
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
import com.stepstone.base.db.model.FilterSectionKind;
import data.db.TransactionCallable;
import app.util3.CollectionUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import lombok.SneakyThrows;

public class SectionDao extends OrmDao<FilterSection, Integer> {

    /**
     * Provides the item DAO that stores the section's items.
     */
    private final SCDatabaseHelper helper;

    public SectionDao(final SCDatabaseHelper helper) throws SQLException {
        super(helper.getConnectionSource(), FilterSection.class);
        this.helper = helper;
    }

    @Override
    @SneakyThrows
    public int create(final FilterSection data) {
        // Items are created only after the section row is inserted, and only when that insert
        // reported at least one row and the section has items.
        final int n = super.create(data);
        if (n > 0 && CollectionUtils.isNotEmpty(data.getItems())) {
            final Collection<FilterItem> rootItems = data.getRootItems();
            // Root items go in first so they have ids. updateParentItemId then runs on every item,
            // and only after that are the child items of each root created.
            this.helper.getItemDao().create(rootItems);
            for (final FilterItem item : data.getItems()) {
                item.updateParentItemId();
            }
            for (final FilterItem rootItem : rootItems) {
                final ArrayList<FilterItem> children = rootItem.getChildItems();
                this.helper.getItemDao().create(children);
            }
        }
        return n;
    }

    @Override
    @SneakyThrows
    public Dao.CreateOrUpdateStatus createOrUpdate(final FilterSection data) {
        // A section matching country, language and server id is treated as the stored one, and its
        // id is reused.
        final FilterSection section = this
                .findByServerId(data.getCountryCode(), data.getLanguageCode(), data.getServerId());
        final boolean update = section != null;
        if (update) {
            data.setId(section.getId());
            final Collection<FilterItem> rootItems = data.getRootItems();
            final ItemDao dao = this.helper.getItemDao();

            // Root items are matched or inserted before the parent ids are refreshed and the
            // children saved, the same order as in create.
            dao.createOrUpdateAll(rootItems);

            for (final FilterItem item : data.getItems()) {
                item.updateParentItemId();
            }
            for (final FilterItem rootItem : rootItems) {
                dao.createOrUpdateAll(rootItem.getChildItems());
            }
            // The section row itself is written last.
            return super.createOrUpdate(data);
        } else {
            final int n = this.create(data); // creation needs to create childs
            // Reports a creation, with the row count returned by create.
            return new Dao.CreateOrUpdateStatus(true, false, n);
        }
    }

    @Deprecated
    public FilterSection findOrCreateSection(final String countryCode, final String languageCode,
            final FilterSectionKind key)
    {
        // Deprecated lookup by the kind's section identifier. A missing section is built by the
        // kind, inserted with its items and returned.
        final FilterSection section = this.findByServerIdOf(countryCode, languageCode, key);
        if (section == null) {
            final FilterSection newSection = key.createFilterSection(countryCode, languageCode);
            this.create(newSection);
            return newSection;
        } else {
            return section;
        }
    }

    public void deactivateForCountryAndLanguage(final String countryCode, final String languageCode) {
        // Both updates run in one transaction.
        new TransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                // Subquery selecting the ids of the active sections of this country and language,
                // except "locations".
                final QueryBuilder<FilterSection, Integer> qb = SectionDao.this.queryBuilder();
                qb.where()
                        .eq("active", true)
                        .and()
                        .eq("country_code", new SelectArg(countryCode))
                        .and()
                        .eq("language_code", new SelectArg(languageCode))
                        .and()
                        .ne("server_id", "locations");
                qb.selectColumns("id");

                final UpdateBuilder<FilterItem, Integer> updateBuilder = SectionDao.getDatabaseHelper(SectionDao.this)
                        .getItemDao()
                        .updateBuilder();
                // Items are deactivated first, while their sections are still active. Once the
                // sections below are set inactive, the subquery above would match none of them.
                updateBuilder.updateColumnValue("active", false);
                updateBuilder.where().in("parent_section", qb);
                updateBuilder.update();

                final UpdateBuilder<FilterSection, Integer> sectionBuilder = SectionDao.this.updateBuilder();
                // Then the same sections are set inactive; their rows are kept.
                sectionBuilder.where()
                        .eq("active", true)
                        .and()
                        .eq("country_code", new SelectArg(countryCode))
                        .and()
                        .eq("language_code", new SelectArg(languageCode)).and()
                        .ne("server_id", "locations");
                sectionBuilder.updateColumnValue("active", false);
                sectionBuilder.update();
                return null;
            }
        }.runInTransaction();
    }

    @SneakyThrows
    public FilterSection findByServerId(final String countryCode, final String languageCode,
            final String serverId)
    {
        final QueryBuilder<FilterSection, Integer> builder = this.queryBuilder();
        builder.where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("language_code", new SelectArg(languageCode)).and()
                .eq("server_id", new SelectArg(serverId));
        // Returns the first match, or null.
        return builder.queryForFirst();
    }

    @SneakyThrows
    public List<FilterSection> findByItemsUrlParam(final String countryCode, final String languageCode,
            final String urlParam)
    {
        final QueryBuilder<FilterSection, Integer> builder = this.queryBuilder();
        builder.where().eq("country_code", new SelectArg(countryCode)).and()
                .eq("language_code", new SelectArg(languageCode)).and()
                .eq("items_url_param", new SelectArg(urlParam));
        // Unlike findByServerId, all matching sections are returned, possibly none.
        return builder.query();
    }

    @Deprecated
    public FilterSection findByServerIdOf(final String countryCode, final String languageCode,
            final FilterSectionKind key)
    {
        return this.findByServerId(countryCode, languageCode, key.getSectionIdentifier());
    }

    @SneakyThrows
    public List<FilterSection> findVisibleSections(final String countryCode, final String language,
            final boolean filterUnused)
    {
        final QueryBuilder<FilterSection, Integer> query = this.queryBuilder();
        final Where<FilterSection, Integer> where = query.where().eq("country_code",
                new SelectArg(countryCode)).and()
                .eq("language_code", new SelectArg(language)).and()
                .ne("server_id", "locations");
        // With filterUnused, inactive sections are left out; otherwise every section except
        // "locations" is returned, ordered by position ascending.
        if (filterUnused) {
            where.and().eq("active", Boolean.TRUE);
        }
        query.orderBy("position", true);

        final List<FilterSection> sections = query.query();
        final FilterItem.ActiveItemPredicate activeSectionsPredicate = new FilterItem.ActiveItemPredicate();
        // Each returned section object has its items replaced by a new list holding only the items
        // that ActiveItemPredicate accepts.
        for (final FilterSection section : sections) {
            section.setItems(new ArrayList<>(
                    CollectionUtils.filter(section.getItems(), activeSectionsPredicate)));
        }
        return new ArrayList<>(sections);
    }

    /**
     * Static accessor used by the anonymous transaction callable in
     * deactivateForCountryAndLanguage.
     */
    static SCDatabaseHelper getDatabaseHelper(final SectionDao dao) {
        return dao.helper;
    }

}
