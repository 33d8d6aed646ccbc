package unnamed;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

/** Key managers by primitive and type URL; tink's registered key managers make the primitives. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();

    public KeyManager getKeyManager(Class primitive, String typeUrl) throws GeneralSecurityException {
        if (primitive != Aead.class) {
            throw new GeneralSecurityException("No key manager for " + primitive.getName());
        }
        AeadConfig.register();
        return new KeyManager(typeUrl);
    }

    public static final class KeyManager {
        public final String typeUrl;

        KeyManager(String typeUrl) {
            this.typeUrl = typeUrl;
        }

        /** The AEAD of the serialized key proto. */
        public Object getPrimitive(ProtoBytes serializedKey) throws GeneralSecurityException {
            return Aead.of(Registry.getPrimitive(typeUrl, serializedKey.toByteArray(), com.google.crypto.tink.Aead.class));
        }
    }
}
