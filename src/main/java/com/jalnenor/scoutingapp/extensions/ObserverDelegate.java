package com.jalnenor.scoutingapp.extensions;

import tq.a_2;
import tq.j_2;

import uu.n_2;
import uu.p_2;

public final class ObserverDelegate implements p_2 {
    public final j_2 task;

    public ObserverDelegate(j_2 task, a_2 owner) {
        this.task = task;
    }

    /**
     * Each call binds the same stored task to the emitter it is given.
     */
    @Override
    public final void a(n_2 emitter) {
        TaskExtensionsKt.bindTask(task, null, emitter);
    }
}
