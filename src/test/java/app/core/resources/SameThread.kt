package app.core.resources

import androidx.arch.core.executor.TaskExecutor
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/** Test helper: every kind of the app's Rx work runs at once on the calling thread. */
object SameThreadSchedulers : SchedulerProvider {
    override fun io2(): Scheduler = Schedulers.trampoline()
    override fun computation2(): Scheduler = Schedulers.trampoline()
    override fun mainThread2(): Scheduler = Schedulers.trampoline()
    override fun from2(executor: Executor): Scheduler = Schedulers.trampoline()
}

/** Test helper: LiveData's and Room's tasks (ArchTaskExecutor's delegate) run at once on the calling thread, taken as the main one. */
object SameThreadTasks : TaskExecutor() {
    override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
    override fun postToMainThread(runnable: Runnable) = runnable.run()
    override fun isMainThread() = true
}
