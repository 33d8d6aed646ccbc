/*
 * Bundles a key's type URL, serialized value, key material type, output prefix type and optional
 * id. The constructor is private, so create is the only entry.
 */
package unnamed;

/** A key as its type URL and serialized key proto. */
public final class ProtoKeySerialization {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyConstant keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    /**
     * Boxed, so it may be null; OutputPrefixUtil.getOutputPrefix accepts a null id only for RAW.
     */
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, ProtoBytes value, KeyConstant keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeySerialization create(String typeUrl, ProtoBytes value, KeyConstant keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
