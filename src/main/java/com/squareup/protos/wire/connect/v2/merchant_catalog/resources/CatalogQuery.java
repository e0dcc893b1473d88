/*
 * Models a catalog search query as a set of immutable protocol-buffer messages. The outer message
 * has one optional slot per query kind plus a repeated list of boolean-attribute filters, and each
 * query kind is a nested message. Each type has a Builder, whose build() passes its values and
 * collected unknown bytes to the constructor, and a newBuilder() that copies a message back into a
 * Builder for edits. Each static ADAPTER sizes, encodes, decodes and redacts its type by field
 * tag, and keeps tags it does not recognise as unknown bytes. The outer adapter calls a nested
 * adapter for each slot that is set, so these operations recurse down the tree.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType;
import com.squareup.protos.wire.connect.v2.common.SortOrder;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import okio.ByteString;
/**
 * The outer query message. Nothing here limits how many slots may be set at once: each non-null
 * slot is encoded, compared, hashed and printed on its own. Each nested type below is also a
 * complete message with its own adapter, so it can be encoded by itself.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter instance for the type; the constructor hands it to the message base. The
   * annotation strings below name the nested adapters as Outer$Nested#ADAPTER, using binary class
   * names with '$'.
   */
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * The tag number, not the Java field name, identifies this slot on the wire. Renaming the field
   * leaves existing encoded bytes readable, but changing tag 1 would send those bytes into another
   * slot or into unknown fields.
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
   * Tag 13 is declared between tags 2 and 3. encodedSize, encode and decode follow this
   * declaration order, so set_query is written right after exact_query and the bytes are not
   * sorted by tag; decoders accept fields in any order.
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

  /**
   * Tag 15 is the last tag whose field key fits in one byte: (15 << 3) | 2 = 122. The slots from
   * tag 17 on need two-byte keys, for example 138 for tag 17, and encodedSize counts them that
   * way.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$CheckoutLinksForItems#ADAPTER"
  )
  public final CheckoutLinksForItems checkout_link_for_items;

  /**
   * No field uses tags 12 or 16. If incoming bytes carry those tags, decode sends them to the
   * unknown-field buffer and encode writes them back unchanged.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$LegacyIds#ADAPTER"
  )
  public final LegacyIds legacy_ids_query;

  /**
   * Tag 18 holds the sorted query with both a string and an integer starting point, separate from
   * sorted_attribute_query at tag 1.
   */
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
   * This is the only repeated slot of the outer message. Each element is written as its own tag-21
   * entry, and decode appends entries in arrival order, so duplicate filters are kept rather than
   * merged.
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

  /**
   * Tag 23 is the highest tag of the outer message; its key is (23 << 3) | 2 = 186, which takes
   * two varint bytes.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$ModifiersForChildList#ADAPTER"
  )
  public final ModifiersForChildList modifiers_for_child_list_query;

  /**
   * Called from Builder.build() with the unknown bytes the builder collected. Nested messages are
   * stored by reference, since their fields are final. The one list goes through
   * Internal.immutableCopyOf, so a builder whose public list field was set to null is rejected
   * here instead of producing a message with a null list.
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
    // The string names the field for Internal.immutableCopyOf. The resulting list cannot be
    // modified, so code holding a built query cannot add filters to it and has to go through
    // newBuilder() instead.
    this.boolean_attribute_query = Internal.immutableCopyOf("boolean_attribute_query", builder.boolean_attribute_query);
    this.bundles_for_variations = builder.bundles_for_variations;
    this.modifiers_for_child_list_query = builder.modifiers_for_child_list_query;
  }

  /**
   * Makes an editable copy. Scalar and nested-message slots are shared by reference because those
   * objects have final fields. The list is turned back into a mutable list with Internal.copyOf,
   * so edits on the builder leave this message as it was.
   */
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
    builder.boolean_attribute_query = Internal.copyOf(boolean_attribute_query);
    builder.bundles_for_variations = bundles_for_variations;
    builder.modifiers_for_child_list_query = modifiers_for_child_list_query;
    // Carries the unknown bytes over, so a decode, newBuilder, build sequence still re-encodes
    // tags that are not declared here.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The identity check is a shortcut, and the instanceof test also returns false for null. Unknown
   * bytes count toward equality, so two queries with the same known slots but different
   * unrecognised tags are not equal. Internal.equals treats two null slots as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuery)) return false;
    CatalogQuery o = (CatalogQuery) other;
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

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Each slot is
   * folded in as result * 37 + slotHash, with 0 for a null slot. For example, an unknown-bytes
   * hash of 1 and a first slot hash of 2 give 1*37+2 = 39, and a null second slot then gives 39*37
   * = 1443. Int overflow wraps silently. A message whose real hash is 0 is recomputed on every
   * call, because 0 cannot be told apart from "not computed".
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
      // List.hashCode depends on element order, which matches equals: the same two boolean filters
      // in swapped order give different hashes and compare unequal.
      result = result * 37 + boolean_attribute_query.hashCode();
      result = result * 37 + (bundles_for_variations != null ? bundles_for_variations.hashCode() : 0);
      result = result * 37 + (modifiers_for_child_list_query != null ? modifiers_for_child_list_query.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set slot appends ", name=value". The leading ", " of the first part is later replaced by
   * the type name and an opening brace, so no field needs separator logic of its own.
   */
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
    // The list is printed only when it has elements, so an empty list and an unset slot look the
    // same in the output.
    if (!boolean_attribute_query.isEmpty()) builder.append(", boolean_attribute_query=").append(boolean_attribute_query);
    if (bundles_for_variations != null) builder.append(", bundles_for_variations=").append(bundles_for_variations);
    if (modifiers_for_child_list_query != null) builder.append(", modifiers_for_child_list_query=").append(modifiers_for_child_list_query);
    // replace(0, 2, ...) swaps the first ", " for "CatalogQuery{". With no slots set the buffer is
    // empty, StringBuilder.replace clamps the end index to the length, and the result is
    // "CatalogQuery{}".
    return builder.replace(0, 2, "CatalogQuery{").append('}').toString();
  }

  /**
   * Mutable collector for a CatalogQuery. Its fields are public, so decode and redact assign them
   * directly; the setters do the same assignment and return this for chaining. A null slot means
   * unset, and passing null to a setter clears that slot.
   */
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
     * Creates the list as a mutable list, so decode can append tag-21 entries with add() without
     * calling the setter first.
     */
    public Builder() {
      boolean_attribute_query = Internal.newMutableList();
    }

    /**
     * Stores the nested message as given. Calling a slot setter again replaces the earlier value
     * instead of merging with it.
     */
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
     * Checks the elements with Internal.checkElementsNotNull and then keeps the caller's list
     * object itself. Changes the caller makes to that list before build() still show up in the
     * built message.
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

    /**
     * super.buildUnknownFields() returns the bytes gathered by addUnknownField(s) on this builder.
     * The constructor then fixes the list as immutable.
     */
    @Override
    public CatalogQuery build() {
      return new CatalogQuery(this, super.buildUnknownFields());
    }
  }

    /**
     * The codec for CatalogQuery. encodedSize and both encode methods must agree on which slots
     * produce bytes, and decode must map the same tag numbers back; otherwise a round trip would
     * lose or misplace slots.
     */
    private static final class ProtoAdapter_CatalogQuery extends ProtoAdapter<CatalogQuery> {
        public ProtoAdapter_CatalogQuery() {
            // Messages nest as length-delimited fields. The string arguments give the type URL
            // that identifies this message and the path of its schema file, and Syntax.PROTO_2
            // selects proto2 rules. The null is the identity value, which message types do not
            // have.
            super(FieldEncoding.LENGTH_DELIMITED, CatalogQuery.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        }

        /**
         * Sums each slot's size including its tag key; a null slot or an empty list adds 0. Keys
         * take one byte up to tag 15 and two bytes from tag 16 on. An empty DoesNotExist in slot
         * 19 costs 2 (key 154) + 1 (length 0) = 3 bytes, while an empty Exact in slot 2 costs 1 +
         * 1 = 2. The total must equal what encode writes, because it becomes this message's length
         * prefix when the message is nested.
         */
        @Override
        public int encodedSize(CatalogQuery value) {
            return SortedAttribute.ADAPTER.encodedSizeWithTag(1, value.sorted_attribute_query)
                    + Exact.ADAPTER.encodedSizeWithTag(2, value.exact_query)
                    + Set.ADAPTER.encodedSizeWithTag(13, value.set_query)
                    + Prefix.ADAPTER.encodedSizeWithTag(3, value.prefix_query)
                    + Range.ADAPTER.encodedSizeWithTag(4, value.range_query)
                    + Text.ADAPTER.encodedSizeWithTag(5, value.text_query)
                    + ItemsForTax.ADAPTER.encodedSizeWithTag(6, value.items_for_tax_query)
                    + ItemsForModifierList.ADAPTER.encodedSizeWithTag(7, value.items_for_modifier_list_query)
                    + ItemsForItemOptions.ADAPTER.encodedSizeWithTag(8, value.items_for_item_options_query)
                    + ItemVariationsForItemOptionValues.ADAPTER.encodedSizeWithTag(9, value.item_variations_for_item_option_values_query)
                    + FilteredItems.ADAPTER.encodedSizeWithTag(10, value.filtered_items_query)
                    + CustomAttributeUsage.ADAPTER.encodedSizeWithTag(11, value.custom_attribute_usage)
                    + PricingObjectsForProducts.ADAPTER.encodedSizeWithTag(14, value.pricing_objects_for_products_query)
                    + CheckoutLinksForItems.ADAPTER.encodedSizeWithTag(15, value.checkout_link_for_items)
                    + LegacyIds.ADAPTER.encodedSizeWithTag(17, value.legacy_ids_query)
                    + SortedStringIntAttribute.ADAPTER.encodedSizeWithTag(18, value.sorted_string_int_attribute_query)
                    + DoesNotExist.ADAPTER.encodedSizeWithTag(19, value.does_not_exist_query)
                    + PresentAtLocations.ADAPTER.encodedSizeWithTag(20, value.present_at_locations_query)
                    + BooleanAttribute.ADAPTER.asRepeated().encodedSizeWithTag(21, value.boolean_attribute_query)
                    + BundlesForVariations.ADAPTER.encodedSizeWithTag(22, value.bundles_for_variations)
                    + ModifiersForChildList.ADAPTER.encodedSizeWithTag(23, value.modifiers_for_child_list_query)
                    + value.unknownFields().size();
        }

        /**
         * Writes the slots in declaration order and then the unknown bytes. Each nested adapter
         * writes a length prefix, taken from its own encodedSize, before the nested fields.
         */
        @Override
        public void encode(ProtoWriter writer, CatalogQuery value) throws IOException {
            SortedAttribute.ADAPTER.encodeWithTag(writer, 1, value.sorted_attribute_query);
            Exact.ADAPTER.encodeWithTag(writer, 2, value.exact_query);
            Set.ADAPTER.encodeWithTag(writer, 13, value.set_query);
            Prefix.ADAPTER.encodeWithTag(writer, 3, value.prefix_query);
            Range.ADAPTER.encodeWithTag(writer, 4, value.range_query);
            Text.ADAPTER.encodeWithTag(writer, 5, value.text_query);
            ItemsForTax.ADAPTER.encodeWithTag(writer, 6, value.items_for_tax_query);
            ItemsForModifierList.ADAPTER.encodeWithTag(writer, 7, value.items_for_modifier_list_query);
            ItemsForItemOptions.ADAPTER.encodeWithTag(writer, 8, value.items_for_item_options_query);
            ItemVariationsForItemOptionValues.ADAPTER.encodeWithTag(writer, 9, value.item_variations_for_item_option_values_query);
            FilteredItems.ADAPTER.encodeWithTag(writer, 10, value.filtered_items_query);
            CustomAttributeUsage.ADAPTER.encodeWithTag(writer, 11, value.custom_attribute_usage);
            PricingObjectsForProducts.ADAPTER.encodeWithTag(writer, 14, value.pricing_objects_for_products_query);
            CheckoutLinksForItems.ADAPTER.encodeWithTag(writer, 15, value.checkout_link_for_items);
            LegacyIds.ADAPTER.encodeWithTag(writer, 17, value.legacy_ids_query);
            SortedStringIntAttribute.ADAPTER.encodeWithTag(writer, 18, value.sorted_string_int_attribute_query);
            DoesNotExist.ADAPTER.encodeWithTag(writer, 19, value.does_not_exist_query);
            PresentAtLocations.ADAPTER.encodeWithTag(writer, 20, value.present_at_locations_query);
            // asRepeated() writes one tag-21 entry per element, without packing, so a list of
            // three filters becomes three separate length-delimited fields.
            BooleanAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.boolean_attribute_query);
            BundlesForVariations.ADAPTER.encodeWithTag(writer, 22, value.bundles_for_variations);
            ModifiersForChildList.ADAPTER.encodeWithTag(writer, 23, value.modifiers_for_child_list_query);
            // Unknown bytes go last and are written as they are, which is how fields not declared
            // here survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * ReverseProtoWriter builds its output from the end backwards, so this method makes the
         * same calls in reverse order. The unknown bytes written first here end up last in the
         * output, and tag 1, written last, ends up first. Any reordering must mirror the forward
         * encode, or the two writers produce different bytes.
         */
        @Override
        public void encode(ReverseProtoWriter writer, CatalogQuery value) throws IOException {
            writer.writeBytes(value.unknownFields());
            ModifiersForChildList.ADAPTER.encodeWithTag(writer, 23, value.modifiers_for_child_list_query);
            BundlesForVariations.ADAPTER.encodeWithTag(writer, 22, value.bundles_for_variations);
            BooleanAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.boolean_attribute_query);
            PresentAtLocations.ADAPTER.encodeWithTag(writer, 20, value.present_at_locations_query);
            DoesNotExist.ADAPTER.encodeWithTag(writer, 19, value.does_not_exist_query);
            SortedStringIntAttribute.ADAPTER.encodeWithTag(writer, 18, value.sorted_string_int_attribute_query);
            LegacyIds.ADAPTER.encodeWithTag(writer, 17, value.legacy_ids_query);
            CheckoutLinksForItems.ADAPTER.encodeWithTag(writer, 15, value.checkout_link_for_items);
            PricingObjectsForProducts.ADAPTER.encodeWithTag(writer, 14, value.pricing_objects_for_products_query);
            CustomAttributeUsage.ADAPTER.encodeWithTag(writer, 11, value.custom_attribute_usage);
            FilteredItems.ADAPTER.encodeWithTag(writer, 10, value.filtered_items_query);
            ItemVariationsForItemOptionValues.ADAPTER.encodeWithTag(writer, 9, value.item_variations_for_item_option_values_query);
            ItemsForItemOptions.ADAPTER.encodeWithTag(writer, 8, value.items_for_item_options_query);
            ItemsForModifierList.ADAPTER.encodeWithTag(writer, 7, value.items_for_modifier_list_query);
            ItemsForTax.ADAPTER.encodeWithTag(writer, 6, value.items_for_tax_query);
            Text.ADAPTER.encodeWithTag(writer, 5, value.text_query);
            Range.ADAPTER.encodeWithTag(writer, 4, value.range_query);
            Prefix.ADAPTER.encodeWithTag(writer, 3, value.prefix_query);
            Set.ADAPTER.encodeWithTag(writer, 13, value.set_query);
            Exact.ADAPTER.encodeWithTag(writer, 2, value.exact_query);
            SortedAttribute.ADAPTER.encodeWithTag(writer, 1, value.sorted_attribute_query);
        }

        /**
         * Reads tags until the message ends, routing each known tag to its builder setter or list
         * and keeping the rest, then builds.
         */
        @Override
        public CatalogQuery decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token marking where this message's bytes end.
            // endMessageAndGetUnknownFields below must get the same token, so a nested decode does
            // not consume fields that belong to the parent.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Singular slots go through their setter, so when a tag appears twice the
                    // later value replaces the earlier one instead of being merged with it.
                    case 1: builder.sorted_attribute_query(SortedAttribute.ADAPTER.decode(reader)); break;
                    case 2: builder.exact_query(Exact.ADAPTER.decode(reader)); break;
                    case 13: builder.set_query(Set.ADAPTER.decode(reader)); break;
                    case 3: builder.prefix_query(Prefix.ADAPTER.decode(reader)); break;
                    case 4: builder.range_query(Range.ADAPTER.decode(reader)); break;
                    case 5: builder.text_query(Text.ADAPTER.decode(reader)); break;
                    case 6: builder.items_for_tax_query(ItemsForTax.ADAPTER.decode(reader)); break;
                    case 7: builder.items_for_modifier_list_query(ItemsForModifierList.ADAPTER.decode(reader)); break;
                    case 8: builder.items_for_item_options_query(ItemsForItemOptions.ADAPTER.decode(reader)); break;
                    case 9: builder.item_variations_for_item_option_values_query(ItemVariationsForItemOptionValues.ADAPTER.decode(reader)); break;
                    case 10: builder.filtered_items_query(FilteredItems.ADAPTER.decode(reader)); break;
                    case 11: builder.custom_attribute_usage(CustomAttributeUsage.ADAPTER.decode(reader)); break;
                    case 14: builder.pricing_objects_for_products_query(PricingObjectsForProducts.ADAPTER.decode(reader)); break;
                    case 15: builder.checkout_link_for_items(CheckoutLinksForItems.ADAPTER.decode(reader)); break;
                    case 17: builder.legacy_ids_query(LegacyIds.ADAPTER.decode(reader)); break;
                    case 18: builder.sorted_string_int_attribute_query(SortedStringIntAttribute.ADAPTER.decode(reader)); break;
                    case 19: builder.does_not_exist_query(DoesNotExist.ADAPTER.decode(reader)); break;
                    case 20: builder.present_at_locations_query(PresentAtLocations.ADAPTER.decode(reader)); break;
                    // The repeated slot appends straight to the builder's list, which relies on
                    // the Builder constructor having created that list.
                    case 21: builder.boolean_attribute_query.add(BooleanAttribute.ADAPTER.decode(reader)); break;
                    case 22: builder.bundles_for_variations(BundlesForVariations.ADAPTER.decode(reader)); break;
                    case 23: builder.modifiers_for_child_list_query(ModifiersForChildList.ADAPTER.decode(reader)); break;
                    default: {
                        // readUnknownField keeps the field's raw bytes in the reader under its tag
                        // instead of dropping them; endMessageAndGetUnknownFields returns them.
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Attaches the collected unknown bytes before build(), so they reach the constructor
            // along with the known slots.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Starts from a copy made by newBuilder(), so the input message is left as it was, then
         * replaces each set nested query with its redacted form. The null checks keep nulls away
         * from the nested redact calls.
         */
        @Override
        public CatalogQuery redact(CatalogQuery value) {
            Builder builder = value.newBuilder();
            if (builder.sorted_attribute_query != null) builder.sorted_attribute_query = SortedAttribute.ADAPTER.redact(builder.sorted_attribute_query);
            if (builder.exact_query != null) builder.exact_query = Exact.ADAPTER.redact(builder.exact_query);
            if (builder.set_query != null) builder.set_query = Set.ADAPTER.redact(builder.set_query);
            if (builder.prefix_query != null) builder.prefix_query = Prefix.ADAPTER.redact(builder.prefix_query);
            if (builder.range_query != null) builder.range_query = Range.ADAPTER.redact(builder.range_query);
            if (builder.text_query != null) builder.text_query = Text.ADAPTER.redact(builder.text_query);
            if (builder.items_for_tax_query != null) builder.items_for_tax_query = ItemsForTax.ADAPTER.redact(builder.items_for_tax_query);
            if (builder.items_for_modifier_list_query != null) builder.items_for_modifier_list_query = ItemsForModifierList.ADAPTER.redact(builder.items_for_modifier_list_query);
            if (builder.items_for_item_options_query != null) builder.items_for_item_options_query = ItemsForItemOptions.ADAPTER.redact(builder.items_for_item_options_query);
            if (builder.item_variations_for_item_option_values_query != null) builder.item_variations_for_item_option_values_query = ItemVariationsForItemOptionValues.ADAPTER.redact(builder.item_variations_for_item_option_values_query);
            if (builder.filtered_items_query != null) builder.filtered_items_query = FilteredItems.ADAPTER.redact(builder.filtered_items_query);
            if (builder.custom_attribute_usage != null) builder.custom_attribute_usage = CustomAttributeUsage.ADAPTER.redact(builder.custom_attribute_usage);
            if (builder.pricing_objects_for_products_query != null) builder.pricing_objects_for_products_query = PricingObjectsForProducts.ADAPTER.redact(builder.pricing_objects_for_products_query);
            if (builder.checkout_link_for_items != null) builder.checkout_link_for_items = CheckoutLinksForItems.ADAPTER.redact(builder.checkout_link_for_items);
            if (builder.legacy_ids_query != null) builder.legacy_ids_query = LegacyIds.ADAPTER.redact(builder.legacy_ids_query);
            if (builder.sorted_string_int_attribute_query != null) builder.sorted_string_int_attribute_query = SortedStringIntAttribute.ADAPTER.redact(builder.sorted_string_int_attribute_query);
            if (builder.does_not_exist_query != null) builder.does_not_exist_query = DoesNotExist.ADAPTER.redact(builder.does_not_exist_query);
            if (builder.present_at_locations_query != null) builder.present_at_locations_query = PresentAtLocations.ADAPTER.redact(builder.present_at_locations_query);
            // Internal.redactElements replaces the list elements in place with their redacted
            // forms. This works because newBuilder() gave this builder a mutable list of its own.
            Internal.redactElements(builder.boolean_attribute_query, BooleanAttribute.ADAPTER);
            if (builder.bundles_for_variations != null) builder.bundles_for_variations = BundlesForVariations.ADAPTER.redact(builder.bundles_for_variations);
            if (builder.modifiers_for_child_list_query != null) builder.modifiers_for_child_list_query = ModifiersForChildList.ADAPTER.redact(builder.modifiers_for_child_list_query);
            // The content of unknown bytes cannot be inspected, so the redacted copy drops them;
            // re-encoding the copy therefore loses unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

  /**
   * Represents a query that sorts objects by the value of an attribute.
   */
  public static final class SortedAttribute extends Message<SortedAttribute, SortedAttribute.Builder> {

    /**
     * Schema default for attribute_name. Neither the constructor nor build() applies it: an unset
     * field stays null, and code that wants the default has to fall back to this constant itself.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_INITIAL_ATTRIBUTE_VALUE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SortedAttribute> ADAPTER = new ProtoAdapter_SortedAttribute();

    /**
     * Default sort direction when sort_order is unset. Like the other DEFAULT_ constants, it is a
     * value for callers to read, not something build() fills in.
     */
    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * Default for include_objects_missing_attribute. The field is a boxed Boolean, so null can
     * mean "not set" as distinct from an explicit false.
     */
    public static final Boolean DEFAULT_INCLUDE_OBJECTS_MISSING_ATTRIBUTE = false;

    /**
     * The attribute name to search by.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The attribute value to start from; redacted when logged.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String initial_attribute_value;

    /**
     * The order in which to return the results.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    /**
     * Whether or not to include objects where the specified attribute is not present.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_objects_missing_attribute;

    /**
     * Convenience constructor for code that creates the message directly. It passes
     * ByteString.EMPTY, so the message carries no unknown bytes.
     */
    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order, Boolean include_objects_missing_attribute) {
      this(attribute_name, initial_attribute_value, sort_order, include_objects_missing_attribute, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); unknownFields holds the bytes decode could not map
     * to one of the four fields.
     */
    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order, Boolean include_objects_missing_attribute, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.initial_attribute_value = initial_attribute_value;
      this.sort_order = sort_order;
      this.include_objects_missing_attribute = include_objects_missing_attribute;
    }

    /**
     * The four fields are strings, an enum and a Boolean, none of which can change, so plain
     * assignment is enough for the copy; the unknown bytes are added so they survive rebuilding.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.initial_attribute_value = initial_attribute_value;
      builder.sort_order = sort_order;
      builder.include_objects_missing_attribute = include_objects_missing_attribute;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown bytes are compared first, then each field through Internal.equals, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SortedAttribute)) return false;
      SortedAttribute o = (SortedAttribute) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(initial_attribute_value, o.initial_attribute_value)
          && Internal.equals(sort_order, o.sort_order)
          && Internal.equals(include_objects_missing_attribute, o.include_objects_missing_attribute);
    }

    /**
     * Same cached hash chain as the outer message. With unknown hash 1, name hash 2, value hash 3
     * and the last two fields null: 1*37+2 = 39, 39*37+3 = 1446, 1446*37 = 53502, 53502*37 =
     * 1979574.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (initial_attribute_value != null ? initial_attribute_value.hashCode() : 0);
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        result = result * 37 + (include_objects_missing_attribute != null ? include_objects_missing_attribute.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * attribute_name is printed through Internal.sanitize, while the redacted
     * initial_attribute_value shows only a fixed mask, so a log line shows whether the value was
     * set but not what it is.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      if (initial_attribute_value != null) {
        // Only null suppresses the mask, so the mask is printed even when the value is an empty
        // string.
        builder.append(", initial_attribute_value=██");
      }
      if (sort_order != null) {
        builder.append(", sort_order=").append(sort_order);
      }
      if (include_objects_missing_attribute != null) {
        builder.append(", include_objects_missing_attribute=").append(include_objects_missing_attribute);
      }
      return builder.replace(0, 2, "SortedAttribute{").append('}').toString();
    }

    /**
     * There is no explicit constructor, so the four fields start null and an unused builder yields
     * a message with nothing set.
     */
    public static final class Builder extends Message.Builder<SortedAttribute, Builder> {

      public String attribute_name;

      public String initial_attribute_value;

      public SortOrder sort_order;

      public Boolean include_objects_missing_attribute;

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder initial_attribute_value(String initial_attribute_value) {
        this.initial_attribute_value = initial_attribute_value;
        return this;
      }

      public Builder sort_order(SortOrder sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      public Builder include_objects_missing_attribute(
          Boolean include_objects_missing_attribute) {
        this.include_objects_missing_attribute = include_objects_missing_attribute;
        return this;
      }

      /**
       * Passes the fields by position, so the order must match the five-argument constructor; the
       * two String fields would swap without any compile error if they were reordered.
       */
      @Override
      public SortedAttribute build() {
        return new SortedAttribute(attribute_name, initial_attribute_value, sort_order, include_objects_missing_attribute, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SortedAttribute extends ProtoAdapter<SortedAttribute> {
      public ProtoAdapter_SortedAttribute() {
        // Registers the type URL of this nested message, which appends its own name to the outer
        // message's name with a dot.
        super(FieldEncoding.LENGTH_DELIMITED, SortedAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.SortedAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Worked size: attribute_name "price" costs key 10 (1 byte) + length 5 (1 byte) + 5 bytes =
       * 7; include_objects_missing_attribute adds a 1-byte key and a 1-byte value. With the other
       * two fields unset the total is 9 plus any unknown bytes.
       */
      @Override
      public int encodedSize(SortedAttribute value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.initial_attribute_value)
            + SortOrder.ADAPTER.encodedSizeWithTag(3, value.sort_order)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_objects_missing_attribute)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SortedAttribute value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_attribute_value);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_objects_missing_attribute);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Mirror of the forward encode for the reverse writer: unknown bytes first and tag 1 last,
       * which gives the same final byte order.
       */
      @Override
      public void encode(ReverseProtoWriter writer, SortedAttribute value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_objects_missing_attribute);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public SortedAttribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.initial_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            // The sort_order number goes through SortOrder.ADAPTER. When no SortOrder constant
            // matches it, the adapter throws EnumConstantNotFoundException and the number is kept
            // as an unknown varint under tag 3. sort_order stays null in that case, but
            // re-encoding writes the number that was read back out.
            case 3: {
              try {
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Booleans decode from a varint, and the setter stores a boxed value, so a decoded
            // false stays distinct from an absent field.
            case 4: builder.include_objects_missing_attribute(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only initial_attribute_value is marked redacted, so only it is nulled. attribute_name,
       * sort_order and the flag are kept, and the unknown bytes are cleared.
       */
      @Override
      public SortedAttribute redact(SortedAttribute value) {
        Builder builder = value.newBuilder();
        builder.initial_attribute_value = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Finds objects where the value of the specified attribute is the specified value.
   */
  public static final class Exact extends Message<Exact, Exact.Builder> {

    /**
     * Schema defaults for the two strings. Neither is applied automatically, so an unset field
     * reads as null.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_VALUE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Exact> ADAPTER = new ProtoAdapter_Exact();

    /**
     * The name of the attribute to be searched.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The desired value of the search attribute; redacted when logged.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_value;

    /**
     * Shorthand for messages created in code, with no unknown bytes.
     */
    public Exact(String attribute_name, String attribute_value) {
      this(attribute_name, attribute_value, ByteString.EMPTY);
    }

    public Exact(String attribute_name, String attribute_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
    }

    /**
     * Copies both strings and the unknown bytes into a fresh builder; edits on that builder do not
     * reach this message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown bytes are compared first, then both strings with null tolerance, so an Exact with
     * attribute_value "a" and one with attribute_value null are unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Exact)) return false;
      Exact o = (Exact) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value);
    }

    /**
     * Cached hash. With unknown hash 1, name hash 2 and value hash 3 it comes to (1*37+2)*37+3 =
     * 1446; overflow in larger values just wraps.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * attribute_value is redacted, so only a mask marks that it is present; attribute_name goes
     * through Internal.sanitize.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      if (attribute_value != null) {
        builder.append(", attribute_value=██");
      }
      return builder.replace(0, 2, "Exact{").append('}').toString();
    }

    /**
     * Plain builder with no constructor; both fields start null.
     */
    public static final class Builder extends Message.Builder<Exact, Builder> {

      public String attribute_name;

      public String attribute_value;

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      /**
       * The unknown bytes come from super.buildUnknownFields(), which covers whatever decode or
       * newBuilder added to this builder.
       */
      @Override
      public Exact build() {
        return new Exact(attribute_name, attribute_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Exact extends ProtoAdapter<Exact> {
      public ProtoAdapter_Exact() {
        super(FieldEncoding.LENGTH_DELIMITED, Exact.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Exact", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: name "sku" and value "A1" give (1+1+3) + (1+1+2) = 9 bytes; a null field adds
       * nothing.
       */
      @Override
      public int encodedSize(Exact value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Exact value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse-writer counterpart of encode; the value is written before the name so that the
       * name comes first in the final bytes.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Exact value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Exact decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 or tag 2 occurs more than once, each later occurrence overwrites the field,
            // leaving the last value read.
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Nulls attribute_value, the one redacted field, so a redacted Exact keeps the attribute
       * name but not the value it matched.
       */
      @Override
      public Exact redact(Exact value) {
        Builder builder = value.newBuilder();
        builder.attribute_value = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Finds objects where the value of the specified attribute is one of the specified values.
   */
  public static final class Set extends Message<Set, Set.Builder> {

    /**
     * Inside CatalogQuery the simple name Set refers to this nested message and hides
     * java.util.Set; code here that needs the collection type has to use its full name.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Set> ADAPTER = new ProtoAdapter_Set();

    /**
     * The name of the attribute to be searched.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /** The desired values of the search attribute; redacted when logged. */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        redacted = true
    )
    public final List<String> attribute_values;

    /**
     * Shorthand constructor with no unknown bytes; attribute_values must not be null.
     */
    public Set(String attribute_name, List<String> attribute_values) {
      this(attribute_name, attribute_values, ByteString.EMPTY);
    }

    public Set(String attribute_name, List<String> attribute_values, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      // attribute_values is fixed as an immutable list here. Despite the type's name, duplicates
      // and order are kept exactly as given.
      this.attribute_values = Internal.immutableCopyOf("attribute_values", attribute_values);
    }

    /**
     * Internal.copyOf gives the builder a mutable list, so add() and set() on
     * builder.attribute_values do not reach this message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_values = Internal.copyOf(attribute_values);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * List equality is order-sensitive: values ["a", "b"] and ["b", "a"] make two unequal Set
     * messages even though they hold the same values.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Set)) return false;
      Set o = (Set) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && attribute_values.equals(o.attribute_values);
    }

    /**
     * List.hashCode folds the elements in order, so it agrees with the order-sensitive equals.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + attribute_values.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      // Only the fact that values exist is shown; neither their content nor how many there are
      // reaches the string.
      if (!attribute_values.isEmpty()) {
        builder.append(", attribute_values=██");
      }
      return builder.replace(0, 2, "Set{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Set, Builder> {

      public String attribute_name;

      public List<String> attribute_values;

      /**
       * The list is mutable from the start, so decode can append each tag-2 value.
       */
      public Builder() {
        attribute_values = Internal.newMutableList();
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      /**
       * Keeps the given list object after checking its elements; it becomes immutable only when
       * build() runs the constructor.
       */
      public Builder attribute_values(List<String> attribute_values) {
        Internal.checkElementsNotNull(attribute_values);
        this.attribute_values = attribute_values;
        return this;
      }

      @Override
      public Set build() {
        return new Set(attribute_name, attribute_values, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Set extends ProtoAdapter<Set> {
      public ProtoAdapter_Set() {
        super(FieldEncoding.LENGTH_DELIMITED, Set.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Set", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Each value carries its own key: ["x", "yz"] costs (1+1+1) + (1+1+2) = 7 bytes, plus
       * whatever attribute_name costs; an empty list costs 0.
       */
      @Override
      public int encodedSize(Set value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.attribute_values)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Set value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attribute_values);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The value list is written before the name here, so the name comes first in the bytes the
       * reverse writer produces.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Set value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attribute_values);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Set decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 occurrence appends one value, in arrival order.
            case 2: builder.attribute_values.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Set redact(Set value) {
        Builder builder = value.newBuilder();
        // The redacted copy keeps the attribute name but gets an empty value list. Since an empty
        // list prints nothing, the redacted message's toString shows no attribute_values at all.
        builder.attribute_values = Collections.emptyList();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Prefix query: an attribute name plus a redacted prefix string, with the same builder, adapter
   * and redaction pattern as Exact.
   */
  public static final class Prefix extends Message<Prefix, Prefix.Builder> {
    public static final ProtoAdapter<Prefix> ADAPTER = new ProtoAdapter_Prefix();

    private static final long serialVersionUID = 0L;

    /**
     * Schema defaults that build() does not apply; unset fields stay null.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_PREFIX = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The redacted flag matches the handling below: toString masks this field and the adapter's
     * redact nulls it.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_prefix;

    public Prefix(String attribute_name, String attribute_prefix) {
      this(attribute_name, attribute_prefix, ByteString.EMPTY);
    }

    /**
     * An empty prefix string is stored as it is; only null means unset.
     */
    public Prefix(String attribute_name, String attribute_prefix, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_prefix = attribute_prefix;
    }

    /**
     * Copies both strings and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_prefix = attribute_prefix;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Prefix)) return false;
      Prefix o = (Prefix) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_prefix, o.attribute_prefix);
    }

    /**
     * Cached hash over the unknown bytes, the name and the prefix, with 0 standing for a null
     * field.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_prefix != null ? attribute_prefix.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      // Prints a mask whenever attribute_prefix is non-null, whatever its length.
      if (attribute_prefix != null) builder.append(", attribute_prefix=██");
      return builder.replace(0, 2, "Prefix{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Prefix, Builder> {
      public String attribute_name;

      public String attribute_prefix;

      /**
       * Empty constructor; both fields start null.
       */
      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_prefix(String attribute_prefix) {
        this.attribute_prefix = attribute_prefix;
        return this;
      }

      /**
       * The name comes before the prefix, matching the three-argument constructor; both are
       * Strings, so swapping them would still compile.
       */
      @Override
      public Prefix build() {
        return new Prefix(attribute_name, attribute_prefix, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Prefix extends ProtoAdapter<Prefix> {
      public ProtoAdapter_Prefix() {
        super(FieldEncoding.LENGTH_DELIMITED, Prefix.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Prefix", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: name "name" and prefix "ab" cost (1+1+4) + (1+1+2) = 10 bytes.
       */
      @Override
      public int encodedSize(Prefix value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_prefix)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Prefix value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_prefix);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Prefix value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_prefix);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Prefix decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        // The same read loop as the other adapters, written with while; it stops when nextTag
        // returns -1.
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              builder.attribute_name(ProtoAdapter.STRING.decode(reader));
              break;
            }
            // A repeated tag 2 replaces the earlier prefix.
            case 2: {
              builder.attribute_prefix(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Removes the prefix, keeps the name, and drops the unknown bytes.
       */
      @Override
      public Prefix redact(Prefix value) {
        Builder builder = value.newBuilder();
        builder.attribute_prefix = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Range query: an attribute name with optional lower and upper bounds as 64-bit integers.
   * Nothing here checks that the minimum is at most the maximum, and either bound may be left
   * null.
   */
  public static final class Range extends Message<Range, Range.Builder> {
    public static final ProtoAdapter<Range> ADAPTER = new ProtoAdapter_Range();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    /**
     * Both bounds default to 0, but an unset bound reads as null, not 0, unless the caller
     * substitutes these constants.
     */
    public static final Long DEFAULT_ATTRIBUTE_MIN_VALUE = 0L;

    public static final Long DEFAULT_ATTRIBUTE_MAX_VALUE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * INT64 is written as a plain varint, so a negative bound takes the full 10 bytes.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_min_value;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long attribute_max_value;

    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value) {
      this(attribute_name, attribute_min_value, attribute_max_value, ByteString.EMPTY);
    }

    /**
     * Stores the name and both bounds as given; no ordering or range check is done.
     */
    public Range(String attribute_name, Long attribute_min_value, Long attribute_max_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_min_value = attribute_min_value;
      this.attribute_max_value = attribute_max_value;
    }

    /**
     * Copies the name, the bounds and the unknown bytes; Long objects cannot change, so sharing
     * them is harmless.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_min_value = attribute_min_value;
      builder.attribute_max_value = attribute_max_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Range)) return false;
      Range o = (Range) other;
      // Bounds compare through Long.equals, so a bound of 0 and an unset bound are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_min_value, o.attribute_min_value)
          && Internal.equals(attribute_max_value, o.attribute_max_value);
    }

    /**
     * Hash chain over name, min and max. A null bound contributes 0, which is also
     * Long.valueOf(0).hashCode(), so those two hash the same even though equals tells them apart.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_min_value != null ? attribute_min_value.hashCode() : 0);
        result = result * 37 + (attribute_max_value != null ? attribute_max_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Neither bound is redacted, so both print their numbers directly.
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      if (attribute_min_value != null) builder.append(", attribute_min_value=").append(attribute_min_value);
      if (attribute_max_value != null) builder.append(", attribute_max_value=").append(attribute_max_value);
      return builder.replace(0, 2, "Range{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Range, Builder> {
      public String attribute_name;

      public Long attribute_min_value;

      public Long attribute_max_value;

      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_min_value(Long attribute_min_value) {
        this.attribute_min_value = attribute_min_value;
        return this;
      }

      public Builder attribute_max_value(Long attribute_max_value) {
        this.attribute_max_value = attribute_max_value;
        return this;
      }

      /**
       * The minimum comes before the maximum in the constructor call; both are Long, so swapping
       * them would compile.
       */
      @Override
      public Range build() {
        return new Range(attribute_name, attribute_min_value, attribute_max_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Range extends ProtoAdapter<Range> {
      public ProtoAdapter_Range() {
        super(FieldEncoding.LENGTH_DELIMITED, Range.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Range", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: min 300 and max -1 cost (1 key + 2 varint bytes) + (1 key + 10 varint bytes) = 14
       * bytes, plus the name if it is set.
       */
      @Override
      public int encodedSize(Range value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.attribute_min_value)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.attribute_max_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Range value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.attribute_min_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.attribute_max_value);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Writes tag 3, then 2, then 1 after the unknown bytes, which is the reverse of the forward
       * encode.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Range value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.attribute_max_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.attribute_min_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Range decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              builder.attribute_name(ProtoAdapter.STRING.decode(reader));
              break;
            }
            // Each bound is set by its own tag, and a second tag-2 entry replaces the first
            // minimum.
            case 2: {
              builder.attribute_min_value(ProtoAdapter.INT64.decode(reader));
              break;
            }
            case 3: {
              builder.attribute_max_value(ProtoAdapter.INT64.decode(reader));
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Range has no redacted field, so redaction only drops the unknown bytes and leaves the name
       * and bounds intact.
       */
      @Override
      public Range redact(Range value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Keyword query with a single repeated, redacted list of keywords.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated strings marked redacted: toString masks the whole list and redact empties it.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        redacted = true
    )
    public final List<String> keywords;

    public Text(List<String> keywords) {
      this(keywords, ByteString.EMPTY);
    }

    public Text(List<String> keywords, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The keyword list is fixed as immutable here; a null list is rejected.
      this.keywords = Internal.immutableCopyOf("keywords", keywords);
    }

    /**
     * The builder gets a mutable list of the keywords through Internal.copyOf, plus the unknown
     * bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.keywords = Internal.copyOf(keywords);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Keyword order counts for equality: ["red", "shirt"] and ["shirt", "red"] are unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      return unknownFields().equals(o.unknownFields())
          && keywords.equals(o.keywords);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + keywords.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A non-empty list prints only as a mask, and an empty list prints nothing, giving "Text{}".
      if (!keywords.isEmpty()) builder.append(", keywords=██");
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
      public List<String> keywords;

      /**
       * Starts with a mutable list, so decode can append keywords directly.
       */
      public Builder() {
        keywords = Internal.newMutableList();
      }

      /**
       * Checks the elements, then keeps the caller's list object as it is.
       */
      public Builder keywords(List<String> keywords) {
        Internal.checkElementsNotNull(keywords);
        this.keywords = keywords;
        return this;
      }

      @Override
      public Text build() {
        return new Text(keywords, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      public ProtoAdapter_Text() {
        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Text", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Each keyword costs key + length + bytes: ["red"] costs 1 + 1 + 3 = 5 bytes.
       */
      @Override
      public int encodedSize(Text value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.keywords)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * With a single field, the reverse writer only has to put the unknown bytes before the
       * keywords.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Text value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.keywords);
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              // Each tag-1 entry adds one keyword, in arrival order.
              builder.keywords.add(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Works on a copy from newBuilder(), so the input message keeps its keywords.
       */
      @Override
      public Text redact(Text value) {
        Builder builder = value.newBuilder();
        // Redacted keywords are dropped entirely.
        builder.keywords = Collections.emptyList();
        // The unknown bytes are cleared along with the keywords.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Lookup by a list of tax IDs. Unlike the keyword list, the IDs are not redacted, so they print
   * and survive redaction.
   */
  public static final class ItemsForTax extends Message<ItemsForTax, ItemsForTax.Builder> {
    public static final ProtoAdapter<ItemsForTax> ADAPTER = new ProtoAdapter_ItemsForTax();

    private static final long serialVersionUID = 0L;

    /**
     * The tag-1 repeated string list; each ID is written as its own entry.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> tax_ids;

    public ItemsForTax(List<String> tax_ids) {
      this(tax_ids, ByteString.EMPTY);
    }

    public ItemsForTax(List<String> tax_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The IDs become an immutable list, with duplicates and order kept; a null list is rejected.
      this.tax_ids = Internal.immutableCopyOf("tax_ids", tax_ids);
    }

    /**
     * Gives the builder a mutable list of the IDs and the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tax_ids = Internal.copyOf(tax_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Order-sensitive list equality after the unknown bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForTax)) return false;
      ItemsForTax o = (ItemsForTax) other;
      return unknownFields().equals(o.unknownFields())
          && tax_ids.equals(o.tax_ids);
    }

    /**
     * Cached hash of the unknown bytes and the ID list.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + tax_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // IDs print through Internal.sanitize; an empty list prints nothing, giving "ItemsForTax{}".
      if (!tax_ids.isEmpty()) builder.append(", tax_ids=").append(Internal.sanitize(tax_ids));
      return builder.replace(0, 2, "ItemsForTax{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForTax, Builder> {
      public List<String> tax_ids;

      /**
       * The mutable list created here is what decode's add() calls write into.
       */
      public Builder() {
        tax_ids = Internal.newMutableList();
      }

      /**
       * Checks the elements and keeps the caller's list object.
       */
      public Builder tax_ids(List<String> tax_ids) {
        Internal.checkElementsNotNull(tax_ids);
        this.tax_ids = tax_ids;
        return this;
      }

      @Override
      public ItemsForTax build() {
        return new ItemsForTax(tax_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForTax extends ProtoAdapter<ItemsForTax> {
      public ProtoAdapter_ItemsForTax() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForTax.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForTax", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Two IDs "t1" and "t22" cost (1+1+2) + (1+1+3) = 9 bytes.
       */
      @Override
      public int encodedSize(ItemsForTax value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.tax_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForTax value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tax_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ItemsForTax value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tax_ids);
      }

      @Override
      public ItemsForTax decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: {
              // Each tag-1 entry appends one ID.
              builder.tax_ids.add(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Nothing here is redacted, so only the unknown bytes are dropped.
       */
      @Override
      public ItemsForTax redact(ItemsForTax value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Lookup by modifier-list IDs; it has the same shape as ItemsForTax with a different field.
   */
  public static final class ItemsForModifierList extends Message<ItemsForModifierList, ItemsForModifierList.Builder> {
    public static final ProtoAdapter<ItemsForModifierList> ADAPTER = new ProtoAdapter_ItemsForModifierList();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> modifier_list_ids;

    public ItemsForModifierList(List<String> modifier_list_ids) {
      this(modifier_list_ids, ByteString.EMPTY);
    }

    public ItemsForModifierList(List<String> modifier_list_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The IDs become an immutable list; passing null is rejected.
      this.modifier_list_ids = Internal.immutableCopyOf("modifier_list_ids", modifier_list_ids);
    }

    /**
     * Copies the IDs into a mutable builder list and carries the unknown bytes over.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.modifier_list_ids = Internal.copyOf(this.modifier_list_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality needs the same unknown bytes and the same IDs in the same order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForModifierList)) return false;
      ItemsForModifierList o = (ItemsForModifierList) other;
      return unknownFields().equals(o.unknownFields())
          && modifier_list_ids.equals(o.modifier_list_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + modifier_list_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The field is not redacted, so the IDs print through Internal.sanitize.
      if (!modifier_list_ids.isEmpty()) builder.append(", modifier_list_ids=").append(Internal.sanitize(modifier_list_ids));
      return builder.replace(0, 2, "ItemsForModifierList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForModifierList, Builder> {
      public List<String> modifier_list_ids;

      /**
       * Mutable list from the start, so decode can append to it.
       */
      public Builder() {
        modifier_list_ids = Internal.newMutableList();
      }

      public Builder modifier_list_ids(List<String> modifier_list_ids) {
        Internal.checkElementsNotNull(modifier_list_ids);
        this.modifier_list_ids = modifier_list_ids;
        return this;
      }

      @Override
      public ItemsForModifierList build() {
        return new ItemsForModifierList(modifier_list_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForModifierList extends ProtoAdapter<ItemsForModifierList> {
      public ProtoAdapter_ItemsForModifierList() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForModifierList.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForModifierList", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Adds up the size step by step: the ID entries plus the unknown bytes, the same result as
       * the single-expression form used elsewhere.
       */
      @Override
      public int encodedSize(ItemsForModifierList value) {
        int size = 0;
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifier_list_ids);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForModifierList value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifier_list_ids);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown bytes first, then the IDs, for the reverse writer.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ItemsForModifierList value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifier_list_ids);
      }

      @Override
      public ItemsForModifierList decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // One ID per tag-1 occurrence, in arrival order.
            case 1: builder.modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction keeps the IDs and clears the unknown bytes.
       */
      @Override
      public ItemsForModifierList redact(ItemsForModifierList value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Lookup by item-option IDs, with one repeated string field at tag 1.
   */
  public static final class ItemsForItemOptions extends Message<ItemsForItemOptions, ItemsForItemOptions.Builder> {
    public static final ProtoAdapter<ItemsForItemOptions> ADAPTER = new ProtoAdapter_ItemsForItemOptions();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> item_option_ids;

    public ItemsForItemOptions(List<String> item_option_ids) {
      this(item_option_ids, ByteString.EMPTY);
    }

    public ItemsForItemOptions(List<String> item_option_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The IDs become an immutable list; a null list is rejected.
      this.item_option_ids = Internal.immutableCopyOf("item_option_ids", item_option_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_option_ids = Internal.copyOf(this.item_option_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown bytes and the ID list in order decide equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForItemOptions)) return false;
      ItemsForItemOptions o = (ItemsForItemOptions) other;
      return unknownFields().equals(o.unknownFields())
          && item_option_ids.equals(o.item_option_ids);
    }

    /**
     * Cached hash of the unknown bytes and the ID list.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + item_option_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!item_option_ids.isEmpty()) builder.append(", item_option_ids=").append(Internal.sanitize(item_option_ids));
      return builder.replace(0, 2, "ItemsForItemOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForItemOptions, Builder> {
      public List<String> item_option_ids;

      /**
       * The initial mutable list that decode appends to.
       */
      public Builder() {
        item_option_ids = Internal.newMutableList();
      }

      public Builder item_option_ids(List<String> item_option_ids) {
        Internal.checkElementsNotNull(item_option_ids);
        this.item_option_ids = item_option_ids;
        return this;
      }

      /**
       * Passes the builder's list and unknown bytes to the constructor, which fixes the list as
       * immutable.
       */
      @Override
      public ItemsForItemOptions build() {
        return new ItemsForItemOptions(item_option_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForItemOptions extends ProtoAdapter<ItemsForItemOptions> {
      public ProtoAdapter_ItemsForItemOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForItemOptions.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForItemOptions", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: one ID "opt" costs 1 + 1 + 3 = 5 bytes.
       */
      @Override
      public int encodedSize(ItemsForItemOptions value) {
        int size = 0;
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_option_ids);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForItemOptions value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_ids);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The reverse writer puts the unknown bytes first so they end up last.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ItemsForItemOptions value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_ids);
      }

      @Override
      public ItemsForItemOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one ID.
            case 1: builder.item_option_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field is redacted; only the unknown bytes are dropped.
       */
      @Override
      public ItemsForItemOptions redact(ItemsForItemOptions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Lookup of item variations by item-option-value IDs, with one repeated string field.
   */
  public static final class ItemVariationsForItemOptionValues extends Message<ItemVariationsForItemOptionValues, ItemVariationsForItemOptionValues.Builder> {
    public static final ProtoAdapter<ItemVariationsForItemOptionValues> ADAPTER = new ProtoAdapter_ItemVariationsForItemOptionValues();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> item_option_value_ids;

    public ItemVariationsForItemOptionValues(List<String> item_option_value_ids) {
      this(item_option_value_ids, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); the ID list is fixed as immutable and a null list is
     * rejected.
     */
    public ItemVariationsForItemOptionValues(List<String> item_option_value_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item_option_value_ids = Internal.immutableCopyOf("item_option_value_ids", item_option_value_ids);
    }

    /**
     * Copies the IDs into a mutable builder list and carries the unknown bytes over.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_option_value_ids = Internal.copyOf(this.item_option_value_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality needs matching unknown bytes and the same IDs in the same order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemVariationsForItemOptionValues)) return false;
      ItemVariationsForItemOptionValues o = (ItemVariationsForItemOptionValues) other;
      return unknownFields().equals(o.unknownFields())
          && item_option_value_ids.equals(o.item_option_value_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + item_option_value_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * IDs print through Internal.sanitize when the list is non-empty.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!item_option_value_ids.isEmpty()) builder.append(", item_option_value_ids=").append(Internal.sanitize(item_option_value_ids));
      return builder.replace(0, 2, "ItemVariationsForItemOptionValues{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemVariationsForItemOptionValues, Builder> {
      public List<String> item_option_value_ids;

      /**
       * Mutable list created up front for decode.
       */
      public Builder() {
        item_option_value_ids = Internal.newMutableList();
      }

      /**
       * Checks the elements and keeps the caller's list object.
       */
      public Builder item_option_value_ids(List<String> item_option_value_ids) {
        Internal.checkElementsNotNull(item_option_value_ids);
        this.item_option_value_ids = item_option_value_ids;
        return this;
      }

      @Override
      public ItemVariationsForItemOptionValues build() {
        return new ItemVariationsForItemOptionValues(item_option_value_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemVariationsForItemOptionValues extends ProtoAdapter<ItemVariationsForItemOptionValues> {
      public ProtoAdapter_ItemVariationsForItemOptionValues() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemVariationsForItemOptionValues.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemVariationsForItemOptionValues", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * With an empty list and no unknown bytes the size is 0, so inside CatalogQuery this slot
       * costs only its 1-byte key and a zero length.
       */
      @Override
      public int encodedSize(ItemVariationsForItemOptionValues value) {
        int size = 0;
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_option_value_ids);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, ItemVariationsForItemOptionValues value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_value_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ItemVariationsForItemOptionValues value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_option_value_ids);
      }

      /**
       * Each tag-1 entry appends one ID; other tags are kept as unknown bytes.
       */
      @Override
      public ItemVariationsForItemOptionValues decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.item_option_value_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Keeps the IDs and clears the unknown bytes.
       */
      @Override
      public ItemVariationsForItemOptionValues redact(ItemVariationsForItemOptionValues value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Combined item filter: a redacted text filter, a vendor-code flag, several repeated ID and enum
   * lists, nested custom-attribute filters and a sort order. It also contains the three nested
   * types its fields use: NullableAttribute, CustomAttributeFilter and StockLevel.
   */
  public static final class FilteredItems extends Message<FilteredItems, FilteredItems.Builder> {
    public static final ProtoAdapter<FilteredItems> ADAPTER = new ProtoAdapter_FilteredItems();

    private static final long serialVersionUID = 0L;

    /**
     * Schema defaults for the three scalar fields. build() applies none of them, so unset fields
     * read as null.
     */
    public static final String DEFAULT_TEXT_FILTER = "";

    /**
     * Default false for search_vendor_code; the field is boxed, so unset and false stay distinct.
     */
    public static final Boolean DEFAULT_SEARCH_VENDOR_CODE = false;

    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * text_filter is redacted: toString masks it and redact nulls it.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String text_filter;

    /**
     * Tag 9 is declared second, right after text_filter, so encode writes it before tags 2 to 8.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean search_vendor_code;

    /**
     * Repeated category IDs; like the other ID lists here they are not redacted.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> category_ids;

    /**
     * Repeated enum without packing: each stock level is written as its own tag-3 varint entry.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$StockLevel#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<StockLevel> stock_levels;

    /**
     * Repeated location IDs, printed through Internal.sanitize.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> enabled_location_ids;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> vendor_ids;

    /**
     * CatalogItemProductType comes from another package, and the annotation names its adapter by
     * that package path.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CatalogItemProductType> product_types;

    /**
     * Nested filter messages; these are the only list whose elements get redacted.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CustomAttributeFilter> custom_attribute_filters;

    /**
     * A list of NullableAttribute constants.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$NullableAttribute#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<NullableAttribute> does_not_exist;

    /**
     * Tag 10 is declared last and is written last by encode, before the unknown bytes.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    public FilteredItems(String text_filter, Boolean search_vendor_code, List<String> category_ids,
        List<StockLevel> stock_levels, List<String> enabled_location_ids, List<String> vendor_ids,
        List<CatalogItemProductType> product_types,
        List<CustomAttributeFilter> custom_attribute_filters,
        List<NullableAttribute> does_not_exist, SortOrder sort_order) {
      // The short form passes ByteString.EMPTY for unknown bytes. The argument order must match
      // the full constructor exactly, because several parameters share the type List<String>.
      this(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, ByteString.EMPTY);
    }

    public FilteredItems(String text_filter, Boolean search_vendor_code, List<String> category_ids,
        List<StockLevel> stock_levels, List<String> enabled_location_ids, List<String> vendor_ids,
        List<CatalogItemProductType> product_types,
        List<CustomAttributeFilter> custom_attribute_filters, List<NullableAttribute> does_not_exist,
        SortOrder sort_order, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text_filter = text_filter;
      this.search_vendor_code = search_vendor_code;
      // Each of the seven lists becomes an immutable list; a null for any of them is rejected.
      this.category_ids = Internal.immutableCopyOf("category_ids", category_ids);
      this.stock_levels = Internal.immutableCopyOf("stock_levels", stock_levels);
      this.enabled_location_ids = Internal.immutableCopyOf("enabled_location_ids", enabled_location_ids);
      this.vendor_ids = Internal.immutableCopyOf("vendor_ids", vendor_ids);
      this.product_types = Internal.immutableCopyOf("product_types", product_types);
      this.custom_attribute_filters = Internal.immutableCopyOf("custom_attribute_filters", custom_attribute_filters);
      this.does_not_exist = Internal.immutableCopyOf("does_not_exist", does_not_exist);
      this.sort_order = sort_order;
    }

    /**
     * Copies the scalars by reference and each list through Internal.copyOf into a mutable list
     * for the builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text_filter = text_filter;
      builder.search_vendor_code = search_vendor_code;
      builder.category_ids = Internal.copyOf(this.category_ids);
      builder.stock_levels = Internal.copyOf(this.stock_levels);
      builder.enabled_location_ids = Internal.copyOf(this.enabled_location_ids);
      builder.vendor_ids = Internal.copyOf(this.vendor_ids);
      builder.product_types = Internal.copyOf(this.product_types);
      builder.custom_attribute_filters = Internal.copyOf(this.custom_attribute_filters);
      builder.does_not_exist = Internal.copyOf(this.does_not_exist);
      builder.sort_order = sort_order;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the unknown bytes, both scalars, the seven lists in order and sort_order; each list
     * comparison is order-sensitive.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FilteredItems)) return false;
      FilteredItems o = (FilteredItems) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(text_filter, o.text_filter)
          && Internal.equals(search_vendor_code, o.search_vendor_code)
          && category_ids.equals(o.category_ids)
          && stock_levels.equals(o.stock_levels)
          && enabled_location_ids.equals(o.enabled_location_ids)
          && vendor_ids.equals(o.vendor_ids)
          && product_types.equals(o.product_types)
          && custom_attribute_filters.equals(o.custom_attribute_filters)
          && does_not_exist.equals(o.does_not_exist)
          && Internal.equals(sort_order, o.sort_order);
    }

    /**
     * Enum for the does_not_exist list. It has one constant, numbered 1, and no constant for 0.
     */
    public enum NullableAttribute implements WireEnum {
      VENDOR_TOKEN(1);

      /**
       * EnumAdapter reads and writes varints and maps them through fromValue.
       */
      public static final ProtoAdapter<NullableAttribute> ADAPTER = new ProtoAdapter_NullableAttribute();

      private final int value;

      NullableAttribute(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static NullableAttribute fromValue(int value) {
        // Maps a wire number to its constant. Any number other than 1 yields null, which
        // EnumAdapter turns into EnumConstantNotFoundException for decode to catch.
        switch (value) {
          case 1: return VENDOR_TOKEN;
          default: return null;
        }
      }

      /**
       * Returns the wire number written for this constant; VENDOR_TOKEN writes 1.
       */
      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_NullableAttribute extends EnumAdapter<NullableAttribute> {
        ProtoAdapter_NullableAttribute() {
          // The third argument is the identity constant. This enum passes null because it has no
          // zero-numbered constant.
          super(NullableAttribute.class, Syntax.PROTO_2, null);
        }

        @Override
        protected NullableAttribute fromValue(int value) {
          return NullableAttribute.fromValue(value);
        }
}
}

        /**
         * Cached hash over the ten fields of FilteredItems: two scalars, seven lists and
         * sort_order, each folded in with * 37.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (text_filter != null ? text_filter.hashCode() : 0);
                result = result * 37 + (search_vendor_code != null ? search_vendor_code.hashCode() : 0);
                result = result * 37 + category_ids.hashCode();
                result = result * 37 + stock_levels.hashCode();
                result = result * 37 + enabled_location_ids.hashCode();
                result = result * 37 + vendor_ids.hashCode();
                result = result * 37 + product_types.hashCode();
                result = result * 37 + custom_attribute_filters.hashCode();
                result = result * 37 + does_not_exist.hashCode();
                result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            // Scalars print when non-null and lists when non-empty. ID lists go through
            // Internal.sanitize, and enum lists print their constant names.
            StringBuilder builder = new StringBuilder();
            // text_filter is redacted, so only a mask is printed
            if (text_filter != null) builder.append(", text_filter=\u2588\u2588");
            if (search_vendor_code != null) builder.append(", search_vendor_code=").append(search_vendor_code);
            if (!category_ids.isEmpty()) builder.append(", category_ids=").append(Internal.sanitize(category_ids));
            if (!stock_levels.isEmpty()) builder.append(", stock_levels=").append(stock_levels);
            if (!enabled_location_ids.isEmpty()) builder.append(", enabled_location_ids=").append(Internal.sanitize(enabled_location_ids));
            if (!vendor_ids.isEmpty()) builder.append(", vendor_ids=").append(Internal.sanitize(vendor_ids));
            if (!product_types.isEmpty()) builder.append(", product_types=").append(product_types);
            // Nested filters print with their own toString, which masks their redacted values.
            if (!custom_attribute_filters.isEmpty()) builder.append(", custom_attribute_filters=").append(custom_attribute_filters);
            if (!does_not_exist.isEmpty()) builder.append(", does_not_exist=").append(does_not_exist);
            if (sort_order != null) builder.append(", sort_order=").append(sort_order);
            return builder.replace(0, 2, "FilteredItems{").append('}').toString();
        }

        /**
         * Codec for FilteredItems; its field order is 1, 9, 2 to 8, then 10.
         */
        private static final class ProtoAdapter_FilteredItems extends ProtoAdapter<FilteredItems> {
            public ProtoAdapter_FilteredItems() {
                super(FieldEncoding.LENGTH_DELIMITED, FilteredItems.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.FilteredItems", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Example: text "tea" (1+1+3 = 5), search_vendor_code true (key 72 + 1 = 2) and
             * stock_levels [OUT, LOW] (two entries of key + 1-byte varint = 4) total 11 bytes.
             */
            @Override
            public int encodedSize(FilteredItems value) {
                int size = 0;
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text_filter);
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.search_vendor_code);
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.category_ids);
                size += StockLevel.ADAPTER.asRepeated().encodedSizeWithTag(3, value.stock_levels);
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_location_ids);
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.vendor_ids);
                size += CatalogItemProductType.ADAPTER.asRepeated().encodedSizeWithTag(6, value.product_types);
                size += CustomAttributeFilter.ADAPTER.asRepeated().encodedSizeWithTag(7, value.custom_attribute_filters);
                size += NullableAttribute.ADAPTER.asRepeated().encodedSizeWithTag(8, value.does_not_exist);
                size += SortOrder.ADAPTER.encodedSizeWithTag(10, value.sort_order);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, FilteredItems value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.search_vendor_code);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.category_ids);
                StockLevel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stock_levels);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_location_ids);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.vendor_ids);
                CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.product_types);
                CustomAttributeFilter.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.custom_attribute_filters);
                NullableAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.does_not_exist);
                SortOrder.ADAPTER.encodeWithTag(writer, 10, value.sort_order);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * The reverse of the order in encode, ending with tag 9 and then tag 1, so the bytes
             * match the forward writer.
             */
            @Override
            public void encode(ReverseProtoWriter writer, FilteredItems value) throws IOException {
                writer.writeBytes(value.unknownFields());
                SortOrder.ADAPTER.encodeWithTag(writer, 10, value.sort_order);
                NullableAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.does_not_exist);
                CustomAttributeFilter.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.custom_attribute_filters);
                CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.product_types);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.vendor_ids);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_location_ids);
                StockLevel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stock_levels);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.category_ids);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.search_vendor_code);
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
            }

            /**
             * Appends each list entry as it arrives and sets scalars through their setters; enum
             * fields catch unknown numbers individually.
             */
            @Override
            public FilteredItems decode(ProtoReader reader) throws IOException {
                FilteredItems.Builder builder = new FilteredItems.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            builder.text_filter(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        // Tag 9 is matched like any other case; the order of the cases does not
                        // affect decoding.
                        case 9: {
                            builder.search_vendor_code(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.category_ids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        // An unmapped stock-level number, say 7, is not added to the list. It is
                        // kept as an unknown tag-3 varint, so re-encoding writes 7 back while
                        // stock_levels lists only the known entries.
                        case 3: {
                            try {
                                builder.stock_levels.add(StockLevel.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 4: {
                            builder.enabled_location_ids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 5: {
                            builder.vendor_ids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        // Product types are handled the same way: unknown numbers go to the
                        // unknown bytes instead of the list.
                        case 6: {
                            try {
                                builder.product_types.add(CatalogItemProductType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        // Each tag-7 entry decodes one nested CustomAttributeFilter with its own
                        // adapter.
                        case 7: {
                            builder.custom_attribute_filters.add(CustomAttributeFilter.ADAPTER.decode(reader));
                            break;
                        }
                        // NullableAttribute maps only 1, so a 2 here lands in the unknown bytes
                        // rather than in does_not_exist.
                        case 8: {
                            try {
                                builder.does_not_exist.add(NullableAttribute.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        // A sort order number with no SortOrder constant leaves sort_order null
                        // and is kept as an unknown field.
                        case 10: {
                            try {
                                builder.sort_order(SortOrder.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        // Unknown tags are kept; the break ends the last case without changing
                        // behaviour.
                        default: {
                            reader.readUnknownField(tag);
                            break;
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Nulls text_filter and redacts each nested custom filter. The category, location and
             * vendor lists, the enum lists, the flag and sort_order stay as they were.
             */
            @Override
            public FilteredItems redact(FilteredItems value) {
                FilteredItems.Builder builder = value.newBuilder();
                builder.text_filter = null;
                // Works in place on the builder's own mutable list from newBuilder(), replacing
                // each filter with a copy whose exact and prefix values are nulled.
                Internal.redactElements(builder.custom_attribute_filters, CustomAttributeFilter.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * The lists are initialised at their declarations instead of in a constructor, with the
         * same effect: decode can call add() on a fresh builder.
         */
        public static final class Builder extends Message.Builder<FilteredItems, Builder> {
            public String text_filter;

            public Boolean search_vendor_code;

            public List<String> category_ids = Internal.newMutableList();

            public List<StockLevel> stock_levels = Internal.newMutableList();

            public List<String> enabled_location_ids = Internal.newMutableList();

            public List<String> vendor_ids = Internal.newMutableList();

            public List<CatalogItemProductType> product_types = Internal.newMutableList();

            public List<CustomAttributeFilter> custom_attribute_filters = Internal.newMutableList();

            public List<NullableAttribute> does_not_exist = Internal.newMutableList();

            public SortOrder sort_order;

            public Builder text_filter(String text_filter) {
                this.text_filter = text_filter;
                return this;
            }

            public Builder search_vendor_code(Boolean search_vendor_code) {
                this.search_vendor_code = search_vendor_code;
                return this;
            }

            /**
             * The list setters check the elements and keep the caller's list object, which build()
             * later fixes as immutable.
             */
            public Builder category_ids(List<String> category_ids) {
                Internal.checkElementsNotNull(category_ids);
                this.category_ids = category_ids;
                return this;
            }

            public Builder stock_levels(List<StockLevel> stock_levels) {
                Internal.checkElementsNotNull(stock_levels);
                this.stock_levels = stock_levels;
                return this;
            }

            public Builder enabled_location_ids(List<String> enabled_location_ids) {
                Internal.checkElementsNotNull(enabled_location_ids);
                this.enabled_location_ids = enabled_location_ids;
                return this;
            }

            public Builder vendor_ids(List<String> vendor_ids) {
                Internal.checkElementsNotNull(vendor_ids);
                this.vendor_ids = vendor_ids;
                return this;
            }

            public Builder product_types(List<CatalogItemProductType> product_types) {
                Internal.checkElementsNotNull(product_types);
                this.product_types = product_types;
                return this;
            }

            public Builder custom_attribute_filters(List<CustomAttributeFilter> custom_attribute_filters) {
                Internal.checkElementsNotNull(custom_attribute_filters);
                this.custom_attribute_filters = custom_attribute_filters;
                return this;
            }

            public Builder does_not_exist(List<NullableAttribute> does_not_exist) {
                Internal.checkElementsNotNull(does_not_exist);
                this.does_not_exist = does_not_exist;
                return this;
            }

            public Builder sort_order(SortOrder sort_order) {
                this.sort_order = sort_order;
                return this;
            }

            /**
             * Ten fields plus the unknown bytes, passed by position in the constructor's order.
             */
            @Override
            public FilteredItems build() {
                return new FilteredItems(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, super.buildUnknownFields());
            }
        }

    /**
     * One filter over custom attributes: a filter type, the definition IDs it targets, and value
     * fields for exact, prefix and range matching.
     */
    public static final class CustomAttributeFilter
        extends Message<CustomAttributeFilter, CustomAttributeFilter.Builder> {
      public static final ProtoAdapter<CustomAttributeFilter> ADAPTER = new ProtoAdapter_CustomAttributeFilter();

      private static final long serialVersionUID = 0L;

      /**
       * The default filter type is the zero-numbered constant
       * CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE; an unset filter_type reads as null.
       */
      public static final FilterType DEFAULT_FILTER_TYPE = FilterType.CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE;

      /**
       * Defaults for the four value strings; build() does not apply them.
       */
      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_EXACT = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_PREFIX = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MIN_VALUE = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MAX_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter$FilterType#ADAPTER"
      )
      public final FilterType filter_type;

      /**
       * Repeated definition IDs. They are not redacted and print through Internal.sanitize.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> custom_attribute_definition_ids;

      /**
       * Given `filter_type` is `EXACT`, the value to use in exact matching.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String custom_attribute_value_exact;

      /**
       * Given `filter_type` is `PREFIX`, the value to use in prefix matching.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String custom_attribute_value_prefix;

      /**
       * Given `filter_type` is `RANGE`, the lower bound of the range to test
       * against.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_min_value;

      /**
       * Given `filter_type` is `RANGE`, the upper bound of the range to test
       * against.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String custom_attribute_max_value;

      /**
       * Short form with no unknown bytes.
       */
      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value) {
        this(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, ByteString.EMPTY);
      }

      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.filter_type = filter_type;
        // The definition IDs are the only list here; they become immutable, and a null list is
        // rejected.
        this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
        this.custom_attribute_value_exact = custom_attribute_value_exact;
        this.custom_attribute_value_prefix = custom_attribute_value_prefix;
        this.custom_attribute_min_value = custom_attribute_min_value;
        this.custom_attribute_max_value = custom_attribute_max_value;
      }

      /**
       * Copies the four strings and the filter type, gives the builder a mutable ID list, and
       * carries the unknown bytes over.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.filter_type = filter_type;
        builder.custom_attribute_definition_ids = Internal.copyOf(custom_attribute_definition_ids);
        builder.custom_attribute_value_exact = custom_attribute_value_exact;
        builder.custom_attribute_value_prefix = custom_attribute_value_prefix;
        builder.custom_attribute_min_value = custom_attribute_min_value;
        builder.custom_attribute_max_value = custom_attribute_max_value;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * All six fields count toward equality, after the unknown bytes.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomAttributeFilter)) return false;
        CustomAttributeFilter o = (CustomAttributeFilter) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(filter_type, o.filter_type)
            && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
            && Internal.equals(custom_attribute_value_exact, o.custom_attribute_value_exact)
            && Internal.equals(custom_attribute_value_prefix, o.custom_attribute_value_prefix)
            && Internal.equals(custom_attribute_min_value, o.custom_attribute_min_value)
            && Internal.equals(custom_attribute_max_value, o.custom_attribute_max_value);
      }

      /**
       * Cached hash with the ID list in order and 0 for each null scalar.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
          result = result * 37 + custom_attribute_definition_ids.hashCode();
          result = result * 37 + (custom_attribute_value_exact != null ? custom_attribute_value_exact.hashCode() : 0);
          result = result * 37 + (custom_attribute_value_prefix != null ? custom_attribute_value_prefix.hashCode() : 0);
          result = result * 37 + (custom_attribute_min_value != null ? custom_attribute_min_value.hashCode() : 0);
          result = result * 37 + (custom_attribute_max_value != null ? custom_attribute_max_value.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * The exact and prefix values are masked. min and max print through Internal.sanitize
       * because they are not redacted.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (filter_type != null) builder.append(", filter_type=").append(filter_type);
        if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(Internal.sanitize(custom_attribute_definition_ids));
        if (custom_attribute_value_exact != null) builder.append(", custom_attribute_value_exact=██");
        if (custom_attribute_value_prefix != null) builder.append(", custom_attribute_value_prefix=██");
        if (custom_attribute_min_value != null) builder.append(", custom_attribute_min_value=").append(Internal.sanitize(custom_attribute_min_value));
        if (custom_attribute_max_value != null) builder.append(", custom_attribute_max_value=").append(Internal.sanitize(custom_attribute_max_value));
        return builder.replace(0, 2, "CustomAttributeFilter{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<CustomAttributeFilter, Builder> {
        public FilterType filter_type;

        public List<String> custom_attribute_definition_ids;

        public String custom_attribute_value_exact;

        public String custom_attribute_value_prefix;

        public String custom_attribute_min_value;

        public String custom_attribute_max_value;

        /**
         * Creates the ID list so decode can append to it.
         */
        public Builder() {
          custom_attribute_definition_ids = Internal.newMutableList();
        }

        public Builder filter_type(FilterType filter_type) {
          this.filter_type = filter_type;
          return this;
        }

        /**
         * Checks the elements and keeps the caller's list object.
         */
        public Builder custom_attribute_definition_ids(List<String> custom_attribute_definition_ids) {
          Internal.checkElementsNotNull(custom_attribute_definition_ids);
          this.custom_attribute_definition_ids = custom_attribute_definition_ids;
          return this;
        }

        /**
         * Given `filter_type` is `EXACT`, the value to use in exact matching.
         */
        public Builder custom_attribute_value_exact(String custom_attribute_value_exact) {
          this.custom_attribute_value_exact = custom_attribute_value_exact;
          return this;
        }

        /**
         * Given `filter_type` is `PREFIX`, the value to use in prefix matching.
         */
        public Builder custom_attribute_value_prefix(String custom_attribute_value_prefix) {
          this.custom_attribute_value_prefix = custom_attribute_value_prefix;
          return this;
        }

        /**
         * Given `filter_type` is `RANGE`, the lower bound of the range to test
         * against.
         */
        public Builder custom_attribute_min_value(String custom_attribute_min_value) {
          this.custom_attribute_min_value = custom_attribute_min_value;
          return this;
        }

        /**
         * Given `filter_type` is `RANGE`, the upper bound of the range to test
         * against.
         */
        public Builder custom_attribute_max_value(String custom_attribute_max_value) {
          this.custom_attribute_max_value = custom_attribute_max_value;
          return this;
        }

        /**
         * Six fields plus the unknown bytes, in constructor order; the four value strings share a
         * type and would swap silently if reordered.
         */
        @Override
        public CustomAttributeFilter build() {
          return new CustomAttributeFilter(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CustomAttributeFilter extends ProtoAdapter<CustomAttributeFilter> {
        public ProtoAdapter_CustomAttributeFilter() {
          super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.FilteredItems.CustomAttributeFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        }

        /**
         * Example: filter_type EXACT (key 8 + varint 1 = 2 bytes), one ID "d1" (1+1+2 = 4) and
         * exact value "x" (1+1+1 = 3) total 9 bytes.
         */
        @Override
        public int encodedSize(CustomAttributeFilter value) {
          int result = 0;
          result += FilterType.ADAPTER.encodedSizeWithTag(1, value.filter_type);
          result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.custom_attribute_definition_ids);
          result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_attribute_value_exact);
          result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_attribute_value_prefix);
          result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.custom_attribute_min_value);
          result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.custom_attribute_max_value);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, CustomAttributeFilter value) throws IOException {
          FilterType.ADAPTER.encodeWithTag(writer, 1, value.filter_type);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.custom_attribute_definition_ids);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_attribute_value_exact);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_attribute_value_prefix);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.custom_attribute_min_value);
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.custom_attribute_max_value);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Writes tags 6 down to 1 after the unknown bytes, so the final bytes match encode.
         */
        @Override
        public void encode(ReverseProtoWriter writer, CustomAttributeFilter value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.custom_attribute_max_value);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.custom_attribute_min_value);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_attribute_value_prefix);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_attribute_value_exact);
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.custom_attribute_definition_ids);
          FilterType.ADAPTER.encodeWithTag(writer, 1, value.filter_type);
        }

        @Override
        public CustomAttributeFilter decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                // An unmapped filter type number is kept as an unknown tag-1 varint, and
                // filter_type stays null.
                try {
                  builder.filter_type(FilterType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each tag-2 entry appends one definition ID.
              case 2: builder.custom_attribute_definition_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.custom_attribute_value_exact(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.custom_attribute_value_prefix(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.custom_attribute_min_value(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.custom_attribute_max_value(ProtoAdapter.STRING.decode(reader)); break;
              // Unknown tags are kept; the other value tags overwrite their field on repeats.
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Nulls both redacted values; min, max, the filter type and the IDs remain.
         */
        @Override
        public CustomAttributeFilter redact(CustomAttributeFilter value) {
          Builder builder = value.newBuilder();
          builder.custom_attribute_value_exact = null;
          builder.custom_attribute_value_prefix = null;
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Filter kinds for CustomAttributeFilter, numbered 0 to 4; the zero-numbered constant is the
       * adapter's identity value.
       */
      public enum FilterType implements WireEnum {
        CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE(0),

        EXACT(1),

        PREFIX(2),

        RANGE(3),

        /**
         * Highest number in this enum, so fromValue maps up to 4.
         */
        BOOLEAN(4);

        public static final ProtoAdapter<FilterType> ADAPTER = new ProtoAdapter_FilterType();

        private final int value;

        FilterType(int value) {
          this.value = value;
        }

        /**
         * Maps 0 to 4 onto constants. Any other number returns null, which EnumAdapter reports as
         * EnumConstantNotFoundException during decode.
         */
        public static FilterType fromValue(int value) {
          switch (value) {
            case 0: return CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE;
            case 1: return EXACT;
            case 2: return PREFIX;
            case 3: return RANGE;
            case 4: return BOOLEAN;
            default: return null;
          }
        }

        @Override
        public int getValue() {
          return value;
        }

        private static final class ProtoAdapter_FilterType extends EnumAdapter<FilterType> {
          ProtoAdapter_FilterType() {
            // The identity constant is the zero-numbered one.
            super(FilterType.class, Syntax.PROTO_2, CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE);
          }

          @Override
          protected FilterType fromValue(int value) {
            return FilterType.fromValue(value);
          }
        }
      }
    }

    /**
     * Stock levels for FilteredItems, with wire numbers 0, 1 and 2.
     */
    public enum StockLevel implements WireEnum {
      STOCK_LEVEL_DO_NOT_USE(0),

      OUT(1),

      LOW(2);

      public static final ProtoAdapter<StockLevel> ADAPTER = new ProtoAdapter_StockLevel();

      private final int value;

      StockLevel(int value) {
        this.value = value;
      }

      /**
       * Numbers other than 0, 1 and 2 yield null, which leads decode to keep them as unknown
       * fields.
       */
      public static StockLevel fromValue(int value) {
        switch (value) {
          case 0: return STOCK_LEVEL_DO_NOT_USE;
          case 1: return OUT;
          case 2: return LOW;
          default: return null;
        }
      }

      /**
       * Returns the number passed to the constant's constructor, which is what encode writes.
       */
      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_StockLevel extends EnumAdapter<StockLevel> {
        ProtoAdapter_StockLevel() {
          // The identity constant is STOCK_LEVEL_DO_NOT_USE, the zero-numbered value.
          super(StockLevel.class, Syntax.PROTO_2, STOCK_LEVEL_DO_NOT_USE);
        }

        @Override
        protected StockLevel fromValue(int value) {
          return StockLevel.fromValue(value);
        }
      }
    }
}

  /**
   * Custom attribute filter that filters by either the existence of such attributes,
   * or non-existence.
   */
  public static final class CustomAttributeUsage
      extends Message<CustomAttributeUsage, CustomAttributeUsage.Builder> {
    /**
     * Adapter for this nested message, used through the CatalogQuery slot at tag 11.
     */
    public static final ProtoAdapter<CustomAttributeUsage> ADAPTER = new ProtoAdapter_CustomAttributeUsage();

    private static final long serialVersionUID = 0L;

    /**
     * The default is true, but an unset has_value stays null; callers reading it must apply the
     * default themselves.
     */
    public static final Boolean DEFAULT_HAS_VALUE = true;

    /**
     * A list of custom attribute definition ids to filter by existence or non-existence.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> custom_attribute_definition_ids;

    /**
     * Indicates whether the specified attribute should exist.
     * 'true' means "exists", 'false' means "does not exist"
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_value;

    public CustomAttributeUsage(List<String> custom_attribute_definition_ids, Boolean has_value) {
      this(custom_attribute_definition_ids, has_value, ByteString.EMPTY);
    }

    public CustomAttributeUsage(List<String> custom_attribute_definition_ids, Boolean has_value,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The IDs become an immutable list; a null list is rejected.
      this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
      this.has_value = has_value;
    }

    /**
     * Gives the builder a mutable copy of the IDs, the flag and the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.custom_attribute_definition_ids = Internal.copyOf(custom_attribute_definition_ids);
      builder.has_value = has_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * has_value true, false and null are three distinct states for equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CustomAttributeUsage)) return false;
      CustomAttributeUsage o = (CustomAttributeUsage) other;
      return unknownFields().equals(o.unknownFields())
          && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
          && Internal.equals(has_value, o.has_value);
    }

    /**
     * Hash over the unknown bytes, the ID list in order, and has_value with 0 for null.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + custom_attribute_definition_ids.hashCode();
        result = result * 37 + (has_value != null ? has_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The IDs print through Internal.sanitize; has_value prints as true or false when it is set.
      if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(Internal.sanitize(custom_attribute_definition_ids));
      if (has_value != null) builder.append(", has_value=").append(has_value);
      return builder.replace(0, 2, "CustomAttributeUsage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CustomAttributeUsage, Builder> {
      public List<String> custom_attribute_definition_ids;

      public Boolean has_value;

      /**
       * Mutable ID list for decode to append to.
       */
      public Builder() {
        custom_attribute_definition_ids = Internal.newMutableList();
      }

      /**
       * A list of custom attribute definition ids to filter by existence or non-existence.
       */
      public Builder custom_attribute_definition_ids(List<String> custom_attribute_definition_ids) {
        // Keeps the caller's list after checking its elements; build() fixes it as immutable.
        Internal.checkElementsNotNull(custom_attribute_definition_ids);
        this.custom_attribute_definition_ids = custom_attribute_definition_ids;
        return this;
      }

      /**
       * Indicates whether the specified attribute should exist.
       * 'true' means "exists", 'false' means "does not exist"
       */
      public Builder has_value(Boolean has_value) {
        this.has_value = has_value;
        return this;
      }

      /**
       * Passes the IDs, the flag and the unknown bytes to the three-argument constructor.
       */
      @Override
      public CustomAttributeUsage build() {
        return new CustomAttributeUsage(custom_attribute_definition_ids, has_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CustomAttributeUsage extends ProtoAdapter<CustomAttributeUsage> {
      public ProtoAdapter_CustomAttributeUsage() {
        super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeUsage.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.CustomAttributeUsage", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: IDs ["c1"] cost 1+1+2 = 4 and has_value false costs 2, for a total of 6.
       */
      @Override
      public int encodedSize(CustomAttributeUsage value) {
        int result = 0;
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.custom_attribute_definition_ids);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_value);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, CustomAttributeUsage value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.custom_attribute_definition_ids);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_value);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The flag is written before the IDs so that the IDs come first in the reverse writer's
       * output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CustomAttributeUsage value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_value);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.custom_attribute_definition_ids);
      }

      @Override
      public CustomAttributeUsage decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.custom_attribute_definition_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 2 replaces the earlier flag.
            case 2: builder.has_value(ProtoAdapter.BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Nothing here is redacted; only the unknown bytes are dropped.
       */
      @Override
      public CustomAttributeUsage redact(CustomAttributeUsage value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Request for pricing-related catalog objects for given products and pricing rules, with a set
   * of inclusion flags, line-item types and a unit token.
   */
  public static final class PricingObjectsForProducts extends Message<PricingObjectsForProducts, PricingObjectsForProducts.Builder> {
    public static final ProtoAdapter<PricingObjectsForProducts> ADAPTER = new ProtoAdapter_PricingObjectsForProducts();

    private static final long serialVersionUID = 0L;

    /**
     * The flag defaults differ: include_custom_amount_objects and include_all_product_objects
     * default to true, the others to false. build() applies none of them, so a reader must
     * substitute these constants for a null flag to get the schema default.
     */
    public static final Boolean DEFAULT_INCLUDE_PRODUCTS = false;

    public static final Boolean DEFAULT_INCLUDE_DISCOUNT_OBJECTS = false;

    public static final Boolean DEFAULT_INCLUDE_TAX_OBJECTS = false;

    /**
     * One of the two flags whose default is true; an unset value is still null in the message.
     */
    public static final Boolean DEFAULT_INCLUDE_CUSTOM_AMOUNT_OBJECTS = true;

    public static final Boolean DEFAULT_INCLUDE_ALL_PRODUCT_OBJECTS = true;

    public static final Boolean DEFAULT_INCLUDE_CATEGORY_ANCESTORS = false;

    public static final Boolean DEFAULT_ENABLE_PRODUCT_ID_RETRIEVAL = false;

    /**
     * Default for unit_token; unset reads as null.
     */
    public static final String DEFAULT_UNIT_TOKEN = "";

    /**
     * Product IDs, repeated and not redacted.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> product_ids;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> pricing_rule_ids;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_products;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_discount_objects;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_tax_objects;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_custom_amount_objects;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_all_product_objects;

    /**
     * Repeated enum from another package; unknown numbers go into the unknown bytes during decode.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CatalogProductSetLineItemType> include_line_item_types;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_category_ancestors;

    /**
     * Tag 10 flag, boxed so that unset, true and false are all distinct.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_product_id_retrieval;

    /**
     * unit_token is a plain string, not redacted, and prints through Internal.sanitize.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unit_token;

    public PricingObjectsForProducts(List<String> product_ids, List<String> pricing_rule_ids,
        Boolean include_products, Boolean include_discount_objects,
        Boolean include_tax_objects, Boolean include_custom_amount_objects,
        Boolean include_all_product_objects,
        List<CatalogProductSetLineItemType> include_line_item_types,
        Boolean include_category_ancestors, Boolean enable_product_id_retrieval,
        String unit_token) {
      // Short form: the eleven fields and then ByteString.EMPTY. The seven Boolean parameters are
      // positional and could be swapped without a compile error.
      this(product_ids, pricing_rule_ids, include_products, include_discount_objects, include_tax_objects, include_custom_amount_objects, include_all_product_objects, include_line_item_types, include_category_ancestors, enable_product_id_retrieval, unit_token, ByteString.EMPTY);
    }

    public PricingObjectsForProducts(List<String> product_ids, List<String> pricing_rule_ids,
        Boolean include_products, Boolean include_discount_objects,
        Boolean include_tax_objects, Boolean include_custom_amount_objects,
        Boolean include_all_product_objects,
        List<CatalogProductSetLineItemType> include_line_item_types,
        Boolean include_category_ancestors, Boolean enable_product_id_retrieval,
        String unit_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Three lists become immutable here; a null for any of them is rejected.
      this.product_ids = Internal.immutableCopyOf("product_ids", product_ids);
      this.pricing_rule_ids = Internal.immutableCopyOf("pricing_rule_ids", pricing_rule_ids);
      this.include_products = include_products;
      this.include_discount_objects = include_discount_objects;
      this.include_tax_objects = include_tax_objects;
      this.include_custom_amount_objects = include_custom_amount_objects;
      this.include_all_product_objects = include_all_product_objects;
      this.include_line_item_types = Internal.immutableCopyOf("include_line_item_types", include_line_item_types);
      this.include_category_ancestors = include_category_ancestors;
      this.enable_product_id_retrieval = enable_product_id_retrieval;
      this.unit_token = unit_token;
    }

    /**
     * Copies the three lists into mutable builder lists and the eight scalars by reference.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.product_ids = Internal.copyOf(product_ids);
      builder.pricing_rule_ids = Internal.copyOf(pricing_rule_ids);
      builder.include_products = include_products;
      builder.include_discount_objects = include_discount_objects;
      builder.include_tax_objects = include_tax_objects;
      builder.include_custom_amount_objects = include_custom_amount_objects;
      builder.include_all_product_objects = include_all_product_objects;
      builder.include_line_item_types = Internal.copyOf(include_line_item_types);
      builder.include_category_ancestors = include_category_ancestors;
      builder.enable_product_id_retrieval = enable_product_id_retrieval;
      builder.unit_token = unit_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares all eleven fields and the unknown bytes; a flag set to false and an unset flag are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingObjectsForProducts)) return false;
      PricingObjectsForProducts o = (PricingObjectsForProducts) other;
      return unknownFields().equals(o.unknownFields())
          && product_ids.equals(o.product_ids)
          && pricing_rule_ids.equals(o.pricing_rule_ids)
          && Internal.equals(include_products, o.include_products)
          && Internal.equals(include_discount_objects, o.include_discount_objects)
          && Internal.equals(include_tax_objects, o.include_tax_objects)
          && Internal.equals(include_custom_amount_objects, o.include_custom_amount_objects)
          && Internal.equals(include_all_product_objects, o.include_all_product_objects)
          && include_line_item_types.equals(o.include_line_item_types)
          && Internal.equals(include_category_ancestors, o.include_category_ancestors)
          && Internal.equals(enable_product_id_retrieval, o.enable_product_id_retrieval)
          && Internal.equals(unit_token, o.unit_token);
    }

    /**
     * Cached hash over eleven fields, with 0 for each null scalar and order-sensitive list hashes.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + product_ids.hashCode();
        result = result * 37 + pricing_rule_ids.hashCode();
        result = result * 37 + (include_products != null ? include_products.hashCode() : 0);
        result = result * 37 + (include_discount_objects != null ? include_discount_objects.hashCode() : 0);
        result = result * 37 + (include_tax_objects != null ? include_tax_objects.hashCode() : 0);
        result = result * 37 + (include_custom_amount_objects != null ? include_custom_amount_objects.hashCode() : 0);
        result = result * 37 + (include_all_product_objects != null ? include_all_product_objects.hashCode() : 0);
        result = result * 37 + include_line_item_types.hashCode();
        result = result * 37 + (include_category_ancestors != null ? include_category_ancestors.hashCode() : 0);
        result = result * 37 + (enable_product_id_retrieval != null ? enable_product_id_retrieval.hashCode() : 0);
        result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Lists print when non-empty, flags and the token when non-null; no field of this type is
      // masked.
      StringBuilder builder = new StringBuilder();
      if (!product_ids.isEmpty()) builder.append(", product_ids=").append(Internal.sanitize(product_ids));
      if (!pricing_rule_ids.isEmpty()) builder.append(", pricing_rule_ids=").append(Internal.sanitize(pricing_rule_ids));
      if (include_products != null) builder.append(", include_products=").append(include_products);
      if (include_discount_objects != null) builder.append(", include_discount_objects=").append(include_discount_objects);
      if (include_tax_objects != null) builder.append(", include_tax_objects=").append(include_tax_objects);
      if (include_custom_amount_objects != null) builder.append(", include_custom_amount_objects=").append(include_custom_amount_objects);
      if (include_all_product_objects != null) builder.append(", include_all_product_objects=").append(include_all_product_objects);
      if (!include_line_item_types.isEmpty()) builder.append(", include_line_item_types=").append(include_line_item_types);
      if (include_category_ancestors != null) builder.append(", include_category_ancestors=").append(include_category_ancestors);
      if (enable_product_id_retrieval != null) builder.append(", enable_product_id_retrieval=").append(enable_product_id_retrieval);
      if (unit_token != null) builder.append(", unit_token=").append(Internal.sanitize(unit_token));
      return builder.replace(0, 2, "PricingObjectsForProducts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingObjectsForProducts, Builder> {
      public List<String> product_ids;

      public List<String> pricing_rule_ids;

      public Boolean include_products;

      public Boolean include_discount_objects;

      public Boolean include_tax_objects;

      public Boolean include_custom_amount_objects;

      public Boolean include_all_product_objects;

      public List<CatalogProductSetLineItemType> include_line_item_types;

      public Boolean include_category_ancestors;

      public Boolean enable_product_id_retrieval;

      public String unit_token;

      /**
       * All three lists start mutable so decode can append to them.
       */
      public Builder() {
        product_ids = Internal.newMutableList();
        pricing_rule_ids = Internal.newMutableList();
        include_line_item_types = Internal.newMutableList();
      }

      /**
       * Checks the elements and keeps the caller's list object.
       */
      public Builder product_ids(List<String> product_ids) {
        Internal.checkElementsNotNull(product_ids);
        this.product_ids = product_ids;
        return this;
      }

      public Builder pricing_rule_ids(List<String> pricing_rule_ids) {
        Internal.checkElementsNotNull(pricing_rule_ids);
        this.pricing_rule_ids = pricing_rule_ids;
        return this;
      }

      public Builder include_products(Boolean include_products) {
        this.include_products = include_products;
        return this;
      }

      public Builder include_discount_objects(Boolean include_discount_objects) {
        this.include_discount_objects = include_discount_objects;
        return this;
      }

      public Builder include_tax_objects(Boolean include_tax_objects) {
        this.include_tax_objects = include_tax_objects;
        return this;
      }

      public Builder include_custom_amount_objects(Boolean include_custom_amount_objects) {
        this.include_custom_amount_objects = include_custom_amount_objects;
        return this;
      }

      public Builder include_all_product_objects(Boolean include_all_product_objects) {
        this.include_all_product_objects = include_all_product_objects;
        return this;
      }

      public Builder include_line_item_types(List<CatalogProductSetLineItemType> include_line_item_types) {
        Internal.checkElementsNotNull(include_line_item_types);
        this.include_line_item_types = include_line_item_types;
        return this;
      }

      public Builder include_category_ancestors(Boolean include_category_ancestors) {
        this.include_category_ancestors = include_category_ancestors;
        return this;
      }

      public Builder enable_product_id_retrieval(Boolean enable_product_id_retrieval) {
        this.enable_product_id_retrieval = enable_product_id_retrieval;
        return this;
      }

      public Builder unit_token(String unit_token) {
        this.unit_token = unit_token;
        return this;
      }

      /**
       * Eleven positional arguments in constructor order, plus the unknown bytes.
       */
      @Override
      public PricingObjectsForProducts build() {
        return new PricingObjectsForProducts(product_ids, pricing_rule_ids, include_products, include_discount_objects, include_tax_objects, include_custom_amount_objects, include_all_product_objects, include_line_item_types, include_category_ancestors, enable_product_id_retrieval, unit_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PricingObjectsForProducts extends ProtoAdapter<PricingObjectsForProducts> {
      public ProtoAdapter_PricingObjectsForProducts() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingObjectsForProducts.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.PricingObjectsForProducts", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: all seven flags set cost 7 × (1 key + 1 value) = 14 bytes; product_ids ["p1"]
       * adds 4 and unit_token "kg" adds 1+1+2 = 4, for 22 in total.
       */
      @Override
      public int encodedSize(PricingObjectsForProducts value) {
        return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.product_ids)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.pricing_rule_ids)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_products)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_discount_objects)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.include_tax_objects)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.include_custom_amount_objects)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_all_product_objects)
            + CatalogProductSetLineItemType.ADAPTER.asRepeated().encodedSizeWithTag(8, value.include_line_item_types)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.include_category_ancestors)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enable_product_id_retrieval)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.unit_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PricingObjectsForProducts value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.product_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pricing_rule_ids);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_products);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_discount_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_tax_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_custom_amount_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_all_product_objects);
        CatalogProductSetLineItemType.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.include_line_item_types);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_category_ancestors);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_product_id_retrieval);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.unit_token);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The reverse writer gets the unknown bytes first and then tags 11 down to 1.
       */
      @Override
      public void encode(ReverseProtoWriter writer, PricingObjectsForProducts value)
          throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.unit_token);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_product_id_retrieval);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_category_ancestors);
        CatalogProductSetLineItemType.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.include_line_item_types);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_all_product_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_custom_amount_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_tax_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_discount_objects);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_products);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pricing_rule_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.product_ids);
      }

      @Override
      public PricingObjectsForProducts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Product and pricing-rule IDs are appended per entry, while the flags overwrite on
            // repeats.
            case 1: builder.product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.pricing_rule_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.include_products(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.include_discount_objects(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.include_tax_objects(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.include_custom_amount_objects(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.include_all_product_objects(ProtoAdapter.BOOL.decode(reader)); break;
            // A line-item type is added only when its number maps to a constant.
            case 8: {
              try {
                builder.include_line_item_types.add(CatalogProductSetLineItemType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Unknown enum values are kept as unknown varint fields.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Tags 9 to 11 are single values; later occurrences replace earlier ones.
            case 9: builder.include_category_ancestors(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.enable_product_id_retrieval(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field is redacted, so the copy keeps everything except the unknown bytes.
       */
      @Override
      public PricingObjectsForProducts redact(PricingObjectsForProducts value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Item-ID list used by the outer slot named checkout_link_for_items at tag 15.
   */
  public static final class CheckoutLinksForItems extends Message<CheckoutLinksForItems, CheckoutLinksForItems.Builder> {

    public static final ProtoAdapter<CheckoutLinksForItems> ADAPTER = new ProtoAdapter_CheckoutLinksForItems();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> item_ids;

    public CheckoutLinksForItems(List<String> item_ids) {
      this(item_ids, ByteString.EMPTY);
    }

    public CheckoutLinksForItems(List<String> item_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The IDs become an immutable list; a null list is rejected.
      this.item_ids = Internal.immutableCopyOf("item_ids", item_ids);
    }

    /**
     * Mutable copy of the IDs plus the unknown bytes for the builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_ids = Internal.copyOf(item_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality over the unknown bytes and the ordered item IDs.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckoutLinksForItems)) return false;
      CheckoutLinksForItems o = (CheckoutLinksForItems) other;
      return unknownFields().equals(o.unknownFields())
          && item_ids.equals(o.item_ids);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + item_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Item IDs print through Internal.sanitize; an empty list gives "CheckoutLinksForItems{}".
      if (!item_ids.isEmpty()) builder.append(", item_ids=").append(Internal.sanitize(item_ids));
      return builder.replace(0, 2, "CheckoutLinksForItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CheckoutLinksForItems, Builder> {
      public List<String> item_ids;

      /**
       * Mutable list created up front for decode.
       */
      public Builder() {
        item_ids = Internal.newMutableList();
      }

      public Builder item_ids(List<String> item_ids) {
        Internal.checkElementsNotNull(item_ids);
        this.item_ids = item_ids;
        return this;
      }

      @Override
      public CheckoutLinksForItems build() {
        return new CheckoutLinksForItems(item_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckoutLinksForItems extends ProtoAdapter<CheckoutLinksForItems> {
      public ProtoAdapter_CheckoutLinksForItems() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinksForItems.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.CheckoutLinksForItems", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Size of the item-ID entries plus the unknown bytes.
       */
      @Override
      public int encodedSize(CheckoutLinksForItems value) {
        int size = 0;
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.item_ids);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, CheckoutLinksForItems value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_ids);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown bytes first, then the IDs, for the reverse writer.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CheckoutLinksForItems value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.item_ids);
      }

      @Override
      public CheckoutLinksForItems decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 entry appends one item ID.
            case 1: builder.item_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Keeps the IDs and drops the unknown bytes.
       */
      @Override
      public CheckoutLinksForItems redact(CheckoutLinksForItems value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds a list of LegacyIdsAtLocation entries, one nested message per location.
   */
  public static final class LegacyIds extends Message<LegacyIds, LegacyIds.Builder> {

    public static final ProtoAdapter<LegacyIds> ADAPTER = new ProtoAdapter_LegacyIds();

    private static final long serialVersionUID = 0L;

    /**
     * The only field uses tag 11, not 1, so its key byte is (11 << 3) | 2 = 90. Entries encoded
     * under tag 1 would not fill this list and would be kept as unknown bytes.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$LegacyIdsAtLocation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<LegacyIdsAtLocation> legacy_ids_at_location;

    public LegacyIds(List<LegacyIdsAtLocation> legacy_ids_at_location) {
      this(legacy_ids_at_location, ByteString.EMPTY);
    }

    public LegacyIds(List<LegacyIdsAtLocation> legacy_ids_at_location, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The entries become an immutable list; a null list is rejected.
      this.legacy_ids_at_location = Internal.immutableCopyOf("legacy_ids_at_location", legacy_ids_at_location);
    }

    /**
     * The builder gets a mutable list holding the same entries, which are messages that cannot
     * change.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.legacy_ids_at_location = Internal.copyOf(legacy_ids_at_location);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality compares the entries in order with each entry's own equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LegacyIds)) return false;
      LegacyIds o = (LegacyIds) other;
      return unknownFields().equals(o.unknownFields())
          && legacy_ids_at_location.equals(o.legacy_ids_at_location);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + legacy_ids_at_location.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Entries print with their own toString, which shows the location and its IDs.
      if (!legacy_ids_at_location.isEmpty()) builder.append(", legacy_ids_at_location=").append(legacy_ids_at_location);
      return builder.replace(0, 2, "LegacyIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LegacyIds, Builder> {
      public List<LegacyIdsAtLocation> legacy_ids_at_location;

      /**
       * Mutable list for decode to append nested entries to.
       */
      public Builder() {
        legacy_ids_at_location = Internal.newMutableList();
      }

      /**
       * Checks the elements and keeps the caller's list object.
       */
      public Builder legacy_ids_at_location(List<LegacyIdsAtLocation> legacy_ids_at_location) {
        Internal.checkElementsNotNull(legacy_ids_at_location);
        this.legacy_ids_at_location = legacy_ids_at_location;
        return this;
      }

      @Override
      public LegacyIds build() {
        return new LegacyIds(legacy_ids_at_location, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LegacyIds extends ProtoAdapter<LegacyIds> {
      public ProtoAdapter_LegacyIds() {
        super(FieldEncoding.LENGTH_DELIMITED, LegacyIds.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.LegacyIds", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Each entry costs its key, a length prefix and its own encodedSize.
       */
      @Override
      public int encodedSize(LegacyIds value) {
        int size = 0;
        size += LegacyIdsAtLocation.ADAPTER.asRepeated().encodedSizeWithTag(11, value.legacy_ids_at_location);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, LegacyIds value) throws IOException {
        LegacyIdsAtLocation.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.legacy_ids_at_location);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Unknown bytes first, then the entries, for the reverse writer.
       */
      @Override
      public void encode(ReverseProtoWriter writer, LegacyIds value) throws IOException {
        writer.writeBytes(value.unknownFields());
        LegacyIdsAtLocation.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.legacy_ids_at_location);
      }

      @Override
      public LegacyIds decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-11 occurrence decodes one nested entry with its own adapter and appends it.
            case 11: builder.legacy_ids_at_location.add(LegacyIdsAtLocation.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts the entries, then drops this message's own unknown bytes.
       */
      @Override
      public LegacyIds redact(LegacyIds value) {
        Builder builder = value.newBuilder();
        // Redacts the entries in place. LegacyIdsAtLocation's redact only drops their unknown
        // bytes, so the IDs remain.
        Internal.redactElements(builder.legacy_ids_at_location, LegacyIdsAtLocation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Sorted query carrying a redacted string value and an integer starting value, alongside the
   * attribute name and sort order.
   */
  public static final class SortedStringIntAttribute extends Message<SortedStringIntAttribute, SortedStringIntAttribute.Builder> {

    public static final ProtoAdapter<SortedStringIntAttribute> ADAPTER = new ProtoAdapter_SortedStringIntAttribute();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the name and value; build() does not apply them.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_VALUE = "";

    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * Default 0 for initial_int_value; an unset value reads as null.
     */
    public static final Long DEFAULT_INITIAL_INT_VALUE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * attribute_value is redacted: toString masks it and redact nulls it.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_value;

    /**
     * Sort order enum; unknown numbers are kept as unknown bytes by decode.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    /**
     * INT64 varint; a negative starting value takes 10 bytes after its key.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long initial_int_value;

    public SortedStringIntAttribute(String attribute_name, String attribute_value, SortOrder sort_order, Long initial_int_value) {
      this(attribute_name, attribute_value, sort_order, initial_int_value, ByteString.EMPTY);
    }

    /**
     * Stores the four fields and the unknown bytes as given.
     */
    public SortedStringIntAttribute(String attribute_name, String attribute_value, SortOrder sort_order, Long initial_int_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
      this.sort_order = sort_order;
      this.initial_int_value = initial_int_value;
    }

    /**
     * Copies the four fields and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.sort_order = sort_order;
      builder.initial_int_value = initial_int_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown bytes first, then the four fields with null tolerance.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SortedStringIntAttribute)) return false;
      SortedStringIntAttribute o = (SortedStringIntAttribute) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value)
          && Internal.equals(sort_order, o.sort_order)
          && Internal.equals(initial_int_value, o.initial_int_value);
    }

    /**
     * Hash chain over four fields. With unknown hash 1, a name hash of 2 and the rest null: 1*37+2
     * = 39, 39*37 = 1443, 1443*37 = 53391, 53391*37 = 1975467.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        result = result * 37 + (initial_int_value != null ? initial_int_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      // The mask shows only that attribute_value is set.
      if (attribute_value != null) builder.append(", attribute_value=██");
      if (sort_order != null) builder.append(", sort_order=").append(sort_order);
      if (initial_int_value != null) builder.append(", initial_int_value=").append(initial_int_value);
      return builder.replace(0, 2, "SortedStringIntAttribute{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SortedStringIntAttribute, Builder> {
      public String attribute_name;

      public String attribute_value;

      public SortOrder sort_order;

      public Long initial_int_value;

      /**
       * Empty constructor; all four fields start null.
       */
      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      public Builder sort_order(SortOrder sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      public Builder initial_int_value(Long initial_int_value) {
        this.initial_int_value = initial_int_value;
        return this;
      }

      /**
       * Constructor order is name, value, sort order, int, unknown bytes; the two strings would
       * swap silently if reordered.
       */
      @Override
      public SortedStringIntAttribute build() {
        return new SortedStringIntAttribute(attribute_name, attribute_value, sort_order, initial_int_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SortedStringIntAttribute extends ProtoAdapter<SortedStringIntAttribute> {
      public ProtoAdapter_SortedStringIntAttribute() {
        super(FieldEncoding.LENGTH_DELIMITED, SortedStringIntAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.SortedStringIntAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: initial_int_value 5 costs a 1-byte key and a 1-byte varint, 2 bytes in total;
       * sort_order adds its key plus its number's varint.
       */
      @Override
      public int encodedSize(SortedStringIntAttribute value) {
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_value);
        size += SortOrder.ADAPTER.encodedSizeWithTag(3, value.sort_order);
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.initial_int_value);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, SortedStringIntAttribute value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.initial_int_value);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Writes tags 4 down to 1 after the unknown bytes, so the output order matches encode.
       */
      @Override
      public void encode(ReverseProtoWriter writer, SortedStringIntAttribute value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.initial_int_value);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public SortedStringIntAttribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            // Sort order numbers with no matching constant are kept as unknown tag-3 varints.
            case 3: {
              try {
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A repeated tag 4 replaces the earlier starting value.
            case 4: builder.initial_int_value(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Nulls attribute_value only; the name, sort order and integer are kept.
       */
      @Override
      public SortedStringIntAttribute redact(SortedStringIntAttribute value) {
        Builder builder = value.newBuilder();
        builder.attribute_value = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

    /**
     * Single-attribute existence test: one attribute name at tag 1.
     */
    public static final class DoesNotExist extends Message<DoesNotExist, DoesNotExist.Builder> {
        public static final ProtoAdapter<DoesNotExist> ADAPTER = new ProtoAdapter_DoesNotExist();
        private static final long serialVersionUID = 0L;
        /**
         * Default that build() does not apply; an unset name reads as null.
         */
        public static final String DEFAULT_ATTRIBUTE_NAME = "";

        /**
         * The order of the annotation's attributes has no effect; tag 1 is what counts on the
         * wire.
         */
        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
        )
        public final String attribute_name;

        public DoesNotExist(String attribute_name) {
            this(attribute_name, ByteString.EMPTY);
        }

        /**
         * Stores the name and the unknown bytes; the one-argument form passes ByteString.EMPTY.
         */
        public DoesNotExist(String attribute_name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.attribute_name = attribute_name;
        }

        /**
         * Copies the name and the unknown bytes into a fresh builder.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.attribute_name = attribute_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DoesNotExist)) return false;
            DoesNotExist o = (DoesNotExist) other;
            // Compares the unknown bytes with Internal.equals, which gives the same result as
            // equals() on the ByteStrings when both are present.
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(attribute_name, o.attribute_name);
        }

        /**
         * Cached hash of the unknown bytes and the name.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The name prints through Internal.sanitize; with no name the text is
            // "DoesNotExist{}".
            if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
            return builder.replace(0, 2, "DoesNotExist{").append('}').toString();
        }

        /**
         * No explicit constructor; the name starts null.
         */
        public static final class Builder extends Message.Builder<DoesNotExist, Builder> {
            public String attribute_name;

            public Builder attribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
                return this;
            }

            /**
             * Passes the name and the collected unknown bytes to the constructor.
             */
            @Override
            public DoesNotExist build() {
                return new DoesNotExist(attribute_name, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_DoesNotExist extends ProtoAdapter<DoesNotExist> {
            public ProtoAdapter_DoesNotExist() {
                super(FieldEncoding.LENGTH_DELIMITED, DoesNotExist.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.DoesNotExist", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * An unset name and no unknown bytes give 0, so inside CatalogQuery this message costs
             * only its 2-byte tag-19 key and a 1-byte zero length.
             */
            @Override
            public int encodedSize(DoesNotExist value) {
                int size = 0;
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, DoesNotExist value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Unknown bytes first, then the name, for the reverse writer.
             */
            @Override
            public void encode(ReverseProtoWriter writer, DoesNotExist value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
            }

            @Override
            public DoesNotExist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
                        // Unknown tags are kept; the break ends the case.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Nothing is redacted; the unknown bytes are cleared.
             */
            @Override
            public DoesNotExist redact(DoesNotExist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * List of location IDs for the outer slot at tag 20.
     */
    public static final class PresentAtLocations extends Message<PresentAtLocations, PresentAtLocations.Builder> {
        public static final ProtoAdapter<PresentAtLocations> ADAPTER = new ProtoAdapter_PresentAtLocations();
        private static final long serialVersionUID = 0L;

        /**
         * Repeated location IDs; each is written as its own tag-1 entry.
         */
        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> location_ids;

        public PresentAtLocations(List<String> location_ids) {
            this(location_ids, ByteString.EMPTY);
        }

        public PresentAtLocations(List<String> location_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The IDs become an immutable list; a null list is rejected.
            this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
        }

        /**
         * Mutable copy of the IDs for the builder, plus the unknown bytes.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.location_ids = Internal.copyOf(location_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PresentAtLocations)) return false;
            PresentAtLocations o = (PresentAtLocations) other;
            // Unknown bytes through Internal.equals, then the ID list in order.
            return Internal.equals(unknownFields(), o.unknownFields())
                    && location_ids.equals(o.location_ids);
        }

        /**
         * Cached hash of the unknown bytes and the ID list.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + location_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The IDs print through Internal.sanitize; an empty list prints nothing.
            if (!location_ids.isEmpty()) builder.append(", location_ids=").append(Internal.sanitize(location_ids));
            return builder.replace(0, 2, "PresentAtLocations{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PresentAtLocations, Builder> {
            /**
             * Initialised at the declaration so decode can append to it.
             */
            public List<String> location_ids = Internal.newMutableList();

            /**
             * Checks the elements and keeps the caller's list object.
             */
            public Builder location_ids(List<String> location_ids) {
                Internal.checkElementsNotNull(location_ids);
                this.location_ids = location_ids;
                return this;
            }

            @Override
            public PresentAtLocations build() {
                return new PresentAtLocations(location_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PresentAtLocations extends ProtoAdapter<PresentAtLocations> {
            public ProtoAdapter_PresentAtLocations() {
                super(FieldEncoding.LENGTH_DELIMITED, PresentAtLocations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.PresentAtLocations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Example: ["L1", "L2"] cost 2 × (1+1+2) = 8 bytes.
             */
            @Override
            public int encodedSize(PresentAtLocations value) {
                int size = 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.location_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, PresentAtLocations value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Unknown bytes first, then the IDs.
             */
            @Override
            public void encode(ReverseProtoWriter writer, PresentAtLocations value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids);
            }

            @Override
            public PresentAtLocations decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each tag-1 entry appends one location ID; other tags are kept as unknown
                        // bytes.
                        case 1: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps the IDs and clears the unknown bytes.
             */
            @Override
            public PresentAtLocations redact(PresentAtLocations value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * List of variation IDs for the outer slot at tag 22.
     */
    public static final class BundlesForVariations extends Message<BundlesForVariations, BundlesForVariations.Builder> {
        public static final ProtoAdapter<BundlesForVariations> ADAPTER = new ProtoAdapter_BundlesForVariations();
        private static final long serialVersionUID = 0L;

        /**
         * Repeated variation IDs, not redacted.
         */
        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> variation_ids;

        public BundlesForVariations(List<String> variation_ids) {
            this(variation_ids, ByteString.EMPTY);
        }

        public BundlesForVariations(List<String> variation_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The IDs become an immutable list; a null list is rejected.
            this.variation_ids = Internal.immutableCopyOf("variation_ids", variation_ids);
        }

        /**
         * Mutable copy of the IDs for the builder, plus the unknown bytes.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.variation_ids = Internal.copyOf(variation_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Unknown bytes through Internal.equals, then the ordered IDs.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof BundlesForVariations)) return false;
            BundlesForVariations o = (BundlesForVariations) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && variation_ids.equals(o.variation_ids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + variation_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        /**
         * The IDs print through Internal.sanitize when present.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!variation_ids.isEmpty()) builder.append(", variation_ids=").append(Internal.sanitize(variation_ids));
            return builder.replace(0, 2, "BundlesForVariations{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<BundlesForVariations, Builder> {
            /**
             * Mutable list at the declaration for decode's add().
             */
            public List<String> variation_ids = Internal.newMutableList();

            /**
             * Checks the elements and keeps the caller's list object.
             */
            public Builder variation_ids(List<String> variation_ids) {
                Internal.checkElementsNotNull(variation_ids);
                this.variation_ids = variation_ids;
                return this;
            }

            @Override
            public BundlesForVariations build() {
                return new BundlesForVariations(variation_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_BundlesForVariations extends ProtoAdapter<BundlesForVariations> {
            public ProtoAdapter_BundlesForVariations() {
                super(FieldEncoding.LENGTH_DELIMITED, BundlesForVariations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.BundlesForVariations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Size of the ID entries plus the unknown bytes; an empty list with no unknown bytes
             * gives 0.
             */
            @Override
            public int encodedSize(BundlesForVariations value) {
                int size = 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.variation_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, BundlesForVariations value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.variation_ids);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Unknown bytes first, then the IDs, for the reverse writer.
             */
            @Override
            public void encode(ReverseProtoWriter writer, BundlesForVariations value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.variation_ids);
            }

            @Override
            public BundlesForVariations decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each tag-1 entry appends one variation ID.
                        case 1: builder.variation_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps the IDs and clears the unknown bytes.
             */
            @Override
            public BundlesForVariations redact(BundlesForVariations value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * List of child modifier-list IDs for the outer slot at tag 23.
     */
    public static final class ModifiersForChildList extends Message<ModifiersForChildList, ModifiersForChildList.Builder> {
        public static final ProtoAdapter<ModifiersForChildList> ADAPTER = new ProtoAdapter_ModifiersForChildList();
        private static final long serialVersionUID = 0L;

        /**
         * Repeated IDs at tag 1 of this nested message, with one-byte keys.
         */
        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> child_modifier_list_ids;

        public ModifiersForChildList(List<String> child_modifier_list_ids) {
            this(child_modifier_list_ids, ByteString.EMPTY);
        }

        public ModifiersForChildList(List<String> child_modifier_list_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The IDs become an immutable list; a null list is rejected.
            this.child_modifier_list_ids = Internal.immutableCopyOf("child_modifier_list_ids", child_modifier_list_ids);
        }

        /**
         * Mutable copy of the IDs for the builder, plus the unknown bytes.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.child_modifier_list_ids = Internal.copyOf(child_modifier_list_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Unknown bytes through Internal.equals, then the ordered IDs.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ModifiersForChildList)) return false;
            ModifiersForChildList o = (ModifiersForChildList) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && child_modifier_list_ids.equals(o.child_modifier_list_ids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + child_modifier_list_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        /**
         * The IDs print through Internal.sanitize; an empty list prints "ModifiersForChildList{}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!child_modifier_list_ids.isEmpty()) builder.append(", child_modifier_list_ids=").append(Internal.sanitize(child_modifier_list_ids));
            return builder.replace(0, 2, "ModifiersForChildList{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ModifiersForChildList, Builder> {
            /**
             * Mutable list at the declaration for decode.
             */
            public List<String> child_modifier_list_ids = Internal.newMutableList();

            public Builder child_modifier_list_ids(List<String> child_modifier_list_ids) {
                Internal.checkElementsNotNull(child_modifier_list_ids);
                this.child_modifier_list_ids = child_modifier_list_ids;
                return this;
            }

            /**
             * Passes the builder's list and unknown bytes to the constructor.
             */
            @Override
            public ModifiersForChildList build() {
                return new ModifiersForChildList(child_modifier_list_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ModifiersForChildList extends ProtoAdapter<ModifiersForChildList> {
            public ProtoAdapter_ModifiersForChildList() {
                super(FieldEncoding.LENGTH_DELIMITED, ModifiersForChildList.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ModifiersForChildList", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Example: IDs ["m1"] cost 1+1+2 = 4 bytes; inside CatalogQuery the slot then adds a
             * 2-byte key (186) and a 1-byte length, 7 in total.
             */
            @Override
            public int encodedSize(ModifiersForChildList value) {
                int size = 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.child_modifier_list_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, ModifiersForChildList value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.child_modifier_list_ids);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Unknown bytes first, then the IDs.
             */
            @Override
            public void encode(ReverseProtoWriter writer, ModifiersForChildList value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.child_modifier_list_ids);
            }

            @Override
            public ModifiersForChildList decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each tag-1 entry appends one ID.
                        case 1: builder.child_modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Keeps the IDs and clears the unknown bytes.
             */
            @Override
            public ModifiersForChildList redact(ModifiersForChildList value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

  /**
   * One entry of LegacyIds: a location ID and the legacy IDs under it. It is decoded inside
   * LegacyIds rather than being a CatalogQuery slot of its own.
   */
  public static final class LegacyIdsAtLocation extends Message<LegacyIdsAtLocation, LegacyIdsAtLocation.Builder> {
    public static final ProtoAdapter<LegacyIdsAtLocation> ADAPTER = new ProtoAdapter_LegacyIdsAtLocation();

    private static final long serialVersionUID = 0L;

    /**
     * Default that build() does not apply; an unset location_id reads as null.
     */
    public static final String DEFAULT_LOCATION_ID = "";

    /**
     * The location this entry's IDs belong to, at tag 1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_id;

    /**
     * Repeated legacy IDs, not redacted.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> legacy_ids;

    public LegacyIdsAtLocation(String location_id, List<String> legacy_ids) {
      this(location_id, legacy_ids, ByteString.EMPTY);
    }

    /**
     * The legacy IDs become an immutable list; a null list is rejected.
     */
    public LegacyIdsAtLocation(String location_id, List<String> legacy_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      this.legacy_ids = Internal.immutableCopyOf("legacy_ids", legacy_ids);
    }

    /**
     * Copies the location, a mutable list of the IDs and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.location_id = location_id;
      builder.legacy_ids = Internal.copyOf(legacy_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * The location and the ordered ID list both count toward equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LegacyIdsAtLocation)) return false;
      LegacyIdsAtLocation o = (LegacyIdsAtLocation) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(location_id, o.location_id)
          && legacy_ids.equals(o.legacy_ids);
    }

    /**
     * Cached hash of the unknown bytes, the location and the ID list.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
        result = result * 37 + legacy_ids.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both the location and the IDs print through Internal.sanitize.
      if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
      if (!legacy_ids.isEmpty()) builder.append(", legacy_ids=").append(Internal.sanitize(legacy_ids));
      return builder.replace(0, 2, "LegacyIdsAtLocation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LegacyIdsAtLocation, Builder> {
      public String location_id;

      public List<String> legacy_ids;

      /**
       * Mutable list for decode to append to.
       */
      public Builder() {
        legacy_ids = Internal.newMutableList();
      }

      public Builder location_id(String location_id) {
        this.location_id = location_id;
        return this;
      }

      /**
       * Checks the elements and keeps the caller's list object.
       */
      public Builder legacy_ids(List<String> legacy_ids) {
        Internal.checkElementsNotNull(legacy_ids);
        this.legacy_ids = legacy_ids;
        return this;
      }

      /**
       * Passes the location, the IDs and the unknown bytes to the constructor.
       */
      @Override
      public LegacyIdsAtLocation build() {
        return new LegacyIdsAtLocation(location_id, legacy_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LegacyIdsAtLocation extends ProtoAdapter<LegacyIdsAtLocation> {
      public ProtoAdapter_LegacyIdsAtLocation() {
        super(FieldEncoding.LENGTH_DELIMITED, LegacyIdsAtLocation.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.LegacyIdsAtLocation", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: location "L1" (1+1+2 = 4) and legacy IDs ["7"] (1+1+1 = 3) total 7; nested in
       * LegacyIds, the entry costs 1 + 1 + 7 = 9.
       */
      @Override
      public int encodedSize(LegacyIdsAtLocation value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.legacy_ids)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LegacyIdsAtLocation value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.legacy_ids);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The IDs are written before the location so the location comes first in the final bytes.
       */
      @Override
      public void encode(ReverseProtoWriter writer, LegacyIdsAtLocation value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.legacy_ids);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      }

      @Override
      public LegacyIdsAtLocation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the location.
            case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 entry appends one legacy ID.
            case 2: builder.legacy_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction drops only the unknown bytes.
       */
      @Override
      public LegacyIdsAtLocation redact(LegacyIdsAtLocation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A name and boolean pair; CatalogQuery holds a list of these at tag 21.
   */
  public static final class BooleanAttribute extends Message<BooleanAttribute, BooleanAttribute.Builder> {
    public static final ProtoAdapter<BooleanAttribute> ADAPTER = new ProtoAdapter_BooleanAttribute();

    private static final long serialVersionUID = 0L;

    /**
     * Default that build() does not apply; an unset name reads as null.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    /**
     * Default false, but an unset value reads as null, distinct from false.
     */
    public static final Boolean DEFAULT_ATTRIBUTE_VALUE = false;

    /**
     * Attribute name at tag 1, printed through Internal.sanitize.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * Boxed Boolean at tag 2, so true, false and unset are all distinct.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean attribute_value;

    public BooleanAttribute(String attribute_name, Boolean attribute_value) {
      this(attribute_name, attribute_value, ByteString.EMPTY);
    }

    /**
     * Stores the name, the value and the unknown bytes as given.
     */
    public BooleanAttribute(String attribute_name, Boolean attribute_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * A false value and a null value compare unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BooleanAttribute)) return false;
      BooleanAttribute o = (BooleanAttribute) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, while a null value adds 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      // The name is sanitized; the value prints as true or false.
      if (attribute_value != null) builder.append(", attribute_value=").append(attribute_value);
      return builder.replace(0, 2, "BooleanAttribute{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BooleanAttribute, Builder> {
      public String attribute_name;

      public Boolean attribute_value;

      /**
       * Empty constructor; both fields start null.
       */
      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      /**
       * Passing null clears the value, leaving it unset rather than false.
       */
      public Builder attribute_value(Boolean attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      /**
       * Passes the name, the value and the unknown bytes to the constructor.
       */
      @Override
      public BooleanAttribute build() {
        return new BooleanAttribute(attribute_name, attribute_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BooleanAttribute extends ProtoAdapter<BooleanAttribute> {
      public ProtoAdapter_BooleanAttribute() {
        super(FieldEncoding.LENGTH_DELIMITED, BooleanAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.BooleanAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * Example: name "active" costs 1+1+6 = 8 and a set value 2, 10 in total. Inside CatalogQuery
       * each entry adds a 2-byte tag-21 key (170) and a 1-byte length, 13 bytes per filter.
       */
      @Override
      public int encodedSize(BooleanAttribute value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.attribute_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BooleanAttribute value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.attribute_value);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The value is written before the name so the name comes first in the reverse writer's
       * output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, BooleanAttribute value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public BooleanAttribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the name.
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 2 replaces the value.
            case 2: builder.attribute_value(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Nothing is redacted; only the unknown bytes are dropped.
       */
      @Override
      public BooleanAttribute redact(BooleanAttribute value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
