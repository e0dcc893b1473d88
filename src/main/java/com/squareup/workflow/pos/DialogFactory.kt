package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context

/** Creates the [Dialog] of a [BasePosViewBuilder.DialogBinding] in a given [Context]. */
fun interface DialogFactory {
  fun create(context: Context): Dialog
}
