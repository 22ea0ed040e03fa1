/*
 * Starts Spring Boot, whose component scan and auto-configuration cover this package and every
 * subpackage.
 */
package de.o33.sfm.googlecontacts;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class GooglecontactsApp {

    public static void main(String[] args) {
        SpringApplication.run(GooglecontactsApp.class, args);
    }
}
