/*
 * Declares the shortcut DAO contract: delete or fetch rows by title, and fetch every row.
 */
package dao;

import app.sute.suit.net.database.data.StroageShortCute;


import java.util.List;

public abstract class ShortCuteDao extends BaseDao<StroageShortCute> {

  public abstract void deleteByTitle(final String title);

  public abstract List<StroageShortCute> getByTitle(final String title);

  public abstract List<StroageShortCute> getAll();
}
