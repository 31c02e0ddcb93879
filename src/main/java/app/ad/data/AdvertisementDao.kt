/*
 * Reactive storage contract for inserting and loading ad display records by poiId.
 */
package app.ad.data

import io.reactivex.Single

interface AdvertisementDao {
  fun insertAdDisplayRecord(adDisplayRecord: AdDisplayRecord): Single<Long>

  fun loadAdDisplayRecords(poiId: String): Single<List<AdDisplayRecord>>
}
