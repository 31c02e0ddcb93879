package app.photobucket.filter

import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams
import uu.i_2

/**
 * Holds the photo bucket filter params and lets callers switch off either part.
 */
interface PhotoBucketFilterStore {
    fun observeFilterParams(): i_2<PhotoBucketFilterParams>
    fun getFilterParams(): PhotoBucketFilterParams
    fun disableDateFiltering()
    fun disableStringFiltering()
}
