package app.core.tasks

import android.net.Uri
import component.util.emptyString
import java.io.File

class FileUriHelper {

    companion object FileUriHelperCompanion {
        // Existing files become file URIs; other paths are returned unchanged.
        fun toDisplayUri(path: String?): String{
            val file = path?.let { File(it) }
            // A null path leaves file null, so it falls to else and yields an empty string.
            return when(file?.exists()){
                true ->
                    Uri.fromFile(file).toString()
                else -> path ?: String.emptyString()
            }
        }
    }

}
