/*
 * Pairs an optional object_id string (tag 1) with an optional 64-bit catalog_version (tag 2) in an
 * immutable proto2 message. Callers build it through the constructors or Builder, and ADAPTER
 * converts it to and from protobuf bytes. decode fills a Builder field by field, and build()
 * freezes the result. Tags the class does not know are carried as raw unknown-field bytes through
 * decode, newBuilder and encode. Those bytes also count in equals and hashCode.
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

public final class CatalogObjectReference extends Message<CatalogObjectReference, CatalogObjectReference.Builder> {
  public static final ProtoAdapter<CatalogObjectReference> ADAPTER = new ProtoAdapter_CatalogObjectReference();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OBJECT_ID = "";

  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  /**
   * The field is a boxed Long so that absence can be told apart from zero; a null value is skipped
   * when encoding.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  public CatalogObjectReference(String object_id, Long catalog_version) {
    this(object_id, catalog_version, ByteString.EMPTY);
  }

  /**
   * Takes the unknown-field bytes as given; the two-argument form passes ByteString.EMPTY.
   */
  public CatalogObjectReference(String object_id, Long catalog_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.object_id = object_id;
    this.catalog_version = catalog_version;
  }

  @Override
  public Builder newBuilder() {
    // Copying the unknown bytes keeps extra tags alive across a modify-and-rebuild cycle.
    Builder builder = new Builder();
    builder.object_id = object_id;
    builder.catalog_version = catalog_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectReference)) return false;
    CatalogObjectReference o = (CatalogObjectReference) other;
    // Compares the unknown bytes first, then each field with a null-safe check, so a
    // catalog_version of 0 and a null one are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(object_id, o.object_id)
        && Internal.equals(catalog_version, o.catalog_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      // Long.hashCode folds the high and low 32 bits together, so large version numbers still vary
      // the hash.
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (object_id != null) builder.append(", object_id=").append(Internal.sanitize(object_id));
    // object_id goes through Internal.sanitize, while the number is printed as is.
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    // Drops the leading ", "; with both fields null, the output is CatalogObjectReference{}.
    return builder.replace(0, 2, "CatalogObjectReference{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObjectReference, Builder> {
    public String object_id;

    public Long catalog_version;

    public Builder() {
    }

    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    @Override
    public CatalogObjectReference build() {
      return new CatalogObjectReference(object_id, catalog_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObjectReference extends ProtoAdapter<CatalogObjectReference> {
    public ProtoAdapter_CatalogObjectReference() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObjectReference.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectReference", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogObjectReference value) {
      // INT64 is a plain varint. A catalog_version of 300 costs 3 bytes (tag byte 0x10, then 0xAC
      // 0x02). Any negative version costs 11 bytes, because it is sign-extended to ten varint
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.catalog_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObjectReference value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.catalog_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogObjectReference value) throws IOException {
      // Back-to-front mirror of encode(ProtoWriter); changing one without the other makes the two
      // encoders disagree.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.catalog_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
    }

    @Override
    public CatalogObjectReference decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. For a repeated tag, the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          // Keeps unknown tags so that encode writes them out again.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message opened by beginMessage and attaches its unknown bytes to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObjectReference redact(CatalogObjectReference value) {
      // Only the unknown bytes are cleared; object_id and catalog_version are not marked redacted,
      // so both are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
