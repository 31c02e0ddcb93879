/*
 * Record of one ad display, keyed by poiId; id defaults to 0L.
 */
package app.ad.data

class AdDisplayRecord(
  val id: Long = 0L,
  val poiId: String,
)
