/*
 * Wraps a java.lang.Class as a ReflectJavaType. b() returns that class as its Type, and t() always
 * returns an empty list.
 */
package app.types;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class JavaClassType extends ReflectJavaType implements JavaAnnotationOwner {
    public final Class javaClass;

    public JavaClassType(Class cls) {
        this.javaClass = cls;
    }

    @Override
    public Type b() {
        return this.javaClass;
    }

    @Override
    public Collection t() {
        return CollectionsKt.emptyList();
    }
}
