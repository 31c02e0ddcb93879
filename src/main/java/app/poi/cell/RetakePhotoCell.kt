/*
 * A cell that shows a retake-photo prompt, with a title given as an Int and an action to run, plus
 * hand-written equals, hashCode and toString.
 */
package app.poi.cell

class RetakePhotoCell(
        val title: Int,
        val retakePhotoAction: () -> Unit,
        override val id: String = "RetakePhoto"
) : PoiCellModel {
    /**
     * The lambda is compared with its own equals; for ordinary lambdas that means identity, so two
     * cells holding separate lambda instances are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetakePhotoCell) return false

        if (title != other.title) return false
        if (retakePhotoAction != other.retakePhotoAction) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int title itself is the starting hash value.
        var result = title
        result = 31 * result + retakePhotoAction.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String =
            "RetakePhoto(title=$title, retakePhotoAction=$retakePhotoAction, id=$id)"
}
