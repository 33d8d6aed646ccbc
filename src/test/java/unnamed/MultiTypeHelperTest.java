/*
 * Tests MultiTypeHelper, built with an integer, as a converter between typed keys and parameters
 * and their serialized form under a common type URL prefix. Key bytes are made by keyProto, parsed
 * back into typed keys, and typed keys and parameters are serialized and checked byte by byte. One
 * test wraps a legacy key as an Aead and decrypts the unprefixed remainder of its output with
 * AesEaxJce. The rest cover digest lookup, layout offsets, padded byte copies, a walk over
 * delegating nodes and copy-on-write in the RecordMessage builder.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.OutputPrefixType.*;

import com.google.crypto.tink.subtle.AesEaxJce;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Security;
import java.util.Arrays;

import org.junit.Test;

public class MultiTypeHelperTest {
    /**
     * Each test appends a key type name to this prefix to form the full type URL.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    /**
     * Sixteen ASCII bytes serve as the AES key and, in the encryption test, also as associated
     * data.
     */
    static final byte[] KEY = "0123456789abcdef".getBytes();
    static final byte[] EAX_PARAMS = {8, 16};
    static final byte[] HPKE_PARAMS = {8, 1, 16, 1, 24, 1};

    /**
     * Writes an optional version pair (8 then the version byte, left out when version is 0), then
     * 0x12, a length byte and the params, then 0x1A, a length byte and the key. For example,
     * keyProto(0, EAX_PARAMS, KEY) gives 0x12, 2, 8, 16, 0x1A, 16 and the 16 key bytes, 22 bytes
     * in all. Each length is a single cast byte.
     */
    static byte[] keyProto(int version, byte[] params, byte[] key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(version == 0 ? new byte[0] : new byte[]{8, (byte) version});
        out.writeBytes(new byte[]{0x12, (byte) params.length});
        out.writeBytes(params);
        out.writeBytes(new byte[]{0x1A, (byte) key.length});
        out.writeBytes(key);
        return out.toByteArray();
    }

    /**
     * Always uses KeyConstant.SYMMETRIC as the material type; only the type name, bytes, prefix
     * and id vary.
     */
    static ProtoKeySerialization key(String type, byte[] value, OutputPrefixType prefix, Integer id) {
        return ProtoKeySerialization.create(URL + type, new LiteralProtoBytes(value), KeyConstant.SYMMETRIC, prefix, id);
    }

    @Test
    public void parseKeyReadsAesEaxKey() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(25);
        // The LEGACY output prefix comes back as the CRUNCHY variant, and id 42 is kept as the id
        // requirement.
        SupportedKey key = (SupportedKey) parser.parseKey(key("AesEaxKey", keyProto(0, EAX_PARAMS, KEY), LEGACY, 42));
        assertEquals(16, key.parameters.keySizeBytes);
        assertEquals(16, key.parameters.ivSizeBytes);
        assertEquals(KeyConstant.CRUNCHY, key.parameters.variant);
        assertEquals(Integer.valueOf(42), key.idRequirement);
        // A non-zero version is rejected as a GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(key("AesEaxKey", keyProto(1, EAX_PARAMS, KEY), TINK, 1)));
        // A type URL that does not match the content throws IllegalArgumentException, so a wrong
        // type and bad content fail with different exceptions.
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(key("AesSivKey", keyProto(0, EAX_PARAMS, KEY), TINK, 1)));
        // Declares a 16-byte key field but only one byte follows, so parsing fails.
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(key("AesEaxKey", new byte[]{0x1A, 16, 1}, TINK, 1)));
    }

    @Test
    public void parseKeyReadsHpkePublicKey() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(0);
        byte[] publicKey = new byte[32];
        // The RAW prefix with a null id gives the NO_PREFIX variant.
        HpkePublicKey key = (HpkePublicKey) parser.parseKey(key("HpkePublicKey", keyProto(0, HPKE_PARAMS, publicKey), RAW, null));
        assertEquals(1, key.parameters.kemId);
        assertEquals(KeyConstant.NO_PREFIX, key.parameters.variant);
        assertEquals(32, key.publicKey.data.length);
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(key("HpkePublicKey", keyProto(1, HPKE_PARAMS, publicKey), RAW, null)));
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(key("AesEaxKey", keyProto(0, HPKE_PARAMS, publicKey), RAW, null)));
        // Declares 6 bytes of params but only one follows.
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(key("HpkePublicKey", new byte[]{0x12, 6, 8}, RAW, null)));
    }

    @Test
    public void serializeKeyWritesAesSivKey() throws Exception {
        SecretBytes material = new SecretBytes(Bytes.copyFrom(new byte[64]), 28);
        // Format size 64 with the TINK variant and id 5.
        ProtoKeySerialization serialized = new MultiTypeHelper(0).serializeKey(new AesSivKey(new SizedKeyFormat(64, KeyConstant.TINK), material, 5));
        assertEquals(URL + "AesSivKey", serialized.typeUrl);
        assertEquals(TINK, serialized.outputPrefixType);
        assertArrayEquals(new byte[]{0x12, 64}, Arrays.copyOf(serialized.value.toByteArray(), 2));
        // The value is 0x12, the length 64, then the 64 key bytes: 2 + 64 = 66.
        assertEquals(66, serialized.value.size());
        // The same key with the SYMMETRIC variant cannot be serialized.
        assertThrows(GeneralSecurityException.class, () -> new MultiTypeHelper(0).serializeKey(
                new AesSivKey(new SizedKeyFormat(64, KeyConstant.SYMMETRIC), material, 5)));
    }

    @Test
    public void parseParametersReadsKmsAeadFormat() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(0);
        // Field 0x0A, length 3, then the characters of "kms", which the parser returns as keyUri.
        LiteralProtoBytes format = new LiteralProtoBytes(new byte[]{0x0A, 3, 'k', 'm', 's'});
        LegacyKmsAeadParameters tink = (LegacyKmsAeadParameters) parser.parseParameters(SerializedRecord.create(URL + "KmsAeadKey", format, TINK));
        assertEquals("kms", tink.keyUri);
        assertEquals(KmsAeadVariant.TINK, tink.variant);
        LegacyKmsAeadParameters raw = (LegacyKmsAeadParameters) parser.parseParameters(SerializedRecord.create(URL + "KmsAeadKey", format, RAW));
        assertEquals(KmsAeadVariant.NO_PREFIX, raw.variant);
        // CRUNCHY has no KMS AEAD variant and is rejected, while TINK and RAW map to
        // KmsAeadVariant.TINK and NO_PREFIX.
        assertThrows(GeneralSecurityException.class, () -> parser.parseParameters(SerializedRecord.create(URL + "KmsAeadKey", format, CRUNCHY)));
        assertThrows(IllegalArgumentException.class, () -> parser.parseParameters(SerializedRecord.create(URL + "AesEaxKey", format, TINK)));
    }

    @Test
    public void toKeyTemplateNamesChaChaKinds() throws Exception {
        // NO_PREFIX maps to the RAW output prefix, and the template's format bytes are empty.
        SerializedRecord chaCha = new MultiTypeHelper(26).toKeyTemplate(new ChaCha20Poly1305Parameters(KeyConstant.NO_PREFIX));
        assertEquals(URL + "ChaCha20Poly1305Key", chaCha.primary);
        assertEquals(RAW, chaCha.extra);
        assertEquals(0, ((ProtoBytes) chaCha.content).size());
        SerializedRecord xChaCha = new MultiTypeHelper(0).toKeyTemplate(new XChaCha20Poly1305Parameters(KeyConstant.TINK));
        assertEquals(URL + "XChaCha20Poly1305Key", xChaCha.primary);
        assertEquals(TINK, xChaCha.extra);
    }

    @Test
    public void serializeToEntryPrefixesCiphertextThatDecrypts() throws Exception {
        LegacyProtoKey key = new LegacyProtoKey(key("AesEaxKey", keyProto(0, EAX_PARAMS, KEY), TINK, 42));
        byte[] ciphertext = ((Aead) new MultiTypeHelper(22).serializeToEntry(key)).encrypt("corrida".getBytes(), KEY);
        // The TINK prefix is the byte 1 followed by id 42 as four big-endian bytes, giving 1, 0,
        // 0, 0, 42.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 42}, Arrays.copyOf(ciphertext, 5));
        byte[] inner = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        // After the 5-byte prefix the output is plain AES-EAX with a 16-byte IV, decryptable with
        // the same key and associated data.
        assertEquals("corrida", new String(new AesEaxJce(KEY, 16).decrypt(inner, KEY)));
    }

    @Test
    public void getMessageDigestUsesProviderWhenGiven() throws Exception {
        // A given provider is used for the lookup; null falls back to the default provider search.
        MessageDigest digest = (MessageDigest) new MultiTypeHelper(0).getMessageDigest("SHA-256", Security.getProvider("SUN"));
        assertEquals("SUN", digest.getProvider().getName());
        assertEquals("SHA-256", ((MessageDigest) new MultiTypeHelper(0).getMessageDigest("SHA-256", null)).getAlgorithm());
    }

    @Test
    public void sizedKeyPairRefusesWrongSize() throws Exception {
        SizedKeyFormat format = new SizedKeyFormat(16, KeyConstant.TINK);
        assertNotNull(SizedKeyPair.createChecked(format, new SecretBytes(Bytes.copyFrom(KEY), 28)));
        // Fifteen bytes of material against a 16-byte format is refused.
        assertThrows(GeneralSecurityException.class, () -> SizedKeyPair.createChecked(format, new SecretBytes(Bytes.copyFrom(new byte[15]), 28)));
    }

    @Test
    public void computeOffsetsStartsAtLeadingEdgeAndCopyRangePads() {
        int[] out = new int[3];
        // Sizes 10, 20 and 30 in width 100 left to right give running starts 0, 10 and 30.
        new MultiTypeHelper(8).computeOffsets(null, 100, new int[]{10, 20, 30}, LayoutDirection.Ltr, out);
        assertArrayEquals(new int[]{0, 10, 30}, out);
        // Right to left each item starts from the right edge: 100 - 10 = 90, 90 - 20 = 70, 70 - 30
        // = 40.
        new MultiTypeHelper(8).computeOffsets(null, 100, new int[]{10, 20, 30}, LayoutDirection.Rtl, out);
        assertArrayEquals(new int[]{90, 70, 40}, out);
        // The copy has length 2 though only one byte follows index 1, so the missing position is
        // zero.
        assertArrayEquals(new byte[]{2, 0}, new MultiTypeHelper(0).copyRange(new byte[]{1, 2}, 1, 2));
    }

    @Test
    public void hasActiveChildWalksDelegates() {
        DelegatingNode root = new DelegatingNode();
        ActivatableNode first = new ActivatableNode();
        DelegatingNode second = new DelegatingNode();
        ActivatableNode nested = new ActivatableNode();
        // Every node gets kindSet 16, so the walk can pass through each of them.
        root.kindSet = first.kindSet = second.kindSet = nested.kindSet = 16;
        // Chain: root delegates to first, first's child is second, and second delegates to nested.
        root.delegate = first;
        first.child = second;
        second.delegate = nested;
        // With no node active the answer is false.
        assertFalse(new MultiTypeHelper(0).hasActiveChild(root));
        nested.active = true;
        assertTrue(new MultiTypeHelper(0).hasActiveChild(root));
        // Once second's kindSet is 0 the walk no longer reaches the active nested node.
        second.kindSet = 0;
        assertFalse(new MultiTypeHelper(0).hasActiveChild(root));
    }

    @Test
    public void recordMessageParsesBuildsAndDefaults() throws Exception {
        RecordMessage parsed = RecordMessage.parseFrom(new LiteralProtoBytes(new byte[]{8, 5}), ExtensionRegistry.EMPTY);
        assertEquals(0, parsed.getCount());
        // A missing details field answers the shared default instance.
        assertSame(RecordDetails.getDefaultInstance(), parsed.getDetails());
        // A lone tag byte with no value is a truncated message.
        assertThrows(InvalidMessageException.class, () -> RecordMessage.parseFrom(new LiteralProtoBytes(new byte[]{8}), ExtensionRegistry.EMPTY));
        RecordMessageBuilder builder = RecordMessage.newBuilder();
        assertEquals(0, ((RecordMessage) builder.defaultInstance).getCount());
        // copyOnWrite is called before each direct mutation of builder.instance.
        builder.copyOnWrite();
        RecordMessage.setCount((RecordMessage) builder.instance, 5);
        RecordMessage built = (RecordMessage) builder.build();
        builder.copyOnWrite();
        RecordMessage.setCount((RecordMessage) builder.instance, 6);
        // The first built message keeps 5 after the builder is set to 6, so copyOnWrite after
        // build detaches the builder from the message it handed out.
        assertEquals(5, built.getCount());
        assertEquals(6, ((RecordMessage) builder.build()).getCount());
    }
}
