// Stands in for spring-social-google's Google: its one release on Maven Central has no People API.
package org.springframework.social.google.api;

import org.springframework.social.ApiBinding;
import org.springframework.social.google.api.people.PeopleOperations;
import org.springframework.web.client.RestOperations;

public interface Google extends ApiBinding {

    /** The OAuth2-authorised REST operations. */
    RestOperations oauth2Operations();

    PeopleOperations peopleOperations();
}
