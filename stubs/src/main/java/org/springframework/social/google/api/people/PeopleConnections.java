// Stands in for spring-social-google's People API, which its one release on Maven Central lacks.
package org.springframework.social.google.api.people;

import java.util.List;
import java.util.Map;

/** One page of the People API's people.connections.list answer, the people kept as JSON maps. */
public class PeopleConnections {

    public List<Map<String, Object>> connections;

    public String nextPageToken;

    public String nextSyncToken;

    public Integer totalPeople;
}
