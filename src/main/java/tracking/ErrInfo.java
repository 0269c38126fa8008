package tracking;

/**
 * The error a session ended with.
 */
public class ErrInfo {
    public long errTime;
    /**
     * -1 means no code was recorded.
     */
    public int errCode = -1;
    public boolean isLocalError;
    public boolean isServerError;
}
