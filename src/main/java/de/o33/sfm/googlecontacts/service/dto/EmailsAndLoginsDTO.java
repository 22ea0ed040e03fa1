/*
 * Serializable carrier that pairs a set of email-and-login entries with an instance identifier,
 * using plain getters and setters without validation.
 */
package de.o33.sfm.googlecontacts.service.dto;

import java.io.Serializable;
import java.util.Set;

public class EmailsAndLoginsDTO implements Serializable {
    /**
     * Kept as a Set, so entries equal under EmailAndLoginDTO's equals appear once; null until the
     * setter is called.
     */
    private Set<EmailAndLoginDTO> emailsAndLogins;
    private String instanceId;

    public Set<EmailAndLoginDTO> getEmailsAndLogins() {
        return emailsAndLogins;
    }

    public void setEmailsAndLogins(Set<EmailAndLoginDTO> emailsAndLogins) {
        this.emailsAndLogins = emailsAndLogins;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
