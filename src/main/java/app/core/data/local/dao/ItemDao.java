/*
 * Declares the lookups on the junk-rule table. Each one returns RecordData selected by a name or a
 * list of names, by position, category or id, and some are capped by a limit. Room's generated
 * implementation holds the query text.
 */
package app.core.data.local.dao;

import java.util.List;

import app.core.lib.model.entity.RecordData;

/** The junk-rule table's DAO; Room's generated {@link ItemDaoImpl} runs its queries. */
public interface ItemDao {

    List<RecordData> findByName(String name);

    List<RecordData> findInRange(int startIndex, int endIndex);

    List<RecordData> findByNames(List<String> names);

    List<RecordData> findByNamesLimited(List<String> names, int limit);

    List<RecordData> findLatest(int limit);

    List<RecordData> findByNamesAll(List<String> names);

    List<RecordData> findByNamesAllLimited(List<String> names, int limit);

    List<RecordData> findNotIn(List<String> excludeNames);

    List<RecordData> findByCategory(String category);

    /**
     * The only lookup here that returns one record rather than a list.
     */
    RecordData findById(long id);

    List<RecordData> findAll();

    List<RecordData> findTop(int limit);
}
