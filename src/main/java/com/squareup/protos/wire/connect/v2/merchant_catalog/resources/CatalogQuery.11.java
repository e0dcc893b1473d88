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

import okio.ByteString;

public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  public static final class LegacyIdsAtLocation extends Message<LegacyIdsAtLocation, LegacyIdsAtLocation.Builder> {
    public static final ProtoAdapter<LegacyIdsAtLocation> ADAPTER = new ProtoAdapter_LegacyIdsAtLocation();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOCATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> legacy_ids;

    public LegacyIdsAtLocation(String location_id, List<String> legacy_ids) {
      this(location_id, legacy_ids, ByteString.EMPTY);
    }

    public LegacyIdsAtLocation(String location_id, List<String> legacy_ids, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      this.legacy_ids = Internal.immutableCopyOf("legacy_ids", legacy_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.location_id = location_id;
      builder.legacy_ids = Internal.copyOf(legacy_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LegacyIdsAtLocation)) return false;
      LegacyIdsAtLocation o = (LegacyIdsAtLocation) other;
      // Unknown fields take part in equality, so two messages with equal known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(location_id, o.location_id)
          && legacy_ids.equals(o.legacy_ids);
    }

    @Override
    public int hashCode() {
      // A hash of 0 doubles as "not yet computed". A message whose hash really is 0 is rehashed on
      // every call, which gives the same result each time.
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
      if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
      if (!legacy_ids.isEmpty()) builder.append(", legacy_ids=").append(Internal.sanitize(legacy_ids));
      // Each part starts with ", ", and the first two characters are swapped for the type name.
      // With no fields set the builder is empty and the result is "LegacyIdsAtLocation{}".
      return builder.replace(0, 2, "LegacyIdsAtLocation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LegacyIdsAtLocation, Builder> {
      public String location_id;

      public List<String> legacy_ids;

      public Builder() {
        // Starts as a mutable list so decode can append each tag 2 value as it arrives.
        legacy_ids = Internal.newMutableList();
      }

      public Builder location_id(String location_id) {
        this.location_id = location_id;
        return this;
      }

      /**
       * The list passed in is stored as given, and decode appends to this same list, so it must
       * accept add.
       */
      public Builder legacy_ids(List<String> legacy_ids) {
        Internal.checkElementsNotNull(legacy_ids);
        this.legacy_ids = legacy_ids;
        return this;
      }

      @Override
      public LegacyIdsAtLocation build() {
        return new LegacyIdsAtLocation(location_id, legacy_ids, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LegacyIdsAtLocation extends ProtoAdapter<LegacyIdsAtLocation> {
      public ProtoAdapter_LegacyIdsAtLocation() {
        // The type URL is the name this message carries when packed into an Any. The proto2 syntax
        // means an unset field stays null instead of taking its default.
        super(FieldEncoding.LENGTH_DELIMITED, LegacyIdsAtLocation.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.LegacyIdsAtLocation", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      /**
       * This sum must match exactly what encode writes, because the length prefix of an enclosing
       * message is taken from it. A new field has to be added here and in both encode methods.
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
       * The reverse writer fills its buffer from the end, so the steps run backwards here: unknown
       * fields first, then tag 2, then tag 1. The bytes then come out in the same order as the
       * forward encode: tag 1, tag 2, unknown fields.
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
        // A repeated tag 1 overwrites the earlier value, so the last one wins. Every tag 2 is
        // appended, so duplicates and their order are kept.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.legacy_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            // Unread tags are buffered by the reader and reattached below, so a round trip keeps
            // fields this class does not declare.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only unknown fields are dropped. Neither declared field is marked redacted, so both values
       * are kept.
       */
      @Override
      public LegacyIdsAtLocation redact(LegacyIdsAtLocation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class BooleanAttribute extends Message<BooleanAttribute, BooleanAttribute.Builder> {
    public static final ProtoAdapter<BooleanAttribute> ADAPTER = new ProtoAdapter_BooleanAttribute();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    /**
     * Only the proto default. An unset attribute_value is null, is left out of the encoding, and
     * is not reported as false.
     */
    public static final Boolean DEFAULT_ATTRIBUTE_VALUE = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean attribute_value;

    public BooleanAttribute(String attribute_name, Boolean attribute_value) {
      this(attribute_name, attribute_value, ByteString.EMPTY);
    }

    public BooleanAttribute(String attribute_name, Boolean attribute_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BooleanAttribute)) return false;
      BooleanAttribute o = (BooleanAttribute) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        // A null value hashes as 0, the same as the name. This keeps hashCode consistent with the
        // null-tolerant equals above.
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      if (attribute_value != null) builder.append(", attribute_value=").append(attribute_value);
      return builder.replace(0, 2, "BooleanAttribute{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BooleanAttribute, Builder> {
      public String attribute_name;

      public Boolean attribute_value;

      public Builder() {
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_value(Boolean attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      @Override
      public BooleanAttribute build() {
        return new BooleanAttribute(attribute_name, attribute_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BooleanAttribute extends ProtoAdapter<BooleanAttribute> {
      public ProtoAdapter_BooleanAttribute() {
        super(FieldEncoding.LENGTH_DELIMITED, BooleanAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.BooleanAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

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
       * Fields are written in reverse order for the same reason as in LegacyIdsAtLocation; the
       * output matches the forward encode byte for byte.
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
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_value(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BooleanAttribute redact(BooleanAttribute value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
