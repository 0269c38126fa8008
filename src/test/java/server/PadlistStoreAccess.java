package server;

import java.util.ArrayList;
import java.util.List;

/**
 * For the pad tests: the stand-in's state that Store's public accessors don't reach (a pad's flags,
 * groups, the tasks run on a pad, an account's free-trial mark). Locks on the store like its routes.
 */
public final class PadlistStoreAccess {

    private PadlistStoreAccess() {
    }

    public static Store.Pad pad(Store st, String code) {
        // This locks on the store object, the same lock its routes use.
        synchronized (st) {
            // An unknown code gives null.
            return st.pads.get(code);
        }
    }

    public static Store.Account account(Store st, String phone) {
        synchronized (st) {
            return st.byPhone(phone);
        }
    }

    /** A new group of this account holding the pads named. */
    public static long addGroup(Store st, String phone, String name, String... codes) {
        // An unknown phone or pad code throws a NullPointerException partway through, after the
        // group has already been stored.
        synchronized (st) {
            Store.Group g = new Store.Group();
            // Group ids come from the store's shared counter, so they never clash with other ids
            // the store hands out.
            g.id = st.next();
            g.userId = st.byPhone(phone).id;
            g.name = name;
            st.groups.put(g.id, g);
            for (String code : codes) {
                st.pads.get(code).groupId = g.id;
            }
            return g.id;
        }
    }

    /** The types of the tasks run on this pad ("reboot", "reset", "new"), oldest first. */
    public static List<String> taskTypes(Store st, String code) {
        synchronized (st) {
            List<String> out = new ArrayList<>();
            for (Store.Task t : st.tasks.values()) {
                // Screenshot tasks are left out.
                if (t.instanceCode.equals(code) && !"screenshot".equals(t.type)) {
                    out.add(t.type);
                }
            }
            return out;
        }
    }
}
