/*
 * Immutable protobuf message that ties an identifier and an item variation ID to a nested
 * QuantityRatio message, together with its builder and binary adapter. Decoding fills a Builder
 * tag by tag, hands tag 2 to QuantityRatio.ADAPTER, and build produces the final message; encoding
 * walks the same fields back out. No field of this message is marked redacted itself, so redact
 * only reaches into the nested ratio and drops unknown bytes.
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

public final class CatalogIngredient extends Message<CatalogIngredient, CatalogIngredient.Builder> {
  public static final ProtoAdapter<CatalogIngredient> ADAPTER = new ProtoAdapter_CatalogIngredient();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_VARIATION_ID = "";

  /**
   * the identifier for this `CatalogIngredient`
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  /**
   * the ID of the item variation
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  /**
   * Any field may be null, meaning absent; the nested ratio is stored by reference.
   */
  public CatalogIngredient(String uid, QuantityRatio quantity_ratio, String variation_id) {
    this(uid, quantity_ratio, variation_id, ByteString.EMPTY);
  }

  public CatalogIngredient(String uid, QuantityRatio quantity_ratio, String variation_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.quantity_ratio = quantity_ratio;
    this.variation_id = variation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The nested ratio is shared by reference between this message and the new builder.
    builder.quantity_ratio = quantity_ratio;
    builder.variation_id = variation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogIngredient)) return false;
    CatalogIngredient o = (CatalogIngredient) other;
    // The nested ratio is compared through its own equals; unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && Internal.equals(variation_id, o.variation_id);
  }

  @Override
  public int hashCode() {
    // uid, the ratio's hashCode and variation_id are folded into a result * 37 chain, null
    // counting as 0. The result is cached in the inherited field unless it is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    // The nested message is appended through its own toString without sanitizing, so whatever that
    // method prints appears inline.
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
    // This strips the leading ", " of the first present field, and with all fields null the result
    // is CatalogIngredient{}.
    return builder.replace(0, 2, "CatalogIngredient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogIngredient, Builder> {
    public String uid;

    public QuantityRatio quantity_ratio;

    public String variation_id;

    public Builder() {
    }

    /**
     * the identifier for this `CatalogIngredient`
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder quantity_ratio(QuantityRatio quantity_ratio) {
      this.quantity_ratio = quantity_ratio;
      return this;
    }

    /**
     * the ID of the item variation
     */
    public Builder variation_id(String variation_id) {
      this.variation_id = variation_id;
      return this;
    }

    @Override
    public CatalogIngredient build() {
      // Copies the current references, including the shared ratio, together with any unknown bytes
      // collected so far.
      return new CatalogIngredient(uid, quantity_ratio, variation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogIngredient extends ProtoAdapter<CatalogIngredient> {
    public ProtoAdapter_CatalogIngredient() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogIngredient.class,
          "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogIngredient",
          Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogIngredient value) {
      // The size for tag 2 comes from QuantityRatio.ADAPTER and includes the nested message's
      // length prefix; a null ratio adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + QuantityRatio.ADAPTER.encodedSizeWithTag(2, value.quantity_ratio)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.variation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogIngredient value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogIngredient value) throws IOException {
      // Written backwards (unknown bytes, then tag 3, 2, 1) because the reverse writer prepends,
      // so the output matches the forward encode byte for byte.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public CatalogIngredient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded only within its own length-prefixed bounds, so its
          // unrecognized tags stay inside the ratio rather than landing here.
          case 2: builder.quantity_ratio(QuantityRatio.ADAPTER.decode(reader)); break;
          case 3: builder.variation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogIngredient redact(CatalogIngredient value) {
      Builder builder = value.newBuilder();
      // The nested ratio is passed through its own adapter's redact and a null ratio is skipped;
      // uid and variation_id are kept as they are.
      if (builder.quantity_ratio != null) builder.quantity_ratio = QuantityRatio.ADAPTER.redact(builder.quantity_ratio);
      // Unknown fields are dropped because their contents are never inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
