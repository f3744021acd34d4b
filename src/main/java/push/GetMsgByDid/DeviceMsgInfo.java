/*
 * Holds DeviceMsgInfo, an immutable protobuf message with nine scalar fields: four strings, four
 * int32 values and one int64. It also holds a mutable Builder for the message. Bytes come in
 * through the static parseFrom and parseDelimitedFrom methods, which delegate to PARSER. PARSER
 * runs a parsing constructor that reads one tag at a time and keeps fields it does not recognise
 * in an UnknownFieldSet. Values go out through writeTo and getSerializedSize, which skip any field
 * holding its default of zero or the empty string. A Builder comes from newBuilder or toBuilder,
 * is filled by setters or mergeFrom, and buildPartial copies its fields into a new message; string
 * fields in both classes hold either a String or a UTF-8 ByteString and switch form lazily when
 * read.
 */
package push.GetMsgByDid;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DeviceMsgInfo extends GeneratedMessageV3 implements DeviceMsgInfoOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int DID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString, and every string field below follows the same rule.
    * getDid and getDidBytes swap the stored object to the form last asked for, and volatile makes
    * each swap visible to other threads reading the same message.
    */
   private volatile Object did_;
   public static final int SDID_FIELD_NUMBER = 2;
   private volatile Object sdid_;
   public static final int CHNO_FIELD_NUMBER = 3;
   private int chno_;
   public static final int EVENT_ID_FIELD_NUMBER = 4;
   private int eventId_;
   public static final int EVENT_TIMESEC_FIELD_NUMBER = 5;
   private long eventTimesec_;
   public static final int EXP_CONFIG_FIELD_NUMBER = 6;
   private volatile Object expConfig_;
   public static final int IS_PUSH_FIELD_NUMBER = 7;
   private int isPush_;
   public static final int MSG_ID_FIELD_NUMBER = 15;
   private volatile Object msgId_;
   public static final int MSG_STATUS_FIELD_NUMBER = 16;
   private int msgStatus_;
   /**
    * Cached answer for isInitialized: -1 means not yet computed and 1 means computed as true.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared message with every field at its default, built by the no-arg constructor.
    * getDefaultInstance, newBuilder, toBuilder and mergeFrom compare against this object or start
    * from it.
    */
   private static final DeviceMsgInfo DEFAULT_INSTANCE = new DeviceMsgInfo();
   /**
    * Used by every static parse method and by Builder.mergeFrom. parsePartialFrom just runs the
    * stream constructor, so a parse failure arrives as the exception thrown there, carrying the
    * partly filled message.
    */
   private static final Parser<DeviceMsgInfo> PARSER = new AbstractParser<DeviceMsgInfo>() {
      @Override
      public DeviceMsgInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return new DeviceMsgInfo(input, extensionRegistry);
      }
   };

   /**
    * Called only from Builder.buildPartial, which assigns every field right after this call; the
    * base constructor takes the builder's unknown fields.
    */
   private DeviceMsgInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets the four string fields to empty strings and leaves the numeric fields at Java's zero,
    * matching the protobuf defaults, so the result equals the default message.
    */
   private DeviceMsgInfo() {
      this.memoizedIsInitialized = -1;
      this.did_ = "";
      this.sdid_ = "";
      this.expConfig_ = "";
      this.msgId_ = "";
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 ends the input or the unknown-field handler reports an end-group tag.
    * Each time a field's tag appears its value is overwritten, so if a scalar tag repeats, the
    * last value wins. this() runs first so that fields missing from the input keep their defaults.
    */
   private DeviceMsgInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any bytes are read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;
         while (!done) {
            // A tag is the field number shifted left three bits plus the wire type. For did, field
            // 1 with length-delimited type 2 gives 1*8+2 = 10; for chno, field 3 with varint type
            // 0 gives 3*8+0 = 24.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 10:
               this.did_ = input.readStringRequireUtf8();
               break;
            case 18:
               this.sdid_ = input.readStringRequireUtf8();
               break;
            case 24:
               this.chno_ = input.readInt32();
               break;
            case 32:
               this.eventId_ = input.readInt32();
               break;
            case 40:
               this.eventTimesec_ = input.readInt64();
               break;
            case 50:
               this.expConfig_ = input.readStringRequireUtf8();
               break;
            case 56:
               this.isPush_ = input.readInt32();
               break;
            // msgId is field 15, so its tag is 15*8+2 = 122.
            case 122:
               this.msgId_ = input.readStringRequireUtf8();
               break;
            // msgStatus is field 16 with varint type, so its tag is 16*8+0 = 128. That needs two
            // bytes on the wire, but readTag returns the decoded number.
            case 128:
               this.msgStatus_ = input.readInt32();
               break;
            // Any other tag goes into unknownFields, including a known field number sent with an
            // unexpected wire type, such as field 1 as a varint (tag 8). A false return means an
            // end-group tag, which stops the loop.
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message travels on the exception, so callers such as
         // Builder.mergeFrom can still merge what was read.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are wrapped so that only InvalidProtocolBufferException escapes, again
         // with the partial message attached.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so even a partial message gets a built
         // unknown-field set.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return GetMsgByDidProto.internal_static_GetMsgByDid_DeviceMsgInfo_descriptor;
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // For reflection, ensureFieldAccessorsInitialized binds the descriptor's fields to the
      // accessor methods of this class and Builder before the table is returned.
      return GetMsgByDidProto.internal_static_GetMsgByDid_DeviceMsgInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
              DeviceMsgInfo.class, Builder.class);
   }

   /**
    * If the field holds a ByteString, decodes it as UTF-8 once and stores the String back, so
    * later calls return the cached String. Strings read by the parser are already String.
    */
   @Override
   public String getDid() {
      Object ref = this.did_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.did_ = s;
         return s;
      }
   }

   /**
    * The reverse of getDid: encodes the String to UTF-8 once and caches the ByteString. writeTo
    * and getSerializedSize call this, so after serialisation the string fields stay in ByteString
    * form until a String getter is called again.
    */
   @Override
   public ByteString getDidBytes() {
      Object ref = this.did_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.did_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same caching as getDid, applied to sdid_; getExpConfig and getMsgId below do the same for
    * their fields.
    */
   @Override
   public String getSdid() {
      Object ref = this.sdid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.sdid_ = s;
         return s;
      }
   }

   @Override
   public ByteString getSdidBytes() {
      Object ref = this.sdid_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.sdid_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getChno() {
      return this.chno_;
   }

   @Override
   public int getEventId() {
      return this.eventId_;
   }

   @Override
   public long getEventTimesec() {
      return this.eventTimesec_;
   }

   @Override
   public String getExpConfig() {
      Object ref = this.expConfig_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.expConfig_ = s;
         return s;
      }
   }

   @Override
   public ByteString getExpConfigBytes() {
      Object ref = this.expConfig_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.expConfig_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getIsPush() {
      return this.isPush_;
   }

   @Override
   public String getMsgId() {
      Object ref = this.msgId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.msgId_ = s;
         return s;
      }
   }

   @Override
   public ByteString getMsgIdBytes() {
      Object ref = this.msgId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.msgId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getMsgStatus() {
      return this.msgStatus_;
   }

   /**
    * The message has no required fields to check, so the first call records 1 and every call
    * returns true.
    */
   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in ascending field-number order and omits any whose value is 0, 0L or an empty
    * string, so a default message writes only its unknown fields. For example, did "a" with chno 5
    * produces tag 10, length 1, the byte for 'a', then tag 24 and varint 5.
    */
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Emptiness is tested on the byte form, which also turns did_ into a ByteString before
      // writeString uses it.
      if (!this.getDidBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.did_);
      }

      if (!this.getSdidBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.sdid_);
      }

      if (this.chno_ != 0) {
         output.writeInt32(3, this.chno_);
      }

      if (this.eventId_ != 0) {
         output.writeInt32(4, this.eventId_);
      }

      if (this.eventTimesec_ != 0L) {
         output.writeInt64(5, this.eventTimesec_);
      }

      if (!this.getExpConfigBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 6, this.expConfig_);
      }

      if (this.isPush_ != 0) {
         output.writeInt32(7, this.isPush_);
      }

      if (!this.getMsgIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 15, this.msgId_);
      }

      if (this.msgStatus_ != 0) {
         output.writeInt32(16, this.msgStatus_);
      }

      // Unknown fields kept from parsing are written after the known ones, so they survive a
      // parse-and-serialise round trip.
      this.unknownFields.writeTo(output);
   }

   /**
    * Caches the total in memoizedSize, where -1 means not yet computed; this holds because the
    * message's values never change after construction. Each term matches a write in writeTo with
    * the same skip condition, so the total equals the number of bytes writeTo produces.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getDidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.did_);
         }

         if (!this.getSdidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.sdid_);
         }

         if (this.chno_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.chno_);
         }

         if (this.eventId_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.eventId_);
         }

         // Varint sizes follow the value: a negative eventTimesec_ costs ten bytes plus its tag.
         if (this.eventTimesec_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.eventTimesec_);
         }

         if (!this.getExpConfigBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.expConfig_);
         }

         if (this.isPush_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.isPush_);
         }

         if (!this.getMsgIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, this.msgId_);
         }

         if (this.msgStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, this.msgStatus_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares the fields as String values, so two messages are equal even when one stores a field
    * as a String and the other as a ByteString. Unknown fields must match as well.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof DeviceMsgInfo)) {
         // An argument that is not a DeviceMsgInfo goes to the base class comparison instead of
         // being rejected here.
         return super.equals(obj);
      } else {
         DeviceMsgInfo other = (DeviceMsgInfo)obj;
         if (!this.getDid().equals(other.getDid())) {
            return false;
         } else if (!this.getSdid().equals(other.getSdid())) {
            return false;
         } else if (this.getChno() != other.getChno()) {
            return false;
         } else if (this.getEventId() != other.getEventId()) {
            return false;
         } else if (this.getEventTimesec() != other.getEventTimesec()) {
            return false;
         } else if (!this.getExpConfig().equals(other.getExpConfig())) {
            return false;
         } else if (this.getIsPush() != other.getIsPush()) {
            return false;
         } else if (!this.getMsgId().equals(other.getMsgId())) {
            return false;
         } else if (this.getMsgStatus() != other.getMsgStatus()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes in the descriptor, then each field number followed by its value, then the unknown
    * fields. Including the field numbers means the same value in two different fields hashes
    * differently. The result is stored in memoizedHashCode.
    */
   @Override
   public int hashCode() {
      // 0 marks a hash not yet computed, so a message whose hash works out to exactly 0 recomputes
      // it on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getDid().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getSdid().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getChno();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getEventId();
         hash = 37 * hash + 5;
         // Internal.hashLong folds the 64-bit value into an int so that both halves affect the
         // hash.
         hash = 53 * hash + Internal.hashLong(this.getEventTimesec());
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getExpConfig().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getIsPush();
         hash = 37 * hash + 15;
         hash = 53 * hash + this.getMsgId().hashCode();
         hash = 37 * hash + 16;
         hash = 53 * hash + this.getMsgStatus();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
    * malformed input. The InputStream and CodedInputStream forms go through parseWithIOException,
    * so plain I/O errors surface as IOException.
    */
   public static DeviceMsgInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DeviceMsgInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeviceMsgInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DeviceMsgInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeviceMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static DeviceMsgInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static DeviceMsgInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static DeviceMsgInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
           throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream. Returns null if the stream is already at its end.
    */
   public static DeviceMsgInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static DeviceMsgInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
           throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static DeviceMsgInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static DeviceMsgInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
           throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public DeviceMsgInfo.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into a new empty Builder.
    */
   public static DeviceMsgInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * The result matches copying prototype's non-default fields into an empty Builder, because
    * mergeFrom skips default values.
    */
   public static DeviceMsgInfo.Builder newBuilder(DeviceMsgInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public DeviceMsgInfo.Builder toBuilder() {
      // Skips the merge for the default instance because an empty Builder already matches it.
      return this == DEFAULT_INSTANCE ? new DeviceMsgInfo.Builder() : (new DeviceMsgInfo.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested inside another builder; changes are reported to parent
    * through onChanged.
    */
   @Override
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   public static DeviceMsgInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<DeviceMsgInfo> parser() {
      return PARSER;
   }

   @Override
   public Parser<DeviceMsgInfo> getParserForType() {
      return PARSER;
   }

   @Override
   public DeviceMsgInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of DeviceMsgInfo. Setters, clears and merges write the fields below, each
    * change calls onChanged, and buildPartial copies the fields into a new message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DeviceMsgInfoOrBuilder {
      /**
       * Same String-or-ByteString rule as the message's string fields, without volatile.
       */
      private Object did_;
      private Object sdid_;
      private int chno_;
      private int eventId_;
      private long eventTimesec_;
      private Object expConfig_;
      private int isPush_;
      private Object msgId_;
      private int msgStatus_;

      public static final Descriptors.Descriptor getDescriptor() {
         return GetMsgByDidProto.internal_static_GetMsgByDid_DeviceMsgInfo_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return GetMsgByDidProto.internal_static_GetMsgByDid_DeviceMsgInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                 DeviceMsgInfo.class, DeviceMsgInfo.Builder.class);
      }

      /**
       * Both constructors start every string field at "" and leave the numbers at zero, matching
       * the default message.
       */
      private Builder() {
         this.did_ = "";
         this.sdid_ = "";
         this.expConfig_ = "";
         this.msgId_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.did_ = "";
         this.sdid_ = "";
         this.expConfig_ = "";
         this.msgId_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            ;
         }

      }

      /**
       * Resets every field to its default, and super.clear drops the unknown fields, so a cleared
       * builder builds a message equal to the default instance.
       */
      @Override
      public DeviceMsgInfo.Builder clear() {
         super.clear();
         this.did_ = "";
         this.sdid_ = "";
         this.chno_ = 0;
         this.eventId_ = 0;
         this.eventTimesec_ = 0L;
         this.expConfig_ = "";
         this.isPush_ = 0;
         this.msgId_ = "";
         this.msgStatus_ = 0;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return GetMsgByDidProto.internal_static_GetMsgByDid_DeviceMsgInfo_descriptor;
      }

      @Override
      public DeviceMsgInfo getDefaultInstanceForType() {
         return DeviceMsgInfo.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build returns buildPartial's result
       * unchanged and never throws here.
       */
      @Override
      public DeviceMsgInfo build() {
         DeviceMsgInfo result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies field references into a new message. Strings are shared, which is sound because
       * String and ByteString are immutable; later setter calls replace the builder's references
       * without touching the built message.
       */
      @Override
      public DeviceMsgInfo buildPartial() {
         DeviceMsgInfo result = new DeviceMsgInfo(this);
         result.did_ = this.did_;
         result.sdid_ = this.sdid_;
         result.chno_ = this.chno_;
         result.eventId_ = this.eventId_;
         result.eventTimesec_ = this.eventTimesec_;
         result.expConfig_ = this.expConfig_;
         result.isPush_ = this.isPush_;
         result.msgId_ = this.msgId_;
         result.msgStatus_ = this.msgStatus_;
         this.onBuilt();
         return result;
      }

      @Override
      public DeviceMsgInfo.Builder clone() {
         return super.clone();
      }

      @Override
      public DeviceMsgInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public DeviceMsgInfo.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public DeviceMsgInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public DeviceMsgInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public DeviceMsgInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Uses the typed merge when other is a DeviceMsgInfo; any other message goes through the
       * base class's reflection-based merge.
       */
      @Override
      public DeviceMsgInfo.Builder mergeFrom(Message other) {
         if (other instanceof DeviceMsgInfo) {
            return this.mergeFrom((DeviceMsgInfo)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only those fields of other that differ from their defaults, so a merge can never
       * reset a field to 0 or "". For example, a builder with chno 5 keeps 5 when merged with
       * other chno 0, and becomes 7 when other has chno 7. Unknown fields are merged, not
       * replaced.
       */
      public DeviceMsgInfo.Builder mergeFrom(DeviceMsgInfo other) {
         // The default instance has nothing to add, so the builder is returned untouched and
         // onChanged is not called.
         if (other == DeviceMsgInfo.getDefaultInstance()) {
            return this;
         } else {
            // Assigns the stored String or ByteString directly instead of calling setDid, so no
            // conversion happens.
            if (!other.getDid().isEmpty()) {
               this.did_ = other.did_;
               this.onChanged();
            }

            if (!other.getSdid().isEmpty()) {
               this.sdid_ = other.sdid_;
               this.onChanged();
            }

            if (other.getChno() != 0) {
               this.setChno(other.getChno());
            }

            if (other.getEventId() != 0) {
               this.setEventId(other.getEventId());
            }

            if (other.getEventTimesec() != 0L) {
               this.setEventTimesec(other.getEventTimesec());
            }

            if (!other.getExpConfig().isEmpty()) {
               this.expConfig_ = other.expConfig_;
               this.onChanged();
            }

            if (other.getIsPush() != 0) {
               this.setIsPush(other.getIsPush());
            }

            if (!other.getMsgId().isEmpty()) {
               this.msgId_ = other.msgId_;
               this.onChanged();
            }

            if (other.getMsgStatus() != 0) {
               this.setMsgStatus(other.getMsgStatus());
            }

            // onChanged runs here even when every field of other was at its default.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * Parses a whole message from input, then merges it. If parsing fails, the finally block
       * still merges whatever was read before the error, then the IOException is rethrown, so the
       * builder can be left partly updated.
       */
      @Override
      public DeviceMsgInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         DeviceMsgInfo parsedMessage = null;

         try {
            parsedMessage = (DeviceMsgInfo)DeviceMsgInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The partial message comes from the stream constructor's setUnfinishedMessage.
            // unwrapIOException returns the underlying IOException when the error came from I/O
            // rather than from bad data.
            parsedMessage = (DeviceMsgInfo)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Builder getters use the same lazy String/ByteString conversion as the message and store
       * the converted form back in the builder field.
       */
      @Override
      public String getDid() {
         Object ref = this.did_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.did_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getDidBytes() {
         Object ref = this.did_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.did_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Throws NullPointerException for null and stores any other String, including "". Setting ""
       * leaves did out of the serialised output.
       */
      public DeviceMsgInfo.Builder setDid(String value) {
         Objects.requireNonNull(value);
         this.did_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Restores the default value, the empty string taken from the default instance.
       */
      public DeviceMsgInfo.Builder clearDid() {
         this.did_ = DeviceMsgInfo.getDefaultInstance().getDid();
         this.onChanged();
         return this;
      }

      /**
       * Takes raw bytes but first checks that they are valid UTF-8, which keeps later toStringUtf8
       * calls consistent with the parser's readStringRequireUtf8 requirement.
       */
      public DeviceMsgInfo.Builder setDidBytes(ByteString value) {
         Objects.requireNonNull(value);
         DeviceMsgInfo.checkByteStringIsUtf8(value);
         this.did_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public String getSdid() {
         Object ref = this.sdid_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.sdid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getSdidBytes() {
         Object ref = this.sdid_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.sdid_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public DeviceMsgInfo.Builder setSdid(String value) {
         Objects.requireNonNull(value);
         this.sdid_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearSdid() {
         this.sdid_ = DeviceMsgInfo.getDefaultInstance().getSdid();
         this.onChanged();
         return this;
      }

      /**
       * Same null and UTF-8 checks as setDidBytes; setExpConfigBytes and setMsgIdBytes below
       * repeat them for their fields.
       */
      public DeviceMsgInfo.Builder setSdidBytes(ByteString value) {
         Objects.requireNonNull(value);
         DeviceMsgInfo.checkByteStringIsUtf8(value);
         this.sdid_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public int getChno() {
         return this.chno_;
      }

      /**
       * Any int is accepted. 0 cannot be told apart from unset, because writeTo and mergeFrom both
       * skip it.
       */
      public DeviceMsgInfo.Builder setChno(int value) {
         this.chno_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearChno() {
         this.chno_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public int getEventId() {
         return this.eventId_;
      }

      public DeviceMsgInfo.Builder setEventId(int value) {
         this.eventId_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearEventId() {
         this.eventId_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public long getEventTimesec() {
         return this.eventTimesec_;
      }

      /**
       * Accepts any long. As with the int fields, 0L is treated as absent on output and in merges.
       */
      public DeviceMsgInfo.Builder setEventTimesec(long value) {
         this.eventTimesec_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearEventTimesec() {
         this.eventTimesec_ = 0L;
         this.onChanged();
         return this;
      }

      @Override
      public String getExpConfig() {
         Object ref = this.expConfig_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.expConfig_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getExpConfigBytes() {
         Object ref = this.expConfig_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.expConfig_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public DeviceMsgInfo.Builder setExpConfig(String value) {
         Objects.requireNonNull(value);
         this.expConfig_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearExpConfig() {
         this.expConfig_ = DeviceMsgInfo.getDefaultInstance().getExpConfig();
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder setExpConfigBytes(ByteString value) {
         Objects.requireNonNull(value);
         DeviceMsgInfo.checkByteStringIsUtf8(value);
         this.expConfig_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public int getIsPush() {
         return this.isPush_;
      }

      /**
       * No range check is applied; 0 is the only value that writeTo omits.
       */
      public DeviceMsgInfo.Builder setIsPush(int value) {
         this.isPush_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearIsPush() {
         this.isPush_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public String getMsgId() {
         Object ref = this.msgId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.msgId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getMsgIdBytes() {
         Object ref = this.msgId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.msgId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public DeviceMsgInfo.Builder setMsgId(String value) {
         Objects.requireNonNull(value);
         this.msgId_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearMsgId() {
         this.msgId_ = DeviceMsgInfo.getDefaultInstance().getMsgId();
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder setMsgIdBytes(ByteString value) {
         Objects.requireNonNull(value);
         DeviceMsgInfo.checkByteStringIsUtf8(value);
         this.msgId_ = value;
         this.onChanged();
         return this;
      }

      @Override
      public int getMsgStatus() {
         return this.msgStatus_;
      }

      /**
       * As with setChno, no range is enforced, and a negative status serialises as a ten-byte
       * varint after its tag.
       */
      public DeviceMsgInfo.Builder setMsgStatus(int value) {
         this.msgStatus_ = value;
         this.onChanged();
         return this;
      }

      public DeviceMsgInfo.Builder clearMsgStatus() {
         this.msgStatus_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the whole unknown-field set, whereas mergeUnknownFields below combines the new
       * set with the existing one.
       */
      @Override
      public final DeviceMsgInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final DeviceMsgInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Always true because DeviceMsgInfo has no required fields, so build never throws an
       * uninitialized-message exception.
       */
      @Override
      public final boolean isInitialized() {
         return true;
      }
   }
}
