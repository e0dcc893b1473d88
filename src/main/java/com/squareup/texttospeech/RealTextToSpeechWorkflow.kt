/*
 * Drives speech announcements as a workflow. State starts at Initializing and moves to Announcing
 * once the initialization worker reports. From then on, each AnnounceText props value runs a
 * worker that speaks it and emits Unit when done. A lifecycle worker, built from the shared
 * TextToSpeech and a freshly generated id, is run on every render whatever the state. No state is
 * saved, so a restored workflow starts over at Initializing.
 */
package com.squareup.texttospeech

import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding

@ContributesBinding(AppScope::class, binding = binding<TextToSpeechWorkflow>())
class RealTextToSpeechWorkflow @Inject constructor(
  private val textToSpeech: TextToSpeech,
  private val unique: Unique
) : StatefulWorkflow<TextToSpeechProps, TextToSpeechState, Unit, Unit>(),
  TextToSpeechWorkflow {

  override fun initialState(
    props: TextToSpeechProps,
    snapshot: Snapshot?
  ): TextToSpeechState {
    // The snapshot is ignored here, and snapshotState always returns null anyway.
    return TextToSpeechState.Initializing
  }

  override fun render(
    renderProps: TextToSpeechProps,
    renderState: TextToSpeechState,
    context: RenderContext<TextToSpeechProps, TextToSpeechState, Unit>
  ) {
    context.runningWorker(
      TextToSpeechLifecycleWorker(textToSpeech, unique.generate()),
      ""
    )

    when (renderState) {
      TextToSpeechState.Initializing -> {
        // This worker runs only while Initializing; its handler switches to Announcing, and after
        // that it is no longer run.
        context.runningWorker(
          TextToSpeechInitializedWorker(textToSpeech),
          handler = {
            action("on-text-to-speech-initialized") {
              state = TextToSpeechState.Announcing
            }
          }
        )
      }
      TextToSpeechState.Announcing -> {
        when (renderProps) {
          TextToSpeechProps.None -> {
            // If we have no props this workflow should have no effect.
          }
          is TextToSpeechProps.AnnounceText -> {
            val worker = TextToSpeechWorker(
                textToSpeech,
                renderProps.uniqueId,
                renderProps.text,
                renderProps.locale
            )
            context.runningWorker(
                worker,
                handler = {
                  action("on-text-announced") {
                    // The output carries no data; the parent only learns that this announcement
                    // finished.
                    setOutput(Unit)
                  }
                }
            )
          }
        }
      }
    }
  }

  override fun snapshotState(state: TextToSpeechState): Snapshot? {
    return null
  }
}
