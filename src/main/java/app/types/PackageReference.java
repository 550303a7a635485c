/*
 * Represents a package by its c_2 name alone. Equality, hashing and toString all rest on fqName.
 * a(...) checks that its argument is not null, then returns null for every name, and t() returns
 * an empty list.
 */
package app.types;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import e3.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class PackageReference extends ReflectJavaElement implements JavaPackage {
    public final c_2 fqName;

    public PackageReference(c_2 fqName) {
        super();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    public JavaClass a(c_2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Two references are equal only when both are PackageReference instances whose fqName
        // values are equal.
        if (obj instanceof PackageReference) {
            return Intrinsics.areEqual(this.fqName, ((PackageReference) obj).fqName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public Collection t() {
        return CollectionsKt.emptyList();
    }

    @Override
    public String toString() {
        // Produces this class's fully qualified name, then ": ", then the fqName.
        return PackageReference.class.getName() + ": " + this.fqName;
    }
}
