/*
 * Body returned after signin, carrying the token. tokenType is always Bearer, the prefix
 * JwtAuthenticationFilter looks for.
 */
package com.talbelia.jakarta.sidia.response;

public class JwtAuthenticationResponse {
    private String accessToken;
    private String tokenType = "Bearer";

    public JwtAuthenticationResponse(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
