package app.types;

import java.util.Collection;

/** Stands for kotlin-reflect's JavaPackage: a() finds a class, t() its annotations. */
public interface JavaPackage {
    JavaClass a(e3.c_2 fqName);

    Collection t();
}
