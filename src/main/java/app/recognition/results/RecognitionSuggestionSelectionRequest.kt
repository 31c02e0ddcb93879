/*
 * Value object for a selection request carrying sender name, eppoCode, group id and timestamp; it
 * passes its simple class name to ActionType2 as the type name.
 */
package app.recognition.results

import app.component.model.ActionType2

class RecognitionSuggestionSelectionRequest(
    val actionSenderName: String,
    val eppoCode: String,
    val groupId: Int,
    val timestamp: Long,
) : ActionType2(actionTypeName) {

    companion object {
        val actionTypeName: String
                by lazy { RecognitionSuggestionSelectionRequest::class.java.simpleName }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecognitionSuggestionSelectionRequest) return false

        if (actionSenderName != other.actionSenderName) return false
        if (eppoCode != other.eppoCode) return false
        if (groupId != other.groupId) return false
        return this.timestamp == other.timestamp
    }

    /**
     * Combines the same four fields that equals compares, so equal requests hash equal: the
     * running value is multiplied by 31 before each field is added, e.g. groupId 2 gives 31 times
     * the eppoCode step plus 2.
     */
    override fun hashCode(): Int {
        var result = actionSenderName.hashCode()
        result = 31 * result + eppoCode.hashCode()
        result = 31 * result + groupId
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecognitionSuggestionSelectionRequest(actionSenderName=$actionSenderName, eppoCode=$eppoCode, groupId=$groupId, timestamp=$timestamp)"
    }
}
