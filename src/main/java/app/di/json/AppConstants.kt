package app.di.json

object AppConstants {

    /**
     * Only these three values are public; the other format stays private.
     */
    val dateFormatWithMillis
        get() = DATE_FORMAT_UTC_MILLIS
    val previewImagePath
        get() = PREVIEW_IMAGE_PATH
    val acceptLanguageHeader
        get() = HEADER_ACCEPT_LANGUAGE

    // Date format with milliseconds and a literal 'Z' time zone
    private val DATE_FORMAT_UTC_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // Date format with a numeric time zone offset
    private val DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ssZ"

    // Path to the preview image
    private val PREVIEW_IMAGE_PATH = "/common/preview_hq.jpg"

    // Header for setting the Accept-Language value
    private val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
}
