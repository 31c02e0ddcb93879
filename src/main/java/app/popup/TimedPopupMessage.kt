/*
 * Popup messages that carry a display duration in milliseconds. The private constructor means only
 * the nested classes can extend it: one adds layout styling, one an optional click action, and one
 * fixes the id and duration at 0.
 */
package app.popup

abstract class TimedPopupMessage private constructor(
    messageResId: Int,
    val durationMillis: Int //in milliseconds
) : PopupMessage(messageResId) {

    class SimpleTimedMessage protected constructor() : TimedPopupMessage(0, 0)

    /**
     * Defaults to 2000 ms with the plain toast layout and no top margin.
     */
    class StyledPopupMessage(
        messageResId: Int,
        durationMillis: Int = 2000,
        val marginTopResId: Int? = null,
        val style: ToastLayout = ToastLayout.PlainToastLayout
    ) : TimedPopupMessage(messageResId, durationMillis)

    class ClickablePopupMessage(
        messageResId: Int,
        durationMillis: Int = 2000,
        val clickActionData: ClickActionData? = null
    ) : TimedPopupMessage(messageResId, durationMillis) {

        data class ClickActionData(
            val clickActionResId: Int,
            val clickCallback: () -> Unit
        )
    }

    companion object
}
