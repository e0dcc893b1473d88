/*
 * Combines the readiness of a card reader's firmware, secure session, session revocation and stale
 * dip checks into one Readiness value on every render pass. Each child's output is discarded with
 * noAction, so only their renderings matter. The combined result is chosen by priority: tamper
 * (only when the SurfaceTamperedReadiness flag is on), then firmware, then secure session, then a
 * stale dip, then store-and-forward, and otherwise online. The rendering is logged each time it is
 * produced.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.featureflags.SurfaceTamperedReadiness
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction

internal class ReaderReadinessWorkflow(
  private val firmwareUpdateWorkflow: FirmwareUpdateWorkflow,
  private val secureSessionReadinessWorkflow: SecureSessionReadinessWorkflow,
  private val secureSessionRevocationWorkflow: SecureSessionRevocationWorkflow,
  private val staleDipWorkflow: StaleDipWorkflow,
  private val features: CardreaderFeatures,
  private val logger: StateLogger,
  private val featureFlagClient: FeatureFlagsClient,
) : StatelessWorkflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>() {

  override fun render(
    renderProps: ReaderReadinessInput,
    context: RenderContext<ReaderReadinessInput, Unit>
  ): ReaderReadinessRendering {

    // When the reader can't update firmware, no firmware child is rendered, and FwupNotSupported
    // still flows into the secure session props below.
    val fwupReadiness = if (!features.supportsFirmwareUpdate) {
      FirmwareUpdateReadiness.FwupNotSupported
    } else {
      // An empty key is enough because each child workflow is rendered at most once per pass.
      context.renderChild(
        /*:: workflow               = */ firmwareUpdateWorkflow,
        /*:: props                  = */ FirmwareUpdateInput(renderProps.cardreaderType),
        /*:: key                    = */ "",
        /*:: handler                = */ { WorkflowAction.noAction() }
      )
    }

    val secureSessionReadiness = context.renderChild(
      /*:: workflow               = */ secureSessionReadinessWorkflow,
      /*:: props                  = */ SecureSessionWorkflowProps(fwupReadiness),
      /*:: key                    = */ "",
      /*:: handler                = */ { WorkflowAction.noAction() }
    )

    // Only Standard and ECR sessions run the revocation check, and other types count as
    // Ready.Online so they never block the merge below.
    val minesweeperReadiness = when (features.secureSessionType) {
      SecureSessionType.Standard, SecureSessionType.ECR -> context.renderChild(
        /*:: workflow               = */ secureSessionRevocationWorkflow,
        /*:: props                  = */ SecureSessionRevocationInput(renderProps.cardreaderType),
        /*:: key                    = */ "",
        /*:: handler                = */ { WorkflowAction.noAction() }
      )
      else -> SecureSessionReadiness.Ready.Online()
    }

    val staleDip = context.renderChild(
      /*:: workflow               = */ staleDipWorkflow,
      /*:: props                  = */ Unit,
      /*:: key                    = */ "",
      /*:: handler                = */ { WorkflowAction.noAction() }
    )

    // The main session's NotReady wins over the revocation one, and when both are ready the main
    // result is kept so its store-and-forward detail survives.
    val mergedSecureSessionReadiness = when {
      secureSessionReadiness is SecureSessionReadiness.NotReady -> secureSessionReadiness
      minesweeperReadiness is SecureSessionReadiness.NotReady -> minesweeperReadiness
      else -> secureSessionReadiness
    }

    // Calculate the full readiness state based on all the current conditions.
    val readiness = when {
      // With the flag off, a tampered reader falls through to the other checks.
      featureFlagClient.latest(SurfaceTamperedReadiness).value &&
        renderProps.tamperState is TamperState.Tampered -> Readiness.NotReady.Tampered
      fwupReadiness is FirmwareUpdateReadiness.NotReady -> {
        Readiness.NotReady.FirmwareUpdateNotReady(fwupReadiness)
      }
      mergedSecureSessionReadiness is SecureSessionReadiness.NotReady -> {
        Readiness.NotReady.SecureSessionNotReady(mergedSecureSessionReadiness)
      }
      // A stale dipped card blocks readiness only after firmware and secure session are both
      // ready.
      staleDip -> Readiness.NotReady.StaleDippedCard
      // For example, with session OfflineStoreAndForward, revocation Ready.Online and no stale
      // dip, the result is EmvStoreAndForwardReady carrying the session's expiration details.
      secureSessionReadiness is SecureSessionReadiness.Ready.OfflineStoreAndForward -> {
        Readiness.Ready.EmvStoreAndForwardReady(secureSessionReadiness.expirationDetails)
      }
      else -> Readiness.Ready.Online
    }

    // The rendering carries the main secure session readiness, not the merged one, so a revocation
    // NotReady shows only in the readiness field.
    return ReaderReadinessRendering(
      readiness,
      fwupReadiness,
      secureSessionReadiness,
    ).also { rendering ->
      logger.onRendered(rendering)
    }
  }
}
