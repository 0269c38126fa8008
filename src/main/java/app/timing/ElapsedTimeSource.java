/*
 * Abstract kotlin TimeSource whose markNow calls the subclass's elapsedNanos and returns a new
 * NowMark. The constructor only checks that the unit is non-null and does not store it. Neither
 * the elapsed reading nor the duration value read in markNow is kept in the returned mark.
 */
package app.timing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.TimeSource;

public abstract class ElapsedTimeSource implements TimeSource {

    @Override // kotlin.time.TimeSource
    public BaseTimeMark markNow() {
        elapsedNanos();
        Objects.requireNonNull(Duration.Companion);
        long duration = Duration.c;
        return new NowMark();
    }

    public static final class NowMark extends BaseTimeMark {
    }

    public abstract long elapsedNanos();

    public ElapsedTimeSource(DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
    }
}
