/*
 * REST endpoint that returns one page of a user's Google people connections, passing the paging
 * and sync parameters on to PeopleService and turning an empty result into 404.
 */
package de.o33.sfm.googlecontacts.web.rest;

import de.o33.sfm.googlecontacts.service.google.PeopleService;

import io.github.jhipster.web.util.ResponseUtil;

import org.springframework.http.ResponseEntity;
import org.springframework.social.google.api.people.PeopleConnections;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for getting the PeopleConnections.
 */
@RestController
@RequestMapping("/api")
public class PeopleConnectionsResource {

    private final PeopleService peopleService;

    public PeopleConnectionsResource(PeopleService peopleService) {
        this.peopleService = peopleService;
    }

    /**
     * The login must match letters, including the Latin range from À to ž, as well as digits,
     * underscore, apostrophe, dot, at-sign and hyphen. When pageSize is absent it arrives as 0,
     * and absent tokens arrive as null.
     */
    @GetMapping("/users/{login:^[_'.@A-Za-z\u00c0-\u017e0-9-]*$}/connections")
    public ResponseEntity<PeopleConnections> getPeopleConnections(@PathVariable String login,
            @RequestParam(name = "pageSize", required = false, defaultValue = "0") int pageSize,
            @RequestParam(name = "nextPageToken", required = false) String nextPageToken,
            @RequestParam(name = "syncToken", required = false) String syncToken) {
        // wrapOrNotFound answers 200 with the connections as body when the Optional holds a value,
        // and 404 when it is empty.
        return ResponseUtil.wrapOrNotFound(peopleService.findConnections(login, pageSize, nextPageToken, syncToken));
    }
}
