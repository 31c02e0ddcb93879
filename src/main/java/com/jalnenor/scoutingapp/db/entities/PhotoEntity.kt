/*
 * A mutable Photo implementation that holds a local file path, download and upload URIs, a
 * low-resolution base URL and the owning bucketId.
 */
package com.jalnenor.scoutingapp.db.entities

import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import kotlinx.parcelize.Parcelize
import app.core.tasks.FileUriHelper

@Parcelize
open class PhotoEntity : Photo {
    override var id: Long? = null
    override var uuid: String? = null
    override var path: String? = null
    var timestamp: Long? = null
    var downloadURI: String? = null
    var uploadURI: String? = null
    var bucketId: Long? = null
    var lowResImageBaseUrl: String? = null

    /**
     * Recomputed from path on every read, so it follows later changes to path.
     */
    override val uri get() = FileUriHelper.toDisplayUri(path)
}
