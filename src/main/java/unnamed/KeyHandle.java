/*
 * Wraps a tink KeysetHandle made from a cleartext Keyset proto; fromKeyset is the only way to
 * build one.
 */
package unnamed;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.proto.Keyset;

import java.security.GeneralSecurityException;

public final class KeyHandle {
    public final KeysetHandle handle;

    private KeyHandle(KeysetHandle handle) {
        this.handle = handle;
    }

    public static KeyHandle fromKeyset(Keyset keyset) throws GeneralSecurityException {
        // CleartextKeysetHandle takes the keyset unencrypted and throws GeneralSecurityException
        // when it is invalid.
        return new KeyHandle(CleartextKeysetHandle.fromKeyset(keyset));
    }
}
