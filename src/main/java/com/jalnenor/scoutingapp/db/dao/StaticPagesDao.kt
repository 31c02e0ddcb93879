/*
 * Keeps static pages and finds one by page type and country code. replaceStaticPages clears the
 * table and inserts the new list in one transaction, so a failure leaves the old pages in place.
 * With IGNORE, a conflicting row is skipped instead of throwing.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalnenor.scoutingapp.db.entities.StaticPageEntity
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType
import io.reactivex.Single

@Dao
abstract class StaticPagesDao
{
	@Transaction
	open fun replaceStaticPages(staticPages: List<StaticPageEntity>)
	{
		deleteAll()
		insertStaticPages(staticPages)
	}

	// INSERT
	// ------
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	abstract fun insertStaticPages(staticPages: List<StaticPageEntity>)

	@Query("DELETE FROM staticPageEntity")
	abstract fun deleteAll()

	// When no row matches, Single fails with EmptyResultSetException instead of emitting null.
	@Query("SELECT * FROM staticPageEntity WHERE pageType = :type AND countryCode = :countryCode")
	abstract fun loadStaticPage(type: StaticPageType, countryCode: String): Single<StaticPageEntity>
}
