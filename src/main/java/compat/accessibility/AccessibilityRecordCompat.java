/*
 * Wraps an AccessibilityRecord that is passed in as an Object. Equality and hash code delegate to
 * the wrapped record and are null-aware, so two wrappers of null are equal and hash to 0.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityRecord;

//Helper for accessing {@link AccessibilityRecord}.
//用于访问 AccessibilityRecord 的帮助器
public final class AccessibilityRecordCompat {

    public final AccessibilityRecord record;

    /**
     * @param record The {@link AccessibilityRecord}.
     */
    @Deprecated
    public AccessibilityRecordCompat(Object record) {
        // A null argument is accepted. Any non-null object that is not an AccessibilityRecord
        // makes this cast throw ClassCastException.
        this.record = (AccessibilityRecord) record;
    }

    @Override
    @Deprecated
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AccessibilityRecordCompat)) return false;
        AccessibilityRecordCompat iObj = (AccessibilityRecordCompat) object;
        // Two wrappers are equal when both hold null or when their records are equal.
        if (record == null) return iObj.record == null;
        else return record.equals(iObj.record);
    }

    @Override
    @Deprecated
    public final int hashCode() {
        return record == null ? 0 : record.hashCode();
    }
}
