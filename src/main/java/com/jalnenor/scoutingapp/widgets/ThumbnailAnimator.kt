/*
 * Contract shared by a sliding animator and a no-op one: setupAnimation prepares slides,
 * playForward and playReverse run them, and reversing and animating report running state.
 */
package com.jalnenor.scoutingapp.widgets

import android.view.View
import com.jalnenor.scoutingapp.databinding.ItemMultiResultThumbnailBinding

interface ThumbnailAnimator {
    fun setupAnimation(
        views: List<View>
    )

    fun slideDown(
        animatedViews: List<View>,
        animated: Boolean
    )

    fun playReverse()
    fun playForward()
    val reversing: Boolean
    fun shouldAnimate(
        thumbnailsCount: Int,

        thumbnailContainersSize: Int
    ): Boolean

    fun animateBindings(
        animatedViews:
        List<ItemMultiResultThumbnailBinding>
    )

    val animating: Boolean
}
