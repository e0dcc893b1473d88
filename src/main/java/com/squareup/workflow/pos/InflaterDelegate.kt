package com.squareup.workflow.pos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates the layout of a [BasePosViewBuilder.RealLayoutBinding]. */
fun interface InflaterDelegate {
  fun inflate(context: Context, container: ViewGroup?, layoutId: Int): View

  /** Inflates [layoutId] with the [context]'s [LayoutInflater], without attaching it. */
  object Real : InflaterDelegate {
    override fun inflate(context: Context, container: ViewGroup?, layoutId: Int): View =
      LayoutInflater.from(context).inflate(layoutId, container, false)
  }
}
