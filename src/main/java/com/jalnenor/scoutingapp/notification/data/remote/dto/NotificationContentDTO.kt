/*
 * Holds one notification's content: texts, image and link, send status and three Long date fields.
 */
package com.jalnenor.scoutingapp.notification.data.remote.dto

/**
 * Every property is read-only and defaults to null, so an instance can be built with any subset of
 * fields.
 */
data class NotificationContentDTO(
        val uuid: String?= null,
        val sendStatus: String? = null,
        val langKey: String? = null,
        val imageUrl: String? = null,
        val message: String? = null,
        val subject: String? = null,
        val link: String? = null,
        val linkLabel: String? = null,
        val sendDate: Long? = null,
        val dateSinceVisibleForMobile: Long? = null,
        val creationDate: Long? = null

)
