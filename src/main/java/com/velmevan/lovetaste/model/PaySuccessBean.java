package com.velmevan.lovetaste.model;

/**
 * Reply of /pay/zhifuBackOk and /pay/zhifuBackFail. The app ignores its content.
 */
public class PaySuccessBean {
}
