/*
 * Two singleton states, so a when over them needs no else branch.
 */
package com.jalnenor.scoutingapp.usecase.poi.poidetails.model

sealed class PhotoBucketUploadStatus {
    object PhotoBucketUploadInProgress : PhotoBucketUploadStatus()
    object PhotoBucketUploadCompleted : PhotoBucketUploadStatus()
}
