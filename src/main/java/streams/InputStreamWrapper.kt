package streams

import java.io.FilterInputStream
import java.io.InputStream

/**
 * Reads from, and closes, the stream it wraps.
 */
class InputStreamWrapper(stream: InputStream) : FilterInputStream(stream)
