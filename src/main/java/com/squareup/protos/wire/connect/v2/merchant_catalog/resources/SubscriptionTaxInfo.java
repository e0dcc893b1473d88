/*
 * An immutable protocol-buffer message holding three optional string properties used for tax
 * computation, together with a mutable Builder and a nested ProtoAdapter. Decoding reads each
 * tagged field into a Builder and calls build() to produce the message, while newBuilder() copies
 * a message's fields and unknown fields back into a Builder. Encoding, size computation and
 * decoding all preserve unrecognized fields, so a decode followed by an encode keeps bytes this
 * type does not model. All three fields are marked redacted: toString never prints their values,
 * and redact() nulls them.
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
 * Subscription properties that are relevant for tax computation.
 */
public final class SubscriptionTaxInfo extends Message<SubscriptionTaxInfo, SubscriptionTaxInfo.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, so it drives encoding and decoding
   * for each instance.
   */
  public static final ProtoAdapter<SubscriptionTaxInfo> ADAPTER = new ProtoAdapter_SubscriptionTaxInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SELLER_CODE = "";

  public static final String DEFAULT_PRODUCT_CODE = "";

  public static final String DEFAULT_PRODUCT_CLASS = "";

  /**
   * Seller code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String seller_code;

  /**
   * Product code.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String product_code;

  /**
   * Product class.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String product_class;

  public SubscriptionTaxInfo(String seller_code, String product_code, String product_class) {
    this(seller_code, product_code, product_class, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no validation; a null field means the field is absent.
   */
  public SubscriptionTaxInfo(String seller_code, String product_code, String product_class,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.seller_code = seller_code;
    this.product_code = product_code;
    this.product_class = product_class;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seller_code = seller_code;
    builder.product_code = product_code;
    builder.product_class = product_class;
    // Copying the unknown fields means a message rebuilt from this Builder re-encodes bytes that
    // were not understood on decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscriptionTaxInfo)) return false;
    SubscriptionTaxInfo o = (SubscriptionTaxInfo) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(seller_code, o.seller_code)
        && Internal.equals(product_code, o.product_code)
        && Internal.equals(product_class, o.product_class);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (seller_code != null ? seller_code.hashCode() : 0);
      result = result * 37 + (product_code != null ? product_code.hashCode() : 0);
      result = result * 37 + (product_class != null ? product_class.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of each field is shown, never its value.
    if (seller_code != null) builder.append(", seller_code=██");
    if (product_code != null) builder.append(", product_code=██");
    if (product_class != null) builder.append(", product_class=██");
    // The first appended entry starts with ", ", and replacing those two characters with the class
    // prefix yields "SubscriptionTaxInfo{…}"; with no field set the builder is empty and the
    // prefix is simply inserted, giving "SubscriptionTaxInfo{}".
    return builder.replace(0, 2, "SubscriptionTaxInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubscriptionTaxInfo, Builder> {
    public String seller_code;

    public String product_code;

    public String product_class;

    public Builder() {
    }

    /**
     * Seller code.
     */
    public Builder seller_code(String seller_code) {
      this.seller_code = seller_code;
      return this;
    }

    /**
     * Product code.
     */
    public Builder product_code(String product_code) {
      this.product_code = product_code;
      return this;
    }

    /**
     * Product class.
     */
    public Builder product_class(String product_class) {
      this.product_class = product_class;
      return this;
    }

    @Override
    public SubscriptionTaxInfo build() {
      // The unknown fields buffered during decode or copied by newBuilder() are attached here.
      return new SubscriptionTaxInfo(seller_code, product_code, product_class, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubscriptionTaxInfo extends ProtoAdapter<SubscriptionTaxInfo> {
    public ProtoAdapter_SubscriptionTaxInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscriptionTaxInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(SubscriptionTaxInfo value) {
      int result = 0;
      // An absent (null) field adds nothing to the size, so unset fields take no bytes on the
      // wire.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seller_code);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_code);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_class);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, SubscriptionTaxInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seller_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_class);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SubscriptionTaxInfo value) throws IOException {
      // The reverse writer fills its buffer from the end, so the unknown fields go first and the
      // tags run 3, 2, 1 to produce the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_class);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seller_code);
    }

    @Override
    public SubscriptionTaxInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessageAndGetUnknownFields below to close
      // this same message.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seller_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_class(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubscriptionTaxInfo redact(SubscriptionTaxInfo value) {
      // Nulling every field and clearing unknown fields leaves a message that carries no data at
      // all.
      Builder builder = value.newBuilder();
      builder.seller_code = null;
      builder.product_code = null;
      builder.product_class = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
