/*
 * Holds photo bucket filter params, gives them as a snapshot or a Flowable, and switches off
 * either filter kind.
 */
package app.photobucket.filter

import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams
import io.reactivex.Flowable

interface PhotoBucketFilterStore {
    fun observeFilterParams(): Flowable<PhotoBucketFilterParams>
    fun getFilterParams(): PhotoBucketFilterParams
    fun disableDateFiltering()
    fun disableStringFiltering()
}
