/*
 * Builds the protobuf file descriptor for the Token, Req and Resp messages once, when the class
 * loads, along with the reflection tables used to reach their fields by name. The static block
 * parses the serialized descriptor data. The assigner callback then stores the parsed root in the
 * private field. Only after that are the three message descriptors looked up by position and
 * paired with accessor tables. getDescriptor returns the stored root, and the gRPC descriptor
 * suppliers reach the schema through it.
 */
package clouds.CSTokenGetByUser;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class CSTokenGetByUserProto {
  private CSTokenGetByUserProto() {
  }

  /**
   * The body is empty, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Widens to the lite overload, which adds nothing, so this overload is a no-op as well.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor for the message at index 0 (Token). It is assigned once in the static block and
   * read by the accessor table built from it.
   */
  static final Descriptors.Descriptor
          internal_static_CSTokenGetByUser_Token_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_CSTokenGetByUser_Token_fieldAccessorTable;
  static final Descriptors.Descriptor
          internal_static_CSTokenGetByUser_Req_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_CSTokenGetByUser_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
          internal_static_CSTokenGetByUser_Resp_descriptor;
  static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_CSTokenGetByUser_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback, not in an initializer. It stays
   * null until the build call in the static block runs that callback.
   */
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized descriptor bytes split across concatenated literals. They are parsed as binary
    // data, so every escape must stay exactly as written.
    String[] descriptorData = {
            "\n\035clouds/CSTokenGetByUser.proto\022\020CSTokenG"
            + "etByUser\"\303\001\n\005Token\022\021\n\tdevice_id\030\001 \001(\t\022\025"
            + "\n\rprovider_type\030\002 \001(\005\022\020\n\010endpoint\030\003 \001(\t\022"
            + "\016\n\006bucket\030\004 \001(\t\022\025\n\raccess_key_id\030\005 \001(\t\022\031"
            + "\n\021access_key_secret\030\006 \001(\t\022\026\n\016security_tok"
            + "en\030\007 \001(\t\022\023\n\013expire_time\030\010 \001(\003\022\017\n\007aes_key"
            + "\030\t \001(\t\"D\n\003Req\022\024\n\faccess_token\030\001 \001(\t\022\024\n\fs"
            + "ervice_type\030\002 \001(\005\022\021\n\tdevice_id\030\004 \003(\t\"/\n\004"
            + "Resp\022\'\n\006tokens\030\001 \003(\0132\027.CSTokenGetByUser.T"
            + "oken2A\n\005PPRpc\0228\n\005PCall\022\025.CSTokenGetByUser"
            + ".Req\032\026.CSTokenGetByUser.Resp\"\000B2\n\027clouds.C"
            + "STokenGetByUserB\025CSTokenGetByUserProtoP\001"
            + "b\006proto3"
    };
    // The callback receives the built root and returns null, which tells the builder no extension
    // registry is needed to reparse options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // The dependency array is empty, so the file is built without other descriptors. This call
    // runs the assigner, so getDescriptor is non-null once it returns.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[]{
                    }, assigner);
    // Message types are fetched by declaration order: 0 is Token, 1 is Req, 2 is Resp. Reordering
    // the messages in the schema would bind these tables to the wrong types.
    internal_static_CSTokenGetByUser_Token_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // Each name is a camel-case field name that the table resolves into accessor methods such as
    // getDeviceId. The nine entries follow Token's field order.
    internal_static_CSTokenGetByUser_Token_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_CSTokenGetByUser_Token_descriptor,
            new String[]{"DeviceId",
                    "ProviderType",
                    "Endpoint",
                    "Bucket",
                    "AccessKeyId",
                    "AccessKeySecret",
                    "SecurityToken",
                    "ExpireTime",
                    "AesKey",});
    internal_static_CSTokenGetByUser_Req_descriptor =
            getDescriptor().getMessageTypes().get(1);
    // Three camel-case names for Req, in the same field order as the schema.
    internal_static_CSTokenGetByUser_Req_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_CSTokenGetByUser_Req_descriptor,
            new String[]{"AccessToken",
                    "ServiceType",
                    "DeviceId",});
    internal_static_CSTokenGetByUser_Resp_descriptor =
            getDescriptor().getMessageTypes().get(2);
    // Resp has a single field, Tokens, whose elements are Token messages.
    internal_static_CSTokenGetByUser_Resp_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_CSTokenGetByUser_Resp_descriptor,
            new String[]{"Tokens",});
  }
}
