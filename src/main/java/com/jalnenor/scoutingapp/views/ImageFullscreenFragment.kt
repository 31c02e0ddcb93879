/*
 * Fullscreen image dialog that only binds ImageFullscreenViewModel2 to its layout.
 */
package com.jalnenor.scoutingapp.views

import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentImageFullscreenBinding
import app.camera2.ImageFullscreenViewModel2

class ImageFullscreenFragment :
    BaseViewModelDialog<FragmentImageFullscreenBinding, ImageFullscreenViewModel2>() {
    override val viewModelClass = ImageFullscreenViewModel2::class.java

    override val layoutId: Int
        get() = R.layout.fragment_image_fullscreen

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var statusBarColor: StatusBarColor
}
