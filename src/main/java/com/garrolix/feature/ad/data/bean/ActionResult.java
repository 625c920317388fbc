/*
 * Declares a marker annotation for fields or methods whose string value stays readable through
 * reflection at runtime.
 */
package com.garrolix.feature.ad.data.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ActionResult {
    String value();
}
