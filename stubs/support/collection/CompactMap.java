// Stand-in for androidx.collection.ArrayMap under its renamed name, as media2's MediaMetadata key table uses it
// (media2 is not served).
package support.collection;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
