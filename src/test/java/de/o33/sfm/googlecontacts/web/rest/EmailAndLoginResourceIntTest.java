/*
 * Runs the EmailAndLogin REST API through MockMvc on an in-memory H2 database, logged in as a
 * mocked admin unless a test says otherwise. The first test's steps depend on each other, and all
 * reuse the id read from the Location header of the create.
 */
package de.o33.sfm.googlecontacts.web.rest;

import static org.hamcrest.Matchers.contains;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.test.context.support.WithMockUser;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Its own database name keeps these rows apart from the people test's H2 database.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:emailandlogin")
@AutoConfigureMockMvc
@WithMockUser(roles = "ADMIN")
class EmailAndLoginResourceIntTest {

    private static final String URL = "/api/email-and-logins";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void createsUpdatesPagesFindsAndDeletes() throws Exception {
        // A create that already carries an id is refused with 400.
        mvc.perform(post(URL).contentType(APPLICATION_JSON).content("{\"id\":1}")).andExpect(status().isBadRequest());
        String location = mvc.perform(post(URL).contentType(APPLICATION_JSON).content("{\"login\":\"ann\"}"))
            .andExpect(status().isCreated()).andExpect(header().exists("X-googlecontactsApp-alert"))
            .andReturn().getResponse().getHeader("Location");
        // Location is URL, a slash and the id, so cutting URL.length() + 1 characters leaves the
        // id alone.
        String id = location.substring(URL.length() + 1);
        mvc.perform(put(URL).contentType(APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"login\":\"bob\",\"emailSentAt\":\"2026-01-02T03:04:05Z\"}"))
            .andExpect(status().isOk());
        // A PUT without an id creates a second row and is answered 201, so two rows now exist.
        mvc.perform(put(URL).contentType(APPLICATION_JSON).content("{\"login\":\"cid\"}")).andExpect(status().isCreated());
        // size=1 gives a one-element page while X-Total-Count still counts both rows.
        mvc.perform(get(URL + "?size=1")).andExpect(header().string("X-Total-Count", "2"))
            .andExpect(jsonPath("$.length()").value(1));
        mvc.perform(get(location)).andExpect(jsonPath("$.login").value("bob"))
            .andExpect(jsonPath("$.emailSentAt").value("2026-01-02T03:04:05Z"));
        mvc.perform(delete(location)).andExpect(status().isOk());
        mvc.perform(get(location)).andExpect(status().isNotFound());
    }

    @Test
    void keepsOnlyTheLoginsConnectedToGoogle() throws Exception {
        // Only ann gets a Google row, so the filter keeps ann and drops bob, who has no primary
        // Google connection.
        jdbc.update("insert into UserConnection values ('ann', 'google', 'g1', 1, null, null, null, 't', null, null, null)");
        mvc.perform(post("/api/emails-and-logins").contentType(APPLICATION_JSON)
                .content("{\"instanceId\":\"i1\",\"emailsAndLogins\":[{\"login\":\"ann\"},{\"login\":\"bob\"}]}"))
            .andExpect(jsonPath("$.instanceId").value("i1"))
            .andExpect(jsonPath("$.emailsAndLogins[*].login").value(contains("ann")));
    }

    @Test
    @WithMockUser
    void needsTheAdminRole() throws Exception {
        mvc.perform(get(URL)).andExpect(status().isForbidden());
    }
}
