/*
 * Declares an abstract, generic details view model that forwards every one of its dependencies
 * unchanged to PoiDetailsViewModel. It also declares BoundingBoxView, so subclasses must satisfy
 * that interface.
 */
package poi.detail

import app.ad.data.AdvertisementRepository
import app.contextmenu.ContextMenuStream
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.markers.BoundingBoxView
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.viewmodel2.PoiDetailsViewModel
import analytics.events.AnalyticsEventTracker
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import locale.LocalizedDateFormatter

/**
 * Arguments reach the superclass by position in its own order. There eventTracker comes before
 * contextMenuStream, the reverse of this constructor, so mind that order when adding or reordering
 * parameters.
 */
abstract class BasePoiDetailsViewModel<TLegacyVM : PhotoBucketViewModel2>(
    legacyViewModel: TLegacyVM,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    contextMenuStream: ContextMenuStream<IBaseElbeTixItem>,
    eventTracker: AnalyticsEventTracker,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider: SchedulerProvider
) : PoiDetailsViewModel<TLegacyVM>(
    legacyViewModel,
    dateFormatter,
    cropCodeResolver,
    poiDetailsProgressModelProvider,
    eventTracker,
    contextMenuStream,
    advertisementDisplayRecordRepository,
    schedulerProvider
), BoundingBoxView
