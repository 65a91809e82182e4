/*
 * Generic DAO base: subclasses supply insert and update, while delete by entity always throws
 * UnsupportedOperationException.
 */
package dao;

public abstract class BaseDao<T> {

  public abstract Long insert(final T t);

  public abstract void update(final T t);

  public void delete(final T t) {
    throw new UnsupportedOperationException("delete(entity) is not supported; use the DAO's delete by key");
  }
}
