/*
 * Adapts a DiskLruCache journal to the Cache interface, storing each entry as two files: metadata
 * at index 0 and data at index 1. Keys are hashed with hashKey before every lookup or edit, so get
 * and edit with the same key reach the same entry. Journal snapshots and editors are wrapped so
 * callers get Paths by role rather than by index.
 */
package disk.cache

import okio.ByteString
import okio.FileSystem
import okio.Path
import kotlinx.coroutines.CoroutineDispatcher

class DiskCache(
  val maxSize: Long,
  val directory: Path,
  private val fileSystem: FileSystem,
  cleanupDispatcher: CoroutineDispatcher,
) : Cache {

  /**
   * ENTRY_COUNT must stay 2 so that both METADATA_INDEX and DATA_INDEX are valid file slots for
   * every entry.
   */
  private val journal = DiskLruCache(
    fileSystem,
    directory,
    cleanupDispatcher,
    maxSize,
    VERSION,
    ENTRY_COUNT
  )

  private fun String.hashKey(): String {
    return ByteString.d.c(this)
      .H()
      .t()
  }

  /**
   * A null from the journal passes through as null, and no wrapper is made.
   */
  override fun get(key: String): Cache.Snapshot? {
    return journal.get(key.hashKey())?.let { SnapshotWrapper(it) }
  }

  override fun edit(key: String): Cache.Editor? {
    return journal.edit(key.hashKey())?.let { EditorWrapper(it) }
  }

  override fun getFileSystem(): FileSystem = fileSystem

  private class SnapshotWrapper(
    private val snapshot: DiskLruCache.Snapshot,
  ) : Cache.Snapshot {

    override fun getMetadata(): Path {
      return snapshot.file(METADATA_INDEX)
    }

    override fun getData(): Path {
      return snapshot.file(DATA_INDEX)
    }

    override fun edit(): EditorWrapper? {
      return snapshot.edit()?.let { EditorWrapper(it) }
    }

    override fun close() {
      snapshot.close()
    }
  }

  private class EditorWrapper(
    private val editor: DiskLruCache.Editor,
  ) : Cache.Editor {

    override fun getMetadata(): Path {
      return editor.file(METADATA_INDEX)
    }

    override fun getData(): Path {
      return editor.file(DATA_INDEX)
    }

    override fun abort() {
      editor.abort()
    }

    override fun snapshot(): SnapshotWrapper? {
      return editor.snapshot()?.let { SnapshotWrapper(it) }
    }
  }

  companion object {
    private const val DATA_INDEX = 1
    private const val METADATA_INDEX = 0
    private const val ENTRY_COUNT = 2
    private const val VERSION = 1
  }
}
