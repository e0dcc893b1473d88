/*
 * Protobuf message pairing a location id with an int32 ordinal for that location, built directly
 * or through a Builder and serialized by a nested adapter that writes tag 1 as a string and tag 2
 * as an int32. Either field may be null, meaning absent; the declared defaults are not filled in
 * by the constructor, the Builder or decode. Unknown fields read while decoding are kept for
 * re-encoding, and redaction only strips them.
 */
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

import okio.ByteString;

/**
 * Location-specific override of the `ordinal` of a dining option.
 */
public final class DiningOptionLocationOverrides extends Message<DiningOptionLocationOverrides, DiningOptionLocationOverrides.Builder> {
  /**
   * Shared codec passed to the superclass by every instance and used for encoding, decoding and
   * redaction.
   */
  public static final ProtoAdapter<DiningOptionLocationOverrides> ADAPTER = new ProtoAdapter_DiningOptionLocationOverrides();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCATION_ID = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * The location the overrides apply to.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * The ordinal of the dining option at this location.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public DiningOptionLocationOverrides(String location_id, Integer ordinal) {
    // Delegates with an empty unknown-fields payload for messages built directly rather than
    // decoded.
    this(location_id, ordinal, ByteString.EMPTY);
  }

  public DiningOptionLocationOverrides(String location_id, Integer ordinal, ByteString unknownFields) {
    // Both values are stored as given, with no null check, so either may be null.
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiningOptionLocationOverrides)) return false;
    DiningOptionLocationOverrides o = (DiningOptionLocationOverrides) other;
    // Unknown fields count toward equality; both known fields compare null-safely, so two messages
    // whose ordinals are both null still match when everything else does.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed; with location_id "L1" and ordinal 3 the result is
    // DiningOptionLocationOverrides{location_id=L1, ordinal=3}.
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return builder.replace(0, 2, "DiningOptionLocationOverrides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DiningOptionLocationOverrides, Builder> {
    public String location_id;

    public Integer ordinal;

    public Builder() {
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public DiningOptionLocationOverrides build() {
      // buildUnknownFields supplies any bytes added through addUnknownFields, such as those
      // carried over from decode or newBuilder.
      return new DiningOptionLocationOverrides(location_id, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DiningOptionLocationOverrides extends ProtoAdapter<DiningOptionLocationOverrides> {
    public ProtoAdapter_DiningOptionLocationOverrides() {
      super(FieldEncoding.LENGTH_DELIMITED, DiningOptionLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(DiningOptionLocationOverrides value) {
      // A null field adds 0 bytes, so a message holding only ordinal 5 sizes to 2 bytes: one tag
      // byte for field 2 and one varint byte for the value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DiningOptionLocationOverrides value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DiningOptionLocationOverrides value) throws IOException {
      // Steps run in reverse of the forward encode because the reverse writer fills its buffer
      // back to front, giving the same final byte order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public DiningOptionLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a tag seen twice simply overwrites, so its last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are retained and attached after the loop so re-encoding does not
            // lose them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DiningOptionLocationOverrides redact(DiningOptionLocationOverrides value) {
      // Neither field is redacted, so redaction only removes the unknown fields and keeps
      // location_id and ordinal.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
