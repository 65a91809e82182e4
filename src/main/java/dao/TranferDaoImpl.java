/*
 * Concrete TranferDao that keeps no reference to the database passed in and needs no type
 * converters.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class TranferDaoImpl extends TranferDao {
  public TranferDaoImpl(final RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
