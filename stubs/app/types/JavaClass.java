package app.types;

/** Stands for kotlin-reflect's JavaClass. */
public interface JavaClass {
}
