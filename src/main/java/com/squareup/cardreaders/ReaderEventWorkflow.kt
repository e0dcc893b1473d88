/*
 * Collects events from one card reader's messenger into a single ReaderEventState, which the
 * workflow also returns as its rendering. Each render pass runs four workers; each one narrows the
 * messenger's response stream to a single output type. Each event a worker emits runs an action
 * that copies the state with one part changed. No snapshot is written, so the workflow always
 * starts from a default ReaderEventState.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import logcat.LogPriority
import logcat.logcat

class ReaderEventWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
) : StatefulWorkflow<Unit, ReaderEventState, Unit, ReaderEventState>() {

  /**
   * The snapshot argument is ignored, matching snapshotState returning null.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): ReaderEventState = ReaderEventState()

  override fun render(
    renderProps: Unit,
    renderState: ReaderEventState,
    context: RenderContext<Unit, ReaderEventState, Unit>,
  ): ReaderEventState {
    // Runs on every render pass, so the logger sees each state the actions produce.
    logger.onRendered(renderState)

    // Legacy reader errors are converted to notifications and added to the same readerErrors
    // collection that the ReaderNotification worker fills, so both sources end up in one place.
    context.runningWorker(
      messenger.responses.ofType(SystemFeatureOutput.ReaderErrorReceived::class.java).asFlow().asWorker(),
      key = ""
    ) {
      action(name = "on-legacy-reader-error") {
        state =
          state.copy(
            readerErrors = state.readerErrors + LcrEnumUtilities.convertToNotification(it.error)
          )
      }
    }

    context.runningWorker(
      messenger.responses.ofType(SystemFeatureOutput.ReaderNotification::class.java).asFlow().asWorker(),
      key = ""
    ) {
      action(name = "on-reader-notification") {
        state =
          state.copy(
            readerErrors = state.readerErrors + it
          )
      }
    }

    context.runningWorker(
      messenger.responses.ofType(CardReaderFeatureOutput.OnTraceIdChanged::class.java).asFlow().asWorker(),
      key = ""
    ) {
      action(name = "on-trace-id-changed") {
        // Unknown is logged as an error but is otherwise handled like None.
        if (it.traceId == CardReaderFeatureOutput.TraceIdType.Unknown) {
          logcat("ReaderEventWorkflow", LogPriority.ERROR) { "Received unknown traceId type" }
        }
        state =
          state.copy(
            traceIdInfo =
              when (it.traceId) {
                // These two types carry no slot to store, so the existing trace info is kept as it
                // was.
                CardReaderFeatureOutput.TraceIdType.None,
                CardReaderFeatureOutput.TraceIdType.Unknown -> state.traceIdInfo

                // Each known type updates only its own field. For example, a ConnectionSession
                // event with id 7 sets connectionSession to 7 and leaves connectionCounter and
                // checkout unchanged.
                CardReaderFeatureOutput.TraceIdType.ConnectionCounter -> {
                  state.traceIdInfo.copy(
                    connectionCounter = it.id,
                  )
                }

                CardReaderFeatureOutput.TraceIdType.ConnectionSession -> {
                  state.traceIdInfo.copy(
                    connectionSession = it.id,
                  )
                }

                CardReaderFeatureOutput.TraceIdType.Checkout -> {
                  state.traceIdInfo.copy(
                    checkout = it.id,
                  )
                }
              },
          )
      }
    }

    context.runningWorker(
      messenger.responses.ofType(FirmwareUpdateFeatureOutput.OnVersionInfo::class.java).asFlow().asWorker(),
      key = ""
    ) {
      // The whole firmwareVersions value is replaced by the latest event's value, not merged with
      // it.
      action(name = "on-version-info-received") {
        state =
          state.copy(
            firmwareVersions = it.firmwareVersions,
          )
      }
    }

    // The state is the rendering itself, so the parent sees each change on the next render.
    return renderState
  }

  override fun snapshotState(state: ReaderEventState): Snapshot? = null
}
