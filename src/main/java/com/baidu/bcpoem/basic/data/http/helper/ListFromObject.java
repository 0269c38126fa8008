package com.baidu.bcpoem.basic.data.http.helper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;T&gt; for a given element class, so a JSON array can be parsed into a list of
 * that class.
 */
public class ListFromObject<T> implements ParameterizedType {

    /**
     * The element type; the raw type is always List.
     */
    private final Class<T> clazz;

    public ListFromObject(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        // null because List is a top-level interface, not nested in another type.
        return null;
    }
}
