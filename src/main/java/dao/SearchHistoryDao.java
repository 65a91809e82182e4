/*
 * Search history contract: add one entry, list all entries and remove every entry.
 */
package dao;

import app.sute.suit.net.database.data.SearchHistory;

import java.util.List;

public abstract class SearchHistoryDao {

  public abstract void insert(final SearchHistory history);

  public abstract List<SearchHistory> getAll();

  public abstract void deleteAll();
}
