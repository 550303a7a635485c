/*
 * Resolves relationships between named entries kept as string resources in the app's own package.
 * A chain "_is_children_of_<n>_<name>" lists children, "_who_is_leaderboard_<name>" gives a
 * leader, and "_who_is_parent_<name>" gives a parent to climb to when no leader exists. Each
 * lookup uses getIdentifier with type "string", where 0 means absent, then reads the value through
 * getText. Names may carry the ResourceUtils.prefix followed by one separator character, which is
 * stripped before lookup. The methods recurse through these resources.
 */
package app.resources;

import app.exercise.ContextProvider;

import android.content.Context;
import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.ResourceUtils;

public final class ResourceEntryResolver implements ContextProvider {
    public final Context context;

    /**
     * Only k == 1 passes the context to Intrinsics.checkNotNullParameter first; every other k stores it directly.
     */
    public ResourceEntryResolver(Context context, int k) {
        switch (k) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                break;
            default:
                this.context = context;
        }
    }

    /**
     * Children are read at contiguous indices from 0, and the first missing index ends the scan.
     * With children b and c of a, and child d of b, the result is [P_a, P_b, d, c] for prefix P. A
     * leaf child appears by its bare name, while a child with its own children contributes its
     * whole recursive list, which starts with its prefixed name.
     */
    public ArrayList<String> findChildren(String entryName) {
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        ArrayList children = new ArrayList();
        Context context = this.context;
        int identifier = context.getResources().getIdentifier("_is_children_of_0_".concat(entryName), "string", context.getPackageName());
        // The prefixed entry itself heads the list only when it has at least one child, so a leaf
        // yields an empty list.
        if (identifier != 0) {
            String prefix = ResourceUtils.prefix(this);
            children.add(prefix + '_' + entryName);
        }
        int index = 0;
        while (identifier != 0) {
            String childName = getText(identifier);
            Resources resources = context.getResources();
            int nextIndex = index + 1;
            int nextIdentifier = resources.getIdentifier("_is_children_of_" + nextIndex + "_" + entryName, "string", context.getPackageName());
            List grandChildren = findChildren(childName);
            if (grandChildren.isEmpty()) {
                grandChildren = CollectionsKt.mutableListOf(new String[]{childName});
            }
            // Each pass builds a new list by concatenating the old one with the child's
            // contribution, keeping depth-first order.
            children = new ArrayList(CollectionsKt.plus(children, grandChildren));
            index = nextIndex;
            identifier = nextIdentifier;
        }
        return children;
    }

    /**
     * A leader entry wins over a parent entry. For example, if x has no leader but has parent y,
     * and y's leader is "z", the result is "z". The result is null when neither entry exists.
     */
    public String resolveLeader(String entryName) {
        Intrinsics.checkNotNullParameter(entryName, "_entryName");
        if (ResourceUtils.hasPrefix(this, entryName)) {
            return resolveLeader(stripPrefix(entryName));
        }
        Context context = this.context;
        int identifier = context.getResources().getIdentifier("_who_is_leaderboard_".concat(entryName), "string", context.getPackageName());
        if (identifier != 0) {
            return getText(identifier);
        } else {
            Context parentContext = this.context;
            int parentIdentifier = parentContext.getResources().getIdentifier("_who_is_parent_".concat(entryName), "string", parentContext.getPackageName());
            if (parentIdentifier != 0) {
                return resolveLeader(getText(parentIdentifier));
            }
            return null;
        }
    }

    /**
     * Maps a resource id back to its entry name and resolves that name.
     */
    public String getNameForResourceId(int resId) {
        String entryName = this.context.getResources().getResourceEntryName(resId);
        Intrinsics.checkNotNullExpressionValue(entryName, "getResourceEntryName(...)");
        return resolveName(entryName);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getScreenTitle() {
        return ResourceUtils.prefix(this);
    }

    /**
     * Works like resolveLeader, except that the leader text is itself used as a name, passed to
     * ResourceUtils.identifierOf, and that resource's text is returned.
     */
    public String resolveName(String entryName) {
        Intrinsics.checkNotNullParameter(entryName, "_entryName");
        if (ResourceUtils.hasPrefix(this, entryName)) {
            // A prefixed name is stripped, turned into an id, and re-entered through
            // getNameForResourceId, which resolves that id's entry name.
            return getNameForResourceId(ResourceUtils.identifierOf(this, stripPrefix(entryName)));
        }
        Context context = this.context;
        int identifier = context.getResources().getIdentifier("_who_is_leaderboard_".concat(entryName), "string", context.getPackageName());
        if (identifier != 0) {
            return getText(ResourceUtils.identifierOf(this, getText(identifier)));
        } else {
            Context parentContext = this.context;
            int parentIdentifier = parentContext.getResources().getIdentifier("_who_is_parent_".concat(entryName), "string", parentContext.getPackageName());
            if (parentIdentifier != 0) {
                return resolveName(getText(parentIdentifier));
            }
            return null;
        }
    }

    public String getText(int resId) {
        return getContext().getText(resId).toString();
    }

    public String stripPrefix(String entryName) {
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        if (ResourceUtils.hasPrefix(this, entryName)) {
            String prefix = ResourceUtils.prefix(this);
            // Drops the prefix plus one separator character, so prefix "P" turns "P_a" into
            // substring(2), which is "a".
            entryName = entryName.substring(prefix.length() + 1, entryName.length());
            Intrinsics.checkNotNullExpressionValue(entryName, "substring(...)");
        }
        return entryName;
    }
}
