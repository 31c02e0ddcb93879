/*
 * Static helpers for the trips overview: a user-action bus shared through a weak-reference store,
 * a typed view of that bus, and conversion of stored filter parameters into a PhotoBucketFilter.
 * The store's WeakReference does not keep the bus alive. Callers that need to keep sharing one bus
 * must hold the returned subject themselves; otherwise a later call may create a new one.
 */
package app.trips.overview

import app.photobucket.filter.PhotoBucketFilter
import app.photobucket.filter.PhotoBucketFilterMapper
import app.photobucket.filter.PhotoBucketFilterStore
import app.shared.SharedObjectsWeakRefStore
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction
import java.lang.ref.WeakReference
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class TripsOverviewUserActions {

    companion object {
        fun obtainUserActionsBus(sharedObjectsWeakRefStore: SharedObjectsWeakRefStore): PublishSubject<JalveFenUserAction> {
            var selectedCodeSubject : PublishSubject<JalveFenUserAction>?
            // Reuse the bus still held by the shared store, if it was not collected yet
            @Suppress("UNCHECKED_CAST")
            selectedCodeSubject = sharedObjectsWeakRefStore.references[SHARED_OBJECT_COLLECTING_USER_ACTIONS]?.get() as? PublishSubject<JalveFenUserAction>
            // Also taken when the entry is missing, collected or of another type; the new subject
            // then overwrites the key.
            if(selectedCodeSubject == null) {
                selectedCodeSubject = PublishSubject
                    .create<JalveFenUserAction>()
                    .also { subject ->
                        sharedObjectsWeakRefStore.references[SHARED_OBJECT_COLLECTING_USER_ACTIONS] = WeakReference(subject)
                    }
            }
            return selectedCodeSubject
        }

        /**
         * Returns the same object typed as Observable; nothing is copied or wrapped.
         */
        fun asObservable(selectedCodeSubject: PublishSubject<JalveFenUserAction>): Observable<JalveFenUserAction> {
            return selectedCodeSubject
        }

        /**
         * Reads the current filter params from the store and maps them straight to a filter,
         * keeping no copy of either.
         */
        fun toPoiFilter(overviewFilterManager: PhotoBucketFilterStore,
                        filterParamsToPoiFilterConverter: PhotoBucketFilterMapper): PhotoBucketFilter {
            val filterParams = overviewFilterManager.getFilterParams()
            return filterParamsToPoiFilterConverter.toFilter(filterParams)
        }

        private const val SHARED_OBJECT_COLLECTING_USER_ACTIONS = "TripsOverviewUserActionsBus"
    }
}
