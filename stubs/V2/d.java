package V2;

import java.util.Collection;

/** Stands for kotlin-reflect's JavaAnnotationOwner under its obfuscated name: t() is its annotations. */
public interface d {
    Collection t();
}
