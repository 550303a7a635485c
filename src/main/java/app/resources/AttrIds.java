/*
 * Holds one public static array of twelve int ids, listed in ascending order, for other code to
 * read by index.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] attrIds = new int[] {
            16842948,
            16842987,
            16842993,
            2130903510,
            2130903511,
            2130903512,
            2130903513,
            2130903514,
            2130903668,
            2130903971,
            2130904029,
            2130904040
    };
}
