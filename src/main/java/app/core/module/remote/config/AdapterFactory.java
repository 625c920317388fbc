package app.core.module.remote.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the List<String> type for JSON parsing.
public final class AdapterFactory extends TypeToken<List<? extends String>> {
}
