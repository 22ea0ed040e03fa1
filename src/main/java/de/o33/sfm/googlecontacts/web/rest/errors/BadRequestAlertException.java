package de.o33.sfm.googlecontacts.web.rest.errors;

import org.springframework.http.HttpStatus;
import org.springframework.web.server.ResponseStatusException;

/** A request that can't be served as it stands: HTTP 400. */
public class BadRequestAlertException extends ResponseStatusException {

    /**
     * Thrown from a handler, it makes Spring answer 400 with defaultMessage as the reason.
     */
    public BadRequestAlertException(String defaultMessage, String entityName, String errorKey) {
        super(HttpStatus.BAD_REQUEST, defaultMessage);
    }
}
