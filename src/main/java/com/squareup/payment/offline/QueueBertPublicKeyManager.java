package com.squareup.payment.offline;

import com.squareup.posencryption.JweEncryptor;
import mortar.Scoped;

/**
 * Hands out encryptors over the current QueueBert public keys: a short-lived one for card data and
 * a long-lived one for bills stored offline. A getter answers null when no valid key is known.
 */
public interface QueueBertPublicKeyManager extends Scoped {
  JweEncryptor<ParsedStoreAndForwardKey> getEncryptor();

  JweEncryptor<ParsedStoreAndForwardKey> getBillEncryptor();

  /** Forgets both keys; the getters answer null from then on. */
  void clearKeys();
}
