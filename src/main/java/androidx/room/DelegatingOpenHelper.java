package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import sqlitedb.Database;
import sqlitedb.Statement;

/**
 * Forwards name and write-ahead-logging calls to delegate. Closing goes through session instead.
 */
public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperWrapper {
    public SupportSQLiteOpenHelper delegate;
    public CloseableStub session;

    public static final class CloseableStub implements Database {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    public static final class QueryHolder implements Statement {
        public ArrayList<Object> bindArgs;
        public String sql;
    }

    /**
     * A checked IOException from session is rethrown as-is, unwrapped, so callers see the original
     * exception.
     */
    @Override
    public final void close() {
        try {
            this.session.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final Database openSession() {
        // Throws NullPointerException when no session has been set.
        Objects.requireNonNull(this.session);
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
