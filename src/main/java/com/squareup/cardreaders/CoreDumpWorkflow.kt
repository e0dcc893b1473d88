/*
 * Drives a card reader through one pass of core dump handling: it asks whether the reader holds a
 * dump, retrieves it, uploads it with merchant and reader details from the props, then erases it
 * on the reader. Each state runs one worker in render that sends a single reader message when it
 * starts and waits for the matching response type. The worker's action then moves to the next
 * state. A missing dump or a failed upload goes straight to Done, which runs nothing.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureMessage.CheckForCoreDump
import com.squareup.cardreader.CoreDumpFeatureMessage.EraseCoreDump
import com.squareup.cardreader.CoreDumpFeatureMessage.RetrieveCoreDump
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CoreDumpState.CheckIfCoreDumpExists
import com.squareup.cardreaders.CoreDumpState.CoreDumpExists
import com.squareup.cardreaders.CoreDumpState.Done
import com.squareup.cardreaders.CoreDumpState.EraseCoreDumpAfterUpload
import com.squareup.cardreaders.CoreDumpState.ReceiveAndUploadCoreDump
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

internal class CoreDumpWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val reportCoreDumpService: ReportCoredumpService
) : StatefulWorkflow<CoreDumpProps, CoreDumpState, Unit, Unit>() {

  /**
   * The snapshot is ignored, so a restored workflow always begins checking again.
   */
  override fun initialState(
    props: CoreDumpProps,
    snapshot: Snapshot?
  ): CoreDumpState {
    // Start coredump checking immediately on workflow start
    return CheckIfCoreDumpExists
  }

  override fun render(
    renderProps: CoreDumpProps,
    renderState: CoreDumpState,
    context: RenderContext<CoreDumpProps, CoreDumpState, Unit>
  ) {
    // Every render is logged, including the final Done state.
    logger.onRendered(renderState)
    when (renderState) {
      is CheckIfCoreDumpExists -> {
        // Once the action changes state, this worker is no longer run by render and is stopped.
        // Only the first matching response acts.
        context.runningWorker(
          flow {
            // Wait before checking when the reader is connected over BLE.
            if (readerMessenger.connectionId().cardreaderIdentifier is BleCardreaderIdentifier) {
              // The pause applies only to BLE readers, for initialDelayMs from the props. Other
              // connections query at once.
              delay(renderProps.initialDelayMs)
            }
            // The check message is sent from onStart, so it goes out once when the worker starts
            // collecting. Later renders in the same state do not resend it.
            val worker = readerMessenger.responses.asFlow()
              .onStart { readerMessenger.send(CheckForCoreDump) }
              .filterIsInstance<OnCoreDumpInfo>()

            emitAll(worker)
          }.asWorker<OnCoreDumpInfo>()
        ) {
          // If isCoredump is false, the workflow skips retrieval and ends.
          action("on-core-dump-info-received") { state = if (it.isCoredump) CoreDumpExists else Done }
        }
      }
      is CoreDumpExists -> {
        context.runningWorker(
          readerMessenger.responses.asFlow()
            .onStart { readerMessenger.send(RetrieveCoreDump) }
            .filterIsInstance<OnCoreDumpReceived>()
            .asWorker<OnCoreDumpReceived>()
        ) {
          action("on-core-dump-received") {
            // The key and data are stored as byte arrays in the state. The next render wraps them
            // back into byte strings for the upload request.
            state = ReceiveAndUploadCoreDump(keyBytes = it.keyBytes.toByteArray(), dataBytes = it.dataBytes.toByteArray())
          }
        }
      }
      is ReceiveAndUploadCoreDump -> {
        // Reader type is mapped to the report service's own reader type. The serial number and
        // merchant token come unchanged from the props.
        val request = ReportCoredumpRequest.Builder()
          .coredump_key(renderState.keyBytes.toByteString())
          .coredump_data(renderState.dataBytes.toByteString())
          .merchant_token(renderProps.merchantToken)
          .reader_type(renderProps.cardreaderType.toTarkinReaderType())
          .reader_serial_number(renderProps.serialNumber)
          .build()

        context.runningWorker(
          Worker.from { reportCoreDumpService.send(request).awaitSuccessOrFailure() }
        ) { result ->
          when (result) {
            is HandleSuccess -> action("on-core-dump-upload-success") {
              state = EraseCoreDumpAfterUpload
            }
            is ShowFailure -> {
              // On failure the result is only logged, and the erase step is skipped. The dump
              // therefore stays on the reader.
              logcat("CoreDumpWorkflow", LogPriority.INFO) { result.toString() }
              action("on-core-dump-upload-failure") { state = Done }
            }
          }
        }
      }
      is EraseCoreDumpAfterUpload -> {
        // Erasing waits for any OnCoreDumpInfo as its reply. The reply's contents are not checked
        // before finishing.
        context.runningWorker(
          readerMessenger.responses.asFlow()
            .onStart { readerMessenger.send(EraseCoreDump) }
            .filterIsInstance<OnCoreDumpInfo>()
            .asWorker<OnCoreDumpInfo>()
        ) {
          action("on-core-dump-erased") {
            state = Done
          }
        }
      }
      is Done -> Unit
    }
  }

  /**
   * No state is saved, which matches initialState restarting from the check.
   */
  override fun snapshotState(state: CoreDumpState): Snapshot? {
    // nothing to save
    return null
  }
}
