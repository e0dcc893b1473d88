/*
 * Immutable two-field message pairing a string id with a 64-bit ordinal, plus unrecognized bytes.
 * The private adapter writes tag 1 and then tag 2, and decodes by filling a fresh Builder, so a
 * missing field stays null rather than taking DEFAULT_ID or DEFAULT_ORDINAL. newBuilder() and
 * build() copy both fields and the unknown bytes, so a message is changed by rebuilding it.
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

public final class CatalogObjectCategory extends Message<CatalogObjectCategory, CatalogObjectCategory.Builder> {
  public static final ProtoAdapter<CatalogObjectCategory> ADAPTER = new ProtoAdapter_CatalogObjectCategory();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * Not applied by the constructors or by decode; it is available to callers that want a value
   * when ordinal is null.
   */
  public static final Long DEFAULT_ORDINAL = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * INT64 uses varint encoding, so a negative ordinal takes ten bytes while a small positive one
   * takes one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  public CatalogObjectCategory(String id, Long ordinal) {
    this(id, ordinal, ByteString.EMPTY);
  }

  /**
   * Stores both values as given, with no null or range check; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public CatalogObjectCategory(String id, Long ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectCategory)) return false;
    CatalogObjectCategory o = (CatalogObjectCategory) other;
    // Unknown bytes take part in equality as well as the two fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not computed. For an unknown-bytes hash u,
    // a null id and ordinal 5, the result is (u*37 + 0)*37 + 5, since Long.hashCode(5) is 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With only ordinal 3 set, ", ordinal=3" becomes "CatalogObjectCategory{ordinal=3}"; id is
    // passed through Internal.sanitize before it is appended.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return builder.replace(0, 2, "CatalogObjectCategory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObjectCategory, Builder> {
    public String id;

    public Long ordinal;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogObjectCategory build() {
      // No checks: either field may be null, and the unknown fields added during decoding are
      // collected here.
      return new CatalogObjectCategory(id, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObjectCategory extends ProtoAdapter<CatalogObjectCategory> {
    public ProtoAdapter_CatalogObjectCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObjectCategory.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectCategory", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogObjectCategory value) {
      // Must match the bytes that encode writes; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObjectCategory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogObjectCategory value) throws IOException {
      // Reverse order because ReverseProtoWriter fills from the end; the result reads tag 1, tag
      // 2, then the unknown bytes, the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public CatalogObjectCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last one read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and attached below, so a decode
            // followed by an encode keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObjectCategory redact(CatalogObjectCategory value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; id and ordinal are kept because neither is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
