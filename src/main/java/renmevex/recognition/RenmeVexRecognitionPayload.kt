/*
 * Holds recognized bucket result items together with a total count kept as a String.
 */
package renmevex.recognition

import com.jalnenor.scoutingapp.models.BucketResultItemModel

data class RenmeVexRecognitionPayload(
    val items: List<BucketResultItemModel>,
    val totalCount: String
)
