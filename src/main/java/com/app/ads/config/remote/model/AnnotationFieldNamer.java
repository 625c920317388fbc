/*
 * Supplies Gson with JSON member names: for each field it reads the declared annotations, passes
 * the value of any ActionResult annotation to KeyResolver.resolve, and uses the first non-null
 * result as the name, falling back to the Java field name when none resolves.
 */
package com.app.ads.config.remote.model;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.core.module.remote.config.KeyResolver;
import com.garrolix.feature.ad.data.bean.ActionResult;
import app.util.text.codec.impl.TextDecoder;
import com.google.gson.FieldNamingStrategy;
import com.strings.codec.StringDecoder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public final class AnnotationFieldNamer implements FieldNamingStrategy {
    @Override
    public String translateName(Field field) {
        checkNotNullParameter(field, StringDecoder.decode(new byte[]{-10}, 114));
        Annotation[] allAnnotations = field.getDeclaredAnnotations();
        checkNotNullExpressionValue(allAnnotations, TextDecoder.decode(new byte[]{}, 0));
        // The first annotation that resolves to a name wins; otherwise the field's own name is used
        for (Annotation i : kotlin.collections.ArraysKt.asList(allAnnotations)) {
            if (i instanceof ActionResult) {
                String resolved = KeyResolver.resolve(((ActionResult) i).value());
                // A null from KeyResolver.resolve means this value has no mapping, so the loop
                // moves on to the next annotation instead of returning.
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        String name = field.getName();
        checkNotNullExpressionValue(name, TextDecoder.decode(new byte[]{}, 165));
        return name;
    }
}
