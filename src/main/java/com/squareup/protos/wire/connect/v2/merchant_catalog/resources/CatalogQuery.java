package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/**
 * Immutable message that carries one catalog search. Each query kind sits in its own field and is
 * null when unset, except boolean_attribute_query, which is a list that is empty when unset.
 * Fields not recognized on decode are kept in unknownFields and travel through newBuilder(),
 * equals() and hashCode().
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter that encodes and decodes this type. The constructor hands it to the superclass,
   * and other messages reach it by name through their annotations.
   */
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * The adapter string names the nested class by its binary name (with '$') plus its static
   * ADAPTER field and is looked up by name. Renaming or moving a nested type without updating this
   * string breaks encoding and decoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$SortedAttribute#ADAPTER"
  )
  public final SortedAttribute sorted_attribute_query;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$Exact#ADAPTER"
  )
  public final Exact exact_query;

  /**
   * The tag number, not the declaration order, identifies this field on the wire. Changing a tag
   * makes previously encoded data decode into the wrong field or into unknownFields.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$Set#ADAPTER"
  )
  public final Set set_query;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$Prefix#ADAPTER"
  )
  public final Prefix prefix_query;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$Range#ADAPTER"
  )
  public final Range range_query;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$Text#ADAPTER"
  )
  public final Text text_query;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForTax#ADAPTER"
  )
  public final ItemsForTax items_for_tax_query;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForModifierList#ADAPTER"
  )
  public final ItemsForModifierList items_for_modifier_list_query;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ItemsForItemOptions#ADAPTER"
  )
  public final ItemsForItemOptions items_for_item_options_query;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ItemVariationsForItemOptionValues#ADAPTER"
  )
  public final ItemVariationsForItemOptionValues item_variations_for_item_option_values_query;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems#ADAPTER"
  )
  public final FilteredItems filtered_items_query;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$CustomAttributeUsage#ADAPTER"
  )
  public final CustomAttributeUsage custom_attribute_usage;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$PricingObjectsForProducts#ADAPTER"
  )
  public final PricingObjectsForProducts pricing_objects_for_products_query;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$CheckoutLinksForItems#ADAPTER"
  )
  public final CheckoutLinksForItems checkout_link_for_items;

  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$LegacyIds#ADAPTER"
  )
  public final LegacyIds legacy_ids_query;

  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$SortedStringIntAttribute#ADAPTER"
  )
  public final SortedStringIntAttribute sorted_string_int_attribute_query;

  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$DoesNotExist#ADAPTER"
  )
  public final DoesNotExist does_not_exist_query;

  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$PresentAtLocations#ADAPTER"
  )
  public final PresentAtLocations present_at_locations_query;

  /**
   * Repeated field, so it may hold any number of entries, including none. Each entry is encoded
   * under tag 21.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$BooleanAttribute#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BooleanAttribute> boolean_attribute_query;

  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$BundlesForVariations#ADAPTER"
  )
  public final BundlesForVariations bundles_for_variations;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ModifiersForChildList#ADAPTER"
  )
  public final ModifiersForChildList modifiers_for_child_list_query;

  /**
   * Nested messages are taken from the builder as they are. Only the repeated field is copied.
   */
  public CatalogQuery(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sorted_attribute_query = builder.sorted_attribute_query;
    this.exact_query = builder.exact_query;
    this.set_query = builder.set_query;
    this.prefix_query = builder.prefix_query;
    this.range_query = builder.range_query;
    this.text_query = builder.text_query;
    this.items_for_tax_query = builder.items_for_tax_query;
    this.items_for_modifier_list_query = builder.items_for_modifier_list_query;
    this.items_for_item_options_query = builder.items_for_item_options_query;
    this.item_variations_for_item_option_values_query = builder.item_variations_for_item_option_values_query;
    this.filtered_items_query = builder.filtered_items_query;
    this.custom_attribute_usage = builder.custom_attribute_usage;
    this.pricing_objects_for_products_query = builder.pricing_objects_for_products_query;
    this.checkout_link_for_items = builder.checkout_link_for_items;
    this.legacy_ids_query = builder.legacy_ids_query;
    this.sorted_string_int_attribute_query = builder.sorted_string_int_attribute_query;
    this.does_not_exist_query = builder.does_not_exist_query;
    this.present_at_locations_query = builder.present_at_locations_query;
    // The message keeps its own unmodifiable copy, so later edits to the builder's list cannot
    // change a built message. The field name is passed so a failure can name the field.
    this.boolean_attribute_query = Internal.immutableCopyOf("boolean_attribute_query", builder.boolean_attribute_query);
    this.bundles_for_variations = builder.bundles_for_variations;
    this.modifiers_for_child_list_query = builder.modifiers_for_child_list_query;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sorted_attribute_query = sorted_attribute_query;
    builder.exact_query = exact_query;
    builder.set_query = set_query;
    builder.prefix_query = prefix_query;
    builder.range_query = range_query;
    builder.text_query = text_query;
    builder.items_for_tax_query = items_for_tax_query;
    builder.items_for_modifier_list_query = items_for_modifier_list_query;
    builder.items_for_item_options_query = items_for_item_options_query;
    builder.item_variations_for_item_option_values_query = item_variations_for_item_option_values_query;
    builder.filtered_items_query = filtered_items_query;
    builder.custom_attribute_usage = custom_attribute_usage;
    builder.pricing_objects_for_products_query = pricing_objects_for_products_query;
    builder.checkout_link_for_items = checkout_link_for_items;
    builder.legacy_ids_query = legacy_ids_query;
    builder.sorted_string_int_attribute_query = sorted_string_int_attribute_query;
    builder.does_not_exist_query = does_not_exist_query;
    builder.present_at_locations_query = present_at_locations_query;
    // The builder gets a mutable copy so it can be edited without touching this message's
    // unmodifiable list.
    builder.boolean_attribute_query = Internal.copyOf(boolean_attribute_query);
    builder.bundles_for_variations = bundles_for_variations;
    builder.modifiers_for_child_list_query = modifiers_for_child_list_query;
    // Carrying the unknown fields over means a message rebuilt from this one still re-encodes data
    // this class has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check first, so comparing a message with itself skips the field-by-field walk.
    if (other == this) return true;
    if (!(other instanceof CatalogQuery)) return false;
    CatalogQuery o = (CatalogQuery) other;
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sorted_attribute_query, o.sorted_attribute_query)
        && Internal.equals(exact_query, o.exact_query)
        && Internal.equals(set_query, o.set_query)
        && Internal.equals(prefix_query, o.prefix_query)
        && Internal.equals(range_query, o.range_query)
        && Internal.equals(text_query, o.text_query)
        && Internal.equals(items_for_tax_query, o.items_for_tax_query)
        && Internal.equals(items_for_modifier_list_query, o.items_for_modifier_list_query)
        && Internal.equals(items_for_item_options_query, o.items_for_item_options_query)
        && Internal.equals(item_variations_for_item_option_values_query, o.item_variations_for_item_option_values_query)
        && Internal.equals(filtered_items_query, o.filtered_items_query)
        && Internal.equals(custom_attribute_usage, o.custom_attribute_usage)
        && Internal.equals(pricing_objects_for_products_query, o.pricing_objects_for_products_query)
        && Internal.equals(checkout_link_for_items, o.checkout_link_for_items)
        && Internal.equals(legacy_ids_query, o.legacy_ids_query)
        && Internal.equals(sorted_string_int_attribute_query, o.sorted_string_int_attribute_query)
        && Internal.equals(does_not_exist_query, o.does_not_exist_query)
        && Internal.equals(present_at_locations_query, o.present_at_locations_query)
        && boolean_attribute_query.equals(o.boolean_attribute_query)
        && Internal.equals(bundles_for_variations, o.bundles_for_variations)
        && Internal.equals(modifiers_for_child_list_query, o.modifiers_for_child_list_query);
  }

  @Override
  public int hashCode() {
    // A hashCode of 0 means not yet computed, so the value is worked out once and cached. A
    // message whose hash really is 0 is simply recomputed on each call, which still gives the
    // right answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37, and an unset field contributes 0, so field
      // order affects the result.
      result = result * 37 + (sorted_attribute_query != null ? sorted_attribute_query.hashCode() : 0);
      result = result * 37 + (exact_query != null ? exact_query.hashCode() : 0);
      result = result * 37 + (set_query != null ? set_query.hashCode() : 0);
      result = result * 37 + (prefix_query != null ? prefix_query.hashCode() : 0);
      result = result * 37 + (range_query != null ? range_query.hashCode() : 0);
      result = result * 37 + (text_query != null ? text_query.hashCode() : 0);
      result = result * 37 + (items_for_tax_query != null ? items_for_tax_query.hashCode() : 0);
      result = result * 37 + (items_for_modifier_list_query != null ? items_for_modifier_list_query.hashCode() : 0);
      result = result * 37 + (items_for_item_options_query != null ? items_for_item_options_query.hashCode() : 0);
      result = result * 37 + (item_variations_for_item_option_values_query != null ? item_variations_for_item_option_values_query.hashCode() : 0);
      result = result * 37 + (filtered_items_query != null ? filtered_items_query.hashCode() : 0);
      result = result * 37 + (custom_attribute_usage != null ? custom_attribute_usage.hashCode() : 0);
      result = result * 37 + (pricing_objects_for_products_query != null ? pricing_objects_for_products_query.hashCode() : 0);
      result = result * 37 + (checkout_link_for_items != null ? checkout_link_for_items.hashCode() : 0);
      result = result * 37 + (legacy_ids_query != null ? legacy_ids_query.hashCode() : 0);
      result = result * 37 + (sorted_string_int_attribute_query != null ? sorted_string_int_attribute_query.hashCode() : 0);
      result = result * 37 + (does_not_exist_query != null ? does_not_exist_query.hashCode() : 0);
      result = result * 37 + (present_at_locations_query != null ? present_at_locations_query.hashCode() : 0);
      // No null check is needed here because the list is always present; an empty list still adds
      // its own hash.
      result = result * 37 + boolean_attribute_query.hashCode();
      result = result * 37 + (bundles_for_variations != null ? bundles_for_variations.hashCode() : 0);
      result = result * 37 + (modifiers_for_child_list_query != null ? modifiers_for_child_list_query.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sorted_attribute_query != null) builder.append(", sorted_attribute_query=").append(sorted_attribute_query);
    if (exact_query != null) builder.append(", exact_query=").append(exact_query);
    if (set_query != null) builder.append(", set_query=").append(set_query);
    if (prefix_query != null) builder.append(", prefix_query=").append(prefix_query);
    if (range_query != null) builder.append(", range_query=").append(range_query);
    if (text_query != null) builder.append(", text_query=").append(text_query);
    if (items_for_tax_query != null) builder.append(", items_for_tax_query=").append(items_for_tax_query);
    if (items_for_modifier_list_query != null) builder.append(", items_for_modifier_list_query=").append(items_for_modifier_list_query);
    if (items_for_item_options_query != null) builder.append(", items_for_item_options_query=").append(items_for_item_options_query);
    if (item_variations_for_item_option_values_query != null) builder.append(", item_variations_for_item_option_values_query=").append(item_variations_for_item_option_values_query);
    if (filtered_items_query != null) builder.append(", filtered_items_query=").append(filtered_items_query);
    if (custom_attribute_usage != null) builder.append(", custom_attribute_usage=").append(custom_attribute_usage);
    if (pricing_objects_for_products_query != null) builder.append(", pricing_objects_for_products_query=").append(pricing_objects_for_products_query);
    if (checkout_link_for_items != null) builder.append(", checkout_link_for_items=").append(checkout_link_for_items);
    if (legacy_ids_query != null) builder.append(", legacy_ids_query=").append(legacy_ids_query);
    if (sorted_string_int_attribute_query != null) builder.append(", sorted_string_int_attribute_query=").append(sorted_string_int_attribute_query);
    if (does_not_exist_query != null) builder.append(", does_not_exist_query=").append(does_not_exist_query);
    if (present_at_locations_query != null) builder.append(", present_at_locations_query=").append(present_at_locations_query);
    // An empty list is treated as unset and left out of the text, matching how the null fields are
    // skipped.
    if (!boolean_attribute_query.isEmpty()) builder.append(", boolean_attribute_query=").append(boolean_attribute_query);
    if (bundles_for_variations != null) builder.append(", bundles_for_variations=").append(bundles_for_variations);
    if (modifiers_for_child_list_query != null) builder.append(", modifiers_for_child_list_query=").append(modifiers_for_child_list_query);
    // Every appended part starts with ", ", so replacing the first two characters turns the
    // leading separator into the type name. With only exact_query set, ", exact_query=X" becomes
    // "CatalogQuery{exact_query=X}". With nothing set the buffer is empty, replace clamps its end
    // to length 0, and the result is "CatalogQuery{}".
    return builder.replace(0, 2, "CatalogQuery{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogQuery, Builder> {
    public SortedAttribute sorted_attribute_query;

    public Exact exact_query;

    public Set set_query;

    public Prefix prefix_query;

    public Range range_query;

    public Text text_query;

    public ItemsForTax items_for_tax_query;

    public ItemsForModifierList items_for_modifier_list_query;

    public ItemsForItemOptions items_for_item_options_query;

    public ItemVariationsForItemOptionValues item_variations_for_item_option_values_query;

    public FilteredItems filtered_items_query;

    public CustomAttributeUsage custom_attribute_usage;

    public PricingObjectsForProducts pricing_objects_for_products_query;

    public CheckoutLinksForItems checkout_link_for_items;

    public LegacyIds legacy_ids_query;

    public SortedStringIntAttribute sorted_string_int_attribute_query;

    public DoesNotExist does_not_exist_query;

    public PresentAtLocations present_at_locations_query;

    public List<BooleanAttribute> boolean_attribute_query;

    public BundlesForVariations bundles_for_variations;

    public ModifiersForChildList modifiers_for_child_list_query;

    /**
     * The list starts empty and mutable, so entries can be added in place and build() never sees a
     * null list unless one is set explicitly.
     */
    public Builder() {
      boolean_attribute_query = Internal.newMutableList();
    }

    public Builder sorted_attribute_query(SortedAttribute sorted_attribute_query) {
      this.sorted_attribute_query = sorted_attribute_query;
      return this;
    }

    public Builder exact_query(Exact exact_query) {
      this.exact_query = exact_query;
      return this;
    }

    public Builder set_query(Set set_query) {
      this.set_query = set_query;
      return this;
    }

    public Builder prefix_query(Prefix prefix_query) {
      this.prefix_query = prefix_query;
      return this;
    }

    public Builder range_query(Range range_query) {
      this.range_query = range_query;
      return this;
    }

    public Builder text_query(Text text_query) {
      this.text_query = text_query;
      return this;
    }

    public Builder items_for_tax_query(ItemsForTax items_for_tax_query) {
      this.items_for_tax_query = items_for_tax_query;
      return this;
    }

    public Builder items_for_modifier_list_query(ItemsForModifierList items_for_modifier_list_query) {
      this.items_for_modifier_list_query = items_for_modifier_list_query;
      return this;
    }

    public Builder items_for_item_options_query(ItemsForItemOptions items_for_item_options_query) {
      this.items_for_item_options_query = items_for_item_options_query;
      return this;
    }

    public Builder item_variations_for_item_option_values_query(ItemVariationsForItemOptionValues item_variations_for_item_option_values_query) {
      this.item_variations_for_item_option_values_query = item_variations_for_item_option_values_query;
      return this;
    }

    public Builder filtered_items_query(FilteredItems filtered_items_query) {
      this.filtered_items_query = filtered_items_query;
      return this;
    }

    public Builder custom_attribute_usage(CustomAttributeUsage custom_attribute_usage) {
      this.custom_attribute_usage = custom_attribute_usage;
      return this;
    }

    public Builder pricing_objects_for_products_query(PricingObjectsForProducts pricing_objects_for_products_query) {
      this.pricing_objects_for_products_query = pricing_objects_for_products_query;
      return this;
    }

    public Builder checkout_link_for_items(CheckoutLinksForItems checkout_link_for_items) {
      this.checkout_link_for_items = checkout_link_for_items;
      return this;
    }

    public Builder legacy_ids_query(LegacyIds legacy_ids_query) {
      this.legacy_ids_query = legacy_ids_query;
      return this;
    }

    public Builder sorted_string_int_attribute_query(SortedStringIntAttribute sorted_string_int_attribute_query) {
      this.sorted_string_int_attribute_query = sorted_string_int_attribute_query;
      return this;
    }

    public Builder does_not_exist_query(DoesNotExist does_not_exist_query) {
      this.does_not_exist_query = does_not_exist_query;
      return this;
    }

    public Builder present_at_locations_query(PresentAtLocations present_at_locations_query) {
      this.present_at_locations_query = present_at_locations_query;
      return this;
    }

    /**
     * Null elements are rejected here, before build(). The list itself is kept by reference, so
     * changes made to it after this call still show up in the next build().
     */
    public Builder boolean_attribute_query(List<BooleanAttribute> boolean_attribute_query) {
      Internal.checkElementsNotNull(boolean_attribute_query);
      this.boolean_attribute_query = boolean_attribute_query;
      return this;
    }

    public Builder bundles_for_variations(BundlesForVariations bundles_for_variations) {
      this.bundles_for_variations = bundles_for_variations;
      return this;
    }

    public Builder modifiers_for_child_list_query(ModifiersForChildList modifiers_for_child_list_query) {
      this.modifiers_for_child_list_query = modifiers_for_child_list_query;
      return this;
    }

    @Override
    public CatalogQuery build() {
      // Unknown fields gathered on the builder, for example from newBuilder(), are attached to the
      // new message.
      return new CatalogQuery(this, super.buildUnknownFields());
    }
  }
}
