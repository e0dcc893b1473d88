/*
 * Supplies the identifier used for remote cardreaders based on their support type, with a shared
 * default identifier held in the companion.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier

interface CardreaderIdentifierProvider {
  /**
   * Returns the remote bran identifier for remote cardreaders.
   */
  fun getRemoteIdentifier(readerSupportType: CardreaderSupportType): RemoteCardreaderIdentifier

  companion object {
    val DEFAULT_RPC_BRAN_IDENTIFIER = RemoteCardreaderIdentifier("Remote Square Reader")
  }
}
