package com.squareup.mri

import com.squareup.protos.cash.security.mri.api.v1.MRIContext

/** The byte form of an [MRIContext] that is signed and sent: its proto encoding. */
object MRIContextSerialization {
  fun serialize(mriContext: MRIContext): ByteArray = MRIContext.ADAPTER.encode(mriContext)
}
