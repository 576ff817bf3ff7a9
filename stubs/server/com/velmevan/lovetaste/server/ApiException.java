package com.velmevan.lovetaste.server;

/** A refusal: answered as {code, message} with HTTP 200, as the real backend does. */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
