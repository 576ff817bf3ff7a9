// Stand-in for the Umeng social SDK's UMWeb: a web page to share; keeps its url and title.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The thumbnail is not shown anywhere here. */
    public void setThumb(UMImage thumb) {
    }

    /** The description is not shown anywhere here. */
    public void setDescription(String description) {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
