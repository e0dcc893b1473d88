package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;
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

  /**
   * Groups the CustomAttributeFilter message and the StockLevel enum.
   */
  public static final class FilteredItems extends Message<FilteredItems, FilteredItems.Builder> {
    public static final ProtoAdapter<FilteredItems> ADAPTER = new ProtoAdapter_FilteredItems();

    /**
     * Filter on custom attribute values; per the field comments, filter_type selects which of the
     * value fields applies.
     */
    public static final class CustomAttributeFilter
        extends Message<CustomAttributeFilter, CustomAttributeFilter.Builder> {
      public static final ProtoAdapter<CustomAttributeFilter> ADAPTER = new ProtoAdapter_CustomAttributeFilter();

      private static final long serialVersionUID = 0L;

      /**
       * Not applied anywhere here: an unset filter_type stays null, and readers needing a default
       * must fall back to this constant.
       */
      public static final FilterType DEFAULT_FILTER_TYPE = FilterType.CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE;

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_EXACT = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_VALUE_PREFIX = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MIN_VALUE = "";

      public static final String DEFAULT_CUSTOM_ATTRIBUTE_MAX_VALUE = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery$FilteredItems$CustomAttributeFilter$FilterType#ADAPTER"
      )
      public final FilterType filter_type;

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

      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value) {
        // Builds a message with no unknown fields.
        this(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, ByteString.EMPTY);
      }

      public CustomAttributeFilter(FilterType filter_type,
          List<String> custom_attribute_definition_ids, String custom_attribute_value_exact,
          String custom_attribute_value_prefix, String custom_attribute_min_value,
          String custom_attribute_max_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.filter_type = filter_type;
        // Scalar fields are stored as given; no DEFAULT_* value is substituted for null, so null
        // means the field was not set.
        this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
        this.custom_attribute_value_exact = custom_attribute_value_exact;
        this.custom_attribute_value_prefix = custom_attribute_value_prefix;
        this.custom_attribute_min_value = custom_attribute_min_value;
        this.custom_attribute_max_value = custom_attribute_max_value;
      }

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

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomAttributeFilter)) return false;
        CustomAttributeFilter o = (CustomAttributeFilter) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized bytes are not equal. The list is compared without a null check,
        // as in hashCode and toString, relying on the constructor's immutableCopyOf result.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(filter_type, o.filter_type)
            && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
            && Internal.equals(custom_attribute_value_exact, o.custom_attribute_value_exact)
            && Internal.equals(custom_attribute_value_prefix, o.custom_attribute_value_prefix)
            && Internal.equals(custom_attribute_min_value, o.custom_attribute_min_value)
            && Internal.equals(custom_attribute_max_value, o.custom_attribute_max_value);
      }

      @Override
      public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash really is 0 just recomputes on each call. Caching holds only because every
        // field is final.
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

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields and an empty id list are left out of the text.
        if (filter_type != null) builder.append(", filter_type=").append(filter_type);
        if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(Internal.sanitize(custom_attribute_definition_ids));
        // Exact and prefix values are masked in text output to match their redacted flag; only
        // their presence is shown.
        if (custom_attribute_value_exact != null) builder.append(", custom_attribute_value_exact=██");
        if (custom_attribute_value_prefix != null) builder.append(", custom_attribute_value_prefix=██");
        if (custom_attribute_min_value != null) builder.append(", custom_attribute_min_value=").append(Internal.sanitize(custom_attribute_min_value));
        if (custom_attribute_max_value != null) builder.append(", custom_attribute_max_value=").append(Internal.sanitize(custom_attribute_max_value));
        // Each appended part begins with ", ", so replacing the first two characters turns the
        // leading separator into the type name. With nothing set the builder is empty and the
        // result is "CustomAttributeFilter{}".
        return builder.replace(0, 2, "CustomAttributeFilter{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<CustomAttributeFilter, Builder> {
        public FilterType filter_type;

        public List<String> custom_attribute_definition_ids;

        public String custom_attribute_value_exact;

        public String custom_attribute_value_prefix;

        public String custom_attribute_min_value;

        public String custom_attribute_max_value;

        public Builder() {
          // Starts with a mutable empty list because decode adds elements to it directly.
          custom_attribute_definition_ids = Internal.newMutableList();
        }

        public Builder filter_type(FilterType filter_type) {
          this.filter_type = filter_type;
          return this;
        }

        public Builder custom_attribute_definition_ids(List<String> custom_attribute_definition_ids) {
          // Elements are checked for null, but the list itself is kept by reference, so caller
          // edits made before build() are seen. Assigning the public field directly skips this
          // check.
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

        @Override
        public CustomAttributeFilter build() {
          // Unknown fields collected on the builder, including those added by decode, are carried
          // into the message.
          return new CustomAttributeFilter(filter_type, custom_attribute_definition_ids, custom_attribute_value_exact, custom_attribute_value_prefix, custom_attribute_min_value, custom_attribute_max_value, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CustomAttributeFilter extends ProtoAdapter<CustomAttributeFilter> {
        public ProtoAdapter_CustomAttributeFilter() {
          // The type URL names this message when packed into an Any; with PROTO_2 syntax
          // set-versus-unset is kept as non-null versus null.
          super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.FilteredItems.CustomAttributeFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        }

        @Override
        public int encodedSize(CustomAttributeFilter value) {
          int result = 0;
          result += FilterType.ADAPTER.encodedSizeWithTag(1, value.filter_type);
          result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.custom_attribute_definition_ids);
          result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_attribute_value_exact);
          result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_attribute_value_prefix);
          result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.custom_attribute_min_value);
          result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.custom_attribute_max_value);
          // Unknown bytes are written verbatim after the known fields, so their raw length is
          // added as is. This sum must cover the same fields as both encode methods.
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

        @Override
        public void encode(ReverseProtoWriter writer, CustomAttributeFilter value) throws IOException {
          // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
          // forward encode: unknown fields first so they land last, then tags 6 down to 1. The
          // bytes must match the ProtoWriter overload, so change both together.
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
          // nextTag returns -1 at the end of this message, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                try {
                  builder.filter_type(FilterType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // The wire number has no FilterType constant, so it is kept as an unknown varint
                  // field under tag 1 rather than dropped, and re-encoding writes it back.
                  // filter_type keeps whatever an earlier tag 1 set, or null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each occurrence of tag 2 carries one element, appended in wire order straight to
              // the builder's list, bypassing the setter. This is why the builder must hold a list
              // that accepts add().
              case 2: builder.custom_attribute_definition_ids.add(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.custom_attribute_value_exact(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.custom_attribute_value_prefix(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.custom_attribute_min_value(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.custom_attribute_max_value(ProtoAdapter.STRING.decode(reader)); break;
              // Unrecognized tags are read and held by the reader so they come back from
              // endMessageAndGetUnknownFields below.
              default: reader.readUnknownField(tag); break;
            }
          }
          // Unknown fields gathered during the loop are attached once, after the last tag.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Only fields declared redacted = true (tags 3 and 4) are cleared; the min and max values
         * stay. Unknown fields are dropped as well, since their content can't be checked.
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

      public enum FilterType implements WireEnum {
        /**
         * Number 0 is the identity value given to the adapter below.
         */
        CUSTOM_ATTRIBUTE_FILTER_TYPE_DO_NOT_USE(0),

        EXACT(1),

        PREFIX(2),

        RANGE(3),

        BOOLEAN(4);

        public static final ProtoAdapter<FilterType> ADAPTER = new ProtoAdapter_FilterType();

        private final int value;

        FilterType(int value) {
          this.value = value;
        }

        /**
         * Returns null for numbers with no constant; the adapter turns that into the
         * EnumConstantNotFoundException caught in decode. A new constant needs a case here or it
         * will decode as an unknown field.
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
            // The zero constant is passed as this enum's identity value.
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
     * Stock level values; 0 is a placeholder constant, as in FilterType.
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
       * Same rule as FilterType.fromValue: unmapped numbers return null, and a new constant needs
       * its own case.
       */
      public static StockLevel fromValue(int value) {
        switch (value) {
          case 0: return STOCK_LEVEL_DO_NOT_USE;
          case 1: return OUT;
          case 2: return LOW;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_StockLevel extends EnumAdapter<StockLevel> {
        ProtoAdapter_StockLevel() {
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
    public static final ProtoAdapter<CustomAttributeUsage> ADAPTER = new ProtoAdapter_CustomAttributeUsage();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructor or decode; has_value stays null when absent, and a caller
     * treating absence as "exists" must use this constant itself.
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
      // Builds a message with no unknown fields.
      this(custom_attribute_definition_ids, has_value, ByteString.EMPTY);
    }

    public CustomAttributeUsage(List<String> custom_attribute_definition_ids, Boolean has_value,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.custom_attribute_definition_ids = Internal.immutableCopyOf("custom_attribute_definition_ids", custom_attribute_definition_ids);
      this.has_value = has_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.custom_attribute_definition_ids = Internal.copyOf(custom_attribute_definition_ids);
      builder.has_value = has_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CustomAttributeUsage)) return false;
      CustomAttributeUsage o = (CustomAttributeUsage) other;
      return unknownFields().equals(o.unknownFields())
          && custom_attribute_definition_ids.equals(o.custom_attribute_definition_ids)
          && Internal.equals(has_value, o.has_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + custom_attribute_definition_ids.hashCode();
        // A null has_value adds 0, the same as any other unset optional field.
        result = result * 37 + (has_value != null ? has_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty id list and a null has_value are left out of the text.
      if (!custom_attribute_definition_ids.isEmpty()) builder.append(", custom_attribute_definition_ids=").append(Internal.sanitize(custom_attribute_definition_ids));
      if (has_value != null) builder.append(", has_value=").append(has_value);
      return builder.replace(0, 2, "CustomAttributeUsage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CustomAttributeUsage, Builder> {
      public List<String> custom_attribute_definition_ids;

      public Boolean has_value;

      public Builder() {
        custom_attribute_definition_ids = Internal.newMutableList();
      }

      /**
       * A list of custom attribute definition ids to filter by existence or non-existence.
       */
      public Builder custom_attribute_definition_ids(List<String> custom_attribute_definition_ids) {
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

      @Override
      public CustomAttributeUsage build() {
        // Unknown fields collected on the builder are carried into the message.
        return new CustomAttributeUsage(custom_attribute_definition_ids, has_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CustomAttributeUsage extends ProtoAdapter<CustomAttributeUsage> {
      public ProtoAdapter_CustomAttributeUsage() {
        // Same type URL and syntax rules as the CustomAttributeFilter adapter.
        super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeUsage.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.CustomAttributeUsage", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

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
            case 2: builder.has_value(ProtoAdapter.BOOL.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CustomAttributeUsage redact(CustomAttributeUsage value) {
        Builder builder = value.newBuilder();
        // No field of this message is marked redacted, so redaction only drops unknown fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
