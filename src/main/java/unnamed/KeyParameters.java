package unnamed;

/** What a key is for, without the key material. */
public abstract class KeyParameters {
}
