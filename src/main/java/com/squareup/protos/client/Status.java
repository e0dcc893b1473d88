/*
 * Holds the result of a call as an immutable protobuf message: a localized title and description,
 * a success flag, and two nested messages under tags 10000 and 10001. Builder collects field
 * values, build() fixes them together with any unknown fields, and newBuilder() copies a message
 * back into a fresh Builder so it can be edited. ProtoAdapter_Status converts messages to and from
 * protobuf bytes by tag. Its decode fills a Builder and keeps unrecognised tags as unknown fields,
 * which both encode methods write back out. equals, hashCode and toString treat a null field as
 * not set.
 */
package com.squareup.protos.client;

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

public final class Status extends Message<Status, Status.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter passed to the Message superclass by every instance; encoding, decoding
   * and redaction of Status all go through it.
   */
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  /**
   * The constructor never applies these constants: a field that was not set stays null, and each
   * DEFAULT_ constant is only the proto2 default for its field.
   */
  public static final String DEFAULT_LOCALIZED_TITLE = "";

  public static final String DEFAULT_LOCALIZED_DESCRIPTION = "";

  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localized_description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * Declared, and written by encode, before tag 10000; decode accepts the two tags in either
   * order.
   */
  @WireField(
      tag = 10001,
      adapter = "com.squareup.protos.client.invoice.Status#ADAPTER"
  )
  public final com.squareup.protos.client.invoice.Status ext_invoices_status;

  @WireField(
      tag = 10000,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER"
  )
  public final com.squareup.protos.connect.v2.resources.Error ext_orders_error;

  /**
   * Convenience form for a message with no unknown fields, passing ByteString.EMPTY.
   */
  public Status(String localized_title, String localized_description, Boolean success,
      com.squareup.protos.client.invoice.Status ext_invoices_status,
      com.squareup.protos.connect.v2.resources.Error ext_orders_error) {
    this(localized_title, localized_description, success, ext_invoices_status, ext_orders_error, ByteString.EMPTY);
  }

  public Status(String localized_title, String localized_description, Boolean success,
      com.squareup.protos.client.invoice.Status ext_invoices_status,
      com.squareup.protos.connect.v2.resources.Error ext_orders_error, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; those bytes are written out again by
    // encode and take part in equals and hashCode.
    super(ADAPTER, unknownFields);
    this.localized_title = localized_title;
    this.localized_description = localized_description;
    this.success = success;
    this.ext_invoices_status = ext_invoices_status;
    this.ext_orders_error = ext_orders_error;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on the result gives an equal message;
    // nested messages are shared by reference, not copied.
    Builder builder = new Builder();
    builder.localized_title = localized_title;
    builder.localized_description = localized_description;
    builder.success = success;
    builder.ext_invoices_status = ext_invoices_status;
    builder.ext_orders_error = ext_orders_error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    // Unknown fields must match too, so two messages with the same known fields but different
    // unparsed bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(localized_title, o.localized_title)
        && Internal.equals(localized_description, o.localized_description)
        && Internal.equals(success, o.success)
        && Internal.equals(ext_invoices_status, o.ext_invoices_status)
        && Internal.equals(ext_orders_error, o.ext_orders_error);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not computed yet; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with the multiplier 37, and a null field adds 0, so an unset field
      // hashes like any other missing field.
      result = result * 37 + (localized_title != null ? localized_title.hashCode() : 0);
      result = result * 37 + (localized_description != null ? localized_description.hashCode() : 0);
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (ext_invoices_status != null ? ext_invoices_status.hashCode() : 0);
      result = result * 37 + (ext_orders_error != null ? ext_orders_error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " and strings pass through
    // Internal.sanitize; unset fields are left out entirely.
    if (localized_title != null) builder.append(", localized_title=").append(Internal.sanitize(localized_title));
    if (localized_description != null) builder.append(", localized_description=").append(Internal.sanitize(localized_description));
    if (success != null) builder.append(", success=").append(success);
    if (ext_invoices_status != null) builder.append(", ext_invoices_status=").append(ext_invoices_status);
    if (ext_orders_error != null) builder.append(", ext_orders_error=").append(ext_orders_error);
    // replace(0, 2, ...) swaps the first ", " for "Status{"; with only success = true the text ",
    // success=true" becomes "Status{success=true}", and with nothing set the empty builder's end
    // index is clamped, giving "Status{}".
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this for chaining; passing null to a setter leaves that
   * field unset.
   */
  public static final class Builder extends Message.Builder<Status, Builder> {
    public String localized_title;

    public String localized_description;

    public Boolean success;

    public com.squareup.protos.client.invoice.Status ext_invoices_status;

    public com.squareup.protos.connect.v2.resources.Error ext_orders_error;

    public Builder() {
    }

    public Builder localized_title(String localized_title) {
      this.localized_title = localized_title;
      return this;
    }

    public Builder localized_description(String localized_description) {
      this.localized_description = localized_description;
      return this;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder ext_invoices_status(com.squareup.protos.client.invoice.Status ext_invoices_status) {
      this.ext_invoices_status = ext_invoices_status;
      return this;
    }

    public Builder ext_orders_error(com.squareup.protos.connect.v2.resources.Error ext_orders_error) {
      this.ext_orders_error = ext_orders_error;
      return this;
    }

    @Override
    public Status build() {
      // Passes the current fields through with no checks, so any of them may be null in the built
      // message.
      return new Status(localized_title, localized_description, success, ext_invoices_status, ext_orders_error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    public ProtoAdapter_Status() {
      // LENGTH_DELIMITED means a Status nested in another message is written with a length prefix;
      // the type URL and .proto path name its schema.
      super(FieldEncoding.LENGTH_DELIMITED, Status.class, "type.googleapis.com/squareup.client.Status", Syntax.PROTO_2, null, "squareup/client/status.proto");
    }

    @Override
    public int encodedSize(Status value) {
      // Sum of each field's tagged size plus the raw unknown bytes, where a null field adds 0;
      // this must match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.localized_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success)
          + com.squareup.protos.client.invoice.Status.ADAPTER.encodedSizeWithTag(10001, value.ext_invoices_status)
          + com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodedSizeWithTag(10000, value.ext_orders_error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      // Known fields go out in declaration order, so tag 10001 comes before 10000, and unknown
      // fields come last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
      com.squareup.protos.client.invoice.Status.ADAPTER.encodeWithTag(writer, 10001, value.ext_invoices_status);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodeWithTag(writer, 10000, value.ext_orders_error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Status value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so these calls run in the
      // reverse of the forward encode to produce the same byte order.
      writer.writeBytes(value.unknownFields());
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodeWithTag(writer, 10000, value.ext_orders_error);
      com.squareup.protos.client.invoice.Status.ADAPTER.encodeWithTag(writer, 10001, value.ext_invoices_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title);
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
      // nesting level; nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins, and that includes
          // the two nested message fields.
          case 1: builder.localized_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.localized_description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 10001: builder.ext_invoices_status(com.squareup.protos.client.invoice.Status.ADAPTER.decode(reader)); break;
          case 10000: builder.ext_orders_error(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
          // Unrecognised tags are buffered by the reader rather than dropped, so re-encoding the
          // result keeps them.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      // Starts from a full copy and redacts only the two nested messages through their own
      // adapters; the strings and the success flag pass through unchanged, and the unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      if (builder.ext_invoices_status != null) builder.ext_invoices_status = com.squareup.protos.client.invoice.Status.ADAPTER.redact(builder.ext_invoices_status);
      if (builder.ext_orders_error != null) builder.ext_orders_error = com.squareup.protos.connect.v2.resources.Error.ADAPTER.redact(builder.ext_orders_error);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
