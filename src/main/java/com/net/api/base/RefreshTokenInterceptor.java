package com.net.api.base;

/**
 * The interceptor of the token refresh call: it adds no headers and reports the result code.
 */
public class RefreshTokenInterceptor extends HeaderClientInterceptor {
    public RefreshTokenInterceptor(OnHeaderRespListener onHeaderRespListener) {
        super(null, onHeaderRespListener);
    }
}
