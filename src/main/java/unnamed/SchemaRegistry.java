/*
 * One shared instance, created when the class loads and holding no state.
 */
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
}
