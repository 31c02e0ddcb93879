/*
 * Holds a photo list with an optional selected photo. Equality and hashing use shallow photo
 * comparison, and the helpers here are reused by PhotoSelectionWithValues.
 */
package app.poi.photo

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

open class PhotoSelection(
    val photos: List<Photo>,
    selected: Photo?,
) {
    var selectedPhoto = selected
        private set

    /**
     * Photos are compared pairwise by index, so the same photos in another order are unequal.
     */
    protected fun photoListsEqual(list1: List<Photo>, list2: List<Photo>): Boolean {
        if (list1 === list2) return true
        if (list1.size != list2.size) return false
        for ((index, value) in list1.withIndex()) {
            if (!list2[index].shallowEquals(value)) return false
        }
        return true
    }

    // Only PhotoSelectionWithValues instances are compared, by their photo lists
    override fun equals(other: Any?): Boolean {
        return when {
            other !is PhotoSelectionWithValues -> false
            else -> photoListsEqual(photos, other.photos)
        }
    }

    /**
     * Each shallow hash is multiplied by 31 and summed, so order is ignored: hashes 2 and 5 give
     * 217. selectedPhoto is never counted.
     */
    protected fun photoHash() = photos.fold(0) { hash, photo -> hash + photoHash(photo) }

    protected fun photoHash(photo: Photo?) = 31 * (photo?.shallowHash() ?: 0)

    override fun hashCode(): Int {
        return photoHash()
    }

    protected fun stringHash(string: String?) = 31 * (string?.hashCode() ?: 0)
}
