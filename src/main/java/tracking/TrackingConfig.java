package tracking;

/**
 * When a session counts as stuttering: a frame gap over {@code threshold} ms; {@code ratio} and
 * {@code count} set how many such gaps (share of all gaps, or number) make it report.
 */
public class TrackingConfig {
    /**
     * 200 ms unless configured; ratio and count stay 0 until set.
     */
    public int threshold = 200;
    public float ratio;
    public int count;
}
