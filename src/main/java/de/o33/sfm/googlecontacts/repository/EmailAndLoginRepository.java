package de.o33.sfm.googlecontacts.repository;

import de.o33.sfm.googlecontacts.domain.EmailAndLogin;

import org.springframework.data.jpa.repository.JpaRepository;

/** Spring Data JPA repository for the EmailAndLogin entity. */
public interface EmailAndLoginRepository extends JpaRepository<EmailAndLogin, Long> {
}
