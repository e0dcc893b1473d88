package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.squarewave.EventDataListener
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.Recorder
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.runningWorker
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat

/**
 * A workflow that keeps the [Recorder] running while it is rendered and the foreground activity
 * is resumed, and stops it when the activity pauses or the workflow tree is torn down.
 *
 * It also runs a side effect which listens to [readerMessenger] for
 * [AudioBackendOutput.OnCarrierDetectEvent] messages and passes their event data to
 * [eventDataListener].
 */
class AudioBackendRecordingWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val recorder: Recorder,
  val eventDataListener: EventDataListener,
  private val foregroundActivityProvider: ForegroundActivityProvider,
) : StatelessWorkflow<Unit, Unit, Unit>() {
  private val disposable = CompositeDisposable()

  private val teardownWorker =
    object : LifecycleWorker() {
      override fun onStarted() {
        logcat("AudioBackendRecordingWorkflow", LogPriority.INFO) { "Start recording." }
        // clear() rather than dispose(), so the same CompositeDisposable can take new
        // subscriptions if the worker is started again, and any subscription from an earlier start
        // is dropped first.
        disposable.clear()
        disposable.add(
          foregroundActivityProvider.isActivityResumed.asObservable().subscribe { isResumed ->
            if (isResumed) {
              recorder.start()
            } else {
              recorder.stop()
            }
          }
        )
        // Starts right away only while the activity is resumed; the subscription above then stops
        // or restarts it as the activity pauses and resumes.
        if (foregroundActivityProvider.isActivityResumed.value) recorder.start()
      }

      override fun onStopped() {
        logcat("AudioBackendRecordingWorkflow", LogPriority.INFO) { "Stop recording." }
        // Cleared before stopping, so a late resume emission cannot restart the recorder after it
        // is stopped.
        disposable.clear()
        recorder.stop()
      }
    }

  override fun render(renderProps: Unit, context: RenderContext<Unit, Unit>) {
    context.runningWorker(teardownWorker)
    // Side effect that bridges carrier-detect events sent over the readerMessenger to the DSP event data listener.
    context
      .runningSideEffect("AudioBackendOutput") {
        readerMessenger.responses
          .ofType(AudioBackendOutput::class.java)
          .asFlow()
          .collect { response ->
            when (response) {
              is AudioBackendOutput.OnCarrierDetectEvent -> {
                eventDataListener.onReceiveEventData(response.eventData)
              }
              else -> {}
            }
          }
      }
  }
}
