// Stands in for spring-social-google's GoogleConnectionFactory: its one release on Maven Central has no People API.
package org.springframework.social.google.connect;

import org.springframework.social.connect.support.OAuth2ConnectionFactory;
import org.springframework.social.google.api.Google;
import org.springframework.social.google.api.impl.GoogleTemplate;
import org.springframework.social.oauth2.AbstractOAuth2ServiceProvider;
import org.springframework.social.oauth2.OAuth2Template;

public class GoogleConnectionFactory extends OAuth2ConnectionFactory<Google> {

    public GoogleConnectionFactory(String clientId, String clientSecret, String oauthUrl, String apiUrl) {
        // Unlike the library's factory, both URLs come from arguments and no ApiAdapter is passed.
        super("google", new AbstractOAuth2ServiceProvider<Google>(
                new OAuth2Template(clientId, clientSecret, oauthUrl + "/auth", oauthUrl + "/token")) {
            @Override
            public Google getApi(String accessToken) {
                return new GoogleTemplate(accessToken, apiUrl);
            }
        }, null);
    }
}
