package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.HealthcareDetails

/**
 * Who and what a payment is attributed to: the integrating application, revenue tags, the device
 * and terminal it was taken on, and request context that the server echoes into its reports.
 */
internal data class PaymentAttribution(
  val integrationType: String? = null,
  val applicationId: String? = null,
  val revenueAssociationTags: List<String> = emptyList(),
  val experiments: List<String> = emptyList(),
  val appBackendScopeId: String? = null,
  val deviceToken: String? = null,
  val merchantSignature: String? = null,
  val auxiliaryInfo: List<AuxiliaryInfo> = emptyList(),
  val requestContextToken: String? = null,
  val deviceCredential: DeviceCredential? = null,
  val terminalCheckoutId: String? = null,
  val healthcareDetails: HealthcareDetails? = null,
)
