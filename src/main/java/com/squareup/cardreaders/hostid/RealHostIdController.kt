package com.squareup.cardreaders.hostid

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreader.HostId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderStore
import com.squareup.cardreaders.featureflags.HostIdPairingModeReconnectArbitrationFlag
import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import logcat.LogPriority
import logcat.logcat

/**
 * Real implementation of cross-terminal hostId MRU logic.
 *
 * When connecting to a remote card reader, this class will determine whether the reader should be
 * connected to via the hostId authentication protocol.
 */
@SingleIn(AppScope::class)
@Inject
public class RealHostIdController(
  private val featureFlagsClient: FeatureFlagsClient,
  private val cardreaderStore: CardreaderStore,
  private val bleScanner: BleCardreaderScanner,
) : HostIdController {
  /**
   * StateFlow, so adding or removing a reader re-runs arbitration in every active shouldConnect
   * flow. Adding a reader twice or removing one not present leaves the set unchanged.
   */
  private val allowedPairingModeReaders: MutableStateFlow<Set<CardreaderIdentifier.BleCardreaderIdentifier>> = MutableStateFlow(
      emptySet()
  )

  override fun enableConnectPairedReaderInPairingMode(
    reader: CardreaderIdentifier.BleCardreaderIdentifier
  ) {
    allowedPairingModeReaders.update { it + reader }
  }

  override fun disableConnectPairedReaderInPairingMode(
    reader: CardreaderIdentifier.BleCardreaderIdentifier
  ) {
    allowedPairingModeReaders.update { it - reader }
  }

  override fun shouldConnect(
    identifier: CardreaderIdentifier.BleCardreaderIdentifier
  ): Flow<HostIdArbitration> {
    return shouldConnectWithCdm(identifier)
  }

  private fun shouldConnectWithCdm(identifier: CardreaderIdentifier.BleCardreaderIdentifier):
      Flow<HostIdArbitration> {
    // transformLatest cancels the running arbitration whenever the stored hostId for this reader
    // changes, so results are always computed against the latest local hostId.
    return cardreaderStore.cardreaderHostIdFlow(identifier)
        .transformLatest { myHostId ->
          if (myHostId == null && identifier.isNewPairing) {
            logcat(LogPriority.DEBUG) {
              "CDM short-circuit: emitting ConnectAsHostId (myHostId=null)"
            }
            emitAll(flowOf(HostIdArbitration.ConnectAsHostId))
          } else {
            // _READ ONLY_ changes to pairing-mode-connected-reader state should trigger re-arbitration
            // readerHostId update from discovery should trigger re-arbitration.
            emitAll(
              combine(
                readerHostIdFlow(identifier),
                allowedPairingModeReaders
              ) { readerHostId, allowedReaders ->
                arbitrateHostId(
                    myHostId = myHostId,
                    readerHostId = readerHostId,
                    isPairingModeReconnectionAllowed = isPairingModeReconnectionAllowed(
                        identifier,
                        allowedReaders
                    )
                )
              }
            )
          }
        }
  }

  private fun readerHostIdFlow(identifier: CardreaderIdentifier.BleCardreaderIdentifier):
      Flow<HostId> {
    // Failed scans, non-device results and batches without this reader's address are dropped
    // rather than ending the flow.
    return bleScanner.discoverReaders(true)
        .filterIsInstance<BtOperationResult.Success<DiscoveryResult>>()
        .map { it.results }
        .filterIsInstance<DiscoveryResult.DiscoveredDevices>()
        .mapNotNull { discoveredDevices: DiscoveryResult.DiscoveredDevices ->
          discoveredDevices.discoveredDevices
              .filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
              .find { it.address == identifier.address }
              ?.hostId
        }
  }

  private fun isPairingModeReconnectionAllowed(
    identifier: CardreaderIdentifier.BleCardreaderIdentifier,
    allowedReaders: Set<CardreaderIdentifier.BleCardreaderIdentifier>
  ): Boolean {
    // Read once per arbitration rather than observed, so a flag change alone does not
    // re-arbitrate.
    val blockPairingModeEnabled = featureFlagsClient.latest(
        HostIdPairingModeReconnectArbitrationFlag
    )
        .value
    // With the flag off, pairing-mode reconnection is allowed for every reader. With it on, only
    // readers in allowedReaders are allowed.
    return !blockPairingModeEnabled || allowedReaders.contains(identifier)
  }

  private fun arbitrateHostId(
    myHostId: Byte?,
    readerHostId: HostId,
    isPairingModeReconnectionAllowed: Boolean
  ): HostIdArbitration {
    return when(readerHostId) {
      is HostId.Legacy -> HostIdArbitration.ConnectAsLegacy
      is HostId.AllowConnection -> {
        when {
          // A reader accepting connections is joined when there is no local hostId or it matches
          // the reader's. Any other local hostId is an MRU mismatch.
          myHostId == null || myHostId == readerHostId.hostId ->
            HostIdArbitration.ConnectAsHostId

          else -> HostIdArbitration.DoNotConnectAsHostId.MruMismatch
        }
      }
      is HostId.AllowPairing.GeneralPairing -> {
        // With a local hostId, a general-pairing reader is joined only when pairing-mode
        // reconnection is allowed.
        when {
          /**
           * User does not have this hostId, this hostId is not paired.
           */
          myHostId == null -> HostIdArbitration.ConnectAsHostId

          /** Allow Pairing. */
          isPairingModeReconnectionAllowed -> HostIdArbitration.ConnectAsHostId

          /**
           * All other cases are invalid, don't connect.
           */
          else -> HostIdArbitration.DoNotConnectAsHostId.AlreadyPaired(
              pairedWithMySdk = false
          )
        }
      }

      is HostId.AllowPairing.TransferPairing -> {
        // The excluded-hostId check comes first, so it wins even when pairing-mode reconnection is
        // allowed.
        when {
          /**
           * User has this hostId, this hostId is paired. However, this hostId is set to forget the
           * local pairing.
           */
          (myHostId != null && myHostId == readerHostId.excludedHostId) ->
            HostIdArbitration.DoNotConnectAsHostId.AlreadyPaired(pairedWithMySdk = true)

          /**
           * User does not have this hostId, this hostId is not paired.
           */
          myHostId == null -> HostIdArbitration.ConnectAsHostId

          /**
           * User has this hostId, this hostId is paired, and the user has not forgotten it.
           * Consequently, enter Allow Pairing.
           */
          isPairingModeReconnectionAllowed -> HostIdArbitration.ConnectAsHostId

          /**
           * All other cases are invalid, don't connect.
           */
          else -> HostIdArbitration.DoNotConnectAsHostId.AlreadyPaired(
              pairedWithMySdk = false
          )
        }
      }
    }
  }
}
