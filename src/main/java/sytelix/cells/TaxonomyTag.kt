/*
 * Wraps a taxonomy name so LabelLayout can show it as a label.
 */
package sytelix.cells

import com.melrera.xarvioappearance.view.LabelLayout

data class TaxonomyTag(override val name: String) : LabelLayout.Label
