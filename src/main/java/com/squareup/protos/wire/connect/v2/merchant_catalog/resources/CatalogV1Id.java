/*
 * Immutable protobuf message pairing a catalog identifier string with a location identifier
 * string, plus the bytes of any unrecognized fields, which are kept so they survive a round trip.
 * Values come from the constructors or the Builder. The nested adapter turns them into wire bytes
 * and back: encode writes tag 1, then tag 2, then the retained unknown bytes, and decode fills a
 * Builder tag by tag before calling build. newBuilder copies every field, including the unknown
 * bytes, so a value can be changed and rebuilt while the original stays untouched.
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

public final class CatalogV1Id extends Message<CatalogV1Id, CatalogV1Id.Builder> {
  /**
   * One shared adapter instance, which the constructor hands to Message so each value can
   * serialize itself.
   */
  public static final ProtoAdapter<CatalogV1Id> ADAPTER = new ProtoAdapter_CatalogV1Id();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATALOG_V1_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * Null when tag 1 was absent on decode; DEFAULT_CATALOG_V1_ID is not substituted anywhere in
   * this class.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_v1_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  public CatalogV1Id(String catalog_v1_id, String location_id) {
    this(catalog_v1_id, location_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize; the two-argument
   * constructor passes ByteString.EMPTY.
   */
  public CatalogV1Id(String catalog_v1_id, String location_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_v1_id = catalog_v1_id;
    this.location_id = location_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_v1_id = catalog_v1_id;
    builder.location_id = location_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogV1Id)) return false;
    CatalogV1Id o = (CatalogV1Id) other;
    // Unknown fields count toward equality, so two values with equal strings but different
    // retained extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_v1_id, o.catalog_v1_id)
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in Message where 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call; the fold is h*37 + id hash, then *37 + location
    // hash, with null contributing 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_v1_id != null ? catalog_v1_id.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_v1_id != null) builder.append(", catalog_v1_id=").append(Internal.sanitize(catalog_v1_id));
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name; with no fields set the empty builder still becomes
    // CatalogV1Id{}.
    return builder.replace(0, 2, "CatalogV1Id{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogV1Id, Builder> {
    public String catalog_v1_id;

    public String location_id;

    public Builder() {
    }

    public Builder catalog_v1_id(String catalog_v1_id) {
      this.catalog_v1_id = catalog_v1_id;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    @Override
    public CatalogV1Id build() {
      // buildUnknownFields gathers whatever was added through addUnknownFields, such as bytes
      // copied by newBuilder or collected by decode.
      return new CatalogV1Id(catalog_v1_id, location_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogV1Id extends ProtoAdapter<CatalogV1Id> {
    public ProtoAdapter_CatalogV1Id() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogV1Id.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogV1Id", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogV1Id value) {
      // A null field is not written and so adds 0 here; this sum must match the bytes produced by
      // encode exactly.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_v1_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogV1Id value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_v1_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogV1Id value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to give the
      // same layout as the forward encode: tag 1, tag 2, then the unknown bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_v1_id);
    }

    @Override
    public CatalogV1Id decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.catalog_v1_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields below, not dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogV1Id redact(CatalogV1Id value) {
      // Neither string is marked redacted, so only the unknown fields are cleared and both
      // identifiers survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
