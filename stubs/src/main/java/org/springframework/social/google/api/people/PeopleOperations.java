// Stands in for spring-social-google's People API, which its one release on Maven Central lacks.
package org.springframework.social.google.api.people;

public interface PeopleOperations {

    /** One page of people.connections.list; pageSize 0 and null tokens are left out. */
    PeopleConnections getConnections(int pageSize, String pageToken, String syncToken);
}
