package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: carries the path of a picture that was chosen or taken.
 */
public class ImgUrlEvn {
    private String url;

    public ImgUrlEvn(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
