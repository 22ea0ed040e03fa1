// Stands in for spring-social-google's GoogleTemplate: its one release on Maven Central has no People API.
package org.springframework.social.google.api.impl;

import java.util.Optional;

import org.springframework.social.google.api.Google;
import org.springframework.social.google.api.people.PeopleConnections;
import org.springframework.social.google.api.people.PeopleOperations;
import org.springframework.social.oauth2.AbstractOAuth2ApiBinding;
import org.springframework.web.client.RestOperations;
import org.springframework.web.util.UriComponentsBuilder;

public class GoogleTemplate extends AbstractOAuth2ApiBinding implements Google, PeopleOperations {

    private final String apiUrl;

    /**
     * The API base URL comes from the caller here, whereas the library's GoogleTemplate calls
     * Google's own fixed addresses.
     */
    public GoogleTemplate(String accessToken, String apiUrl) {
        super(accessToken);
        this.apiUrl = apiUrl;
    }

    @Override
    public RestOperations oauth2Operations() {
        return getRestTemplate();
    }

    @Override
    public PeopleOperations peopleOperations() {
        return this;
    }

    @Override
    public PeopleConnections getConnections(int pageSize, String pageToken, String syncToken) {
        UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(apiUrl + "/v1/people/me/connections")
            .queryParam("personFields", "names,emailAddresses,phoneNumbers")
            .queryParam("requestSyncToken", true)
            .queryParamIfPresent("pageSize", Optional.of(pageSize).filter(size -> size > 0))
            .queryParamIfPresent("pageToken", Optional.ofNullable(pageToken))
            .queryParamIfPresent("syncToken", Optional.ofNullable(syncToken));
        return getRestTemplate().getForObject(uri.encode().build().toUri(), PeopleConnections.class);
    }
}
