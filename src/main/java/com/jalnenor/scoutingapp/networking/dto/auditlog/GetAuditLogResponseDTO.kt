/*
 * Holds one page of audit log events with paging fields; every field is mutable, nullable and
 * defaults to null.
 */
package com.jalnenor.scoutingapp.networking.dto.auditlog

data class GetAuditLogResponseDTO(
    var content: List<AuditLogEventDTO>? = null,
    var last: Boolean? = null,
    var totalElements: Int? = null,
    var totalPages: Int? = null,
    var first: Boolean? = null,
    var sort: List<SortDTO>? = null,
    var numberOfElements: Int? = null,
    var size: Int? = null,
    var number: Int? = null,
)
