package unnamed;

import java.security.GeneralSecurityException;

/** A key known only by its serialization. */
public final class LegacyProtoKey extends CryptoKey {
    public final ProtoKeySerialization serialization;

    public LegacyProtoKey(ProtoKeySerialization serialization) {
        this.serialization = serialization;
    }

    /** Secret (symmetric) key material may be read only with an access token. */
    public static void checkAccess(ProtoKeySerialization serialization, KeyAccess access) throws GeneralSecurityException {
        if (access == null && serialization.keyMaterialType == KeyConstant.SYMMETRIC) {
            throw new GeneralSecurityException("Cannot get key material without access");
        }
    }

    @Override
    public Integer getIdRequirement() {
        return serialization.idRequirement;
    }

    /** A legacy key has no parameters object of its own. */
    @Override
    public KeyParameters getParameters() {
        return null;
    }
}
