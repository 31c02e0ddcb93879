/*
 * Immutable list-row model holding an image URI, title and value, with equality and hashing based
 * on those three fields only. Every instance reports position 0 and the class name as its id, so
 * two rows can be told apart only through equals.
 */
package app.belteno

import app.poi.cell.PoiListItemModel

class BelteNoResultCell(override val imageUri: String, override val title: CharSequence, override val value: CharSequence) : PoiListItemModel<BelteNoResultCell> {
    override val position: Long = 0

    override val id: String
        get() = BelteNoResultCell::class.java.name

    /**
     * Position and id are left out because they are the same for every instance; two cells with
     * the same URI, title and value are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelteNoResultCell) return false

        if (imageUri != other.imageUri) return false
        if (title != other.title) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUri.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "BelteNoResultCell(imageUri=$imageUri, title=$title, value=$value)"
    }
}
