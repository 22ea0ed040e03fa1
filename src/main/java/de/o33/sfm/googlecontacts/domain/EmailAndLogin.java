/*
 * JPA entity for one login's data; the database picks the id on insert, and the service converts
 * it to and from EmailAndLoginDTO through the mapper.
 */
package de.o33.sfm.googlecontacts.domain;

import java.time.Instant;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/** A user's email and login, and when an email was sent to the user. */
@Entity
public class EmailAndLogin {

    /**
     * IDENTITY leaves the id to the database's auto-increment column, so it stays null until the
     * insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String email;

    private String login;

    private String name;

    private String starfaceLoginId;

    private Instant emailSentAt;

    public Long getId() {
        return id;
    }

    /**
     * Setting an id and then saving updates that row rather than inserting, because Spring Data's
     * save merges an entity whose id is set.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarfaceLoginId() {
        return starfaceLoginId;
    }

    public void setStarfaceLoginId(String starfaceLoginId) {
        this.starfaceLoginId = starfaceLoginId;
    }

    public Instant getEmailSentAt() {
        return emailSentAt;
    }

    public void setEmailSentAt(Instant emailSentAt) {
        this.emailSentAt = emailSentAt;
    }
}
