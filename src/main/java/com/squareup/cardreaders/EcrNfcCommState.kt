/*
 * Sealed set of states, each usable as a DebugMessage; the two object states hold no data, while
 * every TagCommState carries its TagCommunication, and TransceivingToTag also carries bytes from
 * the ECR.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

sealed class EcrNfcCommState : DebugMessage {
  data object WaitingForNfcTap : EcrNfcCommState()

  data object WaitingForDetectCardRequest : EcrNfcCommState()

  sealed class TagCommState : EcrNfcCommState() {
    abstract val tagcomm: TagCommunication

    data class ConnectingTag(override val tagcomm: TagCommunication) : TagCommState()

    data class ListeningForEcrMessages(override val tagcomm: TagCommunication) : TagCommState()

    /**
     * The generated equals compares the ByteArray field by reference, not by contents.
     */
    data class TransceivingToTag(
      override val tagcomm: TagCommunication,
      val dataFromEcr: ByteArray
    ) : TagCommState()

    data class RemovingCard(override val tagcomm: TagCommunication) : TagCommState()
  }
}
