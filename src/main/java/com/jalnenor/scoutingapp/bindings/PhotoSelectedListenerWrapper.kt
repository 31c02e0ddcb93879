/*
 * Page-change listener that reports the photo on the newly selected page of a ViewPager to a
 * PhotoSelectListener.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.viewpager.widget.ViewPager
import poi.photo.carousel.PhotoCarouselAdapter
import poi.photo.carousel.PhotoDetailsAdapter
import app.markers.MarkeredPhoto
import recognition.PhotoSelectListener

class PhotoSelectedListenerWrapper(
        private val listener: PhotoSelectListener,
        private val viewPager: ViewPager
) : ViewPager.SimpleOnPageChangeListener() {

    /**
     * Works with either adapter type. getOrNull turns an out-of-range position into a no-op, and
     * carousel items are unwrapped to their photo.
     */
    override fun onPageSelected(position: Int) {
        (viewPager.adapter as? PhotoCarouselAdapter)?.photos?.getOrNull(position)?.let { photo: MarkeredPhoto -> listener.onPhotoSelected(photo.photo) }
        (viewPager.adapter as? PhotoDetailsAdapter)?.photos?.getOrNull(position)?.let { photo -> listener.onPhotoSelected(photo) }
    }
}
