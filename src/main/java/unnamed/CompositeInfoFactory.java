/*
 * An InfoFactory holding an array of other InfoFactory instances, assigned directly.
 */
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
