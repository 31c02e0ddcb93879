/*
 * Action with a sender name, a requester id and a private search result that still takes part in
 * the data class's equals, hashCode and toString. Its type name is the lazily resolved simple
 * class name.
 */
package app.suggestion

import app.component.model.ActionType2
import com.jalnenor.scoutingapp.models.SearchResult

data class SytelixPersonalisedSuggestionEppoCodeSelectionMade protected constructor(
  val actionSenderName: String,
  private val searchResult: SearchResult,
  val requesterId: String,
) : ActionType2(ACTION_TYPE_NAME) {

  companion object {
    val ACTION_TYPE_NAME by lazy { SytelixPersonalisedSuggestionEppoCodeSelectionMade::class.java.simpleName }
  }
}
