package com.velmevan.lovetaste.utils.eventbus;

/**
 * The search text, posted to the dish and kitchen result tabs.
 */
public class SearchEvent {
    private final String content;

    public SearchEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
