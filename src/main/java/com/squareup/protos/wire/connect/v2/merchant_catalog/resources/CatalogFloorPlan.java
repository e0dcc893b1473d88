/*
 * Holds an immutable protocol buffer message describing a floor plan by name, height, width and
 * ordinal, and converts it to and from the wire format. The Builder collects fields, and build
 * hands them with any buffered unknown fields to the full constructor. The nested adapter, shared
 * through ADAPTER, computes sizes, encodes in forward or reverse order, and decodes by filling a
 * Builder tag by tag. Name is marked redacted: toString never prints its value, and redact returns
 * a copy with the name and all unknown fields removed.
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

public final class CatalogFloorPlan extends Message<CatalogFloorPlan, CatalogFloorPlan.Builder> {
  public static final ProtoAdapter<CatalogFloorPlan> ADAPTER = new ProtoAdapter_CatalogFloorPlan();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * DEFAULT_WIDTH reuses this value, so both dimensions default to 1. Neither the constructors nor
   * the Builder apply these defaults, so an unset field stays null.
   */
  public static final Integer DEFAULT_HEIGHT = 1;

  public static final Integer DEFAULT_WIDTH = DEFAULT_HEIGHT;

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * The redacted flag is why toString masks this field and the adapter's redact clears it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public CatalogFloorPlan(String name, Integer height, Integer width, Integer ordinal) {
    this(name, height, width, ordinal, ByteString.EMPTY);
  }

  public CatalogFloorPlan(String name, Integer height, Integer width, Integer ordinal,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.height = height;
    this.width = width;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.height = height;
    builder.width = width;
    builder.ordinal = ordinal;
    // Carrying the unknown fields over keeps data this class does not recognise when the message
    // is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogFloorPlan)) return false;
    CatalogFloorPlan o = (CatalogFloorPlan) other;
    // Unknown fields count toward equality as well as the four known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, and zero means not yet computed; a message
    // whose hash really is zero is recomputed on every call, with the same result because the
    // fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of name is shown, with a fixed mask in place of its text, so printing a
    // floor plan leaves the name out.
    if (name != null) builder.append(", name=██");
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // The leading ", " of the first present field is swapped for the prefix. With only height 2
    // and width 3 set, ", height=2, width=3" becomes CatalogFloorPlan{height=2, width=3}; with
    // nothing set, the result is CatalogFloorPlan{}.
    return builder.replace(0, 2, "CatalogFloorPlan{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogFloorPlan, Builder> {
    public String name;

    public Integer height;

    public Integer width;

    public Integer ordinal;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogFloorPlan build() {
      return new CatalogFloorPlan(name, height, width, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogFloorPlan extends ProtoAdapter<CatalogFloorPlan> {
    public ProtoAdapter_CatalogFloorPlan() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogFloorPlan.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFloorPlan", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogFloorPlan value) {
      int size = 0;
      // Null fields add zero bytes and are skipped by both encoders, keeping this total equal to
      // the bytes written.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height);
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.width);
      size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogFloorPlan value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogFloorPlan value) throws IOException {
      // The reverse writer builds from the end, so unknown fields first and tags 4 down to 1 give
      // the same final order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogFloorPlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends; a repeated tag overwrites the earlier value in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The skipped field is buffered by the reader and attached to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogFloorPlan redact(CatalogFloorPlan value) {
      Builder builder = value.newBuilder();
      // A null name is skipped by the encoders, so tag 1 is absent from the output rather than
      // written as an empty string. Clearing the unknown fields also removes data that cannot be
      // checked for sensitive content.
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
