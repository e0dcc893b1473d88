package com.squareup.posencryption;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generates a PBKDF2 hash using HmacSHA256. Think crypto-grade hashing. Users should pass a unique and random salt.
 */
public final class Pbkdf2Generator {
  private static final String HMAC_ALGORITHM = "HmacSHA256";
  private Pbkdf2Generator() { }

  /**
   * Implements PBKDF2 Passed a password, a salt, an iteration count and a derived key length, apply pseudo-random PRF
   * function to derive a key of the given length.
   *
   * @param password Password/Passphrase from which a derived key is generated.
   * @param salt Salt string, used as its UTF-8 bytes
   * @param iterations Number of iterations
   * @param outputLength Length of the desired key
   * @return byte array of the derived key
   */
  public static byte[] derive(String password, String salt, int iterations, int outputLength) {
    // Output is built from whole 32-byte blocks and then truncated. For example, outputLength 40
    // needs ceil(40 / 32) = 2 blocks, which is 64 bytes, and only the first 40 are kept.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    final int hLen = 32; // HMAC digest length is 256 bits (32-byte)

    // Widened to double so the division below rounds up rather than truncating.
    double outputLengthValue = outputLength;
    try {
      final int blockCount = (int) Math.ceil(outputLengthValue / hLen);
      for (int i = 1; i <= blockCount; i++) {
        // Block indices start at 1 because each index is the counter appended to the salt.
        final byte[] block = deriveBlock(password, salt, iterations, i);
        baos.write(block);
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

    byte[] baDerived = new byte[outputLength];
    System.arraycopy(baos.toByteArray(), 0, baDerived, 0, baDerived.length);
    return baDerived;
  }

  /**
   * The workhorse function, delegates work to the block (i) XOR'd value Uc ( {@code Xor-Sum (U(1)...U(c))} ), based on
   * input password, salt, iteration count and block number.
   *
   * @return byte array of the block
   */
  private static byte[] deriveBlock(String password, String salt, int iterations, int blockIndex) {
    Mac mac;
    byte[] uLast = null;
    byte[] uXor = null;
    try {
      SecretKeySpec key = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), HMAC_ALGORITHM);
      mac = Mac.getInstance(key.getAlgorithm());
      mac.init(key);
    } catch (NoSuchAlgorithmException | InvalidKeyException e) {
      throw new RuntimeException(e);
    }

    // iteratively apply the PRF upto iteration count & xor the results
    for (int j = 0; j < iterations; j++) {
      if (j == 0) {
        // in the first iteration, the value is Ux = Prf(P , S || i)
        byte[] baS = salt.getBytes(StandardCharsets.UTF_8);
        // The block index as four big-endian bytes, placed after the salt bytes.
        byte[] baI = serializeInt(blockIndex);
        byte[] baU = new byte[baS.length + baI.length];
        System.arraycopy(baS, 0, baU, 0, baS.length);
        System.arraycopy(baI, 0, baU, baS.length, baI.length);
        uXor = mac.doFinal(baU);
        uLast = uXor;
        mac.reset();
      } else {
        // in subsequent iterations, the value is Ux = Prf(P , Uc - 1)
        byte[] baU = mac.doFinal(uLast);
        mac.reset();
        // xor the previous iteration and current iteration to keep a running computation
        for (int k = 0; k < uXor.length; k++) {
          uXor[k] ^= baU[k];
        }
        uLast = baU;
      }
    }
    return uXor;
  }

  // to big-endian (network) byte order
  private static byte[] serializeInt(int value) {
    ByteBuffer bb = ByteBuffer.allocate(4);
    bb.order(ByteOrder.BIG_ENDIAN);
    bb.putInt(value);
    return bb.array();
  }
}
