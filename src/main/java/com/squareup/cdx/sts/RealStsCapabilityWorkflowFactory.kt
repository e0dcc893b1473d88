package com.squareup.cdx.sts

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Answers from the reader's state on each render (the record workflow renders it again while the
 * reader isn't ready): not ready until a smart reader has connected and sent its capabilities;
 * then capable only if one of them is secure transport. None of the capabilities readers report
 * here is, so a ready reader is not capable.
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
          is Cardreader.Connected.ConnectedSmart ->
            if (reader.capabilities == null) StsCapabilityWorkflowOutput.IsNotReady
            else StsCapabilityWorkflowOutput.IsNotCapable
          is Cardreader.Connected.ConnectedMagstripe -> StsCapabilityWorkflowOutput.IsNotCapable
          else -> StsCapabilityWorkflowOutput.IsNotReady
        }
    }
}
