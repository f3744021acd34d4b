package user.Login;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import common.user.UserProto;

public final class LoginProto {
    static final Descriptors.Descriptor internal_static_Login_Req_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_Login_Req_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_Login_Resp_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_Login_Resp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LoginProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010user/Login.proto\u0012\u0005Login\u001a\u0011common/user.proto\"\u0098\u0002\n\u0003Req\u0012\u0011\n\tclient_id\u0018\u0001 \u0001(\t\u0012\u0010\n\breq_time\u0018\u0002 \u0001(\u0003\u0012\u0016\n\u000eclient_signkey\u0018\u0003 \u0001(\t\u0012\r\n\u0005email\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0006 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0007 \u0001(\t\u0012\u0014\n\fcountry_code\u0018\b \u0001(\t\u0012\u0012\n\nlogin_type\u0018\u000b \u0001(\u0005\u0012\u0016\n\u000elogin_deviceid\u0018\f \u0001(\t\u0012\u0018\n\u0010login_deviceinfo\u0018\n \u0001(\t\u0012\u0012\n\nlogin_lang\u0018\r \u0001(\t\u0012\u0010\n\blogin_os\u0018\u000e \u0001(\u0005\u0012\u0010\n\bapp_code\u0018\u000f \u0001(\t\"w\n\u0004Resp\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\t\u0012\u0014\n\faccess_token\u0018\u0002 \u0001(\t\u0012\u0015\n\rrefresh_token\u0018\u0003 \u0001(\t\u0012\u0012\n\nexpires_in\u0018\u0004 \u0001(\u0003\u0012\u001d\n\u0007profile\u0018\u0005 \u0001(\u000b2\f.UserProfile2+\n\u0005PPRpc\u0012\"\n\u0005PCall\u0012\n.Login.Req\u001a\u000b.Login.Resp\"\0B\u001a\n\nuser.LoginB\nLoginProtoP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{UserProto.getDescriptor()}, assigner);
        internal_static_Login_Req_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Login_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Login_Req_descriptor, new String[]{"ClientId", "ReqTime", "ClientSignkey", "Email", "Mobile", "UserId", "Password", "CountryCode", "LoginType", "LoginDeviceid", "LoginDeviceinfo", "LoginLang", "LoginOs", "AppCode"});
        internal_static_Login_Resp_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Login_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Login_Resp_descriptor, new String[]{"UserId", "AccessToken", "RefreshToken", "ExpiresIn", "Profile"});
        UserProto.getDescriptor();
    }

    private LoginProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
