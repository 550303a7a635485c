package V2;

import app.types.ClassElement;
import java.util.Collection;

/** Stands for kotlin-reflect's JavaPackage under its obfuscated name: a() finds a class, t() its annotations. */
public interface b_2 {
    ClassElement a(e3.c_2 fqName);

    Collection t();
}
