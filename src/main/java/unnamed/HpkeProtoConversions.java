/*
 * Turns parsed HPKE proto ids into HpkeParameters after checking their ranges. It also checks a
 * public key's bytes for its KEM before copying them.
 */
package unnamed;

import com.google.crypto.tink.subtle.EllipticCurves;

import java.security.GeneralSecurityException;

public final class HpkeProtoConversions {

    public static HpkeParameters toParameters(OutputPrefixType type, HpkePublicKeyProto.Params params) throws GeneralSecurityException {
        // Accepted ids are kem 1-4, kdf 1-3 and aead 1-3; for example kem 5 or kdf 0 throws.
        if (params.kem < 1 || params.kem > 4 || params.kdf < 1 || params.kdf > 3 || params.aead < 1 || params.aead > 3) {
            throw new GeneralSecurityException("Unrecognized HPKE parameters");
        }
        // The output prefix type becomes the parameters' variant.
        return new HpkeParameters(params.kem, params.kdf, params.aead, ValidationUtils.toAesEaxVariant(type));
    }

    /** An X25519 key as it is; a NIST curve point (uncompressed) only when tink finds it on the curve. */
    public static Bytes encodePublicKey(int kemId, byte[] publicKey) throws GeneralSecurityException {
        // KEM 1 keys skip the point check; id 2 maps to P-256, 3 to P-384 and every other id to
        // P-521.
        if (kemId != 1) {
            EllipticCurves.CurveType curve = kemId == 2 ? EllipticCurves.CurveType.NIST_P256
                    : kemId == 3 ? EllipticCurves.CurveType.NIST_P384 : EllipticCurves.CurveType.NIST_P521;
            // The decoded point is discarded; a malformed or off-curve point makes tink throw
            // GeneralSecurityException.
            EllipticCurves.pointDecode(curve, EllipticCurves.PointFormatType.UNCOMPRESSED, publicKey);
        }
        return Bytes.copyFrom(publicKey);
    }
}
