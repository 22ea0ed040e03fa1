/*
 * Supplies the Spring Social beans that the service reads Google connections through: the locator
 * hands out the Google factory, and the repository uses it to rebuild a login's stored connection.
 */
package de.o33.sfm.googlecontacts.config;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.encrypt.Encryptors;
import org.springframework.social.connect.ConnectionFactoryLocator;
import org.springframework.social.connect.UsersConnectionRepository;
import org.springframework.social.connect.jdbc.JdbcUsersConnectionRepository;
import org.springframework.social.connect.support.ConnectionFactoryRegistry;
import org.springframework.social.google.connect.GoogleConnectionFactory;

/** The Google connection factory and the users' connections, kept in the UserConnection table. */
@Configuration
public class SocialConfiguration {

    @Bean
    public ConnectionFactoryLocator connectionFactoryLocator(@Value("${google.client-id}") String clientId,
            @Value("${google.client-secret}") String clientSecret, @Value("${google.oauth-url}") String oauthUrl,
            @Value("${google.api-url}") String apiUrl) {
        ConnectionFactoryRegistry registry = new ConnectionFactoryRegistry();
        // The factory derives its authorize and token URLs by appending /auth and /token to
        // oauthUrl.
        registry.addConnectionFactory(new GoogleConnectionFactory(clientId, clientSecret, oauthUrl, apiUrl));
        return registry;
    }

    @Bean
    public UsersConnectionRepository usersConnectionRepository(DataSource dataSource, ConnectionFactoryLocator connectionFactoryLocator) {
        // noOpText stores tokens as plain text, so a refreshed access token can be read straight
        // back from the table, as the people test does.
        return new JdbcUsersConnectionRepository(dataSource, connectionFactoryLocator, Encryptors.noOpText());
    }
}
