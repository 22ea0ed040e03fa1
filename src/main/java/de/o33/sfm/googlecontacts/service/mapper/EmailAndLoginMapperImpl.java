/*
 * Copies the six fields id, email, login, name, starfaceLoginId and emailSentAt between the entity
 * and the DTO in both directions. The list methods loop over the single-item methods. Null input
 * gives null at every level: a null list returns null, and a null element becomes a null element
 * in the result.
 */
package de.o33.sfm.googlecontacts.service.mapper;

import de.o33.sfm.googlecontacts.domain.EmailAndLogin;
import de.o33.sfm.googlecontacts.service.dto.EmailAndLoginDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class EmailAndLoginMapperImpl implements EmailAndLoginMapper {

    /**
     * Builds a new entity from the DTO's values, assigned directly without conversion, so the DTO
     * is left unchanged.
     */
    @Override
    public EmailAndLogin toEntity(EmailAndLoginDTO dto) {
        if ( dto == null ) {
            return null;
        }

        EmailAndLogin emailAndLogin = new EmailAndLogin();

        emailAndLogin.setId( dto.getId() );
        emailAndLogin.setEmail( dto.getEmail() );
        emailAndLogin.setLogin( dto.getLogin() );
        emailAndLogin.setName( dto.getName() );
        emailAndLogin.setStarfaceLoginId( dto.getStarfaceLoginId() );
        emailAndLogin.setEmailSentAt( dto.getEmailSentAt() );

        return emailAndLogin;
    }

    /**
     * This is the mirror of toEntity: a new DTO is filled from the entity's six fields.
     */
    @Override
    public EmailAndLoginDTO toDto(EmailAndLogin entity) {
        if ( entity == null ) {
            return null;
        }

        EmailAndLoginDTO emailAndLoginDTO = new EmailAndLoginDTO();

        emailAndLoginDTO.setId( entity.getId() );
        emailAndLoginDTO.setEmail( entity.getEmail() );
        emailAndLoginDTO.setLogin( entity.getLogin() );
        emailAndLoginDTO.setName( entity.getName() );
        emailAndLoginDTO.setStarfaceLoginId( entity.getStarfaceLoginId() );
        emailAndLoginDTO.setEmailSentAt( entity.getEmailSentAt() );

        return emailAndLoginDTO;
    }

    @Override
    public List<EmailAndLogin> toEntity(List<EmailAndLoginDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // The list is presized to the input length and keeps element order, so the mapped item at
        // index i comes from input index i.
        List<EmailAndLogin> list = new ArrayList<EmailAndLogin>( dtoList.size() );
        for ( EmailAndLoginDTO emailAndLoginDTO : dtoList ) {
            list.add( toEntity( emailAndLoginDTO ) );
        }

        return list;
    }

    /**
     * Each entity goes through toDto, so a list of three entities where one is null yields three
     * DTOs with a null at the same index.
     */
    @Override
    public List<EmailAndLoginDTO> toDto(List<EmailAndLogin> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<EmailAndLoginDTO> list = new ArrayList<EmailAndLoginDTO>( entityList.size() );
        for ( EmailAndLogin emailAndLogin : entityList ) {
            list.add( toDto( emailAndLogin ) );
        }

        return list;
    }
}
