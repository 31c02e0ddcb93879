/*
 * Kinds of banner: undefined, offline and email verification.
 */
package com.jalnenor.scoutingapp.models

enum class BannerType {
    UNDEFINED, OFFLINE, EMAIL_VERIFICATION
}
