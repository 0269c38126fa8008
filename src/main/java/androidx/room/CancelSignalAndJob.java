/*
 * Bundles a CancellationSignal with a coroutine Job as a one-argument Kotlin function whose
 * invocation cancels both and ignores its argument.
 */
package androidx.room;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

public final class CancelSignalAndJob extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CancellationSignal signal;
    public final Job job;

    public CancelSignalAndJob(CancellationSignal signal, Job job) {
        super(1);
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Object o) {
        signal.cancel();
        // A null cause cancels the job without a specific exception.
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
