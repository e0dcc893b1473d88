/*
 * Represents one catalog component as an immutable protobuf message: an optional quantity ratio
 * plus two optional string references, one to a variation and one to a composition. Instances are
 * built through the nested Builder, and newBuilder() reverses that so a copy can be edited. The
 * private adapter measures, writes, reads and redacts the message, and it carries unrecognised
 * tags through a decode and encode round trip as raw unknown fields. equals and hashCode cover
 * both the known fields and those unknown bytes.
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
 * Catalog component
 */
public final class CatalogComponent extends Message<CatalogComponent, CatalogComponent.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Every instance passes this adapter to its superclass, which routes all encoding and decoding
   * through it.
   */
  public static final ProtoAdapter<CatalogComponent> ADAPTER = new ProtoAdapter_CatalogComponent();

  /**
   * These defaults are never assigned by the constructors, build() or decode, so an unset field
   * reads as null.
   */
  public static final String DEFAULT_VARIATION_ID = "";

  public static final String DEFAULT_COMPOSITION_ID = "";

  /**
   * Quantity representing the fractional quantity ratio
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  /**
   * ID of the referenced variation
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  /**
   * ID of the referenced composition
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String composition_id;

  public CatalogComponent(QuantityRatio quantity, String variation_id, String composition_id) {
    // The shorter constructor fills in an empty unknown-field set.
    this(quantity, variation_id, composition_id, ByteString.EMPTY);
  }

  public CatalogComponent(QuantityRatio quantity, String variation_id, String composition_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    this.variation_id = variation_id;
    this.composition_id = composition_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity = quantity;
    builder.variation_id = variation_id;
    builder.composition_id = composition_id;
    // Unknown fields travel into the builder, so rebuilding without changes keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComponent)) return false;
    CatalogComponent o = (CatalogComponent) other;
    // Internal.equals is null-safe, so a field that is null on both sides matches. Differing
    // unknown bytes alone make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(variation_id, o.variation_id)
        && Internal.equals(composition_id, o.composition_id);
  }

  @Override
  public int hashCode() {
    // The result is memoised in the inherited hashCode field. It is only recomputed while that
    // field is still 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null contributes 0 at each step. For example, with quantity alone set, the result is
      // ((u*37 + q)*37)*37, where u is the unknown-field hash and q is quantity's hash.
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      result = result * 37 + (composition_id != null ? composition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message is appended through its own toString, while the two strings go through
    // Internal.sanitize.
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
    if (composition_id != null) builder.append(", composition_id=").append(Internal.sanitize(composition_id));
    // Swapping the leading ", " for the type name gives, for example,
    // "CatalogComponent{variation_id=v}". With no fields set the output is "CatalogComponent{}".
    return builder.replace(0, 2, "CatalogComponent{").append('}').toString();
  }

  /**
   * Setters accept null without complaint and return the builder for chaining.
   */
  public static final class Builder extends Message.Builder<CatalogComponent, Builder> {
    public QuantityRatio quantity;

    public String variation_id;

    public String composition_id;

    public Builder() {
    }

    /**
     * Quantity representing the fractional quantity ratio
     */
    public Builder quantity(QuantityRatio quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * ID of the referenced variation
     */
    public Builder variation_id(String variation_id) {
      this.variation_id = variation_id;
      return this;
    }

    /**
     * ID of the referenced composition
     */
    public Builder composition_id(String composition_id) {
      this.composition_id = composition_id;
      return this;
    }

    @Override
    public CatalogComponent build() {
      // The unknown fields gathered by this builder become the new message's unknown fields.
      return new CatalogComponent(quantity, variation_id, composition_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogComponent extends ProtoAdapter<CatalogComponent> {
    public ProtoAdapter_CatalogComponent() {
      // Registered as a length-delimited proto2 message, with the type URL and source file path
      // shown.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogComponent.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogComponent", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogComponent value) {
      // Fields left null are sized as 0, and the size of the unknown bytes is added unchanged.
      return QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.composition_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogComponent value) throws IOException {
      // Forward order writes tags 1, 2 and 3, then the preserved unknown bytes.
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.composition_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogComponent value) throws IOException {
      // The reverse writer prepends, so unknown bytes go in first and tag 1 last, which yields the
      // same final order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.composition_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_id);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
    }

    @Override
    public CatalogComponent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be returned to endMessageAndGetUnknownFields after the last tag has been
      // read.
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1. A repeated tag replaces the value stored earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.quantity(QuantityRatio.ADAPTER.decode(reader)); break;
          case 2: builder.variation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.composition_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and held by the reader instead of being discarded.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogComponent redact(CatalogComponent value) {
      // The copy keeps both ID strings, redacts the nested quantity through its adapter, and
      // clears unknown fields.
      Builder builder = value.newBuilder();
      if (builder.quantity != null) builder.quantity = QuantityRatio.ADAPTER.redact(builder.quantity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
