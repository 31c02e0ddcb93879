/*
 * Recognition algorithm outcomes, each mapped to a string resource id for the message shown for
 * it.
 */
package com.jalnenor.scoutingapp.models.enums

import com.jalnenor.cs.scouting.R

enum class RecognitionAlgorithmError {
    OK,
    CANNOT_IDENTIFY,
    NOT_SUPPORTED,
    BAD_QUALITY,
    NOT_SHARP,
    TOO_CROWDED,
    DIFFERENT_ALGORITHM,
    GENERAL_ERROR,
    UNABLE_TO_IDENTIFY
    ;

    /**
     * Computed on every read; OK maps to null, so callers must handle a missing message, while
     * every other constant has its own resource id.
     */
    val errorMessage: Int? get() = when (this) {
        OK -> null
        CANNOT_IDENTIFY -> R.string.photobucketdetail_algorithm_error_code_cannot_identify
        NOT_SUPPORTED -> R.string.photobucketdetail_algorithm_error_code_not_supported
        BAD_QUALITY -> R.string.photobucketdetail_algorithm_error_code_bad_quality
        NOT_SHARP -> R.string.photobucketdetail_algorithm_error_code_not_sharp
        TOO_CROWDED -> R.string.photobucketdetail_algorithm_error_code_too_crowded
        DIFFERENT_ALGORITHM -> R.string.photobucketdetail_algorithm_error_code_different_algorithm
        GENERAL_ERROR -> R.string.photobucketdetail_algorithm_error_code_general_error
        UNABLE_TO_IDENTIFY -> R.string.photobucketdetail_algorithm_error_code_unable_to_identify
    }
}
