package com.squareup.posencryption

import dev.zacsweers.metro.Inject
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * Creates the ciphers and the MAC that the Hieroglyph IPEK keys are used with: AES blocks without
 * padding for the ISO 9564 format 4 PIN block, AES-CBC with padding (and a fresh IV) for PAN data,
 * and HMAC-SHA256.
 */
@Inject
class EncryptionOperatorFactory {
  fun cipherNoPadding(): Cipher = Cipher.getInstance("AES/ECB/NoPadding")

  fun cipherWithPadding(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

  fun mac(): Mac = Mac.getInstance("HmacSHA256")
}
