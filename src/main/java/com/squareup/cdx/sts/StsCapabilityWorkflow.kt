package com.squareup.cdx.sts

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * What a reader can do with secure transport (STS), as its capability workflow renders it: the
 * record workflow reads the rendering, not outputs.
 */
sealed interface StsCapabilityWorkflowOutput {
  /** The reader holds a secure session: it can query feature flags over it. */
  data class IsCapable(
    val featureFlagQuerying: Boolean,
    val supportsImmediateCancel: Boolean
  ) : StsCapabilityWorkflowOutput

  /** The reader has no secure transport. */
  data object IsNotCapable : StsCapabilityWorkflowOutput

  /** The reader hasn't said yet. */
  data object IsNotReady : StsCapabilityWorkflowOutput
}

/** Makes the capability workflow of one reader. */
fun interface StsCapabilityWorkflowFactory {
  fun create(identifier: CardreaderIdentifier): Workflow<Unit, Nothing, StsCapabilityWorkflowOutput>
}
