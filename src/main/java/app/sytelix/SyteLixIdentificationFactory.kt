/*
 * Supplies objects for the SyteLix identification feature through companion functions marked
 * JvmStatic, so Java callers reach them as static methods. The converter, the scheduler functions
 * and the string getters build a fresh value on each call. The context-menu stream and the
 * user-actions scheduler are instead shared through a ReferenceCache map of WeakReferences, keyed
 * by the constants at the end. A shared object stays reusable only while something else holds it
 * strongly; after it is collected, the next call creates and stores a new one.
 */
package app.sytelix

import android.content.Context
import app.core.resources.ResourceProvider
import app.fragment.ReferenceCache
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToGroupedSuggestionConverter
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToRecognitionSuggestionConverter
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.SyteLixSuggestionRepSelector
import recognition.RecognitionSuggestionItem
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

public abstract class SyteLixIdentificationFactory {

    public companion object {

        @JvmStatic
        public fun createGroupedSuggestionConverter(
            suggestionConverter: ProbabilityRecognitionToRecognitionSuggestionConverter,
            selector: SyteLixSuggestionRepSelector<RecognitionSuggestionItem>
        ): ProbabilityRecognitionToGroupedSuggestionConverter<RecognitionSuggestionItem> {
            return ProbabilityRecognitionToGroupedSuggestionConverter(
                suggestionConverter,
                selector
            )
        }

        @JvmStatic
        public fun createBackgroundScheduler(): Scheduler {
            // Each call starts a new single-thread executor, so work on one returned scheduler
            // runs one task at a time in submission order, and two calls never share a thread.
            return Schedulers.from(Executors.newSingleThreadExecutor())
        }

        @JvmStatic
        public fun createWorkerScheduler(): Scheduler {
            return Schedulers.from(Executors.newSingleThreadExecutor())
        }

        // Reuses the stream shared through the weak reference store, creating and storing it when missing.
        @JvmStatic
        public fun getContextMenuStream(
            sharedObjectsWeakRefStore: ReferenceCache
        ): PublishSubject<IBaseElbeTixItem> {
            // Type arguments are erased, so the cast checks only that the stored object is a
            // PublishSubject; a missing entry, a cleared reference or another type falls through
            // to creation.
            return sharedObjectsWeakRefStore.cache[STORE_KEY__SYTELIX_IDENTIFICATION_CONTEXT_MENU_STREAM]
                ?.let { it.get() as? PublishSubject<IBaseElbeTixItem> }
                ?: return PublishSubject.create<IBaseElbeTixItem>().also {
                    // A PublishSubject passes on only items emitted after a subscriber joins.
                    sharedObjectsWeakRefStore.cache[STORE_KEY__SYTELIX_IDENTIFICATION_CONTEXT_MENU_STREAM] = WeakReference(it)
                }
        }

        @JvmStatic
        public fun getWeedIconPath(resourceProvider: ResourceProvider): String =
            resourceProvider.getResourceEntryName(R.drawable.ic_weed_white_rectangle)

        @JvmStatic
        public fun getAutomationDescription(context: Context): String {
            return context.getString(R.string.sytelix_weedgroup_automation_description)
        }

        // Reuses the scheduler shared through the weak reference store, creating and storing it when missing.
        @JvmStatic
        public fun getUserActionsScheduler(sharedObjectsWeakRefStore: ReferenceCache): Scheduler {
            return sharedObjectsWeakRefStore.cache[STORE_KEY__SYTELIX_IDENTIFICATION_USER_ACTIONS_SCHEDULER]
                ?.let { it.get() as? Scheduler }
                ?: return Schedulers.from(Executors.newSingleThreadExecutor()).also {
                    // Only a weak reference is stored, so callers must keep the scheduler to go on
                    // sharing it.
                    sharedObjectsWeakRefStore.cache[STORE_KEY__SYTELIX_IDENTIFICATION_USER_ACTIONS_SCHEDULER] = WeakReference(it)
                }
        }

        private const val STORE_KEY__SYTELIX_IDENTIFICATION_CONTEXT_MENU_STREAM = "sytelixIdentificationContextMenuStream"
        private const val STORE_KEY__SYTELIX_IDENTIFICATION_USER_ACTIONS_SCHEDULER =  "sytelixIdentificationUserActionsScheduler"
    }
}
