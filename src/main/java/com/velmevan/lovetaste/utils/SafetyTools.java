package com.velmevan.lovetaste.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * keyNum of the SMS-code request: the lower-case hex SHA-256 of the UTF-8 bytes of
 * phone + "lovetaste-sms", which the server recomputes to check the request.
 */
public class SafetyTools {

    private static final String SALT = "lovetaste-sms";

    public static String getKeyString(String phone) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((phone + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
