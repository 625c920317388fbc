package app.feature.storage.model;

/** An entry of a storage listing, known by its key (a name the loaders match against). */
public interface LibraryItem {
    String getKey();
}
