package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;
import com.squareup.protos.wire.connect.v2.common.SortOrder;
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

import okio.ByteString;

/**
 * Generated Wire message for the catalog query types; the nested messages below are its only
 * content, and ADAPTER is their shared entry point.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {

  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * Proto2 message holding a repeated list of item id strings under tag 1. An empty list is valid
   * and encodes to no bytes for that field.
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
      this.item_ids = Internal.immutableCopyOf("item_ids", item_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_ids = Internal.copyOf(item_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckoutLinksForItems)) return false;
      CheckoutLinksForItems o = (CheckoutLinksForItems) other;
      // Unknown fields are part of equality, so two messages with the same item_ids but different
      // unrecognised bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && item_ids.equals(o.item_ids);
    }

    @Override
    public int hashCode() {
      // A hash of 0 marks "not yet computed". A message whose real hash is 0 recomputes it on
      // every call but still gets the same value.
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
      if (!item_ids.isEmpty()) builder.append(", item_ids=").append(Internal.sanitize(item_ids));
      // Replaces the leading ", " of the first field with the type name. With no fields, the
      // builder is empty, so this gives "CheckoutLinksForItems{}".
      return builder.replace(0, 2, "CheckoutLinksForItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CheckoutLinksForItems, Builder> {
      public List<String> item_ids;

      public Builder() {
        item_ids = Internal.newMutableList();
      }

      public Builder item_ids(List<String> item_ids) {
        // Null elements are rejected here rather than at encode time. The list itself is stored,
        // not copied, so the caller's later changes before build() are seen.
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

      @Override
      public int encodedSize(CheckoutLinksForItems value) {
        int size = 0;
        // Must stay in step with encode(): unknown fields are counted here because both encoders
        // write them back.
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
       * The reverse writer fills its buffer from the end, so unknown fields go first and fields
       * run in descending tag order. The bytes come out in the same order as the forward encode.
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
            // Each occurrence of tag 1 appends one id, so repeated entries keep their wire order,
            // duplicates included.
            case 1: builder.item_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unrecognised tags were skipped above but captured, so they survive decode and are
        // written again on encode.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CheckoutLinksForItems redact(CheckoutLinksForItems value) {
        Builder builder = value.newBuilder();
        // item_ids has no redacted elements, so redaction only drops unknown fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Wraps a repeated list of LegacyIdsAtLocation under tag 11, not 1. The tag number must match
   * the schema in datatypes.proto.
   */
  public static final class LegacyIds extends Message<LegacyIds, LegacyIds.Builder> {

    public static final ProtoAdapter<LegacyIds> ADAPTER = new ProtoAdapter_LegacyIds();

    private static final long serialVersionUID = 0L;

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
      this.legacy_ids_at_location = Internal.immutableCopyOf("legacy_ids_at_location", legacy_ids_at_location);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.legacy_ids_at_location = Internal.copyOf(legacy_ids_at_location);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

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
      if (!legacy_ids_at_location.isEmpty()) builder.append(", legacy_ids_at_location=").append(legacy_ids_at_location);
      return builder.replace(0, 2, "LegacyIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LegacyIds, Builder> {
      public List<LegacyIdsAtLocation> legacy_ids_at_location;

      public Builder() {
        legacy_ids_at_location = Internal.newMutableList();
      }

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
            // Each tag 11 occurrence decodes one nested message and appends it, so the list grows
            // in wire order.
            case 11: builder.legacy_ids_at_location.add(LegacyIdsAtLocation.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LegacyIds redact(LegacyIds value) {
        Builder builder = value.newBuilder();
        // Redacts each nested element through its own adapter, so redacted fields inside
        // LegacyIdsAtLocation are cleared too.
        Internal.redactElements(builder.legacy_ids_at_location, LegacyIdsAtLocation.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Sort attribute: a name, a redacted value, a sort order and a starting int64. All four are
   * optional proto2 fields and may be null.
   */
  public static final class SortedStringIntAttribute extends Message<SortedStringIntAttribute, SortedStringIntAttribute.Builder> {

    public static final ProtoAdapter<SortedStringIntAttribute> ADAPTER = new ProtoAdapter_SortedStringIntAttribute();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_VALUE = "";

    /**
     * The DEFAULT_ constants are not applied anywhere shown. A field absent on the wire or left
     * unset stays null rather than taking ASC or 0.
     */
    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    public static final Long DEFAULT_INITIAL_INT_VALUE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_value;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long initial_int_value;

    public SortedStringIntAttribute(String attribute_name, String attribute_value, SortOrder sort_order, Long initial_int_value) {
      this(attribute_name, attribute_value, sort_order, initial_int_value, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, with no null checks. encode, equals, hashCode and toString all
     * tolerate null fields.
     */
    public SortedStringIntAttribute(String attribute_name, String attribute_value, SortOrder sort_order, Long initial_int_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
      this.sort_order = sort_order;
      this.initial_int_value = initial_int_value;
    }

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
      // attribute_value is marked redacted, so only a placeholder is printed, never the value. A
      // null value prints nothing.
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

      @Override
      public SortedStringIntAttribute build() {
        return new SortedStringIntAttribute(attribute_name, attribute_value, sort_order, initial_int_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SortedStringIntAttribute extends ProtoAdapter<SortedStringIntAttribute> {
      public ProtoAdapter_SortedStringIntAttribute() {
        super(FieldEncoding.LENGTH_DELIMITED, SortedStringIntAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.SortedStringIntAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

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
            // An int that matches no SortOrder constant is not dropped. It is kept as an unknown
            // varint under tag 3, so re-encoding reproduces it and sort_order stays null. For
            // example, a value added to the enum in a newer schema survives a round trip here.
            case 3: {
              try {
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.initial_int_value(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Gathers every tag skipped by readUnknownField. Tag 3 values saved in the catch above
        // were added to the builder directly.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SortedStringIntAttribute redact(SortedStringIntAttribute value) {
        Builder builder = value.newBuilder();
        // Clears the field marked redacted = true. The other three fields pass through unchanged.
        builder.attribute_value = null;
        // Unknown fields are dropped as well, since they could hold data whose redaction status is
        // unknown.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
