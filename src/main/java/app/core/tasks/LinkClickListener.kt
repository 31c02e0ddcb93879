/*
 * Callback that receives a clicked link's start and end text offsets and its URL.
 */
package app.core.tasks

interface LinkClickListener {
    fun onLinkClicked(
        linkTextStart: Int,
        linkTextEnd: Int,
        linkUrl: String
    )
}
