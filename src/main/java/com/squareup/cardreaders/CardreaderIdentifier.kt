package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/**
 * Names one card reader: how it is reached (audio jack, Bluetooth LE, USB, TCP, inside this
 * device, on a remote device, the device's own NFC) and the name it is shown under.
 */
sealed class CardreaderIdentifier {
  abstract val name: String

  /** A magstripe reader in the headset jack. */
  data class AudioCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** A reader paired over Bluetooth LE, known by its [address]. */
  data class BleCardreaderIdentifier(
    val address: String,
    val readerTypeDisplayName: String,
    val unconditionalPairing: Boolean = false,
    /** True for a reader that a discovery just found, false once it is saved. */
    val isNewPairing: Boolean = unconditionalPairing
  ) : CardreaderIdentifier() {
    override val name: String get() = readerTypeDisplayName

    // One reader, whether it was just discovered or saved before.
    override fun equals(other: Any?): Boolean =
      other is BleCardreaderIdentifier && other.address == address

    override fun hashCode(): Int = address.hashCode()
  }

  /** A reader on USB. */
  sealed class UsbCardreaderIdentifier : CardreaderIdentifier() {
    data class Default(override val name: String) : UsbCardreaderIdentifier()

    /** An NFC badge reader, which only reads badges. */
    data class NfcBadgeReader(override val name: String) : UsbCardreaderIdentifier()
  }

  /** A reader reached over TCP. */
  sealed class TcpCardreaderIdentifier : CardreaderIdentifier() {
    /** A simulated reader of type [readerType] at [tcpHostName] ("host:port"). */
    data class VirtualReader(
      override val name: String,
      val readerType: CardreaderType,
      val tcpHostName: String
    ) : TcpCardreaderIdentifier()
  }

  /** The reader built into this device. */
  sealed class InternalCardreaderIdentifier : CardreaderIdentifier() {
    data class Default(override val name: String) : InternalCardreaderIdentifier()
  }

  /** A reader on another device (a register's buyer display) that this device talks to. */
  data class RemoteCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** This device's own NFC, used as a contactless reader (tap to pay). */
  data class EmbeddedCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** The name analytics log this kind of reader under. */
  fun analyticsName(): String = when (this) {
    is AudioCardreaderIdentifier -> "Audio"
    is BleCardreaderIdentifier -> "BLE"
    is UsbCardreaderIdentifier.Default -> "USB"
    is UsbCardreaderIdentifier.NfcBadgeReader -> "USB NFC Badge Reader"
    is TcpCardreaderIdentifier -> "TCP"
    is InternalCardreaderIdentifier -> "Internal"
    is RemoteCardreaderIdentifier -> "Remote"
    is EmbeddedCardreaderIdentifier -> "Embedded"
  }

  /** A key that tells this reader apart from every other: its kind and its address or name. */
  fun uniqueKey(): String = when (this) {
    is BleCardreaderIdentifier -> "${analyticsName()}:$address"
    else -> "${analyticsName()}:$name"
  }
}

/**
 * One connection to a reader: a reader that reconnects gets a new [id], so messages of an old
 * connection can't reach the new one.
 */
data class CardreaderConnectionId(
  val id: Int,
  val cardreaderIdentifier: CardreaderIdentifier
) {
  companion object {
    private val nextId = java.util.concurrent.atomic.AtomicInteger()

    /** A connection id not used before in this process. */
    @JvmStatic
    fun getNextId(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnectionId =
      CardreaderConnectionId(nextId.incrementAndGet(), cardreaderIdentifier)
  }
}
