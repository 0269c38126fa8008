package androidx.room;

import java.util.ArrayList;

/**
 * Holder types of the auto-closing database wrapper.
 */
public final class AutoClosingHolders {

    /**
     * A statement kept as its SQL and its bind values (in placeholder order, the first binding
     * ?1), compiled anew on the database each time it runs.
     */
    public static final class PendingStatement {
        public String sql;
        public ArrayList<Object> bindArgs = new ArrayList<>();
    }
}
