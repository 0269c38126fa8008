/*
 * Declares one accessor that yields a SupportSQLiteOpenHelper for implementers to supply.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface k_2 {
    public SupportSQLiteOpenHelper a();
}
