/*
 * Declares a device-targeted string flag holding a regular expression for excluding breadcrumbs;
 * the anchored default matches text beginning with SERVER_CALL, WORKFLOW_RENDERINGS or User
 * Interaction.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "FF configurable breadcrumb exclusion pattern.")
object DatadogBreadcrumbExclusionPattern : StringFeatureFlag(
  key = "mpr-datadog-breadcrumb-exclusion-pattern",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "^(SERVER_CALL|WORKFLOW_RENDERINGS|User Interaction)"
)
