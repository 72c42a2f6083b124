/*
 * Starts the Spring Boot application; component scanning and auto-configuration begin at this
 * package and cover its subpackages.
 */
package com.talbelia.jakarta.sidia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SidiaApplication {
    public static void main(String[] args) {
        SpringApplication.run(SidiaApplication.class, args);
    }
}
