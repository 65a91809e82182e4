/*
 * An abstract DAO class that declares no members of its own.
 */
package dao;

public abstract class BrowserHistoryDao {
}
