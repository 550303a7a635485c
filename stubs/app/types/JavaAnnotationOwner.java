package app.types;

import java.util.Collection;

/** Stands for kotlin-reflect's JavaAnnotationOwner: t() is its annotations. */
public interface JavaAnnotationOwner {
    Collection t();
}
