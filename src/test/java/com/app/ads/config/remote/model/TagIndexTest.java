package com.app.ads.config.remote.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

/** A tag index that went through serialization (as in a bundle) still builds its lookups and cache key. */
public class TagIndexTest {

    @Test
    public void deserializedIndexGivesTheSameCacheKey() throws Exception {
        TagIndex index = new TagIndex("owner", "title", Collections.singletonList("tag"), "prefix");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(index);
        }
        TagIndex copy = (TagIndex) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(index.getCacheKey(), copy.getCacheKey());
    }
}
