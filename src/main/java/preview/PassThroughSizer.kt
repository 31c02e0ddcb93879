/*
 * Returns the source size unchanged and ignores the expected size.
 */
package preview

import android.util.Size
import app.support.SizeResolver

class PassThroughSizer : SizeResolver {

    override fun resize(sourceSize: Size, expectedSize: Size): Size = sourceSize
}
