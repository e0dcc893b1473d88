/*
 * Picks and builds the connector for one card reader from the kind of its identifier, and hands
 * each connector only the collaborators its transport needs. Each connector that create builds
 * directly gets a state logger named after the identifier's class and tagged with that identifier,
 * and the BLE connector gets a second logger for its state machine. The supplier of supported
 * readers is invoked each time an audio connector is made, so that connector sees the set current
 * at that moment rather than one fixed at injection. A remote reader needs both optional remote
 * dependencies to be bound, and an internal reader is refused outright.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.nfcutils.NfcStateStream
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

/** Makes the connector of a reader by its transport, each with a logger tagged with the reader. */
@ContributesBinding(AppScope::class)
@Inject
internal class RealCardreaderConnectionFactory(
  private val loggerFactory: StateLoggerFactory,
  private val supportedCardreaders: () -> SupportedCardreaders,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  // Audio
  private val headsetConnectionListener: HeadsetConnectionListener,
  private val audioBackendFactory: AudioBackendWorkflowFactory,
  // BLE
  private val stateMachineFactory: StateMachineFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val bleBackendWorkflowFactoryFactory: BleBackendWorkflowFactoryFactory,
  private val bluetoothUtils: BluetoothUtils,
  private val bleSideChannelScanner: BleSideChannelScanner,
  private val hostIdController: HostIdController,
  @Main private val mainContext: CoroutineContext,
  // USB
  private val usbBackendWorkflowFactoryFactory: UsbBackendWorkflowFactoryFactory,
  private val usbListener: UsbCardreaderConnectionListener,
  // The embedded reader (ECR)
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val nfcStateStream: NfcStateStream,
  @EcrEnabled private val ecrEnabled: Preference<Boolean>,
  private val tcpConnectorFactory: TcpConnectorFactory,
  // A remote reader (on another device): only a device with that device's bus has one.
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger? = null,
  private val remoteBackendFactory: RemoteBackendFactory? = null,
) : CardreaderConnectionFactory {
  /**
   * Each call returns a new connector, so two calls for the same identifier give two independent
   * connectors with their own loggers. Throws IllegalArgumentException for an internal reader, and
   * also for a remote reader when the messenger or backend factory is null, because requireNotNull
   * throws that exception.
   */
  override fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector {
    // The logger is named from the identifier's runtime class, so a BleCardreaderIdentifier gives
    // "BleCardreaderIdentifierConnector". The TCP branch builds this logger as well but doesn't
    // pass it on, since its factory takes only the identifier.
    val logger = loggerFactory.create("${cardreaderIdentifier.javaClass.simpleName}Connector", cardreaderIdentifier)
    // This when is an expression over the identifier subtypes with no else branch, so a new
    // subtype won't compile until it gets a branch here. The messenger is checked before the
    // backend factory, so when both are missing the error comes from the messenger check.
    return when (cardreaderIdentifier) {
      is AudioCardreaderIdentifier -> AudioConnector(
        headsetConnectionListener,
        audioBackendFactory,
        logger,
        supportedCardreaders()
      )

      is BleCardreaderIdentifier -> BleConnector(
        cardreaderIdentifier = cardreaderIdentifier,
        stateMachineFactory = stateMachineFactory,
        bluetoothStatusStream = bluetoothStatusStream,
        bleBackendWorkflowFactoryFactory = bleBackendWorkflowFactoryFactory,
        logger = logger,
        bleStateLogger = loggerFactory.create("BleStateMachine", cardreaderIdentifier),
        cardreadersEventLogger = cardreadersEventLogger,
        bluetoothUtils = bluetoothUtils,
        bleSideChannelScanner = bleSideChannelScanner,
        cardreaderAnalyticsLogger = cardreaderAnalyticsLogger,
        hostIdController = hostIdController,
        mainContext = mainContext
      )

      is UsbCardreaderIdentifier -> UsbConnector(
        usbBackendWorkflowFactoryFactory,
        logger,
        usbListener,
        cardreaderAnalyticsLogger
      )

      is EmbeddedCardreaderIdentifier -> EcrConnector(
        ecrBackendWorkflowFactory,
        logger,
        nfcStateStream,
        ecrEnabled
      )

      is RemoteCardreaderIdentifier -> RemoteConnector(
        requireNotNull(remoteCardreaderMessenger) { "This device has no remote reader: $cardreaderIdentifier" },
        requireNotNull(remoteBackendFactory) { "This device has no remote reader: $cardreaderIdentifier" },
        logger
      )

      is TcpCardreaderIdentifier -> tcpConnectorFactory.create(cardreaderIdentifier)

      // Only a device with a reader built in (internalSpe supported) asks for one.
      is InternalCardreaderIdentifier ->
        throw IllegalArgumentException("This device has no built-in reader: $cardreaderIdentifier")
    }
  }
}
