/*
 * Maps each DurationUnit ordinal to a fixed case number, from 1 for NANOSECONDS to 7 for DAYS. The
 * array is sized by the enum's length, so any ordinal indexes it safely, and a switch on the
 * mapped value stays correct even if the enum's constants are reordered.
 */
package app.timing;

import kotlin.time.DurationUnit;

public final class DurationUnitMap {

    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        int[] ordinals = new int[DurationUnit.values().length];
        ordinals[DurationUnit.NANOSECONDS.ordinal()] = 1;
        ordinals[DurationUnit.MICROSECONDS.ordinal()] = 2;
        ordinals[DurationUnit.MILLISECONDS.ordinal()] = 3;
        ordinals[DurationUnit.SECONDS.ordinal()] = 4;
        ordinals[DurationUnit.MINUTES.ordinal()] = 5;
        ordinals[DurationUnit.HOURS.ordinal()] = 6;
        ordinals[DurationUnit.DAYS.ordinal()] = 7;
        $SwitchMap$kotlin$time$DurationUnit = ordinals;
    }
}
