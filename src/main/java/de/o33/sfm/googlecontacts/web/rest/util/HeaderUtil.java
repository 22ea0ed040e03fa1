/*
 * Fixes the application name for the alert headers, so callers give only the entity name and a
 * parameter.
 */
package de.o33.sfm.googlecontacts.web.rest.util;

import org.springframework.http.HttpHeaders;

/** The alert headers of this application, made by JHipster's HeaderUtil. */
public final class HeaderUtil {

    /**
     * Forms the header name, so alerts arrive as X-googlecontactsApp-alert, which the REST test
     * checks.
     */
    private static final String APPLICATION_NAME = "googlecontactsApp";

    private HeaderUtil() {
    }

    public static HttpHeaders createEntityCreationAlert(String entityName, String param) {
        // false turns off translation, so the alert is English text rather than an i18n key.
        return io.github.jhipster.web.util.HeaderUtil.createEntityCreationAlert(APPLICATION_NAME, false, entityName, param);
    }

    public static HttpHeaders createEntityUpdateAlert(String entityName, String param) {
        return io.github.jhipster.web.util.HeaderUtil.createEntityUpdateAlert(APPLICATION_NAME, false, entityName, param);
    }

    public static HttpHeaders createEntityDeletionAlert(String entityName, String param) {
        return io.github.jhipster.web.util.HeaderUtil.createEntityDeletionAlert(APPLICATION_NAME, false, entityName, param);
    }
}
