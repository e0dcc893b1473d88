package com.squareup.util

import android.content.res.Resources
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

/** Reads app resources; injectable so that formatting code needs no Context. */
interface Res {
  fun phrase(@StringRes patternResId: Int): Phrase

  fun getString(@StringRes id: Int): String

  fun getInteger(@IntegerRes id: Int): Int

  /** Reads from [resources]. */
  class RealRes(private val resources: Resources) : Res {
    override fun phrase(patternResId: Int): Phrase = Phrase.from(resources, patternResId)

    override fun getString(id: Int): String = resources.getString(id)

    override fun getInteger(id: Int): Int = resources.getInteger(id)
  }
}
