/*
 * Keeps only the forgot-password reply's result code, read through getCode.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/forgetPassword.
 */
public class ForgetPasswordBean {
    private int code;

    public int getCode() {
        return code;
    }
}
