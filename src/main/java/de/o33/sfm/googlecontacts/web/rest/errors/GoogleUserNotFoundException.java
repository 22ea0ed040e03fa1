package de.o33.sfm.googlecontacts.web.rest.errors;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

/** A login that has no Google connection: HTTP 404. */
public class GoogleUserNotFoundException extends ResponseStatusException {

    public GoogleUserNotFoundException(String login) {
        // The login goes into the reason text of the 404 answer.
        super(HttpStatus.NOT_FOUND, "No Google connection for " + login);
    }
}
