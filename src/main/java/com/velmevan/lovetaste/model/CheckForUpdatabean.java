/*
 * Wraps one DataBean with the new version's description, download URL and forceUpdate value; both
 * classes are Serializable because the object travels as an Intent extra.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * A new app version, handed to CheckUpdateActivity as extra "object".
 */
public class CheckForUpdatabean implements Serializable {
    /**
     * MainActivity treats null here as no update.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String description;
        private String url;
        private int forceUpdate;

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }
    }
}
