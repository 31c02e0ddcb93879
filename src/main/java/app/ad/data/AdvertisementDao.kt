package app.ad.data

import reactive.Single2

/**
 * Storage for ad display records, written and queried per POI id.
 */
interface AdvertisementDao {
  fun insertAdDisplayRecord(adDisplayRecord: AdDisplayRecord): Single2<Long>

  fun loadAdDisplayRecords(poiId: String): Single2<List<AdDisplayRecord>>
}
