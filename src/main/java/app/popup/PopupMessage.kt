/*
 * Base popup message keyed by a message resource id, with equality and hashing based on that id,
 * plus a plain timed variant.
 */
package app.popup

open class PopupMessage(
    val messageResId: Int
) {

    /**
     * Equal only for the same concrete class and messageResId; subclass fields are ignored, so two
     * StyledPopupMessage instances with id 5 but durations 1000 and 3000 are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PopupMessage
        return this.messageResId == other.messageResId
    }

    override fun hashCode(): Int {
        return messageResId
    }

    /** A plain message shown for the toast's usual time. */
    class Timed(messageResId: Int) : PopupMessage(messageResId)
}
