/*
 * Marks method parameters with a class, kept at runtime for reflection.
 */
package com.talbelia.jakarta.sidia.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface DTO {
    /**
     * Required, since it has no default.
     */
    Class value();
}
