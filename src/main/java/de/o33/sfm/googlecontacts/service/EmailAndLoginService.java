package de.o33.sfm.googlecontacts.service;

import de.o33.sfm.googlecontacts.repository.EmailAndLoginRepository;
import de.o33.sfm.googlecontacts.service.dto.EmailAndLoginDTO;
import de.o33.sfm.googlecontacts.service.dto.EmailsAndLoginsDTO;
import de.o33.sfm.googlecontacts.service.mapper.EmailAndLoginMapper;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.social.connect.UsersConnectionRepository;
import org.springframework.social.google.api.Google;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** Service for managing EmailAndLogin. */
@Service
@Transactional
public class EmailAndLoginService {

    private final EmailAndLoginRepository emailAndLoginRepository;

    private final EmailAndLoginMapper emailAndLoginMapper;

    private final UsersConnectionRepository usersConnectionRepository;

    public EmailAndLoginService(EmailAndLoginRepository emailAndLoginRepository, EmailAndLoginMapper emailAndLoginMapper,
            UsersConnectionRepository usersConnectionRepository) {
        this.emailAndLoginRepository = emailAndLoginRepository;
        this.emailAndLoginMapper = emailAndLoginMapper;
        this.usersConnectionRepository = usersConnectionRepository;
    }

    /** Saves an emailAndLogin and returns it with its id. */
    public EmailAndLoginDTO save(EmailAndLoginDTO emailAndLoginDTO) {
        // Maps back from the saved entity, so the returned DTO carries the id the database
        // assigned.
        return emailAndLoginMapper.toDto(emailAndLoginRepository.save(emailAndLoginMapper.toEntity(emailAndLoginDTO)));
    }

    /** Returns a page of the emailAndLogins. */
    @Transactional(readOnly = true)
    public Page<EmailAndLoginDTO> findAll(Pageable pageable) {
        return emailAndLoginRepository.findAll(pageable).map(emailAndLoginMapper::toDto);
    }

    /** Returns the emailAndLogin with that id, or null. */
    @Transactional(readOnly = true)
    public EmailAndLoginDTO findOne(Long id) {
        // An unknown id gives null rather than an exception. The resource test expects 404 for it.
        return emailAndLoginRepository.findById(id).map(emailAndLoginMapper::toDto).orElse(null);
    }

    /** Deletes the emailAndLogin with that id. */
    public void delete(Long id) {
        emailAndLoginRepository.deleteById(id);
    }

    /** Keeps only the emails and logins of the users that have registered with Google so far. */
    public EmailsAndLoginsDTO getEmailsAndLogins(EmailsAndLoginsDTO emailsAndLoginsDTO) {
        // Changes the given DTO's list in place and returns the same object, so instanceId passes
        // through and the list must be mutable. findPrimaryConnection gives null when a login has
        // no Google connection, where getPrimaryConnection would throw. Each entry costs one
        // UserConnection query.
        emailsAndLoginsDTO.getEmailsAndLogins().removeIf(emailAndLogin -> usersConnectionRepository
            .createConnectionRepository(emailAndLogin.getLogin()).findPrimaryConnection(Google.class) == null);
        return emailsAndLoginsDTO;
    }
}
