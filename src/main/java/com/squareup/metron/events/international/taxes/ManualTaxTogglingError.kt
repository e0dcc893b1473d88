/*
 * Defines the error events reported when toggling or resetting manual taxes on an order fails
 * validation, as a closed family of Metric subclasses owned by Team.INTERNATIONAL. Each subclass
 * passes a fixed event name up to the parent and carries order identifiers plus boolean flags for
 * the tax state at cart and item level. The @SerializedName strings are the JSON keys Gson writes,
 * so renaming a property keeps the emitted field while editing a key changes it.
 */
package com.squareup.metron.events.international.taxes

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Sealed, so every variant is declared here and a when over it can be exhaustive; the name is
 * fixed per subclass, not chosen by callers.
 */
sealed class ManualTaxTogglingError(
  override val name: String
) : Metric(Team.INTERNATIONAL) {

  /**
   * Both order ids are nullable, so an event may carry only one of them, while taxId is required.
   */
  data class ValidateTaxToggleCartLevel(
    @SerializedName("order_server_id") val orderServerId: String?,
    @SerializedName("order_client_id") val orderClientId: String?,
    @SerializedName("tax_id") val taxId: String,
    @SerializedName("has_manual_tax_applied_at_cart_level") val hasManualTaxAppliedAtCartLevel: Boolean,
    @SerializedName("has_manual_tax_applied_at_item_level") val hasManualTaxAppliedAtItemLevel: Boolean,
    @SerializedName("has_tax_blocklisted_at_cart_level") val hasTaxBlocklistedAtCartLevel: Boolean,
    @SerializedName("has_tax_block_listed_at_item_level") val hasTaxBlockListedAtItemLevel: Boolean,
    @SerializedName("should_tax_be_applied") val shouldTaxBeApplied: Boolean
  ) : ManualTaxTogglingError("Validate Toggle Tax Cart Level Error")

  /**
   * Same fields as the cart-level variant plus a nullable itemId for the targeted line.
   */
  data class ValidateTaxToggleItemLevel(
    @SerializedName("order_server_id") val orderServerId: String?,
    @SerializedName("order_client_id") val orderClientId: String?,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("tax_id") val taxId: String,
    @SerializedName("has_manual_tax_applied_at_cart_level") val hasManualTaxAppliedAtCartLevel: Boolean,
    @SerializedName("has_manual_tax_applied_at_item_level") val hasManualTaxAppliedAtItemLevel: Boolean,
    @SerializedName("has_tax_blocklisted_at_cart_level") val hasTaxBlocklistedAtCartLevel: Boolean,
    @SerializedName("has_tax_block_listed_at_item_level") val hasTaxBlockListedAtItemLevel: Boolean,
    @SerializedName("should_tax_be_applied") val shouldTaxBeApplied: Boolean
  ) : ManualTaxTogglingError("Validate Toggle Tax Item Level Error")

  /**
   * Reset variants drop should_tax_be_applied; this one still names a single tax.
   */
  data class ValidateTaxCartLevelResetError(
    @SerializedName("order_server_id") val orderServerId: String?,
    @SerializedName("order_client_id") val orderClientId: String?,
    @SerializedName("tax_id") val taxId: String,
    @SerializedName("has_manual_tax_applied_at_cart_level") val hasManualTaxAppliedAtCartLevel: Boolean,
    @SerializedName("has_manual_tax_applied_at_item_level") val hasManualTaxAppliedAtItemLevel: Boolean,
    @SerializedName("has_tax_blocklisted_at_cart_level") val hasTaxBlocklistedAtCartLevel: Boolean,
    @SerializedName("has_tax_block_listed_at_item_level") val hasTaxBlockListedAtItemLevel: Boolean
  ) : ManualTaxTogglingError("Validate Specific Tax Cart Level Reset Error")

  /**
   * Covers resetting every tax, so it has no taxId and its keys use plural taxes.
   */
  data class ValidateAllTaxCartLevelResetError(
    @SerializedName("order_server_id") val orderServerId: String?,
    @SerializedName("order_client_id") val orderClientId: String?,
    @SerializedName("has_manual_taxes_applied_at_cart_level") val hasManualTaxesAppliedAtCartLevel: Boolean,
    @SerializedName("has_manual_taxes_applied_at_item_level") val hasManualTaxesAppliedAtItemLevel: Boolean,
    @SerializedName("has_taxes_blocklisted_at_cart_level") val hasTaxesBlocklistedAtCartLevel: Boolean,
    @SerializedName("has_taxes_block_listed_at_item_level") val hasTaxesBlockListedAtItemLevel: Boolean
  ) : ManualTaxTogglingError("Validate All Tax Cart Level Reset Error")
}
