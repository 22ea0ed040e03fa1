/*
 * Lets callers pass a plain base URL string where JHipster wants a UriComponentsBuilder.
 */
package de.o33.sfm.googlecontacts.web.rest.util;

import org.springframework.data.domain.Page;
import org.springframework.http.HttpHeaders;
import org.springframework.web.util.UriComponentsBuilder;

/** The pagination headers X-Total-Count and Link, made by JHipster's PaginationUtil. */
public final class PaginationUtil {

    private PaginationUtil() {
    }

    public static <T> HttpHeaders generatePaginationHttpHeaders(Page<T> page, String baseUrl) {
        // X-Total-Count is the page's total element count, so the REST test sees 2 even with
        // size=1.
        return io.github.jhipster.web.util.PaginationUtil.generatePaginationHttpHeaders(UriComponentsBuilder.fromUriString(baseUrl), page);
    }
}
