package com.squareup.container

import android.os.Parcelable
import shadow.flow.KeyParceler

/** Saves a history whose keys are [Parcelable] themselves: each key is its own parcelable. */
class PassthroughParcer : KeyParceler {
  override fun toParcelable(key: Any): Parcelable = key as Parcelable

  override fun toKey(parcelable: Parcelable): Any = parcelable
}
