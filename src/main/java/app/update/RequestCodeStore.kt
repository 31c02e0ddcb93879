/*
 * Creates, persists and returns the request code of the running update flow.
 */
package app.update

interface RequestCodeStore {

    fun generateRequestCode(): Int

    fun saveRequestCode(requestCode: Int)

    fun getLatestRequestCode(): Int
}
