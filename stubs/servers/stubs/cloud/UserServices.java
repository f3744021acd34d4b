/*
 * Stand-in (test scope), part of the gRPC cloud stand-in (see CloudServer): the account services -
 * log in and out, token refresh, verification codes (printed to the log instead of sent by SMS),
 * register, password recovery and change, phone binding. Accounts are kept by country code and phone.
 */
package stubs.cloud;

import static stubs.cloud.CloudServer.Failure;

final class UserServices {
    static final int USER_NOT_EXIST = 816, USER_EXIST = 805, PASSWORD_ERROR = 808, MOBILE_EXIST = 809,
            REFRESH_TOKEN_EXPIRED = 108, REFRESH_TOKEN_USER_NOT_MATCH = 811, PARAMETER_ERROR = 102;
    /** the kinds of verification code (RpcApi.VCODE_TYPE) */
    static final int VCODE_REGISTER = 1, VCODE_FIND_PWD = 2, VCODE_BIND = 5;

    private UserServices() {
    }

    static void register() {
        CloudServer.serve(user.Login.Req.getDefaultInstance(), UserServices::login);
        CloudServer.serve(user.Logout.Req.getDefaultInstance(), UserServices::logout);
        CloudServer.serve(user.RefreshToken.Req.getDefaultInstance(), UserServices::refreshToken);
        CloudServer.serve(user.SendVcode.Req.getDefaultInstance(), UserServices::sendVcode);
        CloudServer.serve(user.CheckVcode.Req.getDefaultInstance(), UserServices::checkVcode);
        CloudServer.serve(user.Register.Req.getDefaultInstance(), UserServices::register);
        CloudServer.serve(user.RecoverPass.Req.getDefaultInstance(), UserServices::recoverPass);
        CloudServer.serve(user.ChangePass.Req.getDefaultInstance(), UserServices::changePass);
        CloudServer.serve(user.BindPhone.Req.getDefaultInstance(), UserServices::bindPhone);
    }

    /** Logging in ends the tokens of the account's other logins. */
    private static user.Login.Resp login(user.Login.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        Accounts.Account account = req.getUserId().isEmpty()
                ? Accounts.get().find(req.getCountryCode(), req.getMobile())
                : Accounts.get().byUserId(req.getUserId());
        if (account == null) {
            throw new Failure(USER_NOT_EXIST, "no such user");
        }
        if (!account.password.equals(req.getPassword())) {
            throw new Failure(PASSWORD_ERROR, "wrong password");
        }
        Accounts.get().revokeAll(account.userId);
        Accounts.Token token = Accounts.get().issue(account);
        return user.Login.Resp.newBuilder()
                .setUserId(account.userId)
                .setAccessToken(token.accessToken)
                .setRefreshToken(token.refreshToken)
                .setExpiresIn(Accounts.TOKEN_SECONDS)
                .setProfile(common.user.UserProfile.newBuilder().setUserId(account.userId))
                .build();
    }

    private static user.Logout.Resp logout(user.Logout.Req req) throws Failure {
        CloudServer.user(req.getAccessToken());
        Accounts.get().revoke(req.getAccessToken());
        return user.Logout.Resp.getDefaultInstance();
    }

    private static user.RefreshToken.Resp refreshToken(user.RefreshToken.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        Accounts.Account owner = Accounts.get().byRefreshToken(req.getRefreshToken());
        if (owner == null) {
            throw new Failure(REFRESH_TOKEN_EXPIRED, "the refresh token has expired");
        }
        if (!owner.phone.equals(req.getMobile()) || !owner.countryCode.equals(req.getCountryCode())) {
            throw new Failure(REFRESH_TOKEN_USER_NOT_MATCH, "the refresh token is another user's");
        }
        Accounts.Token token = Accounts.get().refresh(req.getRefreshToken());
        return user.RefreshToken.Resp.newBuilder()
                .setAccessToken(token.accessToken)
                .setRefreshToken(token.refreshToken)
                .setExpiresIn(Accounts.TOKEN_SECONDS)
                .build();
    }

    /** A code to register needs a free phone, a code to recover a password a known one. */
    private static user.SendVcode.Resp sendVcode(user.SendVcode.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        String phone = phone(req.getMobile());
        boolean known = Accounts.get().find(req.getCountryCode(), phone) != null;
        if (req.getClass_() == VCODE_REGISTER && known) {
            throw new Failure(USER_EXIST, "the phone is already registered");
        }
        if (req.getClass_() == VCODE_FIND_PWD && !known) {
            throw new Failure(USER_NOT_EXIST, "no such user");
        }
        Accounts.get().issueVcode(req.getCountryCode(), phone, req.getClass_());
        return user.SendVcode.Resp.getDefaultInstance();
    }

    private static user.CheckVcode.Resp checkVcode(user.CheckVcode.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        vcode(req.getCountryCode(), phone(req.getMobile()), req.getClass_(), req.getVcode(), false);
        return user.CheckVcode.Resp.getDefaultInstance();
    }

    private static user.Register.Resp register(user.Register.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        String phone = phone(req.getMobile());
        if (Accounts.get().find(req.getCountryCode(), phone) != null) {
            throw new Failure(USER_EXIST, "the phone is already registered");
        }
        vcode(req.getCountryCode(), phone, VCODE_REGISTER, req.getVcode(), true);
        Accounts.get().register(req.getCountryCode(), phone, req.getMd5Pass());
        return user.Register.Resp.getDefaultInstance();
    }

    /** A new password ends every login of the account. */
    private static user.RecoverPass.Resp recoverPass(user.RecoverPass.Req req) throws Failure {
        CloudServer.checkClient(req.getClientId(), req.getReqTime(), req.getClientSignkey());
        String phone = phone(req.getMobile());
        Accounts.Account account = Accounts.get().find(req.getCountryCode(), phone);
        if (account == null) {
            throw new Failure(USER_NOT_EXIST, "no such user");
        }
        vcode(req.getCountryCode(), phone, VCODE_FIND_PWD, req.getVcode(), true);
        account.password = req.getNewPass();
        Accounts.get().revokeAll(account.userId);
        return user.RecoverPass.Resp.getDefaultInstance();
    }

    private static user.ChangePass.Resp changePass(user.ChangePass.Req req) throws Failure {
        Accounts.Account account = CloudServer.user(req.getAccessToken());
        if (!account.password.equals(req.getOldPass())) {
            throw new Failure(PASSWORD_ERROR, "wrong password");
        }
        account.password = req.getNewPass();
        return user.ChangePass.Resp.getDefaultInstance();
    }

    private static user.BindPhone.Resp bindPhone(user.BindPhone.Req req) throws Failure {
        Accounts.Account account = CloudServer.user(req.getAccessToken());
        String phone = phone(req.getMobile());
        Accounts.Account holder = Accounts.get().find(req.getCountryCode(), phone);
        if (holder != null && holder != account) {
            throw new Failure(MOBILE_EXIST, "the phone belongs to another account");
        }
        vcode(req.getCountryCode(), phone, 0, req.getVcode(), true);
        account.countryCode = req.getCountryCode();
        account.phone = phone;
        return user.BindPhone.Resp.getDefaultInstance();
    }

    private static String phone(String mobile) throws Failure {
        if (mobile.isEmpty()) {
            throw new Failure(PARAMETER_ERROR, "no phone number");
        }
        return mobile;
    }

    private static void vcode(String countryCode, String phone, int vcodeClass, String code, boolean use) throws Failure {
        int result = Accounts.get().checkVcode(countryCode, phone, vcodeClass, code, use);
        if (result != Accounts.VCODE_OK) {
            throw new Failure(result, "the verification code is not valid");
        }
    }
}
