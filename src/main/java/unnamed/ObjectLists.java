/*
 * One shared ObjectList with zero capacity and size 0.
 */
package unnamed;

public final class ObjectLists {
    public static final ObjectList EMPTY = new ObjectList(0);
}
