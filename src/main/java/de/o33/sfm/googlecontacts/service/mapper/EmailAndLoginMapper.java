/*
 * MapStruct contract between the EmailAndLogin entity and its DTO, generated as a Spring bean,
 * with fromId added for building an entity from an id alone.
 */
package de.o33.sfm.googlecontacts.service.mapper;

import de.o33.sfm.googlecontacts.domain.EmailAndLogin;
import de.o33.sfm.googlecontacts.service.dto.EmailAndLoginDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity EmailAndLogin and its DTO EmailAndLoginDTO.
 */
@Mapper(componentModel = "spring", uses = {})
public interface EmailAndLoginMapper extends EntityMapper <EmailAndLoginDTO, EmailAndLogin> {



    // Returns a stub holding only the id, so 5 gives an entity with id 5 and every other field
    // unset; a null id gives null.
    default EmailAndLogin fromId(Long id) {
        if (id == null) {
            return null;
        }
        EmailAndLogin emailAndLogin = new EmailAndLogin();
        emailAndLogin.setId(id);
        return emailAndLogin;
    }
}
