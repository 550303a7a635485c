package descriptors;

/** Stands for kotlin-reflect's MemberScope (descriptor type; kotlin-reflect is not on the class path). */
public interface MemberScope {
    F2.h b(e3.g name, NoLookupLocation location);
}
