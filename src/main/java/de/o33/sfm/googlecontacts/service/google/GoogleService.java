/*
 * Resolves an authorized Google API client for a login from the stored social connections,
 * refreshing an expired authorization a bounded number of times. The service is request-scoped, so
 * one refresh counter is shared by every getGoogle call made during a single HTTP request.
 * getPeopleOperations is a shortcut that goes through the same lookup and refresh path.
 */
package de.o33.sfm.googlecontacts.service.google;

import de.o33.sfm.googlecontacts.web.rest.errors.GoogleUserNotFoundException;

import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.social.ExpiredAuthorizationException;
import org.springframework.social.connect.Connection;
import org.springframework.social.connect.ConnectionRepository;
import org.springframework.social.connect.UsersConnectionRepository;
import org.springframework.social.google.api.Google;
import org.springframework.social.google.api.people.PeopleOperations;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

@Service
@RequestScope
public class GoogleService {

    private static final int MAX_REFRESH_ATTEMPTS = 3;

    /**
     * Never reset, so within one request at most three refreshes happen in total, even across
     * several logins or calls.
     */
    private final AtomicInteger refreshAttemts;

    private final UsersConnectionRepository usersConnectionRepository;

    @Autowired
    public GoogleService(UsersConnectionRepository usersConnectionRepository) {
        this.usersConnectionRepository = usersConnectionRepository;
        refreshAttemts = new AtomicInteger(0);
    }

    /**
     * Throws GoogleUserNotFoundException when the login has no primary Google connection;
     * otherwise returns the API after a probe call has passed.
     */
    public Google getGoogle(String login) throws GoogleUserNotFoundException {
        ConnectionRepository connectionRepository = usersConnectionRepository.createConnectionRepository(login);
        Connection<Google> googleConnection = connectionRepository.findPrimaryConnection(Google.class);
        if (googleConnection == null) {
            throw new GoogleUserNotFoundException(login);
        }
        try {
            Google api = googleConnection.getApi();
            // The API is used inside the try so that an ExpiredAuthorizationException raised while
            // using it is caught here and not by the caller.
            api.oauth2Operations();
            return api;
        } catch (ExpiredAuthorizationException e) {
            // getAndIncrement reads the old value, so counts 0, 1 and 2 allow a refresh; on the
            // fourth expiry the count is 3 and the exception is rethrown.
            if (refreshAttemts.getAndIncrement() < MAX_REFRESH_ATTEMPTS) {
                googleConnection.refresh();
                // Stores the refreshed tokens so that the recursive lookup below loads the updated
                // connection.
                connectionRepository.updateConnection(googleConnection);
                return getGoogle(login);
            } else {
                throw e;
            }
        }
    }

    public PeopleOperations getPeopleOperations(String login) {
        return getGoogle(login).peopleOperations();
    }

}
