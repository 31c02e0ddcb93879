package app.future

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A [com.google.common.util.concurrent.ListenableFuture] backed by [underlying] that follows the completion of [job]. If [job] completed exceptionally,
 * the returned future is completed with the exception's cause, or with the exception itself if it has none.
 * If [job] was cancelled, the returned future is cancelled as well.
 *
 * Additionally, you can also complete the returned future by yourself via [complete].
 */
class JobFuture<R>(private val job: Job, private val underlying: SettableFuture<R> = SettableFuture.create()) : com.google.common.util.concurrent.ListenableFuture<R> by underlying {
  init {
    job.invokeOnCompletion { throwable ->
      when {
        throwable == null -> {
          // A null throwable means the job finished normally, so complete must already have been
          // called, or require throws IllegalArgumentException.
          require(underlying.isDone)
        }
        // This is checked before the generic branch, so a cancelled job cancels the future instead
        // of failing it.
        throwable is CancellationException -> underlying.cancel(true)
        else -> underlying.setException(throwable.cause ?: throwable)
      }
    }
  }

  /**
   * Completes the future with the given [result].
   */
  fun complete(result: R) {
    underlying.set(result)
  }
}
