/*
 * The two kinds of container definition, as BeanSpec records them.
 */
package unnamed;

public enum BeanKind {
    Singleton,
    Factory
}
