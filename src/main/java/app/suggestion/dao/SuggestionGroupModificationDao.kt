/*
 * Room DAO for that table: an insert and an insert that returns the new row id, a lookup by id
 * that gives null when no row matches, and deletion of every row.
 */
package app.suggestion.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SuggestionGroupModificationDao {
    @Insert
    fun save(modification: SuggestionGroupModification)

    @Query("select * from suggestiongroupmodification WHERE id = :id")
    fun getById(id: Long): SuggestionGroupModification?

    @Insert
    fun saveAndGetId(modification: SuggestionGroupModification): Long

    @Query("delete from suggestiongroupmodification")
    fun deleteAll()
}
