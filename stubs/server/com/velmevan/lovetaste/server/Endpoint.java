package com.velmevan.lovetaste.server;

/** One backend call: what it returns becomes the answer's data (code 100000). */
public interface Endpoint {
    Object handle(Req r) throws ApiException;
}
