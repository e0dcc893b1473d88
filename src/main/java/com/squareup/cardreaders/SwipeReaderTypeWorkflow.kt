/*
 * Waits for a swipe on an audio card reader and reports whether the reader is an R41 or an R42.
 * The workflow starts in WaitingForSwipe, where render runs a worker on the messenger's decoded R4
 * packet responses. The first packet that carries a reader id moves the state to Swiped. Swiped
 * runs no worker, so the subscription ends and later packets are ignored. When the id prefix is
 * recognized, the action emits a SwipeReaderOutput and writes the matching type into the shared
 * LcrReaderTypeProvider, so both the parent and that provider learn the reader type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.bills.CardData
import com.squareup.squarewave.gum.StatsAndMaybePacket
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

internal class SwipeReaderTypeWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val readerTypeProvider: LcrReaderTypeProvider,
) : StatefulWorkflow<Unit, SwipeReaderTypeState, SwipeReaderOutput, Unit>() {
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): SwipeReaderTypeState = SwipeReaderTypeState.WaitingForSwipe

  override fun render(
    renderProps: Unit,
    renderState: SwipeReaderTypeState,
    context: RenderContext<Unit, SwipeReaderTypeState, SwipeReaderOutput>,
  ): Unit = when (renderState) {
    SwipeReaderTypeState.WaitingForSwipe -> {
      // The worker runs only while in WaitingForSwipe. Its fixed key keeps one subscription alive
      // across re-renders instead of starting a new one each time.
      context.runningWorker(
        worker = readerMessenger.responses
          .ofType(AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet::class.java)
          .asFlow()
          .asWorker(),
        key = DECODE_R4_PACKET_WORKER_KEY
      ) { decodedPacketResponse ->
        action("on-r4-packet-decoded") {
          // A packet with no stats wrapper, no payload or no link-header reader id returns without
          // changing state, so the workflow keeps waiting for the next packet.
          val statsPacket = decodedPacketResponse.packet as? StatsAndMaybePacket ?: return@action
          val packet = statsPacket.packet ?: return@action
          val readerId = packet.sqLinkHeader?.readerId ?: return@action

          // The hardware id prefix of the reader id tells R41 and R42 readers apart.
          when {
            // The order of the checks matters only if the prefixes overlap. An id beginning with
            // R41_HWID is reported as R41, and one beginning with R42_HWID is reported as R42.
            readerId.startsWith(R41_HWID) -> {
              setOutput(
                SwipeReaderOutput(
                  readerType = CardreaderType.R41,
                  readerId = readerId,
                )
              )
              readerTypeProvider.type = CardData.ReaderType.R41
              state = SwipeReaderTypeState.Swiped
            }

            readerId.startsWith(R42_HWID) -> {
              setOutput(
                SwipeReaderOutput(
                  readerType = CardreaderType.R42,
                  readerId = readerId,
                )
              )
              readerTypeProvider.type = CardData.ReaderType.R42
              state = SwipeReaderTypeState.Swiped
            }

            else -> {
              // An unrecognized prefix still ends the wait, but it emits no output and leaves
              // readerTypeProvider unchanged.
              state = SwipeReaderTypeState.Swiped
            }
          }
        }
      }
    }

    SwipeReaderTypeState.Swiped -> Unit
  }

  /**
   * Nothing is persisted, so a restored workflow starts over in WaitingForSwipe.
   */
  override fun snapshotState(state: SwipeReaderTypeState): Snapshot? = null

  companion object {
    private const val R41_HWID = "5041"
    private const val R42_HWID = "5042"
    const val DECODE_R4_PACKET_WORKER_KEY = "decode-r4-packet-worker"
  }
}
