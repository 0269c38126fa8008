package androidx.room;

import java.util.ArrayList;

/**
 * Holder types of the auto-closing database wrapper.
 */
public final class e_2 {

    /**
     * A statement kept as its SQL (b) and its bind values (c, in placeholder order, the first
     * binding ?1), compiled anew on the database each time it runs.
     */
    public static final class b_2 {
        public String b;
        /**
         * Starts empty, so a statement without placeholders runs with no bindings.
         */
        public ArrayList<Object> c = new ArrayList<>();
    }
}
