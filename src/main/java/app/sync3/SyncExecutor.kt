/*
 * Runs Syncable items arranged in trees of SyncNodes on a thread pool, blocks until every item has
 * been accounted for, and returns the collected results. runSync counts all items, sizes a
 * CountDownLatch to that count and schedules each root node. runNode works through a node's queue
 * in order and counts down once per item. It schedules the node's children only when every item of
 * the node ended SENT; otherwise it counts down once for every item under those children, so the
 * latch can still reach zero. Subclasses supply the roots and the per-item refresh, prepare and
 * execute steps.
 */
package app.sync3

import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.Syncable
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import sync.contract.SyncResultSource
import io.reactivex.rxkotlin.subscribeBy

abstract class SyncExecutor<T : Syncable>(
  private val syncMaxProgressBroadcaster: io.reactivex.subjects.BehaviorSubject<Int>,
  private val syncQueueDao: SyncQueueDao,
  private val syncCurrentProgressBroadcaster: io.reactivex.subjects.BehaviorSubject<Int>
) : SyncResultSource {

  private val taskQueue: SyncTaskQueue = SyncTaskQueue()
  private val rejectionHandler: RejectedExecutionHandler = QueueingRejectionHandler()
  private val threadFactory: ThreadFactory = SyncThreadFactory()
  /**
   * The pool has a core size of 1 and up to 25 threads, and extra threads stay alive for 60
   * seconds when idle. SyncTaskQueue refuses a task while another is already waiting, so the
   * executor starts a new thread instead of queuing.
   */
  private val scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(
    ThreadPoolExecutor(
      1,
      25,
      60L,
      TimeUnit.SECONDS,
      taskQueue,
      threadFactory,
      rejectionHandler
    )
  )

  private val uploadSemaphore = Semaphore(2) // Max 2 photos will be uploaded concurrently

  /**
   * This object will be used as the base element
   * in a tree structure where all node elements
   * will be chained hierarchically
   */
  class SyncNode<T : Syncable>(
    val nodeId: String,
    val nodeIdType: SyncEventPayloadType,
    val queue: ArrayList<T>,
    val children: ArrayList<SyncNode<T>> = arrayListOf()
  ) {
    override fun toString(): String {
      return "Node type: $nodeIdType[$nodeId]"
    }
  }

  private var completionLatch: CountDownLatch? = null

  abstract fun getRootNodes(): List<SyncNode<T>>
  abstract fun prepareItem(item: T)
  abstract fun refreshItem(item: T): T
  abstract fun executeItem(item: T): SyncEventResult

  /**
   * Synchronized so that node threads append to the shared ArrayList one at a time.
   */
  @Synchronized
  private fun recordResult(result: SyncEventResult, resultList: MutableList<SyncEventResult>) {
    resultList.add(result)
    completionLatch?.countDown()
  }

  /**
   * Schedules a node to be executed on the sync executor.
   */
  private fun scheduleNode(
    node: SyncNode<T>,
    results: MutableList<SyncEventResult>,
    completionLatch: CountDownLatch?
  ): io.reactivex.disposables.Disposable {
    // The returned Disposable is not kept by callers, and an error escaping runNode is only
    // logged.
    return io.reactivex.Completable
      .fromAction { runNode(node, results, completionLatch) }
      .subscribeOn(scheduler)
      .subscribeBy({ Logger.error(1, it.message, it) })
  }

  /**
   * Countes all item in the tree under the given node as well as the
   * amount of items under that node
   */
  private fun countItems(rootNode: SyncNode<T>): Int {
    val actualNodeCount = rootNode.queue.size
    // Example: a root with 2 items and two children holding 1 and 3 items counts 6.
    val subtreeCount = rootNode.children.map { countItems(it) }.sum()
    return actualNodeCount + subtreeCount
  }

  /**
   * SUCCESS sets SENT and advances progress, and CANCELED sets CANCELLED. ERROR keeps a CANCELLED
   * state returned by refreshItem and otherwise resets the item to NEW, the only state runNode
   * executes.
   */
  private fun applyResult(eventResult: SyncEventResult, item: T): T {
    var result = item

    when (eventResult) {
      is SyncEventResult.SUCCESS -> {
        reportProgress()
        result.syncState = SyncState.SENT
      }
      is SyncEventResult.CANCELED -> {
        Logger.warn(
          tag = 1,
          message = "Sync task cancelled. Reason: ${eventResult.message}"
        )
        result.syncState = SyncState.CANCELLED
      }
      is SyncEventResult.ERROR -> {
        Logger.warn(1, "Unable to sync item. Reason: ${eventResult.message}")

        val refreshedItem = refreshItem(result)
        if (refreshedItem.syncState == SyncState.CANCELLED) {
          result = refreshedItem
        } else {
          result.syncState = SyncState.NEW
        }
      }
    }

    return result
  }

  private fun runNode(
    node: SyncNode<T>,
    resultList: MutableList<SyncEventResult>,
    completionLatch: CountDownLatch?
  ) {
    Logger.debug(
      1,
      "Running sync task on thread ${Thread.currentThread().name}"
    )
    for (originalItem in node.queue) {
      // When refreshItem fails, an ERROR result is recorded and the queue entry keeps its old
      // state. Unless that state is SENT, the node's children are then pruned below.
      var item = try {
        refreshItem(originalItem)
      } catch (e: Exception) {
        Logger.error(1, e.message, e)
        recordResult(SyncEventResult.ERROR(), resultList)
        continue
      }

      // Items that are no longer NEW are not executed and add no result, but they still count
      // down. Their state is copied back so that the SENT check after the loop sees it.
      if (item.syncState != SyncState.NEW) {
        originalItem.syncState = item.syncState
        completionLatch?.countDown()
        continue
      }

      try {
        item.syncState = SyncState.IN_PROGRESS
        prepareItem(item)

        // Only photo-file uploads of TripSyncQueueEvent pass through the two-permit semaphore.
        val eventResult = if (item is TripSyncQueueEvent && item.eventType == SyncEventType.PHOTO_FILE_UPLOADED) {
          try {
            uploadSemaphore.acquire()
            executeItem(item)
          } finally {
            uploadSemaphore.release()
          }
        } else {
          executeItem(item)
        }

        item = applyResult(eventResult, item)
        // Stored once, before its count down: the last one lets runSync return, and a next run reads
        // (and may cancel) the stored states, which a later store would overwrite.
        prepareItem(item)
        recordResult(eventResult, resultList)

      } catch (e: Exception) {
        Logger.error(
          tag = 1,
          message = "Unable to sync item with ${this.javaClass.canonicalName}:",
          throwable = e
        )

        val refreshedItem = refreshItem(item)
        if (refreshedItem.syncState == SyncState.CANCELLED) {
          item = refreshedItem
        } else {
          item.syncState = SyncState.NEW
        }

        prepareItem(item)
        recordResult(SyncEventResult.ERROR(), resultList)
      } finally {
        originalItem.syncState = item.syncState
      }
    }

    // An empty queue counts as ready. Example: items ending SENT, SENT, NEW make the node not
    // ready, so children holding 1 and 2 items cause three countDown calls instead of running.
    val nodeReady = node.queue.all { it.syncState == SyncState.SENT }
    if (nodeReady) {
      if (node.children.size > 0) {
        node.children.forEach { scheduleNode(it, resultList, completionLatch) }
      }
    } else {
      node.children
        .map { countItems(it) }
        .forEach {
          repeat(it) {
            completionLatch?.countDown()
          }
        }
    }
  }

  protected fun getSyncQueueDao(): SyncQueueDao {
    return syncQueueDao
  }

  protected fun runSync(): List<SyncEventResult> {
    syncQueueDao.restartUnfinished()

    val rootNodes = getRootNodes()
    val rootItemCount = rootNodes
      .map { countItems(it) }
      .sum()

    val resultList = ArrayList<SyncEventResult>(rootItemCount)

    // With no items, the progress subjects are left untouched and the zero-count latch lets await
    // return at once.
    if (rootItemCount > 0) {
      syncMaxProgressBroadcaster.onNext(rootItemCount)
      syncCurrentProgressBroadcaster.onNext(0)
    }

    Logger.info(
      1,
      "Synchronizing ${rootNodes.size} items with ${javaClass.canonicalName}"
    )

    // Each item must count down exactly once, whether through a result, a skip or a prune, for
    // await to return.
    completionLatch = CountDownLatch(rootItemCount)

    rootNodes.forEach { rootNode ->
      scheduleNode(
        rootNode,
        resultList,
        completionLatch
      )
    }

    try {
      completionLatch?.await()
    } catch (e: InterruptedException) {
      Thread.currentThread().interrupt()
      // The results gathered so far are returned when waiting fails.
    }

    // The list can hold fewer entries than there were items, because skipped and pruned items add
    // none.
    return resultList
  }

  /**
   * Synchronized so that concurrent successes each add one. Progress starts from 0 if nothing has
   * been pushed yet; for example, 4 becomes 5.
   */
  @Synchronized
  private fun reportProgress() {
    if (!syncCurrentProgressBroadcaster.hasValue()) {
      syncCurrentProgressBroadcaster.onNext(0)
    }

    val currentProgress = syncCurrentProgressBroadcaster.value
    currentProgress?.let {
      val nextProgress = it + 1
      syncCurrentProgressBroadcaster.onNext(nextProgress)
    }
  }

  override fun getResults(): List<SyncEventResult> {
    return runSync()
  }

  class SyncTaskQueue : LinkedBlockingQueue<Runnable>() {
    // Refusing tasks while others are queued makes the executor start new threads up to its maximum.
    override fun offer(runnable: Runnable?): Boolean {
      // Only an empty queue accepts a task through offer. The rejection handler's put does not go
      // through this check.
      if (this.size == 0) {
        return super.offer(runnable)
      }

      return false
    }
  }

  class QueueingRejectionHandler : RejectedExecutionHandler {
    // Queues the task when the executor has no thread left to start.
    override fun rejectedExecution(runnable: Runnable?, executor: ThreadPoolExecutor?) {
      try {
        executor?.queue?.put(runnable)
      } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
      }
    }
  }

  class SyncThreadFactory : ThreadFactory {

    private val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable?): Thread {
      val threadNumber = threadCounter.incrementAndGet()
      return Thread(r, "Synchronization thread #$threadNumber")
    }
  }
}
