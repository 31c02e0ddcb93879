/*
 * Derives a poiId's advertisement status from its stored display records and records new displays,
 * running both DAO calls on the io scheduler.
 */
package app.ad.data

import app.core.resources.SchedulerProvider
import app.poi.advertisement.PoiAdvertisementStatus
import io.reactivex.Single

class AdvertisementRepository(
  private val advertisementDao: AdvertisementDao,
  private val schedulerProvider: SchedulerProvider,
) {

  fun observeAdStatus(poiId: String): Single<PoiAdvertisementStatus> =
    advertisementDao.loadAdDisplayRecords(poiId)
      .map { displayRecords -> displayRecords.toAdStatus(poiId) }
      .subscribeOn(schedulerProvider.io)

  fun addDisplayRecord(poiId: String): Single<Long> =
    advertisementDao.insertAdDisplayRecord(AdDisplayRecord(poiId = poiId))
      .subscribeOn(schedulerProvider.io)

  /**
   * The status only asks whether any record exists: one record or a hundred both give
   * adHasBeenDisplayed = true, and none gives false.
   */
  private fun List<AdDisplayRecord>.toAdStatus(poiId: String) =
    PoiAdvertisementStatus(poiId = poiId, adHasBeenDisplayed = isNotEmpty())
}
