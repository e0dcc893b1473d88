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

import okio.ByteString;

public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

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
      // This form carries no unknown fields; decode and newBuilder go through the two-argument
      // constructor so preserved bytes are kept.
      this(modifier_list_ids, ByteString.EMPTY);
    }

    public ItemsForModifierList(List<String> modifier_list_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.modifier_list_ids = Internal.immutableCopyOf("modifier_list_ids", modifier_list_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // The builder gets the result of copyOf rather than the message's own list, since the
      // builder's list is appended to during decode and by callers.
      builder.modifier_list_ids = Internal.copyOf(this.modifier_list_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForModifierList)) return false;
      ItemsForModifierList o = (ItemsForModifierList) other;
      // Unknown fields count toward equality, so two messages with the same ids but different
      // preserved unknown bytes are unequal. The list comparison is order-sensitive, so ["a","b"]
      // differs from ["b","a"].
      return unknownFields().equals(o.unknownFields())
          && modifier_list_ids.equals(o.modifier_list_ids);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed. A message whose hash really comes out as 0
      // simply recomputes on every call, which is slower but gives the same answer.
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
      if (!modifier_list_ids.isEmpty()) builder.append(", modifier_list_ids=").append(Internal.sanitize(modifier_list_ids));
      // When no field was appended the buffer is empty, and replace clamps its end to the length,
      // so the prefix is just inserted and the result is "ItemsForModifierList{}". Otherwise the
      // leading ", " of the first field is overwritten, giving
      // "ItemsForModifierList{modifier_list_ids=...}".
      return builder.replace(0, 2, "ItemsForModifierList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemsForModifierList, Builder> {
      public List<String> modifier_list_ids;

      public Builder() {
        // This starts non-null so decode can append to it directly without a setter call.
        modifier_list_ids = Internal.newMutableList();
      }

      public Builder modifier_list_ids(List<String> modifier_list_ids) {
        // Only the elements are checked. The caller's list is kept by reference, so changes made
        // to it before build() show up in the built message.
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
        // LENGTH_DELIMITED because this message travels as a length-prefixed submessage. The type
        // URL follows the form used when packing into google.protobuf.Any.
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForModifierList.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForModifierList", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(ItemsForModifierList value) {
        int size = 0;
        // This must agree byte for byte with encode: every element costs its own tag plus a
        // length-prefixed string, and preserved unknown fields are counted at their raw size.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifier_list_ids);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, ItemsForModifierList value) throws IOException {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifier_list_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ItemsForModifierList value) throws IOException {
        // The reverse writer emits bytes back to front, so unknown fields are written first here
        // to land after field 1. That matches the byte order of the forward encode above.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifier_list_ids);
      }

      @Override
      public ItemsForModifierList decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Field 1 is repeated, so each occurrence appends one id, keeping duplicates and
            // arrival order. This relies on the builder starting with a non-null list.
            case 1: builder.modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognized tags are kept, not dropped, and reattached below so a later encode
              // writes them back out.
              reader.readUnknownField(tag);
            }
          }
        }
        // This has to come after the loop: the token from beginMessage closes this nested message
        // and hands back the unknown bytes read inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemsForModifierList redact(ItemsForModifierList value) {
        // Only unknown fields are stripped. The ids are not marked redacted, so they survive
        // redaction unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Same shape and rules as ItemsForModifierList: a single repeated string field at tag 1, unknown
   * fields preserved and counted in equality, and only unknown fields removed by redact.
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
      this.item_option_ids = Internal.immutableCopyOf("item_option_ids", item_option_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_option_ids = Internal.copyOf(this.item_option_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ItemsForItemOptions)) return false;
      ItemsForItemOptions o = (ItemsForItemOptions) other;
      return unknownFields().equals(o.unknownFields())
          && item_option_ids.equals(o.item_option_ids);
    }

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

      public Builder() {
        item_option_ids = Internal.newMutableList();
      }

      public Builder item_option_ids(List<String> item_option_ids) {
        Internal.checkElementsNotNull(item_option_ids);
        this.item_option_ids = item_option_ids;
        return this;
      }

      @Override
      public ItemsForItemOptions build() {
        return new ItemsForItemOptions(item_option_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ItemsForItemOptions extends ProtoAdapter<ItemsForItemOptions> {
      public ProtoAdapter_ItemsForItemOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, ItemsForItemOptions.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ItemsForItemOptions", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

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
            case 1: builder.item_option_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ItemsForItemOptions redact(ItemsForItemOptions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Same shape and rules as ItemsForModifierList, with the repeated ids at tag 1.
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

    public ItemVariationsForItemOptionValues(List<String> item_option_value_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item_option_value_ids = Internal.immutableCopyOf("item_option_value_ids", item_option_value_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_option_value_ids = Internal.copyOf(this.item_option_value_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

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

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!item_option_value_ids.isEmpty()) builder.append(", item_option_value_ids=").append(Internal.sanitize(item_option_value_ids));
      return builder.replace(0, 2, "ItemVariationsForItemOptionValues{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ItemVariationsForItemOptionValues, Builder> {
      public List<String> item_option_value_ids;

      public Builder() {
        item_option_value_ids = Internal.newMutableList();
      }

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

      @Override
      public ItemVariationsForItemOptionValues redact(ItemVariationsForItemOptionValues value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Every field is optional or repeated. Unset scalars stay null, and unset lists are whatever
   * immutableCopyOf returns for the given input.
   */
  public static final class FilteredItems extends Message<FilteredItems, FilteredItems.Builder> {
    public static final ProtoAdapter<FilteredItems> ADAPTER = new ProtoAdapter_FilteredItems();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never apply these DEFAULT_ constants. An unset field stays null, so callers
     * that need a value for it must substitute these themselves.
     */
    public static final String DEFAULT_TEXT_FILTER = "";

    public static final Boolean DEFAULT_SEARCH_VENDOR_CODE = false;

    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    /**
     * Marked redacted, unlike the id lists in this class.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String text_filter;

    /**
     * Tag 9 is declared out of numeric order. Tags, not declaration order, decide the wire format,
     * so these numbers must never be changed or reused.
     */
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

    /**
     * Tag 10 is the highest tag here, so a new field needs a number that none of these fields
     * uses.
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
      this(text_filter, search_vendor_code, category_ids, stock_levels, enabled_location_ids, vendor_ids, product_types, custom_attribute_filters, does_not_exist, sort_order, ByteString.EMPTY);
    }

    public FilteredItems(String text_filter, Boolean search_vendor_code, List<String> category_ids,
        List<StockLevel> stock_levels, List<String> enabled_location_ids, List<String> vendor_ids,
        List<CatalogItemProductType> product_types,
        List<CustomAttributeFilter> custom_attribute_filters, List<NullableAttribute> does_not_exist,
        SortOrder sort_order, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Scalars are stored exactly as given, including null; only the lists go through
      // immutableCopyOf.
      this.text_filter = text_filter;
      this.search_vendor_code = search_vendor_code;
      this.category_ids = Internal.immutableCopyOf("category_ids", category_ids);
      this.stock_levels = Internal.immutableCopyOf("stock_levels", stock_levels);
      this.enabled_location_ids = Internal.immutableCopyOf("enabled_location_ids", enabled_location_ids);
      this.vendor_ids = Internal.immutableCopyOf("vendor_ids", vendor_ids);
      this.product_types = Internal.immutableCopyOf("product_types", product_types);
      this.custom_attribute_filters = Internal.immutableCopyOf("custom_attribute_filters", custom_attribute_filters);
      this.does_not_exist = Internal.immutableCopyOf("does_not_exist", does_not_exist);
      this.sort_order = sort_order;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Scalars are handed over directly because String, Boolean and enum values cannot be
      // modified.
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

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FilteredItems)) return false;
      FilteredItems o = (FilteredItems) other;
      // Internal.equals is used for the scalars because any of them may be null. Lists compare
      // element by element in order.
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

    public enum NullableAttribute implements WireEnum {
      /**
       * The 1 is what goes on the wire. Renaming the constant leaves encoded data readable, but
       * changing the number breaks it.
       */
      VENDOR_TOKEN(1);

      public static final ProtoAdapter<NullableAttribute> ADAPTER = new ProtoAdapter_NullableAttribute();

      private final int value;

      NullableAttribute(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static NullableAttribute fromValue(int value) {
        // Unknown numbers give null instead of an exception, leaving the adapter to decide what to
        // do with a value it doesn't recognize.
        switch (value) {
          case 1: return VENDOR_TOKEN;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_NullableAttribute extends EnumAdapter<NullableAttribute> {
        ProtoAdapter_NullableAttribute() {
          super(NullableAttribute.class, Syntax.PROTO_2, null);
        }

        @Override
        protected NullableAttribute fromValue(int value) {
          // This delegates so that the number mapping lives in one place, the switch above.
          return NullableAttribute.fromValue(value);
        }
      }
    }
  }
}
