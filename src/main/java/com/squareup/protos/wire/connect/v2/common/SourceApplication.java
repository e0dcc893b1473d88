package com.squareup.protos.wire.connect.v2.common;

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
 * Represents information about the application used to generate a change.
 */
public final class SourceApplication extends Message<SourceApplication, SourceApplication.Builder> {
  public static final ProtoAdapter<SourceApplication> ADAPTER = new ProtoAdapter_SourceApplication();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_PRODUCT is -1, not the identity value 0 that the Product adapter uses. build() applies
   * none of these defaults, so an unset field stays null.
   */
  public static final Product DEFAULT_PRODUCT = Product.PRODUCT_DO_NOT_USE;

  public static final String DEFAULT_APPLICATION_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * The type of Square product used to make a change. Not every product is represented here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.Product#ADAPTER"
  )
  public final Product product;

  /**
   * The Square-assigned ID of the application within the given product.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String application_id;

  /**
   * A human-readable name for the application that you can set when performing an action using the Connect V2 API. For example, you might use "Restaurant invoicing portal” as the name for your application that creates invoices for restaurant orders.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public SourceApplication(Product product, String application_id, String name) {
    this(product, application_id, name, ByteString.EMPTY);
  }

  public SourceApplication(Product product, String application_id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product = product;
    this.application_id = application_id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product = product;
    builder.application_id = application_id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SourceApplication)) return false;
    SourceApplication o = (SourceApplication) other;
    // Unknown fields, including any preserved unrecognized product number, count toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product, o.product)
        && Internal.equals(application_id, o.application_id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. The message is immutable, so computing
    // it once is enough.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product != null) builder.append(", product=").append(product);
    // Strings pass through Internal.sanitize before they are appended, while the product enum is
    // appended by its name.
    if (application_id != null) builder.append(", application_id=").append(Internal.sanitize(application_id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    // Replaces the leading ", " with the class name. A product of RETAIL with nothing else set
    // gives "SourceApplication{product=RETAIL}".
    return builder.replace(0, 2, "SourceApplication{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SourceApplication, Builder> {
    public Product product;

    public String application_id;

    public String name;

    public Builder() {
    }

    /**
     * The type of Square product used to make a change. Not every product is represented here.
     */
    public Builder product(Product product) {
      this.product = product;
      return this;
    }

    /**
     * The Square-assigned ID of the application within the given product.
     */
    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    /**
     * A human-readable name for the application that you can set when performing an action using the Connect V2 API. For example, you might use "Restaurant invoicing portal” as the name for your application that creates invoices for restaurant orders.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public SourceApplication build() {
      return new SourceApplication(product, application_id, name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SourceApplication extends ProtoAdapter<SourceApplication> {
    public ProtoAdapter_SourceApplication() {
      super(FieldEncoding.LENGTH_DELIMITED, SourceApplication.class, "type.googleapis.com/squareup.connect.v2.common.SourceApplication", Syntax.PROTO_2, null, "squareup/connect/v2/common/source_application.proto");
    }

    @Override
    public int encodedSize(SourceApplication value) {
      int size = 0;
      // A null field adds nothing. PRODUCT_DO_NOT_USE (-1) costs 11 bytes: one tag byte plus a
      // ten-byte varint, because negative enum numbers are sign-extended.
      size += Product.ADAPTER.encodedSizeWithTag(1, value.product);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SourceApplication value) throws IOException {
      Product.ADAPTER.encodeWithTag(writer, 1, value.product);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SourceApplication value) throws IOException {
      // The reverse writer fills from the end, so tags go 3, 2, 1 in order to come out 1, 2, 3
      // like the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_id);
      Product.ADAPTER.encodeWithTag(writer, 1, value.product);
    }

    @Override
    public SourceApplication decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.product(Product.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.application_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unlisted tags are retained by the reader and collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop. The token from beginMessage pairs the two calls.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SourceApplication redact(SourceApplication value) {
      // Only unknown fields are cleared. Product, application_id and name are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
