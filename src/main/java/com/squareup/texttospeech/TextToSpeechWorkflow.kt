package com.squareup.texttospeech

import com.squareup.workflow1.Workflow

/** Speaks the text of its props; outputs once the text has been spoken. */
interface TextToSpeechWorkflow : Workflow<TextToSpeechProps, Unit, Unit>

/** Whether the speech engine is still starting or ready to announce. */
sealed class TextToSpeechState {
  data object Initializing : TextToSpeechState()

  data object Announcing : TextToSpeechState()
}
