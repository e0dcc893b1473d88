package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;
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

/**
 * Immutable query message holding many optional query kinds and one repeated boolean-attribute
 * list. Field declaration order, not tag number, sets the order in which fields are written.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
    /**
     * Single shared adapter instance. The annotations on every field reference adapters in this
     * same static-field form, as a class name followed by #ADAPTER.
     */
    public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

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
     * Tag 13 sits out of numeric order. Field order here drives encode order, while decoding
     * relies only on the tag number. Set is the nested message type, not java.util.Set.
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

    /**
     * Tags 12 and 16 are not declared, so decode sends them to the unknown-field branch and keeps
     * them as unknown bytes.
     */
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
     * The only repeated field. Each occurrence of tag 21 on the wire adds one element, in arrival
     * order.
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
     * Every method below must cover the same set of fields and tags. Adding a field means touching
     * encodedSize, both encode methods, decode and redact together.
     */
    private static final class ProtoAdapter_CatalogQuery extends ProtoAdapter<CatalogQuery> {
        public ProtoAdapter_CatalogQuery() {
            // Length-delimited, as for any embedded message. The type URL is the name used when
            // this message is packed inside google.protobuf.Any, and PROTO_2 marks the syntax of
            // its schema file.
            super(FieldEncoding.LENGTH_DELIMITED, CatalogQuery.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        }

        /**
         * Must equal the byte count the encode methods produce, including unknown fields. Changing
         * one without the other corrupts the length prefix of any enclosing message.
         */
        @Override
        public int encodedSize(CatalogQuery value) {
            // A sum over every declared field in the same order as encode, with repeated tag 21
            // sized through asRepeated() so each element gets its own tag.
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
         * Writes known fields in declaration order, then appends the unknown bytes last so fields
         * this class doesn't know survive a decode and re-encode.
         */
        @Override
        public void encode(ProtoWriter writer, CatalogQuery value) throws IOException {
            SortedAttribute.ADAPTER.encodeWithTag(writer, 1, value.sorted_attribute_query);
            Exact.ADAPTER.encodeWithTag(writer, 2, value.exact_query);
            // Tag 13 is written between tags 2 and 3 because output follows declaration order, not
            // tag order. Decoders accept fields in any order, so only byte-for-byte output changes
            // if this is moved.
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
            BooleanAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.boolean_attribute_query);
            BundlesForVariations.ADAPTER.encodeWithTag(writer, 22, value.bundles_for_variations);
            ModifiersForChildList.ADAPTER.encodeWithTag(writer, 23, value.modifiers_for_child_list_query);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * ReverseProtoWriter builds the output from the end backward, so every step here runs in
         * exactly the reverse order of the forward encode. That keeps both writers producing the
         * same bytes. Keep the two methods mirrored when a field is added or moved.
         */
        @Override
        public void encode(ReverseProtoWriter writer, CatalogQuery value) throws IOException {
            // Unknown fields are written first here so that, once reversed, they land after all
            // known fields, matching the forward encode.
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
            // Mirrors the forward placement of tag 13 between tags 3 and 2 so both writers agree.
            Set.ADAPTER.encodeWithTag(writer, 13, value.set_query);
            Exact.ADAPTER.encodeWithTag(writer, 2, value.exact_query);
            SortedAttribute.ADAPTER.encodeWithTag(writer, 1, value.sorted_attribute_query);
        }

        /**
         * Fields may arrive in any order. Decoding ends when nextTag returns -1 at the end of this
         * message's bytes.
         */
        @Override
        public CatalogQuery decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // after the loop. It marks where this message's bytes end, and nested decodes rely on
            // that pairing.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.sorted_attribute_query(SortedAttribute.ADAPTER.decode(reader)); break;
                    case 2: builder.exact_query(Exact.ADAPTER.decode(reader)); break;
                    // Tag 13 is matched by number, so its position among the cases has no effect.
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
                    // Appends rather than sets, so repeated tag 21 entries accumulate. An input
                    // with none leaves the list empty.
                    case 21: builder.boolean_attribute_query.add(BooleanAttribute.ADAPTER.decode(reader)); break;
                    case 22: builder.bundles_for_variations(BundlesForVariations.ADAPTER.decode(reader)); break;
                    case 23: builder.modifiers_for_child_list_query(ModifiersForChildList.ADAPTER.decode(reader)); break;
                    // Any tag not matched above, including 12, 16 and anything above 23, is read
                    // and held by the reader instead of causing a failure.
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Unknown fields are collected once, after the last tag, so a re-encode carries them
            // forward unchanged.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy and leaves the original untouched. Each nested message goes through its
         * own adapter's redact.
         */
        @Override
        public CatalogQuery redact(CatalogQuery value) {
            // Works on a builder copy, so reassigning its fields doesn't change value.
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
            // The repeated field is redacted element by element in place. An empty list stays
            // empty.
            Internal.redactElements(builder.boolean_attribute_query, BooleanAttribute.ADAPTER);
            if (builder.bundles_for_variations != null) builder.bundles_for_variations = BundlesForVariations.ADAPTER.redact(builder.bundles_for_variations);
            if (builder.modifiers_for_child_list_query != null) builder.modifiers_for_child_list_query = ModifiersForChildList.ADAPTER.redact(builder.modifiers_for_child_list_query);
            // Unknown fields are dropped because their contents can't be inspected field by field.
            // A redacted copy therefore never re-emits tags this class doesn't declare.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
