package com.velmevan.lovetaste.app;

/**
 * The reply envelope {code, message, data}; code 100000 means success.
 */
public class BaseCallModel<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
