/*
 * Builds the protobuf schema descriptor for AppConfigSet once, in the static initializer, from an
 * embedded serialized descriptor. It then takes the Req and Resp message descriptors by index and
 * wraps each in a reflection accessor table. getDescriptor hands the built file descriptor to
 * other code, such as the gRPC descriptor suppliers in PPRpcGrpc.
 */
package user.AppConfigSet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AppConfigSetProto {

    private AppConfigSetProto() {
    }

    /**
     * The body is empty, so registering through either overload adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it this call would resolve to itself and
        // recurse forever.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Holds the serialized schema that internalBuildGeneratedFileFrom parses; it is built with
        // an empty dependency array, so the schema cannot import other files.
        String[] descriptorData = {
                "\n\027user/AppConfigSet.proto\022\014AppConfigSet\"+\n\003Req\022\024\n\faccess_token\030\001 \001(\t\022\016\n" +
                        "\006config\030\013 \001(\t\"\006\n\004Resp29\n\005PPRpc\0220\n\005PCall\022\021.AppConfigSet.Req\032\022.AppConfigS" +
                        "et.Resp\"\0B(\n\021user.AppConfigSetB\021AppConfigSetProtoP\001b\006proto3"
        };

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Runs inside internalBuildGeneratedFileFrom, so descriptor is set before the
                    // static block calls getDescriptor below; returning null registers no
                    // extensions.
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                }, assigner);
        // Indexes 0 and 1 follow the order in which the messages are declared in the schema, so
        // reordering them there would swap Req and Resp here.
        internal_static_AppConfigSet_Req_descriptor = getDescriptor().getMessageTypes().get(0);
        // The camel-cased names let reflection find accessors such as getAccessToken, and they
        // must follow the schema's field order; Resp's table below gets an empty array because it
        // has no fields.
        internal_static_AppConfigSet_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                AppConfigSetProto.internal_static_AppConfigSet_Req_descriptor,
                new String[]{"AccessToken", "Config",});
        internal_static_AppConfigSet_Resp_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_AppConfigSet_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                AppConfigSetProto.internal_static_AppConfigSet_Resp_descriptor,
                new String[]{});
    }

    /**
     * First use runs the static initializer, so callers outside this class get the fully built
     * descriptor.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_AppConfigSet_Req_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_AppConfigSet_Req_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_AppConfigSet_Resp_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_AppConfigSet_Resp_fieldAccessorTable;
}
