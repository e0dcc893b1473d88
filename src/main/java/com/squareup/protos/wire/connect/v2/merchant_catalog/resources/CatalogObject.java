/*
 * Holds one catalog record as an immutable protobuf message: metadata such as type, id, updated_at
 * and created_at strings, version, two flags, location ID lists and custom attributes, plus one
 * nullable nested message per kind of payload. Callers fill a Builder, whose build() passes its
 * fields and collected unknown bytes to the constructor, which freezes the collections;
 * newBuilder() reverses that with mutable copies. ProtoAdapter_CatalogObject converts to and from
 * protobuf bytes: decode fills a fresh Builder tag by tag, while encodedSize and both encode
 * methods walk the same fields and tags. Unrecognised tags survive as unknown bytes, and redact()
 * returns a copy with nested messages redacted and those bytes dropped.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Immutable once built: every field is final, the collections are frozen in the constructor, and
 * nested payloads are other messages held by reference. The Message base class supplies
 * unknownFields() and the hashCode slot used for caching below. Nothing in the class stops several
 * of the *_data payload fields from being set at the same time; each one is compared, hashed,
 * printed, encoded and redacted independently of the others.
 */
public final class CatalogObject extends Message<CatalogObject, CatalogObject.Builder> {
  /**
   * Codec for this message type. The constructor passes it to the Message base class, and the
   * WireField annotations elsewhere name adapters in the same Class#ADAPTER form, which is how a
   * field of this type would find it.
   */
  public static final ProtoAdapter<CatalogObject> ADAPTER = new ProtoAdapter_CatalogObject();

  /**
   * Fixed version number for Java serialization of this Serializable message class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Declared default for type. None of the shown code reads these DEFAULT_ constants: a field
   * absent from decoded input or never set on the Builder stays null, so a caller wanting the
   * declared default must fall back to the constant itself, for example id == null ? DEFAULT_ID :
   * id.
   */
  public static final CatalogObjectType DEFAULT_TYPE = CatalogObjectType.CATALOG_OBJECT_TYPE_DO_NOT_USE;

  /**
   * Empty-string defaults for id and the two time strings. Because unset strings stay null, null
   * and "" remain distinct in equals, hashCode and encoding; an explicit "" for id still costs one
   * key byte and one zero length byte.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_CREATED_AT = "";

  /**
   * version defaults to 0L. As a boxed Long it can tell an explicit 0 (non-null) from an absent
   * value (null), and both encode paths write an explicit 0 because they only skip null.
   */
  public static final Long DEFAULT_VERSION = 0L;

  /**
   * Both boolean flags default to false, but decode does not fill that in, so an absent is_deleted
   * reads null, not false.
   */
  public static final Boolean DEFAULT_IS_DELETED = false;

  public static final Boolean DEFAULT_IS_PARTIAL = false;

  /**
   * Unlike the other boolean defaults this one is true, so code that treats a null
   * present_at_all_locations as false reads the opposite of this declared default.
   */
  public static final Boolean DEFAULT_PRESENT_AT_ALL_LOCATIONS = true;

  /**
   * image_id and the two other ID strings also default to empty. Setting one to "" still encodes:
   * two bytes at tag 12, but three at tags 16 and 17 because their keys need two bytes.
   */
  public static final String DEFAULT_IMAGE_ID = "";

  public static final String DEFAULT_ORCHESTRATION_ENTITY_ID = "";

  public static final String DEFAULT_CENTRAL_CATALOG_ID = "";

  /**
   * The type of the catalog object.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER"
  )
  public final CatalogObjectType type;

  /**
   * The identifier of the CatalogObject.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Timestamp of when the CatalogObject was last updated.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * created_at carries tag 132 although it is declared fourth; the tag, not the declaration order,
   * is what appears on the wire and what decode switches on. Its key, (132 << 3) | 2 = 1058, needs
   * a two-byte varint.
   */
  @WireField(
      tag = 132,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The version of the CatalogObject.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  /**
   * Whether the CatalogObject is deleted.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_deleted;

  /**
   * Tag 156 with BOOL encoding: its key (156 << 3) | 0 = 1248 needs two varint bytes, so an
   * explicitly set is_partial costs three bytes in encodedSize, two for the key and one for the
   * value. null leaves it out entirely.
   */
  @WireField(
      tag = 156,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_partial;

  /**
   * Free-form custom attribute values.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogCustomAttributeValue> DEPRECATED_custom_attributes;

  /**
   * Free-form custom attribute values, keyed by attribute key.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, CatalogCustomAttributeValue> custom_attribute_values;

  /**
   * The associated v1 object IDs.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogV1Id> catalog_v1_ids;

  /**
   * Tag 9. A nullable Boolean, so three states exist: null (not sent), true and false;
   * DEFAULT_PRESENT_AT_ALL_LOCATIONS is true but is not substituted when the tag is absent.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean present_at_all_locations;

  /**
   * Repeated strings under tag 10, each element written with its own key and length, since
   * protobuf strings cannot be packed. After construction the list is non-null and immutable,
   * empty when nothing was set or decoded. Example: ["a", "bc"] costs (1+1+1) + (1+1+2) = 7 bytes.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> present_at_location_ids;

  /**
   * Tag 11, same layout and rules as present_at_location_ids. Nothing in this class checks the two
   * lists against each other or against present_at_all_locations, so a single ID may appear in
   * both.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> absent_at_location_ids;

  /**
   * The ID of the associated image.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  /**
   * An external entity ID for the catalog object.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orchestration_entity_id;

  /**
   * The ID of the central catalog object.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String central_catalog_id;

  /**
   * The associated item data.
   */
  @WireField(
      tag = 101,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem#ADAPTER"
  )
  public final CatalogItem item_data;

  /**
   * The associated category data.
   */
  @WireField(
      tag = 104,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory#ADAPTER"
  )
  public final CatalogCategory category_data;

  /**
   * The associated item variation data.
   */
  @WireField(
      tag = 105,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation#ADAPTER"
  )
  public final CatalogItemVariation item_variation_data;

  /**
   * The associated tax data.
   */
  @WireField(
      tag = 106,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax#ADAPTER"
  )
  public final CatalogTax tax_data;

  /**
   * The associated discount data.
   */
  @WireField(
      tag = 108,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount#ADAPTER"
  )
  public final CatalogDiscount discount_data;

  /**
   * The associated modifier list data.
   */
  @WireField(
      tag = 110,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList#ADAPTER"
  )
  public final CatalogModifierList modifier_list_data;

  /**
   * The associated modifier data.
   */
  @WireField(
      tag = 112,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier#ADAPTER"
  )
  public final CatalogModifier modifier_data;

  /**
   * The associated time period data.
   */
  @WireField(
      tag = 113,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod#ADAPTER"
  )
  public final CatalogTimePeriod time_period_data;

  /**
   * The associated product set data.
   */
  @WireField(
      tag = 114,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet#ADAPTER"
  )
  public final CatalogProductSet product_set_data;

  /**
   * The associated pricing rule data.
   */
  @WireField(
      tag = 115,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule#ADAPTER"
  )
  public final CatalogPricingRule pricing_rule_data;

  /**
   * The associated image data.
   */
  @WireField(
      tag = 116,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage#ADAPTER"
  )
  public final CatalogImage image_data;

  /**
   * The associated measurement unit data.
   */
  @WireField(
      tag = 117,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit#ADAPTER"
  )
  public final CatalogMeasurementUnit measurement_unit_data;

  /**
   * The associated subscription plan data.
   */
  @WireField(
      tag = 118,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan#ADAPTER"
  )
  public final CatalogSubscriptionPlan subscription_plan_data;

  /**
   * The associated item option data.
   */
  @WireField(
      tag = 119,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption#ADAPTER"
  )
  public final CatalogItemOption item_option_data;

  /**
   * The associated item option value data.
   */
  @WireField(
      tag = 120,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue#ADAPTER"
  )
  public final CatalogItemOptionValue item_option_value_data;

  /**
   * The associated custom attribute definition data.
   */
  @WireField(
      tag = 121,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition#ADAPTER"
  )
  public final CatalogCustomAttributeDefinition custom_attribute_definition_data;

  /**
   * The associated quick amounts settings data.
   */
  @WireField(
      tag = 122,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings#ADAPTER"
  )
  public final CatalogQuickAmountsSettings quick_amounts_settings_data;

  /**
   * The associated tax exemption data.
   */
  @WireField(
      tag = 123,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption#ADAPTER"
  )
  public final CatalogTaxExemption tax_exemption_data;

  /**
   * The associated dining option data.
   */
  @WireField(
      tag = 124,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption#ADAPTER"
  )
  public final CatalogDiningOption dining_option_data;

  /**
   * The associated resource data.
   */
  @WireField(
      tag = 125,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource#ADAPTER"
  )
  public final Resource resource_data;

  /**
   * The associated composition data.
   */
  @WireField(
      tag = 127,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition#ADAPTER"
  )
  @Deprecated
  public final CatalogComposition composition_data;

  /**
   * The associated component data.
   */
  @WireField(
      tag = 128,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent#ADAPTER"
  )
  @Deprecated
  public final CatalogComponent component_data;

  /**
   * The associated service charge data.
   */
  @WireField(
      tag = 129,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge#ADAPTER"
  )
  public final CatalogServiceCharge service_charge_data;

  /**
   * The associated credit card surcharge data.
   */
  @WireField(
      tag = 159,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditCardSurcharge#ADAPTER"
  )
  public final CatalogCreditCardSurcharge credit_card_surcharge_data;

  /**
   * The associated checkout link data.
   */
  @WireField(
      tag = 130,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink#ADAPTER"
  )
  public final CatalogCheckoutLink checkout_link_data;

  /**
   * The associated address data.
   */
  @WireField(
      tag = 131,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress#ADAPTER"
  )
  public final CatalogAddress address_data;

  /**
   * The associated ticket template data.
   */
  @WireField(
      tag = 134,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate#ADAPTER"
  )
  public final CatalogTicketTemplate ticket_template_data;

  /**
   * The associated void reason data.
   */
  @WireField(
      tag = 135,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason#ADAPTER"
  )
  public final CatalogVoidReason void_reason_data;

  /**
   * The associated menu data.
   */
  @WireField(
      tag = 137,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu#ADAPTER"
  )
  public final CatalogMenu menu_data;

  /**
   * The associated menu group data.
   */
  @WireField(
      tag = 138,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup#ADAPTER"
  )
  public final CatalogMenuGroup menu_group_data;

  /**
   * The associated page data.
   */
  @WireField(
      tag = 139,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage#ADAPTER"
  )
  public final CatalogPage page_data;

  /**
   * The associated page tile data.
   */
  @WireField(
      tag = 140,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile#ADAPTER"
  )
  public final CatalogPageTile page_tile_data;

  /**
   * The associated placeholder data.
   */
  @WireField(
      tag = 141,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder#ADAPTER"
  )
  public final CatalogPlaceholder placeholder_data;

  /**
   * The associated tag data.
   */
  @WireField(
      tag = 142,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag#ADAPTER"
  )
  public final CatalogTag tag_data;

  /**
   * The associated item variation vendor info data.
   */
  @WireField(
      tag = 143,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo#ADAPTER"
  )
  @Deprecated
  public final CatalogItemVariationVendorInfo item_variation_vendor_info_data;

  /**
   * The associated configuration data.
   */
  @WireField(
      tag = 144,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration#ADAPTER"
  )
  @Deprecated
  public final CatalogConfiguration configuration_data;

  /**
   * The associated subscription plan variation data.
   */
  @WireField(
      tag = 145,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation#ADAPTER"
  )
  public final CatalogSubscriptionPlanVariation subscription_plan_variation_data;

  /**
   * The associated availability period data.
   */
  @WireField(
      tag = 146,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod#ADAPTER"
  )
  public final CatalogAvailabilityPeriod availability_period_data;

  /**
   * The associated ticket group data.
   */
  @WireField(
      tag = 147,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup#ADAPTER"
  )
  public final CatalogTicketGroup ticket_group_data;

  /**
   * The associated floor plan data.
   */
  @WireField(
      tag = 148,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan#ADAPTER"
  )
  public final CatalogFloorPlan floor_plan_data;

  /**
   * The associated floor plan tile data.
   */
  @WireField(
      tag = 149,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile#ADAPTER"
  )
  public final CatalogFloorPlanTile floor_plan_tile_data;

  /**
   * The associated credit redemption policy data.
   */
  @WireField(
      tag = 151,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy#ADAPTER"
  )
  public final CatalogCreditRedemptionPolicy credit_redemption_policy_data;

  /**
   * The associated age restriction data.
   */
  @WireField(
      tag = 152,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction#ADAPTER"
  )
  public final CatalogAgeRestriction age_restriction_data;

  /**
   * The associated favorites list position data.
   */
  @WireField(
      tag = 153,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition#ADAPTER"
  )
  public final CatalogFavoritesListPosition favorites_list_position_data;

  /**
   * Sale Price related data.
   */
  @WireField(
      tag = 154,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice#ADAPTER"
  )
  public final CatalogSalePrice sale_price_data;

  /**
   * Settings data.
   */
  @WireField(
      tag = 157,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings#ADAPTER"
  )
  public final CatalogSettings settings_data;

  /**
   * Translation data.
   */
  @WireField(
      tag = 158,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations#ADAPTER"
  )
  public final CatalogTranslations translations_data;

  /**
   * Called by Builder.build() with the bytes the builder gathered for unrecognised tags. Scalars
   * and nested messages are taken by reference, while the five collections go through
   * Internal.immutableCopyOf, so later edits to the builder's lists or map do not change this
   * instance. The constructor is public, so a caller can also pass any builder and unknown-field
   * bytes directly.
   */
  public CatalogObject(Builder builder, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown bytes; unknownFields() returns those
    // bytes to equals, hashCode and both encoders.
    super(ADAPTER, unknownFields);
    this.type = builder.type;
    this.id = builder.id;
    this.updated_at = builder.updated_at;
    this.created_at = builder.created_at;
    this.version = builder.version;
    this.is_deleted = builder.is_deleted;
    this.is_partial = builder.is_partial;
    // The string argument names the field in the error immutableCopyOf raises for a null element.
    // Setters check elements, but code that adds to the builder's public lists directly is first
    // checked here.
    this.DEPRECATED_custom_attributes = Internal.immutableCopyOf("DEPRECATED_custom_attributes", builder.DEPRECATED_custom_attributes);
    // The map copy is immutable as well, so get() on custom_attribute_values works while put()
    // throws.
    this.custom_attribute_values = Internal.immutableCopyOf("custom_attribute_values", builder.custom_attribute_values);
    this.catalog_v1_ids = Internal.immutableCopyOf("catalog_v1_ids", builder.catalog_v1_ids);
    this.present_at_all_locations = builder.present_at_all_locations;
    this.present_at_location_ids = Internal.immutableCopyOf("present_at_location_ids", builder.present_at_location_ids);
    this.absent_at_location_ids = Internal.immutableCopyOf("absent_at_location_ids", builder.absent_at_location_ids);
    this.image_id = builder.image_id;
    this.orchestration_entity_id = builder.orchestration_entity_id;
    this.central_catalog_id = builder.central_catalog_id;
    // Nested payload messages are stored as the same objects the builder held. Each *_data field
    // stays null unless its setter was called or its tag was decoded.
    this.item_data = builder.item_data;
    this.category_data = builder.category_data;
    this.item_variation_data = builder.item_variation_data;
    this.tax_data = builder.tax_data;
    this.discount_data = builder.discount_data;
    this.modifier_list_data = builder.modifier_list_data;
    this.modifier_data = builder.modifier_data;
    this.time_period_data = builder.time_period_data;
    this.product_set_data = builder.product_set_data;
    this.pricing_rule_data = builder.pricing_rule_data;
    this.image_data = builder.image_data;
    this.measurement_unit_data = builder.measurement_unit_data;
    this.subscription_plan_data = builder.subscription_plan_data;
    this.item_option_data = builder.item_option_data;
    this.item_option_value_data = builder.item_option_value_data;
    this.custom_attribute_definition_data = builder.custom_attribute_definition_data;
    this.quick_amounts_settings_data = builder.quick_amounts_settings_data;
    this.tax_exemption_data = builder.tax_exemption_data;
    this.dining_option_data = builder.dining_option_data;
    this.resource_data = builder.resource_data;
    this.composition_data = builder.composition_data;
    this.component_data = builder.component_data;
    this.service_charge_data = builder.service_charge_data;
    this.credit_card_surcharge_data = builder.credit_card_surcharge_data;
    this.checkout_link_data = builder.checkout_link_data;
    this.address_data = builder.address_data;
    this.ticket_template_data = builder.ticket_template_data;
    this.void_reason_data = builder.void_reason_data;
    this.menu_data = builder.menu_data;
    this.menu_group_data = builder.menu_group_data;
    this.page_data = builder.page_data;
    this.page_tile_data = builder.page_tile_data;
    this.placeholder_data = builder.placeholder_data;
    this.tag_data = builder.tag_data;
    this.item_variation_vendor_info_data = builder.item_variation_vendor_info_data;
    this.configuration_data = builder.configuration_data;
    this.subscription_plan_variation_data = builder.subscription_plan_variation_data;
    this.availability_period_data = builder.availability_period_data;
    this.ticket_group_data = builder.ticket_group_data;
    this.floor_plan_data = builder.floor_plan_data;
    this.floor_plan_tile_data = builder.floor_plan_tile_data;
    this.credit_redemption_policy_data = builder.credit_redemption_policy_data;
    this.age_restriction_data = builder.age_restriction_data;
    this.favorites_list_position_data = builder.favorites_list_position_data;
    this.sale_price_data = builder.sale_price_data;
    this.settings_data = builder.settings_data;
    this.translations_data = builder.translations_data;
  }

  /**
   * Loads every field of this instance into a fresh Builder, so a caller can change a few fields
   * and build() a modified copy while this instance stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.id = id;
    builder.updated_at = updated_at;
    builder.created_at = created_at;
    builder.version = version;
    builder.is_deleted = is_deleted;
    builder.is_partial = is_partial;
    // Internal.copyOf gives a mutable copy, which is what lets redact() rewrite builder
    // collections in place and lets callers append without touching this immutable instance.
    builder.DEPRECATED_custom_attributes = Internal.copyOf(DEPRECATED_custom_attributes);
    builder.custom_attribute_values = Internal.copyOf(custom_attribute_values);
    builder.catalog_v1_ids = Internal.copyOf(catalog_v1_ids);
    builder.present_at_all_locations = present_at_all_locations;
    builder.present_at_location_ids = Internal.copyOf(present_at_location_ids);
    builder.absent_at_location_ids = Internal.copyOf(absent_at_location_ids);
    builder.image_id = image_id;
    builder.orchestration_entity_id = orchestration_entity_id;
    builder.central_catalog_id = central_catalog_id;
    builder.item_data = item_data;
    builder.category_data = category_data;
    builder.item_variation_data = item_variation_data;
    builder.tax_data = tax_data;
    builder.discount_data = discount_data;
    builder.modifier_list_data = modifier_list_data;
    builder.modifier_data = modifier_data;
    builder.time_period_data = time_period_data;
    builder.product_set_data = product_set_data;
    builder.pricing_rule_data = pricing_rule_data;
    builder.image_data = image_data;
    builder.measurement_unit_data = measurement_unit_data;
    builder.subscription_plan_data = subscription_plan_data;
    builder.item_option_data = item_option_data;
    builder.item_option_value_data = item_option_value_data;
    builder.custom_attribute_definition_data = custom_attribute_definition_data;
    builder.quick_amounts_settings_data = quick_amounts_settings_data;
    builder.tax_exemption_data = tax_exemption_data;
    builder.dining_option_data = dining_option_data;
    builder.resource_data = resource_data;
    builder.composition_data = composition_data;
    builder.component_data = component_data;
    builder.service_charge_data = service_charge_data;
    builder.credit_card_surcharge_data = credit_card_surcharge_data;
    builder.checkout_link_data = checkout_link_data;
    builder.address_data = address_data;
    builder.ticket_template_data = ticket_template_data;
    builder.void_reason_data = void_reason_data;
    builder.menu_data = menu_data;
    builder.menu_group_data = menu_group_data;
    builder.page_data = page_data;
    builder.page_tile_data = page_tile_data;
    builder.placeholder_data = placeholder_data;
    builder.tag_data = tag_data;
    builder.item_variation_vendor_info_data = item_variation_vendor_info_data;
    builder.configuration_data = configuration_data;
    builder.subscription_plan_variation_data = subscription_plan_variation_data;
    builder.availability_period_data = availability_period_data;
    builder.ticket_group_data = ticket_group_data;
    builder.floor_plan_data = floor_plan_data;
    builder.floor_plan_tile_data = floor_plan_tile_data;
    builder.credit_redemption_policy_data = credit_redemption_policy_data;
    builder.age_restriction_data = age_restriction_data;
    builder.favorites_list_position_data = favorites_list_position_data;
    builder.sale_price_data = sale_price_data;
    builder.settings_data = settings_data;
    builder.translations_data = translations_data;
    // Carries the unrecognised bytes over as well, so a decode, newBuilder, build round trip keeps
    // fields this class has no member for; redact() removes them with clearUnknownFields().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the declared fields and the unknown-field bytes. Singular fields go
   * through Internal.equals, which tolerates nulls, while the five collections use their own
   * equals because the constructor does not leave them null.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that skips the field-by-field comparison when both references are the same
    // instance.
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false; the class is final, so no
    // subclass can make the comparison asymmetric.
    if (!(other instanceof CatalogObject)) return false;
    CatalogObject o = (CatalogObject) other;
    // Any differing pair makes the || chain true and the ternary then yields false; only a full
    // match reaches true. Unknown fields are compared first, so a message that kept an
    // unrecognised type number from decoding differs from one without it. Lists compare in order:
    // ["a","b"] differs from ["b","a"]. A null id and an id of "" also differ.
    return !unknownFields().equals(o.unknownFields())
        || !Internal.equals(type, o.type)
        || !Internal.equals(id, o.id)
        || !Internal.equals(updated_at, o.updated_at)
        || !Internal.equals(created_at, o.created_at)
        || !Internal.equals(version, o.version)
        || !Internal.equals(is_deleted, o.is_deleted)
        || !Internal.equals(is_partial, o.is_partial)
        || !DEPRECATED_custom_attributes.equals(o.DEPRECATED_custom_attributes)
        || !custom_attribute_values.equals(o.custom_attribute_values)
        || !catalog_v1_ids.equals(o.catalog_v1_ids)
        || !Internal.equals(present_at_all_locations, o.present_at_all_locations)
        || !present_at_location_ids.equals(o.present_at_location_ids)
        || !absent_at_location_ids.equals(o.absent_at_location_ids)
        || !Internal.equals(image_id, o.image_id)
        || !Internal.equals(orchestration_entity_id, o.orchestration_entity_id)
        || !Internal.equals(central_catalog_id, o.central_catalog_id)
        || !Internal.equals(item_data, o.item_data)
        || !Internal.equals(category_data, o.category_data)
        || !Internal.equals(item_variation_data, o.item_variation_data)
        || !Internal.equals(tax_data, o.tax_data)
        || !Internal.equals(discount_data, o.discount_data)
        || !Internal.equals(modifier_list_data, o.modifier_list_data)
        || !Internal.equals(modifier_data, o.modifier_data)
        || !Internal.equals(time_period_data, o.time_period_data)
        || !Internal.equals(product_set_data, o.product_set_data)
        || !Internal.equals(pricing_rule_data, o.pricing_rule_data)
        || !Internal.equals(image_data, o.image_data)
        || !Internal.equals(measurement_unit_data, o.measurement_unit_data)
        || !Internal.equals(subscription_plan_data, o.subscription_plan_data)
        || !Internal.equals(item_option_data, o.item_option_data)
        || !Internal.equals(item_option_value_data, o.item_option_value_data)
        || !Internal.equals(custom_attribute_definition_data, o.custom_attribute_definition_data)
        || !Internal.equals(quick_amounts_settings_data, o.quick_amounts_settings_data)
        || !Internal.equals(tax_exemption_data, o.tax_exemption_data)
        || !Internal.equals(dining_option_data, o.dining_option_data)
        || !Internal.equals(resource_data, o.resource_data)
        || !Internal.equals(composition_data, o.composition_data)
        || !Internal.equals(component_data, o.component_data)
        || !Internal.equals(service_charge_data, o.service_charge_data)
        || !Internal.equals(credit_card_surcharge_data, o.credit_card_surcharge_data)
        || !Internal.equals(checkout_link_data, o.checkout_link_data)
        || !Internal.equals(address_data, o.address_data)
        || !Internal.equals(ticket_template_data, o.ticket_template_data)
        || !Internal.equals(void_reason_data, o.void_reason_data)
        || !Internal.equals(menu_data, o.menu_data)
        || !Internal.equals(menu_group_data, o.menu_group_data)
        || !Internal.equals(page_data, o.page_data)
        || !Internal.equals(page_tile_data, o.page_tile_data)
        || !Internal.equals(placeholder_data, o.placeholder_data)
        || !Internal.equals(tag_data, o.tag_data)
        || !Internal.equals(item_variation_vendor_info_data, o.item_variation_vendor_info_data)
        || !Internal.equals(configuration_data, o.configuration_data)
        || !Internal.equals(subscription_plan_variation_data, o.subscription_plan_variation_data)
        || !Internal.equals(availability_period_data, o.availability_period_data)
        || !Internal.equals(ticket_group_data, o.ticket_group_data)
        || !Internal.equals(floor_plan_data, o.floor_plan_data)
        || !Internal.equals(floor_plan_tile_data, o.floor_plan_tile_data)
        || !Internal.equals(credit_redemption_policy_data, o.credit_redemption_policy_data)
        || !Internal.equals(age_restriction_data, o.age_restriction_data)
        || !Internal.equals(favorites_list_position_data, o.favorites_list_position_data)
        || !Internal.equals(sale_price_data, o.sale_price_data)
        || !Internal.equals(settings_data, o.settings_data)
        || !Internal.equals(translations_data, o.translations_data) ? false : true;
  }

  /**
   * Memoises the hash in the hashCode field inherited from Message, which starts at 0. It mixes
   * the same inputs as equals, so equal messages hash equally; a null field contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 doubles as "not computed yet", so a message whose hash works out to exactly 0 is
    // recomputed on every call; the value is still correct, only not cached.
    if (result == 0) {
      // Seeding with unknownFields keeps the hash consistent with equals, which also compares
      // those bytes.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, so field order matters and int
      // overflow simply wraps. Example: starting from 1, a null type gives 1*37+0 = 37, and an id
      // whose hashCode is 5 then gives 37*37+5 = 1374.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
      result = result * 37 + (is_partial != null ? is_partial.hashCode() : 0);
      // Collections are hashed without a null guard because the constructor fills them with
      // non-null copies; under the Java collection contracts an empty list contributes 1 and an
      // empty map 0.
      result = result * 37 + DEPRECATED_custom_attributes.hashCode();
      result = result * 37 + custom_attribute_values.hashCode();
      result = result * 37 + catalog_v1_ids.hashCode();
      result = result * 37 + (present_at_all_locations != null ? present_at_all_locations.hashCode() : 0);
      result = result * 37 + present_at_location_ids.hashCode();
      result = result * 37 + absent_at_location_ids.hashCode();
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      result = result * 37 + (orchestration_entity_id != null ? orchestration_entity_id.hashCode() : 0);
      result = result * 37 + (central_catalog_id != null ? central_catalog_id.hashCode() : 0);
      result = result * 37 + (item_data != null ? item_data.hashCode() : 0);
      result = result * 37 + (category_data != null ? category_data.hashCode() : 0);
      result = result * 37 + (item_variation_data != null ? item_variation_data.hashCode() : 0);
      result = result * 37 + (tax_data != null ? tax_data.hashCode() : 0);
      result = result * 37 + (discount_data != null ? discount_data.hashCode() : 0);
      result = result * 37 + (modifier_list_data != null ? modifier_list_data.hashCode() : 0);
      result = result * 37 + (modifier_data != null ? modifier_data.hashCode() : 0);
      result = result * 37 + (time_period_data != null ? time_period_data.hashCode() : 0);
      result = result * 37 + (product_set_data != null ? product_set_data.hashCode() : 0);
      result = result * 37 + (pricing_rule_data != null ? pricing_rule_data.hashCode() : 0);
      result = result * 37 + (image_data != null ? image_data.hashCode() : 0);
      result = result * 37 + (measurement_unit_data != null ? measurement_unit_data.hashCode() : 0);
      result = result * 37 + (subscription_plan_data != null ? subscription_plan_data.hashCode() : 0);
      result = result * 37 + (item_option_data != null ? item_option_data.hashCode() : 0);
      result = result * 37 + (item_option_value_data != null ? item_option_value_data.hashCode() : 0);
      result = result * 37 + (custom_attribute_definition_data != null ? custom_attribute_definition_data.hashCode() : 0);
      result = result * 37 + (quick_amounts_settings_data != null ? quick_amounts_settings_data.hashCode() : 0);
      result = result * 37 + (tax_exemption_data != null ? tax_exemption_data.hashCode() : 0);
      result = result * 37 + (dining_option_data != null ? dining_option_data.hashCode() : 0);
      result = result * 37 + (resource_data != null ? resource_data.hashCode() : 0);
      result = result * 37 + (composition_data != null ? composition_data.hashCode() : 0);
      result = result * 37 + (component_data != null ? component_data.hashCode() : 0);
      result = result * 37 + (service_charge_data != null ? service_charge_data.hashCode() : 0);
      result = result * 37 + (credit_card_surcharge_data != null ? credit_card_surcharge_data.hashCode() : 0);
      result = result * 37 + (checkout_link_data != null ? checkout_link_data.hashCode() : 0);
      result = result * 37 + (address_data != null ? address_data.hashCode() : 0);
      result = result * 37 + (ticket_template_data != null ? ticket_template_data.hashCode() : 0);
      result = result * 37 + (void_reason_data != null ? void_reason_data.hashCode() : 0);
      result = result * 37 + (menu_data != null ? menu_data.hashCode() : 0);
      result = result * 37 + (menu_group_data != null ? menu_group_data.hashCode() : 0);
      result = result * 37 + (page_data != null ? page_data.hashCode() : 0);
      result = result * 37 + (page_tile_data != null ? page_tile_data.hashCode() : 0);
      result = result * 37 + (placeholder_data != null ? placeholder_data.hashCode() : 0);
      result = result * 37 + (tag_data != null ? tag_data.hashCode() : 0);
      result = result * 37 + (item_variation_vendor_info_data != null ? item_variation_vendor_info_data.hashCode() : 0);
      result = result * 37 + (configuration_data != null ? configuration_data.hashCode() : 0);
      result = result * 37 + (subscription_plan_variation_data != null ? subscription_plan_variation_data.hashCode() : 0);
      result = result * 37 + (availability_period_data != null ? availability_period_data.hashCode() : 0);
      result = result * 37 + (ticket_group_data != null ? ticket_group_data.hashCode() : 0);
      result = result * 37 + (floor_plan_data != null ? floor_plan_data.hashCode() : 0);
      result = result * 37 + (floor_plan_tile_data != null ? floor_plan_tile_data.hashCode() : 0);
      result = result * 37 + (credit_redemption_policy_data != null ? credit_redemption_policy_data.hashCode() : 0);
      result = result * 37 + (age_restriction_data != null ? age_restriction_data.hashCode() : 0);
      result = result * 37 + (favorites_list_position_data != null ? favorites_list_position_data.hashCode() : 0);
      result = result * 37 + (sale_price_data != null ? sale_price_data.hashCode() : 0);
      result = result * 37 + (settings_data != null ? settings_data.hashCode() : 0);
      result = result * 37 + (translations_data != null ? translations_data.hashCode() : 0);
      // Stores the result for later calls; since every input is final, a recomputation would
      // produce the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a debug string listing only fields that are set: non-null singular fields and non-empty
   * collections. Each entry is appended with a leading ", " and the first two characters are later
   * swapped for the class name and brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // Strings and string lists go through Internal.sanitize before appending, while enums,
    // numbers, booleans and nested messages are appended through their own toString().
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (version != null) builder.append(", version=").append(version);
    if (is_deleted != null) builder.append(", is_deleted=").append(is_deleted);
    if (is_partial != null) builder.append(", is_partial=").append(is_partial);
    // Collections print only when non-empty, so an empty list and one never set look the same.
    // unknownFields is not printed, so two unequal messages can print identically.
    if (!DEPRECATED_custom_attributes.isEmpty()) builder.append(", DEPRECATED_custom_attributes=").append(DEPRECATED_custom_attributes);
    if (!custom_attribute_values.isEmpty()) builder.append(", custom_attribute_values=").append(custom_attribute_values);
    if (!catalog_v1_ids.isEmpty()) builder.append(", catalog_v1_ids=").append(catalog_v1_ids);
    if (present_at_all_locations != null) builder.append(", present_at_all_locations=").append(present_at_all_locations);
    if (!present_at_location_ids.isEmpty()) builder.append(", present_at_location_ids=").append(Internal.sanitize(present_at_location_ids));
    if (!absent_at_location_ids.isEmpty()) builder.append(", absent_at_location_ids=").append(Internal.sanitize(absent_at_location_ids));
    if (image_id != null) builder.append(", image_id=").append(Internal.sanitize(image_id));
    if (orchestration_entity_id != null) builder.append(", orchestration_entity_id=").append(Internal.sanitize(orchestration_entity_id));
    if (central_catalog_id != null) builder.append(", central_catalog_id=").append(Internal.sanitize(central_catalog_id));
    if (item_data != null) builder.append(", item_data=").append(item_data);
    if (category_data != null) builder.append(", category_data=").append(category_data);
    if (item_variation_data != null) builder.append(", item_variation_data=").append(item_variation_data);
    if (tax_data != null) builder.append(", tax_data=").append(tax_data);
    if (discount_data != null) builder.append(", discount_data=").append(discount_data);
    if (modifier_list_data != null) builder.append(", modifier_list_data=").append(modifier_list_data);
    if (modifier_data != null) builder.append(", modifier_data=").append(modifier_data);
    if (time_period_data != null) builder.append(", time_period_data=").append(time_period_data);
    if (product_set_data != null) builder.append(", product_set_data=").append(product_set_data);
    if (pricing_rule_data != null) builder.append(", pricing_rule_data=").append(pricing_rule_data);
    if (image_data != null) builder.append(", image_data=").append(image_data);
    if (measurement_unit_data != null) builder.append(", measurement_unit_data=").append(measurement_unit_data);
    if (subscription_plan_data != null) builder.append(", subscription_plan_data=").append(subscription_plan_data);
    if (item_option_data != null) builder.append(", item_option_data=").append(item_option_data);
    if (item_option_value_data != null) builder.append(", item_option_value_data=").append(item_option_value_data);
    if (custom_attribute_definition_data != null) builder.append(", custom_attribute_definition_data=").append(custom_attribute_definition_data);
    if (quick_amounts_settings_data != null) builder.append(", quick_amounts_settings_data=").append(quick_amounts_settings_data);
    if (tax_exemption_data != null) builder.append(", tax_exemption_data=").append(tax_exemption_data);
    if (dining_option_data != null) builder.append(", dining_option_data=").append(dining_option_data);
    if (resource_data != null) builder.append(", resource_data=").append(resource_data);
    if (composition_data != null) builder.append(", composition_data=").append(composition_data);
    if (component_data != null) builder.append(", component_data=").append(component_data);
    if (service_charge_data != null) builder.append(", service_charge_data=").append(service_charge_data);
    if (credit_card_surcharge_data != null) builder.append(", credit_card_surcharge_data=").append(credit_card_surcharge_data);
    if (checkout_link_data != null) builder.append(", checkout_link_data=").append(checkout_link_data);
    if (address_data != null) builder.append(", address_data=").append(address_data);
    if (ticket_template_data != null) builder.append(", ticket_template_data=").append(ticket_template_data);
    if (void_reason_data != null) builder.append(", void_reason_data=").append(void_reason_data);
    if (menu_data != null) builder.append(", menu_data=").append(menu_data);
    if (menu_group_data != null) builder.append(", menu_group_data=").append(menu_group_data);
    if (page_data != null) builder.append(", page_data=").append(page_data);
    if (page_tile_data != null) builder.append(", page_tile_data=").append(page_tile_data);
    if (placeholder_data != null) builder.append(", placeholder_data=").append(placeholder_data);
    if (tag_data != null) builder.append(", tag_data=").append(tag_data);
    if (item_variation_vendor_info_data != null) builder.append(", item_variation_vendor_info_data=").append(item_variation_vendor_info_data);
    if (configuration_data != null) builder.append(", configuration_data=").append(configuration_data);
    if (subscription_plan_variation_data != null) builder.append(", subscription_plan_variation_data=").append(subscription_plan_variation_data);
    if (availability_period_data != null) builder.append(", availability_period_data=").append(availability_period_data);
    if (ticket_group_data != null) builder.append(", ticket_group_data=").append(ticket_group_data);
    if (floor_plan_data != null) builder.append(", floor_plan_data=").append(floor_plan_data);
    if (floor_plan_tile_data != null) builder.append(", floor_plan_tile_data=").append(floor_plan_tile_data);
    if (credit_redemption_policy_data != null) builder.append(", credit_redemption_policy_data=").append(credit_redemption_policy_data);
    if (age_restriction_data != null) builder.append(", age_restriction_data=").append(age_restriction_data);
    if (favorites_list_position_data != null) builder.append(", favorites_list_position_data=").append(favorites_list_position_data);
    if (sale_price_data != null) builder.append(", sale_price_data=").append(sale_price_data);
    if (settings_data != null) builder.append(", settings_data=").append(settings_data);
    if (translations_data != null) builder.append(", translations_data=").append(translations_data);
    // replace(0, 2, ...) overwrites the first ", ". Example: with only id "x" and version 3 set,
    // the buffer holds ", id=x, version=3" and becomes "CatalogObject{id=x, version=3}". With
    // nothing set the buffer is empty; StringBuilder.replace clamps the end index to the length,
    // so the result is "CatalogObject{}" rather than an exception.
    return builder.replace(0, 2, "CatalogObject{").append('}').toString();
  }

  /**
   * Mutable staging object for CatalogObject. Fields are public, so callers and the decoder may
   * assign or mutate them directly, and the fluent setters return this for chaining. build() can
   * be called more than once, each time producing a new instance from the builder's current state.
   */
  public static final class Builder extends Message.Builder<CatalogObject, Builder> {
    /**
     * Singular fields start null, meaning not set; build() keeps them null and both encode paths
     * leave them out.
     */
    public CatalogObjectType type;

    public String id;

    public String updated_at;

    public String created_at;

    public Long version;

    public Boolean is_deleted;

    public Boolean is_partial;

    /**
     * Collection fields get empty mutable containers in the constructor, unlike the singular
     * fields, so decode can append with add and putAll without null checks.
     */
    public List<CatalogCustomAttributeValue> DEPRECATED_custom_attributes;

    public Map<String, CatalogCustomAttributeValue> custom_attribute_values;

    public List<CatalogV1Id> catalog_v1_ids;

    public Boolean present_at_all_locations;

    public List<String> present_at_location_ids;

    public List<String> absent_at_location_ids;

    public String image_id;

    public String orchestration_entity_id;

    public String central_catalog_id;

    /**
     * Payload fields hold nested messages by reference; neither build() nor newBuilder() copies
     * them.
     */
    public CatalogItem item_data;

    public CatalogCategory category_data;

    public CatalogItemVariation item_variation_data;

    public CatalogTax tax_data;

    public CatalogDiscount discount_data;

    public CatalogModifierList modifier_list_data;

    public CatalogModifier modifier_data;

    public CatalogTimePeriod time_period_data;

    public CatalogProductSet product_set_data;

    public CatalogPricingRule pricing_rule_data;

    public CatalogImage image_data;

    public CatalogMeasurementUnit measurement_unit_data;

    public CatalogSubscriptionPlan subscription_plan_data;

    public CatalogItemOption item_option_data;

    public CatalogItemOptionValue item_option_value_data;

    public CatalogCustomAttributeDefinition custom_attribute_definition_data;

    public CatalogQuickAmountsSettings quick_amounts_settings_data;

    public CatalogTaxExemption tax_exemption_data;

    public CatalogDiningOption dining_option_data;

    public Resource resource_data;

    public CatalogComposition composition_data;

    public CatalogComponent component_data;

    public CatalogServiceCharge service_charge_data;

    public CatalogCreditCardSurcharge credit_card_surcharge_data;

    public CatalogCheckoutLink checkout_link_data;

    public CatalogAddress address_data;

    public CatalogTicketTemplate ticket_template_data;

    public CatalogVoidReason void_reason_data;

    public CatalogMenu menu_data;

    public CatalogMenuGroup menu_group_data;

    public CatalogPage page_data;

    public CatalogPageTile page_tile_data;

    public CatalogPlaceholder placeholder_data;

    public CatalogTag tag_data;

    public CatalogItemVariationVendorInfo item_variation_vendor_info_data;

    public CatalogConfiguration configuration_data;

    public CatalogSubscriptionPlanVariation subscription_plan_variation_data;

    public CatalogAvailabilityPeriod availability_period_data;

    public CatalogTicketGroup ticket_group_data;

    public CatalogFloorPlan floor_plan_data;

    public CatalogFloorPlanTile floor_plan_tile_data;

    public CatalogCreditRedemptionPolicy credit_redemption_policy_data;

    public CatalogAgeRestriction age_restriction_data;

    public CatalogFavoritesListPosition favorites_list_position_data;

    public CatalogSalePrice sale_price_data;

    public CatalogSettings settings_data;

    public CatalogTranslations translations_data;

    /**
     * The five collections must be created here: decode appends to them directly, and the
     * CatalogObject constructor passes them to immutableCopyOf, which does not accept a null
     * collection.
     */
    public Builder() {
      DEPRECATED_custom_attributes = Internal.newMutableList();
      custom_attribute_values = Internal.newMutableMap();
      catalog_v1_ids = Internal.newMutableList();
      present_at_location_ids = Internal.newMutableList();
      absent_at_location_ids = Internal.newMutableList();
    }

    /**
     * Accepts null to clear the field; decode() calls this for tag 1 only once the enum number is
     * recognised.
     */
    public Builder type(CatalogObjectType type) {
      this.type = type;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Boxed so that null can mean absent. The value travels as an INT64 varint under tag 4, so any
     * negative version takes ten value bytes on the wire.
     */
    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    /**
     * Tag 5. Passing false records an explicit false that gets encoded, which differs from passing
     * null.
     */
    public Builder is_deleted(Boolean is_deleted) {
      this.is_deleted = is_deleted;
      return this;
    }

    public Builder is_partial(Boolean is_partial) {
      this.is_partial = is_partial;
      return this;
    }

    /**
     * Replaces the whole list rather than appending, and rejects a list with null elements before
     * storing it. The caller's list object itself is kept, so changes made to it before build()
     * are picked up; build() then takes an immutable copy.
     */
    public Builder DEPRECATED_custom_attributes(List<CatalogCustomAttributeValue> DEPRECATED_custom_attributes) {
      Internal.checkElementsNotNull(DEPRECATED_custom_attributes);
      this.DEPRECATED_custom_attributes = DEPRECATED_custom_attributes;
      return this;
    }

    /**
     * Replaces the whole map after checkElementsNotNull vets its entries; decode() instead merges
     * decoded entries into the existing map.
     */
    public Builder custom_attribute_values(Map<String, CatalogCustomAttributeValue> custom_attribute_values) {
      Internal.checkElementsNotNull(custom_attribute_values);
      this.custom_attribute_values = custom_attribute_values;
      return this;
    }

    /**
     * Replaces the list of catalog_v1_ids; decode appends one element per tag-8 occurrence
     * instead.
     */
    public Builder catalog_v1_ids(List<CatalogV1Id> catalog_v1_ids) {
      Internal.checkElementsNotNull(catalog_v1_ids);
      this.catalog_v1_ids = catalog_v1_ids;
      return this;
    }

    /**
     * Tag 9; null means the field is not sent, so a decoded message lacking it reads null here,
     * not the declared default of true.
     */
    public Builder present_at_all_locations(Boolean present_at_all_locations) {
      this.present_at_all_locations = present_at_all_locations;
      return this;
    }

    /**
     * Setting present_at_location_ids does not touch absent_at_location_ids or
     * present_at_all_locations; keeping the three consistent is up to the caller.
     */
    public Builder present_at_location_ids(List<String> present_at_location_ids) {
      Internal.checkElementsNotNull(present_at_location_ids);
      this.present_at_location_ids = present_at_location_ids;
      return this;
    }

    public Builder absent_at_location_ids(List<String> absent_at_location_ids) {
      Internal.checkElementsNotNull(absent_at_location_ids);
      this.absent_at_location_ids = absent_at_location_ids;
      return this;
    }

    public Builder image_id(String image_id) {
      this.image_id = image_id;
      return this;
    }

    public Builder orchestration_entity_id(String orchestration_entity_id) {
      this.orchestration_entity_id = orchestration_entity_id;
      return this;
    }

    public Builder central_catalog_id(String central_catalog_id) {
      this.central_catalog_id = central_catalog_id;
      return this;
    }

    /**
     * The payload setters from here down each store one nested message; setting one leaves the
     * others untouched, so a builder can carry several payloads at once.
     */
    public Builder item_data(CatalogItem item_data) {
      this.item_data = item_data;
      return this;
    }

    public Builder category_data(CatalogCategory category_data) {
      this.category_data = category_data;
      return this;
    }

    public Builder item_variation_data(CatalogItemVariation item_variation_data) {
      this.item_variation_data = item_variation_data;
      return this;
    }

    public Builder tax_data(CatalogTax tax_data) {
      this.tax_data = tax_data;
      return this;
    }

    public Builder discount_data(CatalogDiscount discount_data) {
      this.discount_data = discount_data;
      return this;
    }

    public Builder modifier_list_data(CatalogModifierList modifier_list_data) {
      this.modifier_list_data = modifier_list_data;
      return this;
    }

    public Builder modifier_data(CatalogModifier modifier_data) {
      this.modifier_data = modifier_data;
      return this;
    }

    public Builder time_period_data(CatalogTimePeriod time_period_data) {
      this.time_period_data = time_period_data;
      return this;
    }

    public Builder product_set_data(CatalogProductSet product_set_data) {
      this.product_set_data = product_set_data;
      return this;
    }

    public Builder pricing_rule_data(CatalogPricingRule pricing_rule_data) {
      this.pricing_rule_data = pricing_rule_data;
      return this;
    }

    public Builder image_data(CatalogImage image_data) {
      this.image_data = image_data;
      return this;
    }

    public Builder measurement_unit_data(CatalogMeasurementUnit measurement_unit_data) {
      this.measurement_unit_data = measurement_unit_data;
      return this;
    }

    public Builder subscription_plan_data(CatalogSubscriptionPlan subscription_plan_data) {
      this.subscription_plan_data = subscription_plan_data;
      return this;
    }

    public Builder item_option_data(CatalogItemOption item_option_data) {
      this.item_option_data = item_option_data;
      return this;
    }

    public Builder item_option_value_data(CatalogItemOptionValue item_option_value_data) {
      this.item_option_value_data = item_option_value_data;
      return this;
    }

    public Builder custom_attribute_definition_data(CatalogCustomAttributeDefinition custom_attribute_definition_data) {
      this.custom_attribute_definition_data = custom_attribute_definition_data;
      return this;
    }

    public Builder quick_amounts_settings_data(CatalogQuickAmountsSettings quick_amounts_settings_data) {
      this.quick_amounts_settings_data = quick_amounts_settings_data;
      return this;
    }

    public Builder tax_exemption_data(CatalogTaxExemption tax_exemption_data) {
      this.tax_exemption_data = tax_exemption_data;
      return this;
    }

    public Builder dining_option_data(CatalogDiningOption dining_option_data) {
      this.dining_option_data = dining_option_data;
      return this;
    }

    public Builder resource_data(Resource resource_data) {
      this.resource_data = resource_data;
      return this;
    }

    /**
     * Marked deprecated like the field it sets; the value is still encoded, decoded, compared and
     * redacted like any other payload.
     */
    @Deprecated
    public Builder composition_data(CatalogComposition composition_data) {
      this.composition_data = composition_data;
      return this;
    }

    @Deprecated
    public Builder component_data(CatalogComponent component_data) {
      this.component_data = component_data;
      return this;
    }

    public Builder service_charge_data(CatalogServiceCharge service_charge_data) {
      this.service_charge_data = service_charge_data;
      return this;
    }

    /**
     * Tag 159, the highest tag in the message, though this field sits between the tag-129 and
     * tag-130 payloads; the encoders write it in that declared position, and decoding accepts
     * fields in any order.
     */
    public Builder credit_card_surcharge_data(CatalogCreditCardSurcharge credit_card_surcharge_data) {
      this.credit_card_surcharge_data = credit_card_surcharge_data;
      return this;
    }

    public Builder checkout_link_data(CatalogCheckoutLink checkout_link_data) {
      this.checkout_link_data = checkout_link_data;
      return this;
    }

    public Builder address_data(CatalogAddress address_data) {
      this.address_data = address_data;
      return this;
    }

    public Builder ticket_template_data(CatalogTicketTemplate ticket_template_data) {
      this.ticket_template_data = ticket_template_data;
      return this;
    }

    public Builder void_reason_data(CatalogVoidReason void_reason_data) {
      this.void_reason_data = void_reason_data;
      return this;
    }

    public Builder menu_data(CatalogMenu menu_data) {
      this.menu_data = menu_data;
      return this;
    }

    public Builder menu_group_data(CatalogMenuGroup menu_group_data) {
      this.menu_group_data = menu_group_data;
      return this;
    }

    public Builder page_data(CatalogPage page_data) {
      this.page_data = page_data;
      return this;
    }

    public Builder page_tile_data(CatalogPageTile page_tile_data) {
      this.page_tile_data = page_tile_data;
      return this;
    }

    public Builder placeholder_data(CatalogPlaceholder placeholder_data) {
      this.placeholder_data = placeholder_data;
      return this;
    }

    public Builder tag_data(CatalogTag tag_data) {
      this.tag_data = tag_data;
      return this;
    }

    /**
     * Deprecated setter; tag 143 is still decoded into this field and written back out by both
     * encode paths.
     */
    @Deprecated
    public Builder item_variation_vendor_info_data(CatalogItemVariationVendorInfo item_variation_vendor_info_data) {
      this.item_variation_vendor_info_data = item_variation_vendor_info_data;
      return this;
    }

    @Deprecated
    public Builder configuration_data(CatalogConfiguration configuration_data) {
      this.configuration_data = configuration_data;
      return this;
    }

    public Builder subscription_plan_variation_data(CatalogSubscriptionPlanVariation subscription_plan_variation_data) {
      this.subscription_plan_variation_data = subscription_plan_variation_data;
      return this;
    }

    public Builder availability_period_data(CatalogAvailabilityPeriod availability_period_data) {
      this.availability_period_data = availability_period_data;
      return this;
    }

    public Builder ticket_group_data(CatalogTicketGroup ticket_group_data) {
      this.ticket_group_data = ticket_group_data;
      return this;
    }

    public Builder floor_plan_data(CatalogFloorPlan floor_plan_data) {
      this.floor_plan_data = floor_plan_data;
      return this;
    }

    public Builder floor_plan_tile_data(CatalogFloorPlanTile floor_plan_tile_data) {
      this.floor_plan_tile_data = floor_plan_tile_data;
      return this;
    }

    public Builder credit_redemption_policy_data(CatalogCreditRedemptionPolicy credit_redemption_policy_data) {
      this.credit_redemption_policy_data = credit_redemption_policy_data;
      return this;
    }

    public Builder age_restriction_data(CatalogAgeRestriction age_restriction_data) {
      this.age_restriction_data = age_restriction_data;
      return this;
    }

    public Builder favorites_list_position_data(CatalogFavoritesListPosition favorites_list_position_data) {
      this.favorites_list_position_data = favorites_list_position_data;
      return this;
    }

    public Builder sale_price_data(CatalogSalePrice sale_price_data) {
      this.sale_price_data = sale_price_data;
      return this;
    }

    public Builder settings_data(CatalogSettings settings_data) {
      this.settings_data = settings_data;
      return this;
    }

    public Builder translations_data(CatalogTranslations translations_data) {
      this.translations_data = translations_data;
      return this;
    }

    /**
     * Hands this builder and the unknown bytes gathered so far to the constructor. The builder
     * stays usable afterwards, and later changes to its collections do not reach the built message
     * because the constructor copies them.
     */
    @Override
    public CatalogObject build() {
      return new CatalogObject(this, super.buildUnknownFields());
    }
  }

  /**
   * Protobuf codec for CatalogObject. encodedSize, both encode methods and decode must agree on
   * the tag and adapter of each field, and encodedSize must match the bytes encode(ProtoWriter)
   * writes, because a length-delimited message's length prefix comes from that size.
   */
  private static final class ProtoAdapter_CatalogObject extends ProtoAdapter<CatalogObject> {
    /**
     * Map adapter for custom_attribute_values, null until custom_attribute_valuesAdapter() creates
     * it on first use and then reused.
     */
    private ProtoAdapter<Map<String, CatalogCustomAttributeValue>> custom_attribute_valuesAdapter;

    public ProtoAdapter_CatalogObject() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte run. The
      // type URL is the name used when packing into a google.protobuf.Any, PROTO_2 selects proto2
      // semantics in which presence is tracked by null, and the last argument records the .proto
      // source path.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObject.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObject", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    /**
     * Adds up each field's encoded length including its key, then the raw unknown bytes; null
     * singular fields and empty collections add 0. Example: id "abc" costs 1 key byte (tag 2 fits
     * in one) + 1 length byte + 3 = 5, while created_at "abc" costs 6 because its tag-132 key
     * needs two bytes.
     */
    @Override
    public int encodedSize(CatalogObject value) {
      int result = 0;
      // type is an enum, sized as a varint of its number under tag 1.
      result += CatalogObjectType.ADAPTER.encodedSizeWithTag(1, value.type);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at);
      result += ProtoAdapter.STRING.encodedSizeWithTag(132, value.created_at);
      // Example: version 300 costs 1 key byte + 2 varint bytes = 3, and an explicit 0L still costs
      // 2.
      result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.version);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_deleted);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(156, value.is_partial);
      // Repeated messages: each element costs its own key, a length varint and its own encoded
      // size; an empty list costs 0.
      result += CatalogCustomAttributeValue.ADAPTER.asRepeated().encodedSizeWithTag(14, value.DEPRECATED_custom_attributes);
      // Uses the lazily built map adapter; each map entry becomes its own tag-15 record holding
      // the key as field 1 and the value as field 2, so n entries cost n keys plus n entry bodies.
      result += custom_attribute_valuesAdapter().encodedSizeWithTag(15, value.custom_attribute_values);
      result += CatalogV1Id.ADAPTER.asRepeated().encodedSizeWithTag(8, value.catalog_v1_ids);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.present_at_all_locations);
      // Protobuf strings cannot be packed, so each location ID carries its own tag-10 key and
      // length.
      result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.present_at_location_ids);
      result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.absent_at_location_ids);
      result += ProtoAdapter.STRING.encodedSizeWithTag(12, value.image_id);
      // Tag 16 is the first here whose key needs two bytes: (16 << 3) | 2 = 130 exceeds 127, so
      // orchestration_entity_id pays one more key byte than image_id at tag 12.
      result += ProtoAdapter.STRING.encodedSizeWithTag(16, value.orchestration_entity_id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(17, value.central_catalog_id);
      // Payload sizes recurse into each nested adapter; every key from tag 101 upward takes two
      // bytes, for example (101 << 3) | 2 = 810.
      result += CatalogItem.ADAPTER.encodedSizeWithTag(101, value.item_data);
      result += CatalogCategory.ADAPTER.encodedSizeWithTag(104, value.category_data);
      result += CatalogItemVariation.ADAPTER.encodedSizeWithTag(105, value.item_variation_data);
      result += CatalogTax.ADAPTER.encodedSizeWithTag(106, value.tax_data);
      result += CatalogDiscount.ADAPTER.encodedSizeWithTag(108, value.discount_data);
      result += CatalogModifierList.ADAPTER.encodedSizeWithTag(110, value.modifier_list_data);
      result += CatalogModifier.ADAPTER.encodedSizeWithTag(112, value.modifier_data);
      result += CatalogTimePeriod.ADAPTER.encodedSizeWithTag(113, value.time_period_data);
      result += CatalogProductSet.ADAPTER.encodedSizeWithTag(114, value.product_set_data);
      result += CatalogPricingRule.ADAPTER.encodedSizeWithTag(115, value.pricing_rule_data);
      result += CatalogImage.ADAPTER.encodedSizeWithTag(116, value.image_data);
      result += CatalogMeasurementUnit.ADAPTER.encodedSizeWithTag(117, value.measurement_unit_data);
      result += CatalogSubscriptionPlan.ADAPTER.encodedSizeWithTag(118, value.subscription_plan_data);
      result += CatalogItemOption.ADAPTER.encodedSizeWithTag(119, value.item_option_data);
      result += CatalogItemOptionValue.ADAPTER.encodedSizeWithTag(120, value.item_option_value_data);
      result += CatalogCustomAttributeDefinition.ADAPTER.encodedSizeWithTag(121, value.custom_attribute_definition_data);
      result += CatalogQuickAmountsSettings.ADAPTER.encodedSizeWithTag(122, value.quick_amounts_settings_data);
      result += CatalogTaxExemption.ADAPTER.encodedSizeWithTag(123, value.tax_exemption_data);
      result += CatalogDiningOption.ADAPTER.encodedSizeWithTag(124, value.dining_option_data);
      result += Resource.ADAPTER.encodedSizeWithTag(125, value.resource_data);
      result += CatalogComposition.ADAPTER.encodedSizeWithTag(127, value.composition_data);
      result += CatalogComponent.ADAPTER.encodedSizeWithTag(128, value.component_data);
      result += CatalogServiceCharge.ADAPTER.encodedSizeWithTag(129, value.service_charge_data);
      // Listed in the same position as in encode(ProtoWriter); the sum doesn't depend on order,
      // but keeping the lists aligned makes it easy to confirm that both cover the same fields.
      result += CatalogCreditCardSurcharge.ADAPTER.encodedSizeWithTag(159, value.credit_card_surcharge_data);
      result += CatalogCheckoutLink.ADAPTER.encodedSizeWithTag(130, value.checkout_link_data);
      result += CatalogAddress.ADAPTER.encodedSizeWithTag(131, value.address_data);
      result += CatalogTicketTemplate.ADAPTER.encodedSizeWithTag(134, value.ticket_template_data);
      result += CatalogVoidReason.ADAPTER.encodedSizeWithTag(135, value.void_reason_data);
      result += CatalogMenu.ADAPTER.encodedSizeWithTag(137, value.menu_data);
      result += CatalogMenuGroup.ADAPTER.encodedSizeWithTag(138, value.menu_group_data);
      result += CatalogPage.ADAPTER.encodedSizeWithTag(139, value.page_data);
      result += CatalogPageTile.ADAPTER.encodedSizeWithTag(140, value.page_tile_data);
      result += CatalogPlaceholder.ADAPTER.encodedSizeWithTag(141, value.placeholder_data);
      result += CatalogTag.ADAPTER.encodedSizeWithTag(142, value.tag_data);
      result += CatalogItemVariationVendorInfo.ADAPTER.encodedSizeWithTag(143, value.item_variation_vendor_info_data);
      result += CatalogConfiguration.ADAPTER.encodedSizeWithTag(144, value.configuration_data);
      result += CatalogSubscriptionPlanVariation.ADAPTER.encodedSizeWithTag(145, value.subscription_plan_variation_data);
      result += CatalogAvailabilityPeriod.ADAPTER.encodedSizeWithTag(146, value.availability_period_data);
      result += CatalogTicketGroup.ADAPTER.encodedSizeWithTag(147, value.ticket_group_data);
      result += CatalogFloorPlan.ADAPTER.encodedSizeWithTag(148, value.floor_plan_data);
      result += CatalogFloorPlanTile.ADAPTER.encodedSizeWithTag(149, value.floor_plan_tile_data);
      result += CatalogCreditRedemptionPolicy.ADAPTER.encodedSizeWithTag(151, value.credit_redemption_policy_data);
      result += CatalogAgeRestriction.ADAPTER.encodedSizeWithTag(152, value.age_restriction_data);
      result += CatalogFavoritesListPosition.ADAPTER.encodedSizeWithTag(153, value.favorites_list_position_data);
      result += CatalogSalePrice.ADAPTER.encodedSizeWithTag(154, value.sale_price_data);
      result += CatalogSettings.ADAPTER.encodedSizeWithTag(157, value.settings_data);
      result += CatalogTranslations.ADAPTER.encodedSizeWithTag(158, value.translations_data);
      // Unknown bytes were kept verbatim with their own keys, so their raw length is exactly what
      // the encoders add for them.
      result += value.unknownFields().size();
      return result;
    }

    /**
     * Forward encoder: writes fields in declaration order, which is not tag order (created_at at
     * 132 comes right after updated_at at 3). decode below accepts any order. Unknown fields go
     * last, after all known fields.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogObject value) throws IOException {
      // Each encodeWithTag call writes nothing for a null value, so unset fields take no bytes,
      // while set fields are written even when equal to their declared default.
      CatalogObjectType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 132, value.created_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deleted);
      ProtoAdapter.BOOL.encodeWithTag(writer, 156, value.is_partial);
      // A repeated message is written as one tag-14 record per element in list order, so decode
      // restores that order by appending.
      CatalogCustomAttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.DEPRECATED_custom_attributes);
      // Uses the same cached map adapter as encodedSize, so the two agree on the entry layout and
      // size.
      custom_attribute_valuesAdapter().encodeWithTag(writer, 15, value.custom_attribute_values);
      CatalogV1Id.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.catalog_v1_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.present_at_all_locations);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.present_at_location_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.absent_at_location_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.image_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.orchestration_entity_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.central_catalog_id);
      CatalogItem.ADAPTER.encodeWithTag(writer, 101, value.item_data);
      CatalogCategory.ADAPTER.encodeWithTag(writer, 104, value.category_data);
      CatalogItemVariation.ADAPTER.encodeWithTag(writer, 105, value.item_variation_data);
      CatalogTax.ADAPTER.encodeWithTag(writer, 106, value.tax_data);
      CatalogDiscount.ADAPTER.encodeWithTag(writer, 108, value.discount_data);
      CatalogModifierList.ADAPTER.encodeWithTag(writer, 110, value.modifier_list_data);
      CatalogModifier.ADAPTER.encodeWithTag(writer, 112, value.modifier_data);
      CatalogTimePeriod.ADAPTER.encodeWithTag(writer, 113, value.time_period_data);
      CatalogProductSet.ADAPTER.encodeWithTag(writer, 114, value.product_set_data);
      CatalogPricingRule.ADAPTER.encodeWithTag(writer, 115, value.pricing_rule_data);
      CatalogImage.ADAPTER.encodeWithTag(writer, 116, value.image_data);
      CatalogMeasurementUnit.ADAPTER.encodeWithTag(writer, 117, value.measurement_unit_data);
      CatalogSubscriptionPlan.ADAPTER.encodeWithTag(writer, 118, value.subscription_plan_data);
      CatalogItemOption.ADAPTER.encodeWithTag(writer, 119, value.item_option_data);
      CatalogItemOptionValue.ADAPTER.encodeWithTag(writer, 120, value.item_option_value_data);
      CatalogCustomAttributeDefinition.ADAPTER.encodeWithTag(writer, 121, value.custom_attribute_definition_data);
      CatalogQuickAmountsSettings.ADAPTER.encodeWithTag(writer, 122, value.quick_amounts_settings_data);
      CatalogTaxExemption.ADAPTER.encodeWithTag(writer, 123, value.tax_exemption_data);
      CatalogDiningOption.ADAPTER.encodeWithTag(writer, 124, value.dining_option_data);
      Resource.ADAPTER.encodeWithTag(writer, 125, value.resource_data);
      CatalogComposition.ADAPTER.encodeWithTag(writer, 127, value.composition_data);
      CatalogComponent.ADAPTER.encodeWithTag(writer, 128, value.component_data);
      CatalogServiceCharge.ADAPTER.encodeWithTag(writer, 129, value.service_charge_data);
      CatalogCreditCardSurcharge.ADAPTER.encodeWithTag(writer, 159, value.credit_card_surcharge_data);
      CatalogCheckoutLink.ADAPTER.encodeWithTag(writer, 130, value.checkout_link_data);
      CatalogAddress.ADAPTER.encodeWithTag(writer, 131, value.address_data);
      CatalogTicketTemplate.ADAPTER.encodeWithTag(writer, 134, value.ticket_template_data);
      CatalogVoidReason.ADAPTER.encodeWithTag(writer, 135, value.void_reason_data);
      CatalogMenu.ADAPTER.encodeWithTag(writer, 137, value.menu_data);
      CatalogMenuGroup.ADAPTER.encodeWithTag(writer, 138, value.menu_group_data);
      CatalogPage.ADAPTER.encodeWithTag(writer, 139, value.page_data);
      CatalogPageTile.ADAPTER.encodeWithTag(writer, 140, value.page_tile_data);
      CatalogPlaceholder.ADAPTER.encodeWithTag(writer, 141, value.placeholder_data);
      CatalogTag.ADAPTER.encodeWithTag(writer, 142, value.tag_data);
      CatalogItemVariationVendorInfo.ADAPTER.encodeWithTag(writer, 143, value.item_variation_vendor_info_data);
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 144, value.configuration_data);
      CatalogSubscriptionPlanVariation.ADAPTER.encodeWithTag(writer, 145, value.subscription_plan_variation_data);
      CatalogAvailabilityPeriod.ADAPTER.encodeWithTag(writer, 146, value.availability_period_data);
      CatalogTicketGroup.ADAPTER.encodeWithTag(writer, 147, value.ticket_group_data);
      CatalogFloorPlan.ADAPTER.encodeWithTag(writer, 148, value.floor_plan_data);
      CatalogFloorPlanTile.ADAPTER.encodeWithTag(writer, 149, value.floor_plan_tile_data);
      CatalogCreditRedemptionPolicy.ADAPTER.encodeWithTag(writer, 151, value.credit_redemption_policy_data);
      CatalogAgeRestriction.ADAPTER.encodeWithTag(writer, 152, value.age_restriction_data);
      CatalogFavoritesListPosition.ADAPTER.encodeWithTag(writer, 153, value.favorites_list_position_data);
      CatalogSalePrice.ADAPTER.encodeWithTag(writer, 154, value.sale_price_data);
      CatalogSettings.ADAPTER.encodeWithTag(writer, 157, value.settings_data);
      CatalogTranslations.ADAPTER.encodeWithTag(writer, 158, value.translations_data);
      // Re-emits unrecognised fields exactly as read, including a tag-1 enum number that
      // CatalogObjectType did not know.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so this method makes the same
     * calls as encode(ProtoWriter) in reverse: unknown fields first so they end up last, type last
     * so it ends up first. Adding a field means adding it to both encode methods in mirrored
     * positions.
     */
    @Override
    public void encode(ReverseProtoWriter writer, CatalogObject value) throws IOException {
      // Written first into the reverse buffer so the unknown bytes land at the very end of the
      // output.
      writer.writeBytes(value.unknownFields());
      CatalogTranslations.ADAPTER.encodeWithTag(writer, 158, value.translations_data);
      CatalogSettings.ADAPTER.encodeWithTag(writer, 157, value.settings_data);
      CatalogSalePrice.ADAPTER.encodeWithTag(writer, 154, value.sale_price_data);
      CatalogFavoritesListPosition.ADAPTER.encodeWithTag(writer, 153, value.favorites_list_position_data);
      CatalogAgeRestriction.ADAPTER.encodeWithTag(writer, 152, value.age_restriction_data);
      CatalogCreditRedemptionPolicy.ADAPTER.encodeWithTag(writer, 151, value.credit_redemption_policy_data);
      CatalogFloorPlanTile.ADAPTER.encodeWithTag(writer, 149, value.floor_plan_tile_data);
      CatalogFloorPlan.ADAPTER.encodeWithTag(writer, 148, value.floor_plan_data);
      CatalogTicketGroup.ADAPTER.encodeWithTag(writer, 147, value.ticket_group_data);
      CatalogAvailabilityPeriod.ADAPTER.encodeWithTag(writer, 146, value.availability_period_data);
      CatalogSubscriptionPlanVariation.ADAPTER.encodeWithTag(writer, 145, value.subscription_plan_variation_data);
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 144, value.configuration_data);
      CatalogItemVariationVendorInfo.ADAPTER.encodeWithTag(writer, 143, value.item_variation_vendor_info_data);
      CatalogTag.ADAPTER.encodeWithTag(writer, 142, value.tag_data);
      CatalogPlaceholder.ADAPTER.encodeWithTag(writer, 141, value.placeholder_data);
      CatalogPageTile.ADAPTER.encodeWithTag(writer, 140, value.page_tile_data);
      CatalogPage.ADAPTER.encodeWithTag(writer, 139, value.page_data);
      CatalogMenuGroup.ADAPTER.encodeWithTag(writer, 138, value.menu_group_data);
      CatalogMenu.ADAPTER.encodeWithTag(writer, 137, value.menu_data);
      CatalogVoidReason.ADAPTER.encodeWithTag(writer, 135, value.void_reason_data);
      CatalogTicketTemplate.ADAPTER.encodeWithTag(writer, 134, value.ticket_template_data);
      CatalogAddress.ADAPTER.encodeWithTag(writer, 131, value.address_data);
      CatalogCheckoutLink.ADAPTER.encodeWithTag(writer, 130, value.checkout_link_data);
      // Mirrors the forward order exactly, including credit_card_surcharge_data between the
      // tag-130 and tag-129 payloads, so both writers produce the same byte sequence.
      CatalogCreditCardSurcharge.ADAPTER.encodeWithTag(writer, 159, value.credit_card_surcharge_data);
      CatalogServiceCharge.ADAPTER.encodeWithTag(writer, 129, value.service_charge_data);
      CatalogComponent.ADAPTER.encodeWithTag(writer, 128, value.component_data);
      CatalogComposition.ADAPTER.encodeWithTag(writer, 127, value.composition_data);
      Resource.ADAPTER.encodeWithTag(writer, 125, value.resource_data);
      CatalogDiningOption.ADAPTER.encodeWithTag(writer, 124, value.dining_option_data);
      CatalogTaxExemption.ADAPTER.encodeWithTag(writer, 123, value.tax_exemption_data);
      CatalogQuickAmountsSettings.ADAPTER.encodeWithTag(writer, 122, value.quick_amounts_settings_data);
      CatalogCustomAttributeDefinition.ADAPTER.encodeWithTag(writer, 121, value.custom_attribute_definition_data);
      CatalogItemOptionValue.ADAPTER.encodeWithTag(writer, 120, value.item_option_value_data);
      CatalogItemOption.ADAPTER.encodeWithTag(writer, 119, value.item_option_data);
      CatalogSubscriptionPlan.ADAPTER.encodeWithTag(writer, 118, value.subscription_plan_data);
      CatalogMeasurementUnit.ADAPTER.encodeWithTag(writer, 117, value.measurement_unit_data);
      CatalogImage.ADAPTER.encodeWithTag(writer, 116, value.image_data);
      CatalogPricingRule.ADAPTER.encodeWithTag(writer, 115, value.pricing_rule_data);
      CatalogProductSet.ADAPTER.encodeWithTag(writer, 114, value.product_set_data);
      CatalogTimePeriod.ADAPTER.encodeWithTag(writer, 113, value.time_period_data);
      CatalogModifier.ADAPTER.encodeWithTag(writer, 112, value.modifier_data);
      CatalogModifierList.ADAPTER.encodeWithTag(writer, 110, value.modifier_list_data);
      CatalogDiscount.ADAPTER.encodeWithTag(writer, 108, value.discount_data);
      CatalogTax.ADAPTER.encodeWithTag(writer, 106, value.tax_data);
      CatalogItemVariation.ADAPTER.encodeWithTag(writer, 105, value.item_variation_data);
      CatalogCategory.ADAPTER.encodeWithTag(writer, 104, value.category_data);
      CatalogItem.ADAPTER.encodeWithTag(writer, 101, value.item_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.central_catalog_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.orchestration_entity_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.image_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.absent_at_location_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.present_at_location_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.present_at_all_locations);
      CatalogV1Id.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.catalog_v1_ids);
      custom_attribute_valuesAdapter().encodeWithTag(writer, 15, value.custom_attribute_values);
      CatalogCustomAttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.DEPRECATED_custom_attributes);
      ProtoAdapter.BOOL.encodeWithTag(writer, 156, value.is_partial);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 132, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      // Written last, so type comes first in the final output, just as in the forward encoding.
      CatalogObjectType.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    /**
     * Reads one message into a new Builder and builds it. Singular fields keep the last value
     * seen, repeated fields and the map accumulate, and unrecognised tags are kept as unknown
     * bytes. Fields missing from the input stay null or empty, so no declared default is filled
     * in.
     */
    @Override
    public CatalogObject decode(ProtoReader reader) throws IOException {
      // A fresh builder per call, so its collections start empty and nothing from an earlier
      // decode leaks in.
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's extent; the same token must go to
      // endMessageAndGetUnknownFields, which also returns the unknown bytes recorded in between.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, ending the loop; the order of
      // the cases below follows declaration, not tag value, and does not affect behaviour.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number CatalogObjectType does not define throws
              // EnumConstantNotFoundException instead of returning a value.
              builder.type(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognised number as an unknown VARINT field under tag 1 so
              // re-encoding reproduces it; type itself keeps whatever an earlier tag-1 field set,
              // or null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A scalar seen twice keeps the last value: tag 2 with "p" then "q" yields id "q".
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          // Read as a signed INT64 varint, matching the encoder, so a ten-byte varint decodes to a
          // negative Long.
          case 4: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.is_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 156: builder.is_partial(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated fields append per occurrence instead of going through the setter, so the list
          // made in the Builder constructor grows in wire order.
          case 14: builder.DEPRECATED_custom_attributes.add(CatalogCustomAttributeValue.ADAPTER.decode(reader)); break;
          // Each tag-15 record decodes to a one-entry map that is merged in; a key seen again
          // replaces the earlier value, so two entries for key "k" leave only the second.
          case 15: builder.custom_attribute_values.putAll(custom_attribute_valuesAdapter().decode(reader)); break;
          case 8: builder.catalog_v1_ids.add(CatalogV1Id.ADAPTER.decode(reader)); break;
          case 9: builder.present_at_all_locations(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-10 occurrence adds one ID: "a" then "b" yields ["a", "b"], and duplicates are
          // kept.
          case 10: builder.present_at_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.absent_at_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.image_id(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.orchestration_entity_id(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.central_catalog_id(ProtoAdapter.STRING.decode(reader)); break;
          // Nested payloads are decoded by their own adapters; a second occurrence of the same tag
          // replaces the first message instead of being merged into it.
          case 101: builder.item_data(CatalogItem.ADAPTER.decode(reader)); break;
          case 104: builder.category_data(CatalogCategory.ADAPTER.decode(reader)); break;
          case 105: builder.item_variation_data(CatalogItemVariation.ADAPTER.decode(reader)); break;
          case 106: builder.tax_data(CatalogTax.ADAPTER.decode(reader)); break;
          case 108: builder.discount_data(CatalogDiscount.ADAPTER.decode(reader)); break;
          case 110: builder.modifier_list_data(CatalogModifierList.ADAPTER.decode(reader)); break;
          case 112: builder.modifier_data(CatalogModifier.ADAPTER.decode(reader)); break;
          case 113: builder.time_period_data(CatalogTimePeriod.ADAPTER.decode(reader)); break;
          case 114: builder.product_set_data(CatalogProductSet.ADAPTER.decode(reader)); break;
          case 115: builder.pricing_rule_data(CatalogPricingRule.ADAPTER.decode(reader)); break;
          case 116: builder.image_data(CatalogImage.ADAPTER.decode(reader)); break;
          case 117: builder.measurement_unit_data(CatalogMeasurementUnit.ADAPTER.decode(reader)); break;
          case 118: builder.subscription_plan_data(CatalogSubscriptionPlan.ADAPTER.decode(reader)); break;
          case 119: builder.item_option_data(CatalogItemOption.ADAPTER.decode(reader)); break;
          case 120: builder.item_option_value_data(CatalogItemOptionValue.ADAPTER.decode(reader)); break;
          case 121: builder.custom_attribute_definition_data(CatalogCustomAttributeDefinition.ADAPTER.decode(reader)); break;
          case 122: builder.quick_amounts_settings_data(CatalogQuickAmountsSettings.ADAPTER.decode(reader)); break;
          case 123: builder.tax_exemption_data(CatalogTaxExemption.ADAPTER.decode(reader)); break;
          case 124: builder.dining_option_data(CatalogDiningOption.ADAPTER.decode(reader)); break;
          case 125: builder.resource_data(Resource.ADAPTER.decode(reader)); break;
          case 127: builder.composition_data(CatalogComposition.ADAPTER.decode(reader)); break;
          case 128: builder.component_data(CatalogComponent.ADAPTER.decode(reader)); break;
          case 129: builder.service_charge_data(CatalogServiceCharge.ADAPTER.decode(reader)); break;
          case 159: builder.credit_card_surcharge_data(CatalogCreditCardSurcharge.ADAPTER.decode(reader)); break;
          case 130: builder.checkout_link_data(CatalogCheckoutLink.ADAPTER.decode(reader)); break;
          case 131: builder.address_data(CatalogAddress.ADAPTER.decode(reader)); break;
          // created_at is handled by its tag 132 here, apart from the other metadata cases; only
          // the tag value matters to the switch.
          case 132: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 134: builder.ticket_template_data(CatalogTicketTemplate.ADAPTER.decode(reader)); break;
          case 135: builder.void_reason_data(CatalogVoidReason.ADAPTER.decode(reader)); break;
          case 137: builder.menu_data(CatalogMenu.ADAPTER.decode(reader)); break;
          case 138: builder.menu_group_data(CatalogMenuGroup.ADAPTER.decode(reader)); break;
          case 139: builder.page_data(CatalogPage.ADAPTER.decode(reader)); break;
          case 140: builder.page_tile_data(CatalogPageTile.ADAPTER.decode(reader)); break;
          case 141: builder.placeholder_data(CatalogPlaceholder.ADAPTER.decode(reader)); break;
          case 142: builder.tag_data(CatalogTag.ADAPTER.decode(reader)); break;
          case 143: builder.item_variation_vendor_info_data(CatalogItemVariationVendorInfo.ADAPTER.decode(reader)); break;
          case 144: builder.configuration_data(CatalogConfiguration.ADAPTER.decode(reader)); break;
          case 145: builder.subscription_plan_variation_data(CatalogSubscriptionPlanVariation.ADAPTER.decode(reader)); break;
          case 146: builder.availability_period_data(CatalogAvailabilityPeriod.ADAPTER.decode(reader)); break;
          case 147: builder.ticket_group_data(CatalogTicketGroup.ADAPTER.decode(reader)); break;
          case 148: builder.floor_plan_data(CatalogFloorPlan.ADAPTER.decode(reader)); break;
          case 149: builder.floor_plan_tile_data(CatalogFloorPlanTile.ADAPTER.decode(reader)); break;
          case 151: builder.credit_redemption_policy_data(CatalogCreditRedemptionPolicy.ADAPTER.decode(reader)); break;
          case 152: builder.age_restriction_data(CatalogAgeRestriction.ADAPTER.decode(reader)); break;
          case 153: builder.favorites_list_position_data(CatalogFavoritesListPosition.ADAPTER.decode(reader)); break;
          case 154: builder.sale_price_data(CatalogSalePrice.ADAPTER.decode(reader)); break;
          case 157: builder.settings_data(CatalogSettings.ADAPTER.decode(reader)); break;
          case 158: builder.translations_data(CatalogTranslations.ADAPTER.decode(reader)); break;
          default: {
            // Skips tags not listed above while the reader records their bytes, so they come back
            // from endMessageAndGetUnknownFields and are re-emitted by the encoders.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes are attached after the loop; a tag-1 enum number added earlier through
      // addUnknownField is kept alongside them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() freezes the accumulated collections into immutable copies.
      return builder.build();
    }

    /**
     * Returns a copy with list and map elements and each nested payload replaced by its own
     * adapter's redacted form, unknown fields dropped, and this level's string, enum, number and
     * boolean fields copied unchanged. The input message is not modified.
     */
    @Override
    public CatalogObject redact(CatalogObject value) {
      // newBuilder gives mutable copies of the collections, which redactElements can rewrite in
      // place without touching value.
      Builder builder = value.newBuilder();
      // Replaces each list element with its redacted form; the string lists of location IDs are
      // left as they are.
      Internal.redactElements(builder.DEPRECATED_custom_attributes, CatalogCustomAttributeValue.ADAPTER);
      // For the map only the values are redacted; the string keys are kept.
      Internal.redactElements(builder.custom_attribute_values, CatalogCustomAttributeValue.ADAPTER);
      Internal.redactElements(builder.catalog_v1_ids, CatalogV1Id.ADAPTER);
      // Null payloads are skipped, so redact never creates a payload that wasn't there; a present
      // one is replaced by the nested adapter's redacted copy.
      if (builder.item_data != null) builder.item_data = CatalogItem.ADAPTER.redact(builder.item_data);
      if (builder.category_data != null) builder.category_data = CatalogCategory.ADAPTER.redact(builder.category_data);
      if (builder.item_variation_data != null) builder.item_variation_data = CatalogItemVariation.ADAPTER.redact(builder.item_variation_data);
      if (builder.tax_data != null) builder.tax_data = CatalogTax.ADAPTER.redact(builder.tax_data);
      if (builder.discount_data != null) builder.discount_data = CatalogDiscount.ADAPTER.redact(builder.discount_data);
      if (builder.modifier_list_data != null) builder.modifier_list_data = CatalogModifierList.ADAPTER.redact(builder.modifier_list_data);
      if (builder.modifier_data != null) builder.modifier_data = CatalogModifier.ADAPTER.redact(builder.modifier_data);
      if (builder.time_period_data != null) builder.time_period_data = CatalogTimePeriod.ADAPTER.redact(builder.time_period_data);
      if (builder.product_set_data != null) builder.product_set_data = CatalogProductSet.ADAPTER.redact(builder.product_set_data);
      if (builder.pricing_rule_data != null) builder.pricing_rule_data = CatalogPricingRule.ADAPTER.redact(builder.pricing_rule_data);
      if (builder.image_data != null) builder.image_data = CatalogImage.ADAPTER.redact(builder.image_data);
      if (builder.measurement_unit_data != null) builder.measurement_unit_data = CatalogMeasurementUnit.ADAPTER.redact(builder.measurement_unit_data);
      if (builder.subscription_plan_data != null) builder.subscription_plan_data = CatalogSubscriptionPlan.ADAPTER.redact(builder.subscription_plan_data);
      if (builder.item_option_data != null) builder.item_option_data = CatalogItemOption.ADAPTER.redact(builder.item_option_data);
      if (builder.item_option_value_data != null) builder.item_option_value_data = CatalogItemOptionValue.ADAPTER.redact(builder.item_option_value_data);
      if (builder.custom_attribute_definition_data != null) builder.custom_attribute_definition_data = CatalogCustomAttributeDefinition.ADAPTER.redact(builder.custom_attribute_definition_data);
      if (builder.quick_amounts_settings_data != null) builder.quick_amounts_settings_data = CatalogQuickAmountsSettings.ADAPTER.redact(builder.quick_amounts_settings_data);
      if (builder.tax_exemption_data != null) builder.tax_exemption_data = CatalogTaxExemption.ADAPTER.redact(builder.tax_exemption_data);
      if (builder.dining_option_data != null) builder.dining_option_data = CatalogDiningOption.ADAPTER.redact(builder.dining_option_data);
      if (builder.resource_data != null) builder.resource_data = Resource.ADAPTER.redact(builder.resource_data);
      if (builder.composition_data != null) builder.composition_data = CatalogComposition.ADAPTER.redact(builder.composition_data);
      if (builder.component_data != null) builder.component_data = CatalogComponent.ADAPTER.redact(builder.component_data);
      if (builder.service_charge_data != null) builder.service_charge_data = CatalogServiceCharge.ADAPTER.redact(builder.service_charge_data);
      if (builder.credit_card_surcharge_data != null) builder.credit_card_surcharge_data = CatalogCreditCardSurcharge.ADAPTER.redact(builder.credit_card_surcharge_data);
      if (builder.checkout_link_data != null) builder.checkout_link_data = CatalogCheckoutLink.ADAPTER.redact(builder.checkout_link_data);
      if (builder.address_data != null) builder.address_data = CatalogAddress.ADAPTER.redact(builder.address_data);
      if (builder.ticket_template_data != null) builder.ticket_template_data = CatalogTicketTemplate.ADAPTER.redact(builder.ticket_template_data);
      if (builder.void_reason_data != null) builder.void_reason_data = CatalogVoidReason.ADAPTER.redact(builder.void_reason_data);
      if (builder.menu_data != null) builder.menu_data = CatalogMenu.ADAPTER.redact(builder.menu_data);
      if (builder.menu_group_data != null) builder.menu_group_data = CatalogMenuGroup.ADAPTER.redact(builder.menu_group_data);
      if (builder.page_data != null) builder.page_data = CatalogPage.ADAPTER.redact(builder.page_data);
      if (builder.page_tile_data != null) builder.page_tile_data = CatalogPageTile.ADAPTER.redact(builder.page_tile_data);
      if (builder.placeholder_data != null) builder.placeholder_data = CatalogPlaceholder.ADAPTER.redact(builder.placeholder_data);
      if (builder.tag_data != null) builder.tag_data = CatalogTag.ADAPTER.redact(builder.tag_data);
      if (builder.item_variation_vendor_info_data != null) builder.item_variation_vendor_info_data = CatalogItemVariationVendorInfo.ADAPTER.redact(builder.item_variation_vendor_info_data);
      if (builder.configuration_data != null) builder.configuration_data = CatalogConfiguration.ADAPTER.redact(builder.configuration_data);
      if (builder.subscription_plan_variation_data != null) builder.subscription_plan_variation_data = CatalogSubscriptionPlanVariation.ADAPTER.redact(builder.subscription_plan_variation_data);
      if (builder.availability_period_data != null) builder.availability_period_data = CatalogAvailabilityPeriod.ADAPTER.redact(builder.availability_period_data);
      if (builder.ticket_group_data != null) builder.ticket_group_data = CatalogTicketGroup.ADAPTER.redact(builder.ticket_group_data);
      if (builder.floor_plan_data != null) builder.floor_plan_data = CatalogFloorPlan.ADAPTER.redact(builder.floor_plan_data);
      if (builder.floor_plan_tile_data != null) builder.floor_plan_tile_data = CatalogFloorPlanTile.ADAPTER.redact(builder.floor_plan_tile_data);
      if (builder.credit_redemption_policy_data != null) builder.credit_redemption_policy_data = CatalogCreditRedemptionPolicy.ADAPTER.redact(builder.credit_redemption_policy_data);
      if (builder.age_restriction_data != null) builder.age_restriction_data = CatalogAgeRestriction.ADAPTER.redact(builder.age_restriction_data);
      if (builder.favorites_list_position_data != null) builder.favorites_list_position_data = CatalogFavoritesListPosition.ADAPTER.redact(builder.favorites_list_position_data);
      if (builder.sale_price_data != null) builder.sale_price_data = CatalogSalePrice.ADAPTER.redact(builder.sale_price_data);
      if (builder.settings_data != null) builder.settings_data = CatalogSettings.ADAPTER.redact(builder.settings_data);
      if (builder.translations_data != null) builder.translations_data = CatalogTranslations.ADAPTER.redact(builder.translations_data);
      // Dropping unknown fields means a redacted message no longer carries bytes from unrecognised
      // tags, including a kept tag-1 enum number.
      builder.clearUnknownFields();
      // The constructor copies the rewritten collections, so the result is immutable like any
      // other instance.
      return builder.build();
    }

    /**
     * Builds the STRING-to-CatalogCustomAttributeValue map adapter on first call and stores it in
     * the field, so encodedSize, both encode methods and decode share one instance after first
     * use.
     */
    private ProtoAdapter<Map<String, CatalogCustomAttributeValue>> custom_attribute_valuesAdapter(
        ) {
      // Reading the field into a local once means the null check and the returned value refer to
      // the same reference.
      ProtoAdapter<Map<String, CatalogCustomAttributeValue>> result = custom_attribute_valuesAdapter;
      if (result == null) {
        // newMapAdapter pairs the key and value adapters, encoding each entry as a small message
        // with the key at field 1 and the value at field 2.
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,CatalogCustomAttributeValue.ADAPTER);
        custom_attribute_valuesAdapter = result;
      }
      return result;
    }
  }
}
