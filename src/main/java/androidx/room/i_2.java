package androidx.room;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

public final class i_2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CancellationSignal c;
    public final Job d;

    public i_2(CancellationSignal signal, Job job) {
        super(1);
        this.c = signal;
        this.d = job;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument is ignored. Both the signal and the job are cancelled on every call.
        c.cancel();
        // A null cause cancels the job with the default cancellation exception.
        d.cancel(null);
        return Unit.INSTANCE;
    }
}
