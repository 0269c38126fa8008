package androidx.constraintlayout.solver.state;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.HelperWidget;

import java.util.ArrayList;

/**
 * Collects objects for a State. The list is public and mutable, so callers may read or change it
 * directly.
 */
public class ConstraintStateBuilder {
    public ArrayList<Object> elements = new ArrayList<Object>();
    public final State state;

    public ConstraintStateBuilder(State state) {
        this.state = state;
    }

    /**
     * Appends in argument order and keeps duplicates and nulls. A call with no arguments leaves
     * the list unchanged. Returns this so calls can be chained.
     */
    public final ConstraintStateBuilder add(Object... objects) {
        for (Object object : objects) {
            elements.add(object);
        }
        return this;
    }

    public void reset() {

    }

    public HelperWidget getHelperWidget() {
        return null;
    }
}
