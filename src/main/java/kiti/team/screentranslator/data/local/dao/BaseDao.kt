package kiti.team.screentranslator.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The DAO base interface.
 *
 * Can be used as generic class, to set what entity will be the DAO used.
 *
 * @property T Currently used Entity class.
 */
interface BaseDao<T> {
  /**
   * Room works based on the `@Insert` annotation and your parameter type, Room generates the
   * implementation for you.
   *
   * The method is marked as `suspend` to run your database operation in a `background thread`.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(obj: T)

  /**
   * Using bulk inserts is much faster than using two separate inserts and calling the second insert
   * within onTransaction().
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insert(list: List<T>)

  /**
   * Expects those items to have a valid primary key. If so, Room updates the entities with a
   * matching primary key.
   */
  @Update
  suspend fun update(obj: T)

  /**
   * Expects those items to have a valid primary key. If so, Room deletes the entities with a
   * matching primary key.
   */
  @Delete
  suspend fun delete(obj: T)

  /**
   * Expects those items to have a valid primary key. If so, Room deletes the entities with a
   * matching primary key.
   */
  @Delete
  suspend fun delete(list: List<T>)
}
