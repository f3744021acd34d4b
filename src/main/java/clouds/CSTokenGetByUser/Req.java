/*
 * Defines a protocol buffer message that carries an access token string (field 1), an int service
 * type (field 2) and a repeated list of device id strings (field 4), together with a Builder that
 * assembles it. Incoming bytes are decoded by the private stream constructor. The static PARSER
 * reaches that constructor, and every parseFrom overload and Builder.mergeFrom(CodedInputStream)
 * go through PARSER. writeTo and getSerializedSize encode the message again and skip the token and
 * service type when they hold default values. Builder.buildPartial gives its device id list to the
 * new message after freezing it, so the builder must copy the list before its next edit. Bit 4 of
 * each bitField0_ word records that the current device id list is a private, editable copy.
 */
package clouds.CSTokenGetByUser;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Req extends
        GeneratedMessageV3 implements
        ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;

    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves an empty token, a zero service type and the shared empty list. DEFAULT_INSTANCE is
     * built this way, and the parsing constructor starts from this state.
     */
    private Req() {
        accessToken_ = "";
        deviceId_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input. A tag is the field number shifted left by three, ORed
     * with the wire type: 10 is field 1 length-delimited, 16 is field 2 varint and 34 is field 4
     * length-delimited. Tag 0 means the input has ended.
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry throws NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Local bit 4 is set once this parse has replaced the shared empty list with a list of its
        // own.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If field 1 appears more than once, the last value read wins.
                        this.accessToken_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        this.serviceType_ = input.readInt32();
                        break;
                    case 34:
                        String s = input.readStringRequireUtf8();
                        // The first device id swaps the shared EMPTY list for a new list. Later
                        // ids are appended to it in wire order, and duplicates are kept.
                        if ((mutable_bitField0_ & 4) == 0) {
                            this.deviceId_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 4;
                        }

                        this.deviceId_.add(s);
                        break;
                    default:
                        // Fields with unrecognised tags are kept in unknownFields, so writeTo can
                        // emit them again. A false result ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception.
            // Builder.mergeFrom(CodedInputStream) uses it to keep whatever was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure. Even an unfinished message therefore ends with a
            // read-only device id list and built unknown fields.
            if ((mutable_bitField0_ & 4) != 0) {
                this.deviceId_ = this.deviceId_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CSTokenGetByUserProto.internal_static_CSTokenGetByUser_Req_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CSTokenGetByUserProto.internal_static_CSTokenGetByUser_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
     * stores that form back, so repeated calls do not convert again.
     */
    private volatile Object accessToken_;

    /**
     * Decodes the bytes once and caches the String. Later calls take the instanceof fast path.
     */
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }
    }

    /**
     * Encodes the String once and caches the ByteString. writeTo and getSerializedSize call this
     * to check for emptiness, so the encoding is reused.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SERVICE_TYPE_FIELD_NUMBER = 2;
    private int serviceType_;

    public int getServiceType() {
        return this.serviceType_;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    /**
     * Once parsing or building finishes, this is the shared empty list or a read-only view. getRaw
     * hands back each element in whatever form it is stored.
     */
    private LazyStringList deviceId_;

    public ProtocolStringList getDeviceIdList() {
        return this.deviceId_;
    }

    public int getDeviceIdCount() {
        return this.deviceId_.size();
    }

    public String getDeviceId(int index) {
        return this.deviceId_.get(index);
    }

    public ByteString getDeviceIdBytes(int index) {
        return this.deviceId_.getByteString(index);
    }

    /**
     * -1 means the result is not yet known and 1 means initialized. The message has no required
     * fields, so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;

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
     * Writes fields in ascending number order. An empty token and a zero service type are omitted.
     * Every device id is written, empty ones included, and unknown fields come last so they
     * survive a round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }

        if (this.serviceType_ != 0) {
            output.writeInt32(2, this.serviceType_);
        }

        for (int i = 0; i < this.deviceId_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 4, this.deviceId_.getRaw(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. Example: token "ab"
     * costs a tag, a length byte and 2 bytes, so 4. Service type 5 costs 2. Device ids "x" and
     * "yz" give a dataSize of 2 + 3 = 5, plus one tag byte each, which is 7. The total is 13.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getAccessTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
            }

            if (this.serviceType_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.serviceType_);
            }

            int dataSize = 0;

            for (int i = 0; i < this.deviceId_.size(); ++i) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.deviceId_.getRaw(i));
            }

            size += dataSize;
            // Tag 34 fits in a single varint byte, so each device id adds exactly one tag byte.
            size += 1 * this.getDeviceIdList().size();
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the decoded token, the service type, the device id lists element by element and the
     * unknown fields. An object that is not a Req is handed to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Req)) {
            return super.equals(obj);
        } else {
            Req other = (Req) obj;
            if (!this.getAccessToken().equals(other.getAccessToken())) {
                return false;
            } else if (this.getServiceType() != other.getServiceType()) {
                return false;
            } else if (!this.getDeviceIdList().equals(other.getDeviceIdList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that really is 0 is
     * recomputed on every call. Each field number is mixed in before its value. The device id list
     * contributes only when it is non-empty.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getAccessToken().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getServiceType();
            if (this.getDeviceIdCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getDeviceIdList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on bad
     * input. The stream overloads further down report failures as IOException.
     */
    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. Several messages can
     * therefore be read one after another from the same stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Req.Builder newBuilderForType() {
        return newBuilder();
    }

    public static Req.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in. Because of mergeFrom's rules,
     * non-default token and service type values are copied and its device ids are added.
     */
    public static Req.Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder. Any other instance is
     * merged into a new one.
     */
    public Req.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Req.Builder() : (new Req.Builder()).mergeFrom(this);
    }

    protected Req.Builder newBuilderForType(BuilderParent parent) {
        return new Req.Builder(parent);
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final Req DEFAULT_INSTANCE = new Req();
    /**
     * Every parse entry point ends here. Each call builds a new message through the stream
     * constructor.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Req(input, extensionRegistry);
        }
    };

    /**
     * Holds editable copies of the three fields. Its getters follow the same String and ByteString
     * caching as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        /**
         * Bit 4 (value 4) means deviceId_ is this builder's own editable list. When the bit is
         * clear, the list may be the shared empty list or a list shared with a built message.
         */
        private int bitField0_;
        private Object accessToken_;
        private int serviceType_;
        private LazyStringList deviceId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return CSTokenGetByUserProto.internal_static_CSTokenGetByUser_Req_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CSTokenGetByUserProto.internal_static_CSTokenGetByUser_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
        }

        private Builder() {
            this.accessToken_ = "";
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.accessToken_ = "";
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = Req.alwaysUseFieldBuilders;
        }

        /**
         * Restores all defaults. "&= -5" clears bit 4 (-5 is ~4), so the next device id edit
         * copies the shared empty list instead of writing to it.
         */
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.serviceType_ = 0;
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -5;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CSTokenGetByUserProto.internal_static_CSTokenGetByUser_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this message, so this never throws and behaves
         * like buildPartial.
         */
        public Req build() {
            Req result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The token object and the service type are copied by reference and by value. The device
         * id list is frozen and shared with the result. Clearing bit 4 forces
         * ensureDeviceIdIsMutable to copy before the builder changes it again, so the built
         * message cannot change afterwards.
         */
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.serviceType_ = this.serviceType_;
            if ((this.bitField0_ & 4) != 0) {
                this.deviceId_ = this.deviceId_.getUnmodifiableView();
                this.bitField0_ &= -5;
            }

            result.deviceId_ = this.deviceId_;
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A Req takes the typed merge path below. Any other Message type falls back to the
         * superclass's field-by-field merge.
         */
        public Builder mergeFrom(Message other) {
            return other instanceof Req ? this.mergeFrom((Req) other) : super.mergeFrom(other);
        }

        /**
         * A token or service type is copied only when it is non-default in other. Merging an empty
         * token or a zero service type never clears a value already set here.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getAccessToken().isEmpty()) {
                    this.accessToken_ = other.accessToken_;
                    this.onChanged();
                }

                if (other.getServiceType() != 0) {
                    this.setServiceType(other.getServiceType());
                }

                // Device ids are appended, not replaced. For example, builder [a] merged with
                // other [b, c] gives [a, b, c]. If this list is empty, the other's read-only list
                // is adopted as is and bit 4 is cleared, so it is copied before any edit.
                if (!other.deviceId_.isEmpty()) {
                    if (this.deviceId_.isEmpty()) {
                        this.deviceId_ = other.deviceId_;
                        this.bitField0_ &= -5;
                    } else {
                        this.ensureDeviceIdIsMutable();
                        this.deviceId_.addAll(other.deviceId_);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails partway, the finally block merges the fields read so far and the
         * underlying IOException is then rethrown. The builder may therefore hold partial data
         * after an exception.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;

            try {
                parsedMessage = (Req) Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * A null value throws NullPointerException and leaves the builder unchanged.
         */
        public Builder setAccessToken(String value) {
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearAccessToken() {
            // Resets the token to the default instance's value, which is the empty string.
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            this.onChanged();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before they are stored. This keeps
         * getAccessToken's later decoding consistent with the bytes.
         */
        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public int getServiceType() {
            return this.serviceType_;
        }

        public Builder setServiceType(int value) {
            this.serviceType_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearServiceType() {
            this.serviceType_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Copies the current list, whether shared or frozen, into a new LazyStringArrayList and
         * sets bit 4. Only the first edit after a build, clear or adopt pays for the copy.
         */
        private void ensureDeviceIdIsMutable() {
            if ((this.bitField0_ & 4) == 0) {
                this.deviceId_ = new LazyStringArrayList(this.deviceId_);
                this.bitField0_ |= 4;
            }

        }

        /**
         * Returns a read-only view, so callers cannot change the builder's list without going
         * through its methods.
         */
        public ProtocolStringList getDeviceIdList() {
            return this.deviceId_.getUnmodifiableView();
        }

        public int getDeviceIdCount() {
            return this.deviceId_.size();
        }

        public String getDeviceId(int index) {
            return this.deviceId_.get(index);
        }

        public ByteString getDeviceIdBytes(int index) {
            return this.deviceId_.getByteString(index);
        }

        /**
         * The index must fall within the current list size. Copying first means a message built
         * earlier keeps its old value.
         */
        public Builder setDeviceId(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureDeviceIdIsMutable();
            this.deviceId_.set(index, value);
            this.onChanged();
            return this;
        }

        public Builder addDeviceId(String value) {
            Objects.requireNonNull(value);
            this.ensureDeviceIdIsMutable();
            this.deviceId_.add(value);
            this.onChanged();
            return this;
        }

        /**
         * Copies every element of values into the builder's own list after making it private.
         */
        public Builder addAllDeviceId(Iterable<String> values) {
            this.ensureDeviceIdIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.deviceId_);
            this.onChanged();
            return this;
        }

        /**
         * Drops the list and points back to the shared empty list without copying. Bit 4 is
         * cleared so the next add makes a fresh list.
         */
        public Builder clearDeviceId() {
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -5;
            this.onChanged();
            return this;
        }

        /**
         * Checks that the bytes are valid UTF-8, then stores the ByteString as is. The list
         * decodes it when getDeviceId is called.
         */
        public Builder addDeviceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.ensureDeviceIdIsMutable();
            this.deviceId_.add(value);
            this.onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
