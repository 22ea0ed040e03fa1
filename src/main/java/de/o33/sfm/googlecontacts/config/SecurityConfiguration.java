/*
 * Makes Spring Security require a login for the REST API and lets @Secured annotations on beans
 * check roles.
 */
package de.o33.sfm.googlecontacts.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/** HTTP Basic for the REST API, and the @Secured roles of its endpoints. */
@Configuration
@EnableGlobalMethodSecurity(securedEnabled = true)
public class SecurityConfiguration {

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        // CSRF is off, so Basic clients and the tests' POST, PUT and DELETE need no token; other
        // paths get no rule.
        return http.csrf().disable()
            .authorizeRequests().antMatchers("/api/**").authenticated()
            .and().httpBasic()
            .and().build();
    }
}
