/*
 * Concrete MagentVideoDao that keeps no reference to the database passed in and reports no
 * required type converters.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class MagentVideoDaoImpl extends MagentVideoDao {
  public MagentVideoDaoImpl(final RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
