/*
 * Resource ids for a search screen's icon, colour, hint, button and empty-query text.
 */
package app.nordelor

import app.ui.touch.TouchTargetSizes

interface NordeLorUi : TouchTargetSizes {

    val iconRes: Int
    val colorRes: Int
    val searchHintRes: Int
    val otherDiseaseButtonRes: Int
    val emptyQueryMessageRes: Int
}
