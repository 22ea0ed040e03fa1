/*
 * Tests the contacts endpoint against a MockWebServer standing in for Google, whose URLs replace
 * the configured ones. Responses are queued in the order the app must call: the token refresh
 * first, then the People request.
 */
package de.o33.sfm.googlecontacts.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.test.context.support.WithMockUser;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:people")
@AutoConfigureMockMvc
@WithMockUser
class PeopleConnectionsResourceIntTest {

    /**
     * Static, so its port exists before the context reads properties; getPort starts it, and
     * fail-fast makes an empty queue answer at once instead of blocking.
     */
    private static final MockWebServer google = new MockWebServer();

    static {
        ((QueueDispatcher) google.getDispatcher()).setFailFast(true);
    }

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @DynamicPropertySource
    static void googleUrls(DynamicPropertyRegistry registry) {
        // The connection factory appends /token to this URL, so refresh requests land on this same
        // server.
        registry.add("google.oauth-url", () -> "http://localhost:" + google.getPort() + "/o/oauth2");
        registry.add("google.api-url", () -> "http://localhost:" + google.getPort());
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void refreshesAnExpiredTokenAndReturnsThePage() throws Exception {
        // The last column, expireTime 1, lies long past in epoch milliseconds, so the connection
        // counts as expired and the test expects a refresh with r1 first.
        jdbc.update("insert into UserConnection values ('ann', 'google', 'g1', 1, null, null, null, 'old', null, 'r1', 1)");
        google.enqueue(json("{\"access_token\":\"new\",\"expires_in\":3600}"));
        google.enqueue(json("{\"connections\":[{\"id\":2}],\"nextPageToken\":\"2\"}"));
        // The app's nextPageToken parameter reaches Google as pageToken, as the second request's
        // path shows.
        mvc.perform(get("/api/users/ann/connections?pageSize=1&nextPageToken=1")).andExpect(status().isOk())
            .andExpect(jsonPath("$.connections[0].id").value(2))
            .andExpect(jsonPath("$.nextPageToken").value("2"));
        assertThat(google.takeRequest().getBody().readUtf8()).contains("grant_type=refresh_token", "refresh_token=r1");
        assertThat(google.takeRequest().getPath()).contains("pageSize=1", "pageToken=1");
        assertThat(jdbc.queryForObject("select accessToken from UserConnection", String.class)).isEqualTo("new");
    }

    @Test
    void answersNotFoundWithoutAGoogleConnection() throws Exception {
        // No row exists for nobody, so the endpoint answers 404.
        mvc.perform(get("/api/users/nobody/connections")).andExpect(status().isNotFound());
    }
}
