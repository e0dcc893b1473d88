/*
 * Tracks whether an audio card reader is inserted in the headset jack, as a two-state workflow
 * that starts disconnected. In each state, render runs one worker that listens to headset state
 * changes and waits for the opposite condition, judged by which audio readers are supported. When
 * that worker emits, its action flips the state and outputs a Connected or Disconnected status to
 * the parent. Each worker has its own key, so switching state runs a different worker.
 */
package com.squareup.cardreaders

import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Inject

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Audio readers are special:
 * * you may exist in a disconnected state, waiting for an audio headset to be connected
 * * you may exist in an audio reader connected state, waiting for it to be removed
 */
@Inject
class AudioConnector(
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendFactory: AudioBackendWorkflowFactory,
  private val logger: StateLogger,
  private val supportedCardreaders: SupportedCardreaders
) : StatefulWorkflow<
  CardreaderConnectorProps,
  PhysicalConnectionState,
  CardreaderConnectionStatus,
  Unit
  >(), CardreaderConnector {
  // The snapshot is ignored, so every new instance begins disconnected until a matching headset
  // event arrives.
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): PhysicalConnectionState = PhysicalConnectionState.PhysicallyDisconnected

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: PhysicalConnectionState,
    context: RenderContext<
      CardreaderConnectorProps,
      PhysicalConnectionState,
      CardreaderConnectionStatus
      >
  ): Unit {
    logger.onRendered(renderState)
    when (renderState) {
      PhysicalConnectionState.PhysicallyDisconnected -> {
        context.runningWorker(
          worker = ConnectedWorker(),
          key = CONNECTED_WORKER_KEY,
          handler = {
            action("on-audio-connected") {
              // Changing state makes the next render run DisconnectionWorker instead, so the
              // connected worker stops. The Connected output carries the empty comms version and
              // the audio backend factory.
              state = PhysicalConnectionState.PhysicallyConnected
              setOutput(
                CardreaderConnectionStatus.Connected(
                  CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                  audioBackendFactory
                )
              )
            }
          }
        )
      }

      PhysicalConnectionState.PhysicallyConnected -> {
        context.runningWorker(
          worker = DisconnectionWorker(),
          key = DISCONNECTED_WORKER_KEY,
          handler = {
            action("on-audio-disconnected") {
              state = PhysicalConnectionState.PhysicallyDisconnected
              // Returning to disconnected makes the next render run ConnectedWorker again, so the
              // reader can be reconnected any number of times.
              setOutput(CardreaderConnectionStatus.Disconnected.Idle())
            }
          }
        )
      }
    }
  }

  // Returning null means this state is never saved or restored.
  override fun snapshotState(state: PhysicalConnectionState): Snapshot? = null

  // With R42_ONLY, only an R42 reader counts as connected. UNSUPPORTED and All both fall through
  // to the general reader-connected flag.
  private fun isAudioReaderConnected(headsetConnectionState: HeadsetConnectionState) =
    when (supportedCardreaders.audio) {
      AudioReaderSupportType.R42_ONLY -> headsetConnectionState.isR42ReaderConnected
      else -> headsetConnectionState.isReaderConnected
    }

  private inner class ConnectedWorker : Worker<Unit> {
    /**
     * Each headset event is mapped to a Boolean and only true values pass, so events that report
     * no reader are dropped. The events are buffered through a Flowable into a Flow of Unit.
     */
    override fun run(): Flow<Unit> =
      connectionListener.onHeadsetStateChanged()
        .map { isAudioReaderConnected(it) }
        .filter { it }
        .map { }
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
  }

  private inner class DisconnectionWorker : Worker<Unit> {
    /**
     * This mirrors ConnectedWorker but keeps only events where no supported reader is present.
     */
    override fun run(): Flow<Unit> =
      connectionListener.onHeadsetStateChanged()
        .map { isAudioReaderConnected(it) }
        .filter { !it }
        .map { }
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
  }

  companion object {
    val CONNECTED_WORKER_KEY = "connected_worker"
    val DISCONNECTED_WORKER_KEY = "disconnected_worker"
  }
}
