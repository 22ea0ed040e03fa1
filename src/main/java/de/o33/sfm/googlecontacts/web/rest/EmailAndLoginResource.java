package de.o33.sfm.googlecontacts.web.rest;

import com.codahale.metrics.annotation.Timed;

import de.o33.sfm.googlecontacts.service.EmailAndLoginService;
import de.o33.sfm.googlecontacts.service.dto.EmailAndLoginDTO;
import de.o33.sfm.googlecontacts.service.dto.EmailsAndLoginsDTO;
import de.o33.sfm.googlecontacts.web.rest.errors.BadRequestAlertException;
import de.o33.sfm.googlecontacts.web.rest.util.HeaderUtil;
import de.o33.sfm.googlecontacts.web.rest.util.PaginationUtil;

import io.github.jhipster.web.util.ResponseUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.annotation.Secured;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for managing EmailAndLogin.
 */
@RestController
@RequestMapping("/api")
public class EmailAndLoginResource {

    private final Logger log = LoggerFactory.getLogger(EmailAndLoginResource.class);

    /**
     * Used as the entity key in alert headers and in BadRequestAlertException.
     */
    private static final String ENTITY_NAME = "emailAndLogin";

    private final EmailAndLoginService emailAndLoginService;

    public EmailAndLoginResource(EmailAndLoginService emailAndLoginService) {
        this.emailAndLoginService = emailAndLoginService;
    }

    /**
     * POST  /emails-and-logins : Returns the emails and logins of the users that have registered with Google so far.
     *
     * @param emailsAndLoginsDTO the emails and logins to look up
     * @return the ResponseEntity with status 200 (OK) and with body the found emailsAndLogins
     * @throws URISyntaxException if the Location URI syntax is incorrect
     */
    @PostMapping("/emails-and-logins")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<EmailsAndLoginsDTO> getEmailsAndLogins(@RequestBody EmailsAndLoginsDTO emailsAndLoginsDTO) throws URISyntaxException {
        log.debug("REST request to get a list of users who have registered with Google so far: {}", emailsAndLoginsDTO);
        return ResponseEntity.ok(emailAndLoginService.getEmailsAndLogins(emailsAndLoginsDTO));
    }

    /**
     * POST  /email-and-logins : Create a new emailAndLogin.
     *
     * @param emailAndLoginDTO the emailAndLoginDTO to create
     * @return the ResponseEntity with status 201 (Created) and with body the new emailAndLoginDTO, or with status 400 (Bad Request) if the emailAndLogin has already an ID
     * @throws URISyntaxException if the Location URI syntax is incorrect
     */
    @PostMapping("/email-and-logins")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<EmailAndLoginDTO> createEmailAndLogin(@RequestBody EmailAndLoginDTO emailAndLoginDTO) throws URISyntaxException {
        log.debug("REST request to save EmailAndLogin : {}", emailAndLoginDTO);
        // A client-supplied id is rejected with 400 and key "idexists", so create never overwrites
        // an existing row.
        if (emailAndLoginDTO.getId() != null) {
            throw new BadRequestAlertException("A new emailAndLogin cannot already have an ID", ENTITY_NAME, "idexists");
        }
        EmailAndLoginDTO result = emailAndLoginService.save(emailAndLoginDTO);
        // The Location URI and alert header read result.getId(), so save must return the DTO with
        // its generated id.
        return ResponseEntity.created(new URI("/api/email-and-logins/" + result.getId()))
            .headers(HeaderUtil.createEntityCreationAlert(ENTITY_NAME, result.getId().toString()))
            .body(result);
    }

    /**
     * PUT  /email-and-logins : Updates an existing emailAndLogin, or creates it if it has no ID.
     *
     * @param emailAndLoginDTO the emailAndLoginDTO to update
     * @return the ResponseEntity with status 200 (OK) and with body the updated emailAndLoginDTO
     * @throws URISyntaxException if the Location URI syntax is incorrect
     */
    @PutMapping("/email-and-logins")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<EmailAndLoginDTO> updateEmailAndLogin(@RequestBody EmailAndLoginDTO emailAndLoginDTO) throws URISyntaxException {
        log.debug("REST request to update EmailAndLogin : {}", emailAndLoginDTO);
        // A PUT without an id is handled as a create, so the response is 201 with a Location
        // header instead of 200.
        if (emailAndLoginDTO.getId() == null) {
            return createEmailAndLogin(emailAndLoginDTO);
        }
        EmailAndLoginDTO result = emailAndLoginService.save(emailAndLoginDTO);
        return ResponseEntity.ok()
            .headers(HeaderUtil.createEntityUpdateAlert(ENTITY_NAME, emailAndLoginDTO.getId().toString()))
            .body(result);
    }

    /**
     * GET  /email-and-logins : get all the emailAndLogins.
     *
     * @param pageable the pagination information
     * @return the ResponseEntity with status 200 (OK) and the list of emailAndLogins in body
     */
    @GetMapping("/email-and-logins")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<List<EmailAndLoginDTO>> getAllEmailAndLogins(Pageable pageable) {
        log.debug("REST request to get a page of EmailAndLogins");
        Page<EmailAndLoginDTO> page = emailAndLoginService.findAll(pageable);
        // Paging metadata goes in the HTTP headers built from the page. The body holds only the
        // current page's content.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(page, "/api/email-and-logins");
        return new ResponseEntity<>(page.getContent(), headers, HttpStatus.OK);
    }

    /**
     * GET  /email-and-logins/:id : get the "id" emailAndLogin.
     *
     * @param id the id of the emailAndLoginDTO to retrieve
     * @return the ResponseEntity with status 200 (OK) and with body the emailAndLoginDTO, or with status 404 (Not Found)
     */
    @GetMapping("/email-and-logins/{id}")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<EmailAndLoginDTO> getEmailAndLogin(@PathVariable Long id) {
        log.debug("REST request to get EmailAndLogin : {}", id);
        EmailAndLoginDTO emailAndLoginDTO = emailAndLoginService.findOne(id);
        // A null from the service becomes 404 Not Found.
        return ResponseUtil.wrapOrNotFound(Optional.ofNullable(emailAndLoginDTO));
    }

    /**
     * DELETE  /email-and-logins/:id : delete the "id" emailAndLogin.
     *
     * @param id the id of the emailAndLoginDTO to delete
     * @return the ResponseEntity with status 200 (OK)
     */
    @DeleteMapping("/email-and-logins/{id}")
    @Timed
    @Secured("ROLE_ADMIN")
    public ResponseEntity<Void> deleteEmailAndLogin(@PathVariable Long id) {
        log.debug("REST request to delete EmailAndLogin : {}", id);
        emailAndLoginService.delete(id);
        // Returns 200 with a deletion alert whatever the service does. id is a path variable, so
        // it is never null here.
        return ResponseEntity.ok().headers(HeaderUtil.createEntityDeletionAlert(ENTITY_NAME, id.toString())).build();
    }
}
