/*
 * Data binding adapters that fill a LoopViewPager with photo pages, keep a CircleIndicator in step
 * with a pager, and forward page changes to a PhotoSelectListener. The public photo adapters hand
 * off to the private setupViewPager. It reuses the pager's adapter when the type already matches,
 * swaps in the new photos and listeners, notifies the adapter and jumps to the start page. The
 * markers variant does the same with PhotoMarkerPagerAdapter. Listener adapters store each
 * listener under a view tag id through ListenerUtil.trackListener, so a rebind replaces the
 * earlier listener instead of adding another.
 */
package com.jalnenor.scoutingapp.bindings

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.ViewPager
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager
import poi.photo.carousel.PhotoCarouselAdapter as PhotoMarkerPagerAdapter
import poi.photo.carousel.PhotoDetailsAdapter as PhotoPagerAdapter
import app.markers.MarkeredPhoto
import me.relex.circleindicator.CircleIndicator
import recognition.PhotoClickListener
import recognition.PhotoSelectListener
import recognition.RecognitionOutcome

/**
 * Wraps the listener with this pager so it can act as a page change listener; binding null only
 * removes the earlier wrapper.
 */
@BindingAdapter("onPhotoSelected")
fun ViewPager.setOnPhotoSelectedListener(listener: PhotoSelectListener?) {
    val wrappedListener = listener?.let { PhotoSelectedListenerWrapper(it, this) }
    // trackListener stores the new wrapper under R.id.photoSelectedListener and returns the one
    // stored before, which is removed so at most one wrapper stays registered.
    ListenerUtil.trackListener(this, wrappedListener, R.id.photoSelectedListener)?.let(this::removeOnPageChangeListener)
    wrappedListener?.let(this::addOnPageChangeListener)
}

// This one is needed to make indicator keep in sync with the view pager.
// The indicator binds its view pager to react to adapter changes.
@BindingAdapter("app:vp_id")
fun CircleIndicator.setViewPagerId(viewPagerId: Int?) {
    // A null id means nothing is bound, so the indicator is left as it is.
    viewPagerId ?: return

    // View's direct parent won't necessarily contain all the views in the screen. Starting from the root view.
    val viewHierarchyRoot = rootView
    // The !! makes an id that matches no ViewPager throw instead of silently skipping.
    val viewPager = viewHierarchyRoot.findViewById<ViewPager>(viewPagerId)!!

    // Adds extra observer that reacts to changes in the Adapter reference of the View Pager component
    // (which need to know the DataSetObserver mechanisms for data change notification)
    val listener = ViewPager.OnAdapterChangeListener { view, oldAdapter, newAdapter ->
        setViewPager(view)
        // Detaching from the old adapter stops its data changes from redrawing the indicator after
        // the swap.
        oldAdapter?.unregisterDataSetObserver(dataSetObserver)
        newAdapter?.registerDataSetObserver(dataSetObserver)
    }

    //Ensure we remove the previously registered listener
    ListenerUtil.trackListener(viewPager, listener, R.id.adapterChangedListener)?.let(viewPager::removeOnAdapterChangeListener)
    viewPager.addOnAdapterChangeListener(listener)
}

/**
 * Binds the indicator and calls onChanged at once, so the dots match the adapter's current count
 * without waiting for a data change.
 */
@BindingAdapter("app:vp_loop")
fun setupIndicator(indicator: CircleIndicator, viewPager: LoopViewPager) {
    indicator.setViewPager(viewPager)
    indicator.dataSetObserver.onChanged()
}

/**
 * With requireAll false any subset of attributes may be bound; missing ones arrive as null and are
 * defaulted in the private setupViewPager.
 */
@BindingAdapter(
        value = ["vp_photoList", "vp_recognitionResult", "vp_onPhotoClick", "vp_startingItemPosition"],
        requireAll = false
)
fun setupViewPager(viewPager: LoopViewPager,
                   photoList: List<Photo>?,
                   recognitionStatus: RecognitionOutcome<*>?,
                   onPhotoClickedCallback: PhotoClickListener?,
                   startingItemPosition: Int?) {

    // The click callback is passed third, before the recognition outcome, which matches the
    // private overload's parameter order rather than this function's, so the call resolves there
    // and does not recurse.
    setupViewPager(viewPager, photoList, onPhotoClickedCallback, recognitionStatus, startingItemPosition)
}

@BindingAdapter(
        value = ["vp_photoList", "vp_recognitionResult", "vp_onPhotoClick", "indicator", "vp_startingItemPosition"],
        requireAll = false
)
fun setupViewPagerAndIndicator(viewPager: LoopViewPager,
                               photoList: List<Photo>?,
                               recognitionStatus: RecognitionOutcome<*>?,
                               onPhotoClickedCallback: PhotoClickListener?,
                               indicatorId: Int?,
                               startingItemPosition: Int?) {

    // The adapter is filled first so that the indicator's onChanged in setupIndicator sees the new
    // page count.
    setupViewPager(viewPager, photoList, onPhotoClickedCallback, recognitionStatus, startingItemPosition)

    indicatorId?.let {
        // The search starts at the pager's direct parent, so the indicator must sit under that
        // parent; a missing id throws inside findIndicatorInViewHierarchy.
        val viewHierarchyRoot = viewPager.parent as ViewGroup
        val indicator = findIndicatorInViewHierarchy(viewHierarchyRoot, it)
        indicator?.let { setupIndicator(indicator, viewPager) }
    }
}

@BindingAdapter(
    value = ["vp_photoWithMarkersList", "vp_recognitionResult", "vp_onPhotoClick", "vp_startingItemPosition"],
    requireAll = false
)
fun setupViewPagerWithBoundingBoxes(viewPager: LoopViewPager,
                                    photoWithMarkersList: List<MarkeredPhoto>?,
                                    recognitionStatus: RecognitionOutcome<*>?,
                                    onPhotoClickedCallback: PhotoClickListener?,
                                    startingItemPosition: Int?) {

    // An adapter of the matching type is reused, so a rebind only swaps its data; any other
    // adapter is replaced by a fresh PhotoMarkerPagerAdapter.
    if (viewPager.adapter !is PhotoMarkerPagerAdapter) {
        viewPager.adapter = PhotoMarkerPagerAdapter()
    }
    val vpAdapter = viewPager.adapter as PhotoMarkerPagerAdapter
    vpAdapter.apply {
        // A null list becomes an empty list, so the adapter never holds null photos.
        photos = photoWithMarkersList ?: emptyList()
        boundingBoxListener = recognitionStatus
        clickListener = onPhotoClickedCallback
        notifyDataSetChanged()
    }
    // Jumps without animation; a null start position means item 0.
    viewPager.setCurrentItem(startingItemPosition ?: 0, false)
}

/**
 * Shared by both Photo-list adapters, with the same reuse rule and null defaults as the markers
 * version.
 */
private fun setupViewPager(viewPager: LoopViewPager,
                           photoList: List<Photo>?,
                           onPhotoClickedCallback: PhotoClickListener?,
                           recognitionResult: RecognitionOutcome<*>?,
                           startingItemPosition: Int?) {

    if (viewPager.adapter !is PhotoPagerAdapter) {
        viewPager.adapter = PhotoPagerAdapter()
    }
    val vpAdapter = viewPager.adapter as PhotoPagerAdapter
    vpAdapter.apply {
        photos = photoList ?: emptyList()
        boundingBoxListener = recognitionResult
        clickListener = onPhotoClickedCallback
        notifyDataSetChanged()
    }
    viewPager.setCurrentItem(startingItemPosition ?: 0, false)
}

/**
 * Both the !! and the cast throw if the id is absent or names a view that is not a
 * CircleIndicator.
 */
private fun findIndicatorInViewHierarchy(viewGroup: ViewGroup, indicatorId: Int): CircleIndicator? {
    val view: View = viewGroup.findViewById<View>(indicatorId)!!
    return view as CircleIndicator
}
