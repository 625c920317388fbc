package com.app.ads.config.remote.model;

import static iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2.I1LIliLliLIl;
import static iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2.ilIL1lIl1I1;

import app.core.module.remote.config.KeyResolver;
import app.util.text.crypt.strings.TextDecoder;
import com.google.gson.FieldNamingStrategy;
import com.secure.text.StringDecoder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public final class AnnotationFieldNamer implements FieldNamingStrategy {
    @Override
    public String translateName(Field field) {
        ilIL1lIl1I1(field, StringDecoder.decode(new byte[]{-10}, 114));
        Annotation[] allAnnotations = field.getDeclaredAnnotations();
        I1LIliLliLIl(allAnnotations, TextDecoder.decode(new byte[]{}, 0));
        // The first annotation that resolves to a name wins; otherwise the field's own name is used
        for (Annotation i : EvreZa.Il1i1IIl1IL.IlLLiiI1IL1I.iiliLlL11LI.ILlI1I1Ill1IL.ilI1LlIliI1II.IIlilLilLlI_2.Il1l111iLLL(allAnnotations)) {
            if (i instanceof ActionResult) {
                String resolved = KeyResolver.resolve(((ActionResult) i).value());
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        String name = field.getName();
        I1LIliLliLIl(name, TextDecoder.decode(new byte[]{}, 165));
        return name;
    }
}
