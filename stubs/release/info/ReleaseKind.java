package release.info;

/** Stands for kotlin-reflect's KotlinClassHeader.Kind. */
public enum ReleaseKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
