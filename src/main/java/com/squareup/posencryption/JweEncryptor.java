package com.squareup.posencryption;

import android.util.Base64;

import com.squareup.util.Streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interior class that can build a JWE from input data and the RSA public key of a supplied X.509
 * certificate.
 *
 * <p>In addition, you can customize some additional options using
 * {@link #withAdditionalHeaders}.</p>
 *
 * <p>The computation algorithm follows the pattern defined by RFC 7516. The current full
 * algorithm is:
 * <ol>
 * <li>Generate data blobs to populate the fields below:
 *   <ul>
 *     <li>16-byte IV for AES encryption</li>
 *     <li>16-byte random AES content encryption key</li>
 *     <li>16-byte random HMAC SHA-256 key</li>
 *   </ul>
 * </li>
 * <li>Concatenate HMAC and AES keys to be the CEK (content encryption key)</li>
 * <li>Format the header as a JSON object using the following literal fields:
 *   <pre><code>
 *     {
 *       "alg": "RSA1_5",
 *       "enc": "A128CBC-HS256",
 *       "zip": "DEF"
 *     }
 *   </code></pre>
 *   plus "kid" if a key id is known. Since compression is always done with raw DEFLATE, we need
 *   to specify that fact using the "zip" field. {@link #withAdditionalHeaders} allows users to add
 *   additional top-level fields as needed (i.e. "cty" to set the input payload type)
 * </li>
 * <li>RSA encrypt the CEK.</li>
 * <li>Compress the input data and AES encrypt it with the content encryption key and IV.</li>
 * <li>Use HMAC SHA-256 with the HMAC key over the base64-encoded header, the IV, the ciphertext
 *     and the bit length of the encoded header.</li>
 * <li>Truncate that result to the first 16 bytes to acquire the authentication tag.</li>
 * <li>Base64 encode the header, the encrypted CEK, the IV, the ciphertext and the authentication
 *     tag and concatenate them with field separators (.)</li>
 *</ol>
 * NOTE: puts the header labels and values in a constant map.  Here is that list:
 * <table>
 * <tr><th>Parameter Name</th><th>Parameter Value</th></tr>
 * <tr><td>alg</td><td>Upper-case RSA1_5</td></tr>
 * <tr><td>enc</td><td>Upper-case A128CBC-HS256</td></tr>
 * <tr><td>zip</td><td>Upper-case DEF</td></tr>
 * </table>
 */
public class JweEncryptor<K> extends AbstractCryptoPrimitive<K> {
  /**
   * Filled once by the static block. buildHeader writes these after the additional headers, so
   * alg, enc and zip cannot be overridden.
   */
  private static final Map<String, String> HEADER_VALUES = new HashMap<>();
  private static final int AUTH_TAG_BYTES = 16;
  private static final String HMAC_SHA256 = "HmacSHA256";
  protected static final String AES_CBC = "AES/CBC/PKCS5Padding";
  protected static final String RSA_PKCS15 = "RSA/ECB/PKCS1Padding";
  private static final String KEY_ID_FIELD = "kid";
  // Fixed JWE header fields.
  static {
    HEADER_VALUES.put("alg", "RSA1_5");
    HEADER_VALUES.put("enc", "A128CBC-HS256");
    HEADER_VALUES.put("zip", "DEF");
  }

  // Base64 flags to use with standard Android encoder:
  // NO_PADDING - no trailing '='s
  // NO_WRAP - don't wrap to 76 characters per line
  // URL_SAFE - use URL-safe variant of base64 (all + and / replaced)
  private static final int BASE64_FLAGS = Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE;
  /**
   * With US-ASCII, any non-ASCII character in a header value is encoded as '?'.
   */
  private static final Charset ASCII = Charset.forName("US-ASCII");

  private final RSAPublicKey publicKey;
  private final SecureRandom secureRandom;
  private final String keyId;
  private Map<String, String> additionalHeaders = new HashMap<>();

  /**
   * The copy takes the other instance's headers first, then the new ones, so new values win on
   * duplicate keys. The original instance is not changed.
   */
  private JweEncryptor(JweEncryptor<K> other, Map<String, String> additionalHeaders) {
    super(other);
    publicKey = other.publicKey;
    secureRandom = other.secureRandom;
    keyId = other.keyId;
    this.additionalHeaders.putAll(other.additionalHeaders);
    this.additionalHeaders.putAll(additionalHeaders);
  }

  /** Constructs a PKI encryptor to prepare to encrypt using the supplied raw key. */
  public JweEncryptor(K key, CryptoKeyAdapter<K> keyAdapter) throws CertificateException {
    super(key, keyAdapter);

    // The raw key must be an X.509 certificate holding an RSA public key; any other key type fails
    // the cast below.
    InputStream rawKey = new ByteArrayInputStream(keyAdapter.getRawKey(key));
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    X509Certificate cert = (X509Certificate) cf.generateCertificate(rawKey);
    publicKey = (RSAPublicKey) cert.getPublicKey();
    secureRandom = new SecureRandom();
    // May be null, in which case the header has no "kid".
    keyId = keyAdapter.getKeyId(key);
  }

  /**
   * @return the RSA public key associated with this encryptor.
   */
  public RSAPublicKey getPublicKey() {
    return publicKey;
  }

  public String getKeyId() {
    return keyId;
  }

  /**
   * Compute the actual JWE-ified ciphertext from the input data using algorithms described in
   * the class-level documentation above
   *
   * @param plaintext the input data to encrypt
   * @return The JWE with dot separated fields as described above.
   * @throws InvalidKeyException if a cipher rejects one of the keys.
   */
  @Override protected CryptoResult<K> doCompute(byte[] plaintext) throws InvalidKeyException {
    byte[] header = buildHeader();
    // A fresh IV, AES key and HMAC key are drawn on every call. At 16 bytes each, this gives a
    // 128-bit AES key and a 32-byte CEK.
    byte[] iv = new byte[16];
    byte[] aesKey = new byte[16];
    byte[] hmacKey = new byte[16];
    secureRandom.nextBytes(iv);
    secureRandom.nextBytes(aesKey);
    secureRandom.nextBytes(hmacKey);
    ByteBuffer cek = ByteBuffer.allocate(aesKey.length + hmacKey.length);
    // The HMAC key comes first, then the AES key.
    cek.put(hmacKey);
    cek.put(aesKey);
    // With PKCS#1 v1.5 the output is as long as the modulus, e.g. 256 bytes for a 2048-bit key.
    byte[] encryptedCek = rsaEncrypt(publicKey, cek.array());
    // Data is compressed before encryption. CBC with padding always adds 1 to 16 bytes, e.g. 20
    // deflated bytes become 32.
    byte[] encryptedContent = aesEncrypt(aesKey, iv, deflate(plaintext));

    // The authentication input is the encoded header, the IV, the ciphertext and the encoded
    // header's length in bits.
    byte[] encodedHeader = Base64.encode(header, BASE64_FLAGS);
    // The extra 8 bytes hold the header length in bits as a big-endian long (ByteBuffer's default
    // order). Example: a 60-byte encoded header adds 480.
    ByteBuffer aad = ByteBuffer.allocate(encodedHeader.length + iv.length + encryptedContent.length
    + 8).put(encodedHeader).put(iv).put(encryptedContent).putLong(8 * encodedHeader.length);
    byte[] authTag = hmacSha256(hmacKey, aad.array());
    // This is only the starting capacity. The base64 output is longer, and ByteArrayOutputStream
    // grows as needed.
    int joinedLength = header.length + encryptedCek.length + iv.length
    + encryptedContent.length + authTag.length + 8;
    ByteArrayOutputStream out = new ByteArrayOutputStream(joinedLength);
    // Each part is encoded on its own. The '.' separators go straight to out, bypassing the
    // encoder. The order is header, encrypted CEK, IV, ciphertext, tag.
    try (Base64OutputStream b64Out = new Base64OutputStream(out, BASE64_FLAGS)) {
      b64Out.writeFinal(header);
      out.write('.');
      b64Out.writeFinal(encryptedCek);
      out.write('.');
      b64Out.writeFinal(iv);
      out.write('.');
      b64Out.writeFinal(encryptedContent);
      out.write('.');
      b64Out.writeFinal(authTag);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      // Clear the key material and intermediate data once the output is written.
      Streams.closeQuietly(out);
      zeroOutBytes(iv);
      zeroOutBytes(aesKey);
      zeroOutBytes(hmacKey);
      zeroOutBytes(cek);
      zeroOutBytes(encryptedContent);
      zeroOutBytes(encryptedCek);
      zeroOutBytes(authTag);
      zeroOutBytes(encodedHeader);
    }
    return new CryptoResult<>(getKey(), out.toByteArray());
  }

  /**
   * Generate a new copy of this class with the same RSA key material but with more
   * top-level JWE header values a allowed by the JWE RFC. . For example, the value in the
   * additionalHeaders map under the key "cty" will result in the JSON object field"cty" with
   * the given value stored in it. Attempting to set the fields defined by the JWE spec (i.e. alg,
   * enc, or zip) will have no effect.
   *
   * @param additionalHeaders a Map of String/String Key/Value pairs to set as additional fields in
   *                          the JWE header
   * @return a new JweEncryptor with the same PKI material and keyAdapter but with additional
   *     header fields
   */
  public JweEncryptor<K> withAdditionalHeaders(Map<String, String> additionalHeaders) {
    return new JweEncryptor<>(this, additionalHeaders);
  }

  /**
   * Order matters: additional headers first, then the fixed fields overwrite alg, enc and zip,
   * then keyId, when non-null, overwrites any "kid".
   */
  private byte[] buildHeader() {
    JSONObject header = new JSONObject();
    try {
      for (Map.Entry<String, String> additionalHeaderValues : additionalHeaders.entrySet()) {
        header.put(additionalHeaderValues.getKey(), additionalHeaderValues.getValue());
      }
      for (Map.Entry<String, String> headerValues : HEADER_VALUES.entrySet()) {
        header.put(headerValues.getKey(), headerValues.getValue());
      }
      if (keyId != null) {
        header.put(KEY_ID_FIELD, keyId);
      }
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    return header.toString().getBytes(ASCII);
  }

  /** Compress the supplied input using raw DEFLATE (no zlib wrapper). */
  private static byte[] deflate(byte[] input) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // nowrap = true writes raw DEFLATE without the zlib header and checksum, as "zip":"DEF"
    // requires.
    Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
    DeflaterOutputStream dos = new DeflaterOutputStream(baos, deflater);
    try {
      dos.write(input);
      dos.finish();
    } catch (IOException e) {
      // Shouldn't happen in memory
      throw new RuntimeException(e);
    } finally {
      Streams.closeQuietly(dos);
      deflater.end();
    }
    return baos.toByteArray();
  }

  // Encrypt the CEK with RSA PKCS1v1.5
  private byte[] rsaEncrypt(RSAPublicKey publicKey, byte[] plaintext)
  throws InvalidKeyException {
    try {
      Cipher rsaCipher =
          Cipher.getInstance(RSA_PKCS15);
      // secureRandom supplies the random padding bytes of PKCS#1 v1.5.
      rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, secureRandom);
      return rsaCipher.doFinal(plaintext);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Encrypt the plaintext content (the JSON object/user input) with AES 128-bit CBC mode using
   * PKCS7 padding.
   */
  private byte[] aesEncrypt(byte[] keyMaterial, byte[] iv, byte[] plaintext)
  throws InvalidKeyException {
    try {
      // For AES's 16-byte blocks, JCA's PKCS5Padding is PKCS#7 padding. The IV must be 16 bytes.
      Cipher aesCipher = Cipher.getInstance(AES_CBC);
      SecretKey key = new SecretKeySpec(keyMaterial, "AES");
      AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
      aesCipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
      return aesCipher.doFinal(plaintext);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Perform HMAC SHA-256 over the input data. Truncate to the first AUTH_TAG_BYTES bytes.
   */
  private byte[] hmacSha256(byte[] key, byte[] input) throws InvalidKeyException {
    Mac hmac;
    try {
      hmac = Mac.getInstance(HMAC_SHA256);
      SecretKey hmacKeySpec = new SecretKeySpec(key, "HMAC");
      hmac.init(hmacKeySpec);
      // HmacSHA256 returns 32 bytes; only the first AUTH_TAG_BYTES (16) are kept as the tag.
      byte[] fullAuthTag = hmac.doFinal(input);
      // Truncate to the authentication tag length
      return ByteBuffer.allocate(AUTH_TAG_BYTES).put(fullAuthTag, 0, AUTH_TAG_BYTES).array();
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Null is ignored; otherwise the array is overwritten in place.
   */
  static void zeroOutBytes(byte[] bytes) {
    if (bytes == null) {
      return;
    }
    for (int i = 0; i < bytes.length ; i++) {
      bytes[i] = (byte) 0;
    }
  }

  static void zeroOutBytes(ByteBuffer b) {
    if (b == null) {
      return;
    }
    // Position and limit are saved and restored so the caller's view of the buffer is unchanged.
    // clear() lets the loop zero the full capacity, including bytes before the position. The
    // Buffer casts call Buffer's own methods.
    int pos = b.position();
    int limit = b.limit();
    ((Buffer) b).clear();
    while (b.remaining() > 0) {
      b.put((byte) 0);
    }
    ((Buffer) b).position(pos);
    ((Buffer) b).limit(limit);
  }
}
