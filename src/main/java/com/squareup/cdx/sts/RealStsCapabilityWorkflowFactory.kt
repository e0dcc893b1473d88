package com.squareup.cdx.sts

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.SecureSessionType
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Answers from the reader's state on each render (the record workflow renders it again while the
 * reader isn't ready): not ready until a smart reader has connected and sent its capabilities;
 * then capable only if its secure session is transport security (the NFC badge reader's), which
 * can ask the reader's feature flags; immediate cancel stays unsupported.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealStsCapabilityWorkflowFactory(
  private val cardreaders: Cardreaders,
) : StsCapabilityWorkflowFactory {
  override fun create(identifier: CardreaderIdentifier): Workflow<Unit, Nothing, StsCapabilityWorkflowOutput> =
    object : StatelessWorkflow<Unit, Nothing, StsCapabilityWorkflowOutput>() {
      override fun render(
        renderProps: Unit,
        context: RenderContext<Unit, Nothing>,
      ): StsCapabilityWorkflowOutput =
        when (val reader = cardreaders.getCardreader(identifier)) {
          is Cardreader.Connected.ConnectedSmart -> when {
            reader.capabilities == null -> StsCapabilityWorkflowOutput.IsNotReady
            reader.cardreaderFeatures.secureSessionType == SecureSessionType.TransportSecurity ->
              StsCapabilityWorkflowOutput.IsCapable(featureFlagQuerying = true, supportsImmediateCancel = false)
            else -> StsCapabilityWorkflowOutput.IsNotCapable
          }
          is Cardreader.Connected.ConnectedMagstripe -> StsCapabilityWorkflowOutput.IsNotCapable
          else -> StsCapabilityWorkflowOutput.IsNotReady
        }
    }
}
