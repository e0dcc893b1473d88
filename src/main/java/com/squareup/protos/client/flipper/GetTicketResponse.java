/*
 * Holds one immutable proto2 response message that carries an opaque ms_frame byte string and an
 * optional new SealedTicket, plus any unrecognised field bytes. It mirrors the request message's
 * layout, with new_ticket at tag 2 in place of current_ticket. Builder assembles instances,
 * newBuilder copies them back for editing, and the nested adapter handles sizing, forward and
 * reverse encoding, decoding and redaction.
 */
package com.squareup.protos.client.flipper;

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

public final class GetTicketResponse extends Message<GetTicketResponse, GetTicketResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetTicketResponse> ADAPTER = new ProtoAdapter_GetTicketResponse();

  /**
   * The field is left null rather than set to this value when tag 1 is absent, so readers apply
   * this default themselves.
   */
  public static final ByteString DEFAULT_MS_FRAME = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ms_frame;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER"
  )
  public final SealedTicket new_ticket;

  public GetTicketResponse(ByteString ms_frame, SealedTicket new_ticket) {
    this(ms_frame, new_ticket, ByteString.EMPTY);
  }

  public GetTicketResponse(ByteString ms_frame, SealedTicket new_ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ms_frame = ms_frame;
    // Both values are stored without copying. ByteString cannot change, and nested messages are
    // immutable objects of the same kind.
    this.new_ticket = new_ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ms_frame = ms_frame;
    builder.new_ticket = new_ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTicketResponse)) return false;
    GetTicketResponse o = (GetTicketResponse) other;
    // Unknown bytes take part, so two responses with equal frames and tickets can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ms_frame, o.ms_frame)
        && Internal.equals(new_ticket, o.new_ticket);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not computed. A real hash of 0 is
    // simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ms_frame != null ? ms_frame.hashCode() : 0);
      result = result * 37 + (new_ticket != null ? new_ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ms_frame != null) builder.append(", ms_frame=").append(ms_frame);
    if (new_ticket != null) builder.append(", new_ticket=").append(new_ticket);
    // Fields are each prefixed with ", ", and the first two characters are then replaced by the
    // header. With only ms_frame set, the output is "GetTicketResponse{ms_frame=[...]}".
    return builder.replace(0, 2, "GetTicketResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTicketResponse, Builder> {
    public ByteString ms_frame;

    public SealedTicket new_ticket;

    public Builder() {
    }

    public Builder ms_frame(ByteString ms_frame) {
      this.ms_frame = ms_frame;
      return this;
    }

    public Builder new_ticket(SealedTicket new_ticket) {
      this.new_ticket = new_ticket;
      return this;
    }

    @Override
    public GetTicketResponse build() {
      // Passes along the unknown bytes kept by decode or by newBuilder.
      return new GetTicketResponse(ms_frame, new_ticket, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTicketResponse extends ProtoAdapter<GetTicketResponse> {
    public ProtoAdapter_GetTicketResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTicketResponse.class, "type.googleapis.com/squareup.client.flipper.GetTicketResponse", Syntax.PROTO_2, null, "squareup/client/flipper/flipper.proto");
    }

    @Override
    public int encodedSize(GetTicketResponse value) {
      // Null fields add nothing to the total, and the unknown bytes add their raw length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ms_frame)
          + SealedTicket.ADAPTER.encodedSizeWithTag(2, value.new_ticket)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTicketResponse value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.new_ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetTicketResponse value) throws IOException {
      // Written back to front, because the reverse writer prepends; the final byte order matches
      // the forward encode.
      writer.writeBytes(value.unknownFields());
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.new_ticket);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
    }

    @Override
    public GetTicketResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ms_frame(ProtoAdapter.BYTES.decode(reader)); break;
          // A later tag-2 entry replaces an earlier one instead of merging into it. The same holds
          // for tag 1.
          case 2: builder.new_ticket(SealedTicket.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTicketResponse redact(GetTicketResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the nested ticket, keeps the frame bytes unchanged, and discards unknown fields,
      // whose content cannot be checked.
      if (builder.new_ticket != null) builder.new_ticket = SealedTicket.ADAPTER.redact(builder.new_ticket);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
