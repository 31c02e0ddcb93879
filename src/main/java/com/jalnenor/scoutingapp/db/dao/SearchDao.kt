/*
 * Saves searches and finds them by id, by exact query text or by LIKE pattern. The recent-search
 * reads sort by lastUsedAt, newest first. Only loadAllSearches re-emits when the table changes.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalnenor.scoutingapp.db.entities.Search
import io.reactivex.Flowable

@Dao
interface SearchDao
{
	@Insert
	fun insert(search: Search) : Long

	@Query("SELECT * FROM searches WHERE id = :id")
	fun getById(id: Long) : Search

	@Query("SELECT * FROM searches WHERE searchQuery = :searchQuery")
	fun getBySearchQuery(searchQuery: String) : Search

	@Update
	fun update(search: Search)

	@Query("DELETE FROM searches")
	fun deleteAll()

	// The caller adds any % or _ wildcards. Without them, LIKE matches the whole text, ignoring
	// ASCII case.
	@Query("SELECT * FROM searches WHERE searchQuery LIKE :searchQuery LIMIT :limit")
	fun findBySearchQuery(searchQuery: String, limit: Int) : List<Search>

	@Query("SELECT * FROM searches ORDER BY lastUsedAt DESC LIMIT :limit")
	fun loadMostRecentSearches(limit: Int) : List<Search>

	@Query("SELECT * FROM searches ORDER BY lastUsedAt DESC")
	fun loadAllSearches() : Flowable<List<Search>>
}
