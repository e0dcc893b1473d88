/*
 * Holds an optional invoice status code as a Wire protocol buffer message and converts it to and
 * from proto2 bytes. Builder collects a code plus unknown fields, and build() yields the immutable
 * message. ProtoAdapter_Status handles encoding and decoding, delegating the single tag-1 field to
 * StatusCode.ADAPTER, which maps numbers to constants through fromValue. Unknown tags and
 * unrecognized enum numbers are kept in unknownFields, so re-encoding preserves them.
 */
package com.squareup.protos.client.invoice;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Status extends Message<Status, Status.Builder> {
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private static final long serialVersionUID = 0L;

  /**
   * Constant for callers only: constructors and build() leave status_code null when unset instead
   * of substituting this default.
   */
  public static final StatusCode DEFAULT_STATUS_CODE = StatusCode.DO_NOT_USE;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.Status$StatusCode#ADAPTER",
      tag = 1
  )
  public final StatusCode status_code;

  public Status(StatusCode status_code) {
    this(status_code, ByteString.EMPTY);
  }

  /**
   * The Message base class stores these unknown fields, and every encode writes them back out.
   */
  public Status(StatusCode status_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status_code = status_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status_code = status_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status_code, o.status_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status_code != null ? status_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status_code != null) builder.append(", status_code=").append(status_code);
    // Each present field is prefixed with ", ", so replacing the first two characters turns ",
    // status_code=NOT_FOUND" into "Status{status_code=NOT_FOUND}"; with no field set the builder
    // is empty and the result is "Status{}".
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Status, Builder> {
    public StatusCode status_code;

    public Builder() {
    }

    public Builder status_code(StatusCode status_code) {
      this.status_code = status_code;
      return this;
    }

    @Override
    public Status build() {
      return new Status(status_code, super.buildUnknownFields());
    }
  }

  public enum StatusCode implements WireEnum {
    DO_NOT_USE(0),

    UNACTIVATED(1),

    TRANSIENT_ERROR(2),

    PAYMENT_DECLINED(3),

    NOT_FOUND(4);

    public static final ProtoAdapter<StatusCode> ADAPTER = new ProtoAdapter_StatusCode();

    private final int value;

    StatusCode(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static StatusCode fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return UNACTIVATED;
        case 2: return TRANSIENT_ERROR;
        case 3: return PAYMENT_DECLINED;
        case 4: return NOT_FOUND;
        // EnumAdapter turns this null into EnumConstantNotFoundException during decode, which the
        // decoder catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_StatusCode extends EnumAdapter<StatusCode> {
      ProtoAdapter_StatusCode() {
        // DO_NOT_USE, the constant numbered 0, is given to EnumAdapter as its identity value under
        // proto2 syntax.
        super(StatusCode.class, Syntax.PROTO_2, StatusCode.DO_NOT_USE);
      }

      @Override
      protected StatusCode fromValue(int value) {
        return StatusCode.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    public ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class, "type.googleapis.com/squareup.client.invoice.Status", Syntax.PROTO_2, null, "squareup/client/invoice/invoice-service.proto");
    }

    @Override
    public int encodedSize(Status value) {
      int size = 0;
      // An unset status_code adds 0 bytes here, and the total must equal what encode writes,
      // because it serves as the length prefix when this message is nested.
      size += StatusCode.ADAPTER.encodedSizeWithTag(1, value.status_code);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      StatusCode.ADAPTER.encodeWithTag(writer, 1, value.status_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Status value) throws IOException {
      // ReverseProtoWriter fills output from the end backwards, so writing unknown fields first
      // and the field second gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      StatusCode.ADAPTER.encodeWithTag(writer, 1, value.status_code);
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status_code(StatusCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      // Redaction only drops unknown fields; the status code is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
