package com.lanvaria.ssmphx731433.http.accutil;

/** A token of the access-control cloud with the moment it runs out (expires_in seconds from now). */
public class AccessToken {
    private final String accessToken;
    private final long expiresAt;

    public AccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn.trim());
        } catch (Exception e) {
            seconds = 0;
        }
        this.expiresAt = System.currentTimeMillis() + seconds * 1000L;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
