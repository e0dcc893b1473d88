package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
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
import java.util.List;

/**
 * Wire message for a catalog query. Instances are immutable once built and are encoded, decoded
 * and redacted through ADAPTER.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
    public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

    /**
     * Filters applied to a catalog item search.
     */
    public static final class FilteredItems extends Message<FilteredItems, FilteredItems.Builder> {
        /**
         * Shared codec for FilteredItems. Use it for all reads and writes so unknown enum values
         * and unknown fields are kept.
         */
        public static final ProtoAdapter<FilteredItems> ADAPTER = new ProtoAdapter_FilteredItems();

        /**
         * Marked redacted, so toString prints a mask and the adapter's redact clears this field.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
        )
        public final String text_filter;

        @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean search_vendor_code;

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        public final List<String> category_ids;

        @WireField(
            tag = 3,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$StockLevel#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<StockLevel> stock_levels;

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

        @WireField(
            tag = 6,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<CatalogItemProductType> product_types;

        @WireField(
            tag = 7,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<CustomAttributeFilter> custom_attribute_filters;

        @WireField(
            tag = 8,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$NullableAttribute#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<NullableAttribute> does_not_exist;

        @WireField(
            tag = 10,
            adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
        )
        public final SortOrder sort_order;

        @Override
        public int hashCode() {
            // A hashCode of 0 means not yet computed. If the real result is 0, it is simply
            // recomputed on each call, which is still correct.
            int result = hashCode;
            if (result == 0) {
                // Unknown fields are part of the hash, so two messages that differ only in unknown
                // fields hash differently.
                result = unknownFields().hashCode();
                result = result * 37 + (text_filter != null ? text_filter.hashCode() : 0);
                result = result * 37 + (search_vendor_code != null ? search_vendor_code.hashCode() : 0);
                // Repeated fields are never null, so they are hashed directly. An empty list
                // contributes its fixed list hash.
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
            // Each present field is appended with a leading ", ". The replace at the end swaps the
            // first ", " for the type prefix.
            StringBuilder builder = new StringBuilder();
            // text_filter is redacted, so only a mask is printed
            if (text_filter != null) builder.append(", text_filter=\u2588\u2588");
            if (search_vendor_code != null) builder.append(", search_vendor_code=").append(search_vendor_code);
            if (!category_ids.isEmpty()) builder.append(", category_ids=").append(Internal.sanitize(category_ids));
            if (!stock_levels.isEmpty()) builder.append(", stock_levels=").append(stock_levels);
            if (!enabled_location_ids.isEmpty()) builder.append(", enabled_location_ids=").append(Internal.sanitize(enabled_location_ids));
            if (!vendor_ids.isEmpty()) builder.append(", vendor_ids=").append(Internal.sanitize(vendor_ids));
            if (!product_types.isEmpty()) builder.append(", product_types=").append(product_types);
            if (!custom_attribute_filters.isEmpty()) builder.append(", custom_attribute_filters=").append(custom_attribute_filters);
            if (!does_not_exist.isEmpty()) builder.append(", does_not_exist=").append(does_not_exist);
            if (sort_order != null) builder.append(", sort_order=").append(sort_order);
            // With no fields set the builder is empty and replace clamps to length 0, giving
            // "FilteredItems{}".
            return builder.replace(0, 2, "FilteredItems{").append('}').toString();
        }

        /**
         * Proto2 enum with no zero or unknown constant, so an unset or unrecognised value cannot
         * be held as a constant.
         */
        public enum NullableAttribute implements WireEnum {
            // No UNKNOWN value.
            VENDOR_TOKEN(1);

            public static final ProtoAdapter<NullableAttribute> ADAPTER = new ProtoAdapter_NullableAttribute();

            private final int value;

            NullableAttribute(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 1. The adapter treats that as an unknown
             * constant rather than a value.
             */
            public static NullableAttribute fromValue(int value) {
                switch (value) {
                    case 1: return VENDOR_TOKEN;
                    default: return null;
                }
            }

            public int getValue() {
                return value;
            }

            private static final class ProtoAdapter_NullableAttribute extends EnumAdapter<NullableAttribute> {
                ProtoAdapter_NullableAttribute() {
                    // Proto2 enum adapter with no identity value. Every present element is
                    // written, including VENDOR_TOKEN.
                    super(NullableAttribute.class, Syntax.PROTO_2, null);
                }

                protected NullableAttribute fromValue(int value) {
                    return NullableAttribute.fromValue(value);
                }
            }
        }

        private static final class ProtoAdapter_FilteredItems extends ProtoAdapter<FilteredItems> {
            public ProtoAdapter_FilteredItems() {
                // The type URL and source path identify this message when it is packed into an Any
                // or looked up in a schema.
                super(FieldEncoding.LENGTH_DELIMITED, FilteredItems.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.FilteredItems", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Must count exactly the bytes encode writes, or length prefixes written by an
             * enclosing message will be wrong. Absent optionals and empty lists add 0.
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
                // Unknown fields are re-emitted as raw bytes, so their stored size is added
                // unchanged.
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, FilteredItems value) throws IOException {
                // Fields are written in declaration order, not tag order. Tag 9 follows tag 1, and
                // decode accepts any order.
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

            @Override
            public void encode(ReverseProtoWriter writer, FilteredItems value) throws IOException {
                // ReverseProtoWriter fills the buffer back to front. Writing unknown fields first
                // and the rest in reverse yields the same bytes as the forward encode.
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

            @Override
            public FilteredItems decode(ProtoReader reader) throws IOException {
                FilteredItems.Builder builder = new FilteredItems.Builder();
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields so
                // the reader can return the unknown fields buffered for this message.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            // For optional fields a later occurrence overwrites an earlier one.
                            // Repeated fields below append instead.
                            builder.text_filter(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 9: {
                            builder.search_vendor_code(ProtoAdapter.BOOL.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.category_ids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            // An enum number with no matching constant is not dropped. It is kept
                            // as an unknown varint under the same tag, so it survives a decode and
                            // re-encode.
                            try {
                                builder.stock_levels.add(StockLevel.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // The int is widened to long because addUnknownField stores
                                // varints as long. Negative numbers keep their sign.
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
                        case 6: {
                            try {
                                builder.product_types.add(CatalogItemProductType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 7: {
                            // A nested message has no constant lookup, so it needs no
                            // EnumConstantNotFoundException handling.
                            builder.custom_attribute_filters.add(CustomAttributeFilter.ADAPTER.decode(reader));
                            break;
                        }
                        case 8: {
                            try {
                                builder.does_not_exist.add(NullableAttribute.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 10: {
                            try {
                                builder.sort_order(SortOrder.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        default: {
                            // Unrecognised tags are buffered by the reader and attached below, not
                            // discarded.
                            reader.readUnknownField(tag);
                            break;
                        }
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public FilteredItems redact(FilteredItems value) {
                FilteredItems.Builder builder = value.newBuilder();
                builder.text_filter = null;
                // Replaces elements of the builder's list in place, leaving the original message's
                // list untouched.
                Internal.redactElements(builder.custom_attribute_filters, CustomAttributeFilter.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<FilteredItems, Builder> {
            public String text_filter;

            public Boolean search_vendor_code;

            /**
             * Repeated fields start as empty mutable lists so decode can add to them directly
             * without null checks.
             */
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

            public Builder category_ids(List<String> category_ids) {
                // A null list or a null element is rejected here instead of failing later during
                // encode or hashCode.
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

            @Override
            public FilteredItems build() {
                // Unknown fields gathered by decode or addUnknownField are carried into the built
                // message.
                return new FilteredItems(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, super.buildUnknownFields());
            }
        }
    }
}
