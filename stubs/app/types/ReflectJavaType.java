package app.types;

import java.lang.reflect.Type;

/** Stands for kotlin-reflect's ReflectJavaType: b() is its reflect Type. */
public abstract class ReflectJavaType {
    public abstract Type b();
}
