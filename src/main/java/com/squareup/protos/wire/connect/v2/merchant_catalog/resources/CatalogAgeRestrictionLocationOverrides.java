/*
 * Holds an immutable protobuf message pairing a location id string with a 64-bit minimum buyer
 * age, and converts it to and from protobuf binary. CatalogAgeRestriction uses it as the element
 * type of its repeated override list and sizes, encodes, decodes and redacts each entry through
 * this ADAPTER. Both fields are optional and may be null. Builder collects them along with any
 * unknown bytes, and newBuilder copies an instance back into a Builder. Neither field is marked
 * redacted, so redact only drops the unknown bytes.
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

public final class CatalogAgeRestrictionLocationOverrides extends Message<CatalogAgeRestrictionLocationOverrides, CatalogAgeRestrictionLocationOverrides.Builder> {
  public static final ProtoAdapter<CatalogAgeRestrictionLocationOverrides> ADAPTER = new ProtoAdapter_CatalogAgeRestrictionLocationOverrides();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCATION_ID = "";

  public static final Long DEFAULT_MINIMUM_BUYER_AGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * Uses INT64 and a Long, unlike the Integer/INT32 field of the same name in
   * CatalogAgeRestriction, so values beyond the 32-bit range fit here.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minimum_buyer_age;

  public CatalogAgeRestrictionLocationOverrides(String location_id, Long minimum_buyer_age) {
    // Passes empty unknown bytes, so a message created in code carries no unrecognized data.
    this(location_id, minimum_buyer_age, ByteString.EMPTY);
  }

  public CatalogAgeRestrictionLocationOverrides(String location_id, Long minimum_buyer_age,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.minimum_buyer_age = minimum_buyer_age;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.minimum_buyer_age = minimum_buyer_age;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAgeRestrictionLocationOverrides)) return false;
    CatalogAgeRestrictionLocationOverrides o = (CatalogAgeRestrictionLocationOverrides) other;
    // Unknown bytes count toward equality, along with both fields compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(minimum_buyer_age, o.minimum_buyer_age);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and a computed value of zero is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (minimum_buyer_age != null ? minimum_buyer_age.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is passed through Internal.sanitize before it is appended, while the numeric age is
    // appended unchanged.
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (minimum_buyer_age != null) builder.append(", minimum_buyer_age=").append(minimum_buyer_age);
    // Swaps the leading ", " for the class prefix. For example, id "L1" and age 21 give
    // "CatalogAgeRestrictionLocationOverrides{location_id=L1, minimum_buyer_age=21}".
    return builder.replace(0, 2, "CatalogAgeRestrictionLocationOverrides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogAgeRestrictionLocationOverrides, Builder> {
    public String location_id;

    public Long minimum_buyer_age;

    public Builder() {
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder minimum_buyer_age(Long minimum_buyer_age) {
      this.minimum_buyer_age = minimum_buyer_age;
      return this;
    }

    @Override
    public CatalogAgeRestrictionLocationOverrides build() {
      // Attaches the unknown bytes collected through addUnknownFields, from newBuilder or decode.
      return new CatalogAgeRestrictionLocationOverrides(location_id, minimum_buyer_age, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogAgeRestrictionLocationOverrides extends ProtoAdapter<CatalogAgeRestrictionLocationOverrides> {
    public ProtoAdapter_CatalogAgeRestrictionLocationOverrides() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogAgeRestrictionLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogAgeRestrictionLocationOverrides value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
      // A null age adds nothing, and a set age adds its tag plus its varint length.
      size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.minimum_buyer_age);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogAgeRestrictionLocationOverrides value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.minimum_buyer_age);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogAgeRestrictionLocationOverrides value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Writes fields from the highest tag down so the reverse writer matches the forward encode's
      // layout.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.minimum_buyer_age);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public CatalogAgeRestrictionLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last one on the wire wins.
          case 2: builder.minimum_buyer_age(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogAgeRestrictionLocationOverrides redact(
        CatalogAgeRestrictionLocationOverrides value) {
      Builder builder = value.newBuilder();
      // With no redacted fields, only the unknown bytes are dropped, and location_id and
      // minimum_buyer_age pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
