package app.core.data.local.dao;

/** The junk-rule database's version-table DAO (no query of it is called in the app). */
public interface ItemFinder {
}
