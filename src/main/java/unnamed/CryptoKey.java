package unnamed;

public abstract class CryptoKey {

    /** The id the output prefix carries; null for none. */
    public abstract Integer getIdRequirement();

    public abstract KeyParameters getParameters();
}
