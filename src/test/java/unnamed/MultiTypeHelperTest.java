package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.subtle.AesEaxJce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Security;
import java.util.Arrays;

import org.junit.Test;

public class MultiTypeHelperTest {
    static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    static final String HPKE = "type.googleapis.com/google.crypto.tink.HpkePublicKey";
    static final String KMS = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    /** version (when not 0), a nested params message, then key bytes as field 3. */
    static byte[] keyProto(int version, byte[] params, byte[] key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (version != 0) {
            out.write(0x08);
            out.write(version);
        }
        out.write(0x12);
        out.write(params.length);
        out.writeBytes(params);
        out.write(0x1A);
        out.write(key.length);
        out.writeBytes(key);
        return out.toByteArray();
    }

    static ProtoKeySerialization serialization(String typeUrl, byte[] value, OutputPrefixType type, Integer id) {
        return ProtoKeySerialization.create(typeUrl, new LiteralProtoBytes(value), KeyConstant.SYMMETRIC, type, id);
    }

    static final byte[] EAX_PARAMS = {0x08, 16};
    static final byte[] HPKE_PARAMS = {0x08, 1, 0x10, 1, 0x18, 1};

    @Test
    public void parseKeyReadsAesEaxKey() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(25);
        SupportedKey key = (SupportedKey) parser.parseKey(serialization(EAX, keyProto(0, EAX_PARAMS, KEY), OutputPrefixType.LEGACY, 42));
        assertEquals(16, key.parameters.keySizeBytes);
        assertEquals(16, key.parameters.ivSizeBytes);
        assertEquals(KeyConstant.CRUNCHY, key.parameters.variant);
        assertArrayEquals(KEY, ((Bytes) key.keyBytes.bytes).data);
        assertEquals(Integer.valueOf(42), key.idRequirement);
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(serialization(EAX, keyProto(1, EAX_PARAMS, KEY), OutputPrefixType.TINK, 1)));
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(serialization(HPKE, keyProto(0, EAX_PARAMS, KEY), OutputPrefixType.TINK, 1)));
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(serialization(EAX, new byte[]{0x1A, 16, 1}, OutputPrefixType.TINK, 1)));
    }

    @Test
    public void parseKeyReadsHpkePublicKey() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(0);
        byte[] publicKey = new byte[32];
        publicKey[0] = 9;
        HpkePublicKey key = (HpkePublicKey) parser.parseKey(serialization(HPKE, keyProto(0, HPKE_PARAMS, publicKey), OutputPrefixType.RAW, null));
        assertEquals(1, key.parameters.kemId);
        assertEquals(KeyConstant.NO_PREFIX, key.parameters.variant);
        assertArrayEquals(publicKey, key.publicKey.data);
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(serialization(HPKE, keyProto(1, HPKE_PARAMS, publicKey), OutputPrefixType.RAW, null)));
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(serialization(EAX, keyProto(0, HPKE_PARAMS, publicKey), OutputPrefixType.RAW, null)));
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(serialization(HPKE, new byte[]{0x12, 6, 8}, OutputPrefixType.RAW, null)));
    }

    @Test
    public void serializeKeyWritesAesSivKey() throws Exception {
        byte[] material = new byte[64];
        Arrays.fill(material, (byte) 7);
        ProtoKeySerialization serialized = new MultiTypeHelper(0).serializeKey(
                new AesSivKey(new SizedKeyFormat(64, KeyConstant.TINK), new SecretBytes(Bytes.copyFrom(material), 28), 5));
        assertEquals("type.googleapis.com/google.crypto.tink.AesSivKey", serialized.typeUrl);
        assertEquals(OutputPrefixType.TINK, serialized.outputPrefixType);
        assertEquals(Integer.valueOf(5), serialized.idRequirement);
        byte[] expected = new byte[66];
        expected[0] = 0x12;
        expected[1] = 64;
        System.arraycopy(material, 0, expected, 2, 64);
        assertArrayEquals(expected, serialized.value.toByteArray());
        assertThrows(GeneralSecurityException.class, () -> new MultiTypeHelper(0).serializeKey(
                new AesSivKey(new SizedKeyFormat(64, KeyConstant.SYMMETRIC), new SecretBytes(Bytes.copyFrom(material), 28), 5)));
    }

    @Test
    public void parseParametersReadsKmsAeadFormat() throws Exception {
        MultiTypeHelper parser = new MultiTypeHelper(0);
        LiteralProtoBytes format = new LiteralProtoBytes(new byte[]{0x0A, 3, 'k', 'm', 's'});
        LegacyKmsAeadParameters tink = (LegacyKmsAeadParameters) parser.parseParameters(SerializedRecord.create(KMS, format, OutputPrefixType.TINK));
        assertEquals("kms", tink.keyUri);
        assertEquals(KmsAeadVariant.TINK, tink.variant);
        LegacyKmsAeadParameters raw = (LegacyKmsAeadParameters) parser.parseParameters(SerializedRecord.create(KMS, format, OutputPrefixType.RAW));
        assertEquals(KmsAeadVariant.NO_PREFIX, raw.variant);
        assertThrows(GeneralSecurityException.class, () -> parser.parseParameters(SerializedRecord.create(KMS, format, OutputPrefixType.CRUNCHY)));
        assertThrows(IllegalArgumentException.class, () -> parser.parseParameters(SerializedRecord.create(EAX, format, OutputPrefixType.TINK)));
    }

    @Test
    public void toKeyTemplateNamesChaChaKinds() throws Exception {
        SerializedRecord chaCha = new MultiTypeHelper(26).toKeyTemplate(new ChaCha20Poly1305Parameters(KeyConstant.NO_PREFIX));
        assertEquals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", chaCha.primary);
        assertEquals(OutputPrefixType.RAW, chaCha.extra);
        assertEquals(0, ((ProtoBytes) chaCha.content).size());
        SerializedRecord xChaCha = new MultiTypeHelper(0).toKeyTemplate(new XChaCha20Poly1305Parameters(KeyConstant.TINK));
        assertEquals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", xChaCha.primary);
        assertEquals(OutputPrefixType.TINK, xChaCha.extra);
    }

    @Test
    public void serializeToEntryPrefixesCiphertextThatDecrypts() throws Exception {
        LegacyProtoKey key = new LegacyProtoKey(serialization(EAX, keyProto(0, EAX_PARAMS, KEY), OutputPrefixType.TINK, 42));
        Aead aead = (Aead) new MultiTypeHelper(22).serializeToEntry(key);
        byte[] ad = {1, 2};
        byte[] ciphertext = aead.encrypt("corrida".getBytes(StandardCharsets.UTF_8), ad);
        assertArrayEquals(new byte[]{1, 0, 0, 0, 42}, Arrays.copyOf(ciphertext, 5));
        byte[] inner = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        assertEquals("corrida", new String(new AesEaxJce(KEY, 16).decrypt(inner, ad), StandardCharsets.UTF_8));
    }

    @Test
    public void getMessageDigestUsesProviderWhenGiven() throws Exception {
        MultiTypeHelper helper = new MultiTypeHelper(0);
        assertEquals("SHA-256", ((MessageDigest) helper.getMessageDigest("SHA-256", null)).getAlgorithm());
        assertSame(Security.getProvider("SUN"), ((MessageDigest) helper.getMessageDigest("SHA-256", Security.getProvider("SUN"))).getProvider());
    }

    @Test
    public void sizedKeyPairRefusesWrongSize() throws Exception {
        SizedKeyFormat format = new SizedKeyFormat(16, KeyConstant.TINK);
        assertNotNull(SizedKeyPair.createChecked(format, new SecretBytes(Bytes.copyFrom(KEY), 28)));
        assertThrows(GeneralSecurityException.class, () -> SizedKeyPair.createChecked(format, new SecretBytes(Bytes.copyFrom(new byte[15]), 28)));
    }

    @Test
    public void computeOffsetsStartsAtLeadingEdge() {
        int[] out = new int[3];
        new MultiTypeHelper(8).computeOffsets(null, 100, new int[]{10, 20, 30}, LayoutDirection.Ltr, out);
        assertArrayEquals(new int[]{0, 10, 30}, out);
        new MultiTypeHelper(8).computeOffsets(null, 100, new int[]{10, 20, 30}, LayoutDirection.Rtl, out);
        assertArrayEquals(new int[]{90, 70, 40}, out);
    }

    @Test
    public void copyRangeCopiesAndPads() {
        assertArrayEquals(new byte[]{2, 3}, new MultiTypeHelper(0).copyRange(new byte[]{1, 2, 3, 4}, 1, 2));
        assertArrayEquals(new byte[]{2, 0}, new MultiTypeHelper(0).copyRange(new byte[]{1, 2}, 1, 2));
    }

    @Test
    public void hasActiveChildWalksDelegates() {
        DelegatingNode root = node(new DelegatingNode(), 16);
        ActivatableNode first = node(new ActivatableNode(), 16);
        DelegatingNode second = node(new DelegatingNode(), 16);
        ActivatableNode nested = node(new ActivatableNode(), 16);
        root.delegate = first;
        first.child = second;
        second.delegate = nested;
        MultiTypeHelper helper = new MultiTypeHelper(0);
        assertFalse(helper.hasActiveChild(root));
        nested.active = true;
        assertTrue(helper.hasActiveChild(root));
        second.kindSet = 0;
        assertFalse(helper.hasActiveChild(root));
    }

    static <T extends ModifierNode> T node(T node, int kindSet) {
        node.kindSet = kindSet;
        return node;
    }

    @Test
    public void recordMessageParsesBuildsAndDefaults() throws Exception {
        RecordMessage parsed = RecordMessage.parseFrom(new LiteralProtoBytes(new byte[]{0x08, 5}), ExtensionRegistry.EMPTY);
        assertEquals(0, parsed.getCount());
        assertSame(tk3.w(), parsed.getDetails());
        assertThrows(d53.class, () -> RecordMessage.parseFrom(new LiteralProtoBytes(new byte[]{0x08}), ExtensionRegistry.EMPTY));

        RecordMessageBuilder builder = RecordMessage.newBuilder();
        assertEquals(0, ((RecordMessage) builder.defaultInstance).getCount());
        builder.copyOnWrite();
        RecordMessage.setCount((RecordMessage) builder.instance, 5);
        RecordMessage built = (RecordMessage) builder.build();
        builder.copyOnWrite();
        RecordMessage.setCount((RecordMessage) builder.instance, 6);
        assertEquals(5, built.getCount());
        assertEquals(6, ((RecordMessage) builder.build()).getCount());
    }
}
