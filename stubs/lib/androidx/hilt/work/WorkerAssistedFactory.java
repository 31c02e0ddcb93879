// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served): the one member that the
// app's generated worker providers implement. HiltWorkerFactory beside it hands WorkManager the workers.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}
