// Stand-in for androidx.collection.ArrayMap under its renamed name, as media2's MediaMetadata key table uses it
// (media2 is not served); it hands on to the served ArrayMap.
package support.collection;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap<Object, Object> {
}
