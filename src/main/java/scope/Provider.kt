/*
 * Modifier element contract whose implementers are handed a ReadScope through install.
 */
package scope

import androidx.compose.ui.Modifier

interface Provider : Modifier.Element {

    fun install(scope: ReadScope)

}
