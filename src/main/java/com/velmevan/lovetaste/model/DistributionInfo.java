package com.velmevan.lovetaste.model;

/**
 * Reply of /orderinfo/queryDeliverFee: the delivery fee in cents and the distance in metres.
 */
public class DistributionInfo {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int fee;
        private double distance;

        public int getFee() {
            return fee;
        }

        public double getDistance() {
            return distance;
        }
    }
}
