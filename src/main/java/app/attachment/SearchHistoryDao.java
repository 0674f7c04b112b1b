/*
 * Stores the history of executed job searches, folds repeated searches into one row and answers
 * "latest" and "recent" queries, each scoped to a country code. Several queries join the keyword
 * table so they can filter, or group, by the search's keyword. findSimilar narrows candidates in
 * SQL by keyword, place, radius and country, then compares the three filter collections in memory
 * with sameItems. mergeAndSave builds on findSimilar inside a transaction, so a repeated search
 * only updates the stored row's execution time. create and deleteById keep the keyword and filter
 * rows in step with the search row.
 */
package app.attachment;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SearchKeyword;
import data.db.TransactionCallable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class SearchHistoryDao extends SearchDaoBase<SavedSearch, Integer> {

  public SearchHistoryDao(SCDatabaseHelper databaseHelper) throws SQLException {
    super(databaseHelper, SavedSearch.class);
  }

  // Order-insensitive comparison; two null collections count as equal
  private boolean sameItems(Collection<SearchFilter> filters1, Collection<SearchFilter> filters2) {
    if (filters1 == null && filters2 == null) {
      return true;
    }

    if (filters1 == null || filters2 == null) {
      return false;
    }

    // The size check comes first, so the one-way membership loop below only has to run for
    // equal-sized collections.
    if (filters1.size() != filters2.size()) {
      return false;
    }

    // Membership uses SearchFilter's equals and hashCode. Because it is checked in one direction
    // only, duplicates are not counted: [a, a, b] against [a, b, b] has equal sizes and every
    // element of the second is in the set, so the method returns true.
    Set<SearchFilter> filtersSet = new HashSet<>(filters1);
    for (SearchFilter other : filters2) {
      if (!filtersSet.contains(other)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns every stored search with the same keyword, place, radius and country as pattern and
   * the same sector, location and non-location filters in any order. The result is empty when
   * nothing matches.
   */
  public List<SavedSearch> findSimilar(SavedSearch pattern) throws SQLException {

    Collection<SearchFilter> sectorFilters = pattern.getSectorCriteria();
    Collection<SearchFilter> locationFilters = pattern.getLocationCriteria();
    Collection<SearchFilter> nonLocationFilters = pattern.getNonLocationCriteria();

    List<SavedSearch> result = new ArrayList<>();

    QueryBuilder<SavedSearch, Integer> searchBuilderJoinable = queryBuilder();
    Where<SavedSearch, Integer> where = searchBuilderJoinable.where();

    QueryBuilder<SearchKeyword, Integer> keywordBuilder = getDatabaseHelper().getSearchKeywordDao().queryBuilder();
    Where<SearchKeyword, Integer> keywordJoin = keywordBuilder.where();
    // The keyword must match on description, type and keyword_id, so the same text with a
    // different type or id counts as a different search.
    SearchKeyword patternKeyword = pattern.getWhat();
    SelectArg keywordDescription = new SelectArg(patternKeyword.getDescription());
    keywordJoin.eq("description", keywordDescription);
    // A SQL comparison "= NULL" never matches, so a null type or id in the pattern must be turned
    // into IS NULL to match stored keywords that also lack it.
    if (patternKeyword.getType() != null) {
      SelectArg keywordType = new SelectArg(patternKeyword.getType());
      keywordJoin.and().eq("type", keywordType);
    } else {
      keywordJoin.and().isNull("type");
    }
    if (patternKeyword.getKeywordId() != null) {
      SelectArg keywordId = new SelectArg(patternKeyword.getKeywordId());
      keywordJoin.and().eq("keyword_id", keywordId);
    } else {
      keywordJoin.and().isNull("keyword_id");
    }

    SelectArg whereValue = new SelectArg(pattern.getWhere());
    SelectArg radiusValue = new SelectArg(pattern.getRadius());
    SelectArg countryCodeValue = new SelectArg(pattern.getCountryCode());

    where.eq("where", whereValue).and()
        .eq("radius", radiusValue).and()
        .eq("country_code", countryCodeValue);

    // With leftJoin the keyword conditions are combined with the search conditions by AND, unlike
    // the leftJoinOr used in findLatestWithDescription.
    List<SavedSearch> savedSearches = searchBuilderJoinable.leftJoin(keywordBuilder).query();
    // The filter collections are not part of the query, so each candidate is checked here and kept
    // only if all three comparisons hold.
    for (SavedSearch saved : savedSearches) {
      boolean matchAll = true;
      matchAll &= sameItems(saved.getSectorCriteria(), sectorFilters);
      matchAll &= sameItems(saved.getLocationCriteria(), locationFilters);
      matchAll &= sameItems(saved.getNonLocationCriteria(), nonLocationFilters);

      if (matchAll) {
        result.add(saved);
      }
    }

    return result;
  }

  /**
   * Newest search for the country by date_executed, or null when the country has none.
   */
  public SavedSearch findLatest(String countryCode) throws SQLException {
    QueryBuilder<SavedSearch, Integer> builder = queryBuilder();
    builder.where().eq("country_code", new SelectArg(countryCode));
    return builder.orderBy("date_executed", false).queryForFirst();
  }

  /**
   * Returns the newest search for countryCode that has a non-empty place or a described keyword,
   * or null if none qualifies.
   */
  public SavedSearch findLatestWithDescription(String countryCode) throws SQLException {
    QueryBuilder<SavedSearch, Integer> searchBuilder = queryBuilder();
    searchBuilder.where().eq("country_code", new SelectArg(countryCode))
        .and()
        .ne("where", "");
    QueryBuilder<SearchKeyword, Integer> keywordBuilder = getDatabaseHelper().getSearchKeywordDao().queryBuilder();
    keywordBuilder.where()
        .ne("description", "")
        .and()
        .isNotNull("description");
    // The keyword conditions are joined with OR. A row qualifies if it has a non-empty place or
    // its keyword has a non-empty description. The OR also admits other countries, so the
    // country is checked again on the rows returned.
    searchBuilder.leftJoinOr(keywordBuilder);
    for (SavedSearch saved : searchBuilder.orderBy("date_executed", false).query()) {
      if (saved.getCountryCode() != null && saved.getCountryCode().equals(countryCode)) {
        return saved;
      }
    }
    return null;
  }

  /**
   * Returns up to five of the country's searches, newest first, one per distinct non-empty value
   * of groupByColumn. For example, "where" yields the latest searches with distinct places, and
   * "what" groups by keyword description.
   */
  public List<SavedSearch> findRecentGrouped(String countryCode, String groupByColumn) throws SQLException {
    QueryBuilder<SavedSearch, Integer> builder = queryBuilder();
    Where<SavedSearch, Integer> where = builder.where().eq("country_code", new SelectArg(countryCode));
    if ("what".equals(groupByColumn)) {
      // "what" is grouped through the joined keyword description
      QueryBuilder<SearchKeyword, Integer> keywordBuilder = getDatabaseHelper().getSearchKeywordDao().queryBuilder();
      keywordBuilder.where()
          .ne("description", "")
          .and()
          .isNotNull("description");
      keywordBuilder.groupBy("description");
      builder.leftJoin(keywordBuilder);
    } else {
      where.and()
          .ne(groupByColumn, "")
          .and()
          .isNotNull(groupByColumn);
      // groupByColumn is also the column that must be non-empty and non-null, so searches without
      // a value in it are left out.
      builder.groupBy(groupByColumn);
    }
    return builder.limit(5L).orderBy("date_executed", false).query();
  }

  @Override
  protected void applyRelation(SearchFilter searchFilter, SavedSearch savedSearch) {
    searchFilter.setSearch(savedSearch);
  }

  /**
   * Precondition: a search with searchId must already exist; otherwise queryForId gives null and
   * setting the date throws.
   */
  public Dao.CreateOrUpdateStatus setAndSave(int searchId, long timeExecuted) throws SQLException {
    SavedSearch similarSearch = queryForId(searchId);
    similarSearch.setDateExecuted(timeExecuted);
    return createOrUpdate(similarSearch);
  }

  @Override
  public int create(SavedSearch data) throws SQLException {
    // The keyword is written with the row, before its generated search id is known, so once the row
    // is stored the keyword is given that id and written again.
    final int result = super.create(data);
    data.getWhat().setSearchId(data.getSearchId());
    getDatabaseHelper().getSearchKeywordDao().update(data.getWhat());
    return result;
  }

  /**
   * Either stores newSearch as a new row or, when findSimilar finds a match, only moves the
   * match's date_executed forward. The lookup and the write happen in one transaction.
   */
  public Dao.CreateOrUpdateStatus mergeAndSave(final SavedSearch newSearch) {

    return new TransactionCallable<Dao.CreateOrUpdateStatus>(this) {
      @Override
      protected Dao.CreateOrUpdateStatus execute() throws SQLException {
        List<SavedSearch> similarSearches = findSimilar(newSearch);
        SavedSearch search;
        if (similarSearches.isEmpty()) {
          search = newSearch;
        } else {
          // Only the first similar search is refreshed; any other matches stay unchanged.
          search = similarSearches.get(0);
          search.setDateExecuted(newSearch.getDateExecuted());
          // The stored id is copied back, so the caller's newSearch refers to the row that was
          // actually updated.
          newSearch.setSearchId(search.getSearchId());
        }
        return createOrUpdate(search);
      }
    }.runInTransaction();
  }

  @Override
  public int deleteById(final Integer id) throws SQLException {
    // The search row and the rows that getSearchFilterDao keeps for that search id are removed together.
    // If either step fails, both are rolled back.
    return TransactionManager.callInTransaction(getConnectionSource(), new Callable<Integer>() {
      @Override
      public Integer call() throws SQLException {
        // SearchHistoryDao.super is needed inside the anonymous class to reach the inherited
        // delete; calling deleteById here would call this override again.
        int result = SearchHistoryDao.super.deleteById(id);
        getDatabaseHelper().getSearchFilterDao().deleteBySearchId(id);
        return result;
      }
    });
  }

  /**
   * Up to five searches for the country, newest first, with no grouping or filtering on place or
   * keyword.
   */
  public List<SavedSearch> findRecentByCountry(String country) throws SQLException {
    QueryBuilder<SavedSearch, Integer> searchBuilder = queryBuilder();
    Where<SavedSearch, Integer> where = searchBuilder.where();
    where.eq("country_code", new SelectArg(country));
    return searchBuilder.limit((long) 5)
        .orderBy("date_executed", false)
        .query();
  }
}
