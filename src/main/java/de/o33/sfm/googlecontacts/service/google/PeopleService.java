package de.o33.sfm.googlecontacts.service.google;

import java.util.Optional;

import org.springframework.social.google.api.people.PeopleConnections;
import org.springframework.stereotype.Service;

/** Service for reading a user's Google contacts. */
@Service
public class PeopleService {

    private final GoogleService googleService;

    public PeopleService(GoogleService googleService) {
        this.googleService = googleService;
    }

    /** Returns a page of the Google contacts of that login. */
    public Optional<PeopleConnections> findConnections(String login, int pageSize, String nextPageToken, String syncToken) {
        // An answer without a body gives an empty Optional. A pageSize of 0 and null tokens are
        // left out of the request.
        return Optional.ofNullable(googleService.getPeopleOperations(login).getConnections(pageSize, nextPageToken, syncToken));
    }
}
