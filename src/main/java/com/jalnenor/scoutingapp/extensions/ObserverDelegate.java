/*
 * Turns a Play services Task into an RxJava Maybe source. subscribe passes the stored task and
 * each subscriber's emitter to TaskExtensionsKt.subscribeToTask.
 */
package com.jalnenor.scoutingapp.extensions;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
public final class ObserverDelegate implements MaybeOnSubscribe {
    public final Task task;

    public ObserverDelegate(Task task, CancellationTokenSource owner) {
        this.task = task;
    }

    @Override
    public final void subscribe(MaybeEmitter emitter) {
        TaskExtensionsKt.subscribeToTask(task, null, emitter);
    }
}
