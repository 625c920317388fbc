/*
 * Base for key/value configuration. The constructor fills pairMap with five fixed pairs in
 * insertion order, copies its keys into keys, and starts with an empty cache. lookup reads cache
 * and substitutes a default for missing or empty values. Each is* check compares lookup of a fixed
 * key against a fixed value, and resolveFlag picks one of them based on ConstantTable. Subclasses
 * supply setup, and this class never writes cache, so stored values must be put in through
 * getCache before lookups return them.
 */
package com.app.ads.config.remote.model;

import com.common.util.device.ConstantTable;
import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class PairMapConfig {
  /**
   * A LinkedHashMap keeps construction order, so keys and any joined output follow the order of
   * the pairs array.
   */
  private final LinkedHashMap<String, String> pairMap;

  /**
   * lookup reads values from this map; this class leaves it empty, and other code fills it through
   * getCache.
   */
  private final HashMap<String, String> cache;

  /**
   * A copy of pairMap's key set taken once in the constructor, so later changes to pairMap do not
   * appear here.
   */
  private final List<String> keys;

  public final boolean isOpen() {
    return Intrinsics.areEqual(lookup(StringDecoder.decode(new byte[] {},
        194)), StringDecoder.decode(new byte[] {},
        116));
  }

  public final boolean isCustomized() {
    return Intrinsics.areEqual(lookup(StringCipher.decode(new byte[] {},
        160)), StringDecoder.decode(new byte[] {},
        45));
  }

  public final List<String> getKeys() {
    return this.keys;
  }

  // Chooses the flag to report from ConstantTable's checks, falling back to the current entry's own flag.
  public final boolean resolveFlag() {
    // The first ConstantTable check that matches decides which flag is reported, so reordering
    // these branches changes the result. Calling equals on NAMES[0] means a null paramsByKey fails
    // that test instead of throwing.
    if (ConstantTable.prefersOpenFlag())
      return isOpen();
    if (ConstantTable.NAMES[0].equals(ConstantTable.getCurrent().paramsByKey))
      return isLinkOpen();
    if (ConstantTable.prefersCustomizedFlag())
      return isCustomized();
    if (ConstantTable.prefersEnabledFlag())
      return isEnabled();
    // Fallback case: the current entry's paramsByKey itself is the key looked up.
    String string = ConstantTable.getCurrent().paramsByKey;
    return Intrinsics.areEqual(lookup(string),
        StringCipher.decode(new byte[] {},
        126));
  }

  // Stored value for the key, or the default when it is missing or empty.
  public final String lookup(String key) {
    // Both a null and an empty stored value return the same default, so callers cannot tell a
    // missing key from an empty one.
    String value = cache.get(key);
    return value == null || value.length() == 0
        ? StringCipher.decode(new byte[] {}, 56)
        : value;
  }

  public abstract void setup();

  public final boolean isLinkOpen() {
    return Intrinsics.areEqual(lookup(StringCipher.decode(new byte[] {}, 2)),
        StringCipher.decode(new byte[] {}, 247));
  }

  public final boolean isEnabled() {
    return Intrinsics.areEqual(lookup(StringDecoder.decode(new byte[] {},
        173)), StringCipher.decode(new byte[] {},
        139));
  }

  public final LinkedHashMap<String, String> getPairMap() {
    return this.pairMap;
  }

  public final HashMap<String, String> getCache() {
    return this.cache;
  }

  public final boolean isReady() {
    return Intrinsics.areEqual(lookup(StringCipher.decode(new byte[] {}, 250)), StringDecoder.decode(new byte[] {}, 115));
  }

  public PairMapConfig() {
    kotlin.Pair[] pairs = new kotlin.Pair[5];
    String str3 = StringCipher.decode(new byte[] {},
        154);
    String str2 = StringCipher.decode(new byte[] {},
        25);
    pairs[0] = new kotlin.Pair(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 4);
    str2 = StringDecoder.decode(new byte[] {}, 204);
    pairs[1] = new kotlin.Pair(str3, str2);
    str3 = StringCipher.decode(new byte[] {},
        158);
    str2 = StringDecoder.decode(new byte[] {}, 9);
    pairs[2] = new kotlin.Pair(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 113);
    str2 = StringDecoder.decode(new byte[] {}, 190);
    pairs[3] = new kotlin.Pair(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 122);
    str2 = StringCipher.decode(new byte[] {},
        252);
    pairs[4] = new kotlin.Pair(str3, str2);
    // mapCapacity(5) sizes the map so the five entries fit without rehashing. putAll inserts them
    // in array order.
    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(MapsKt.mapCapacity(5));
    MapsKt.putAll(map, pairs);
    this.pairMap = map;
    this.cache = new HashMap<String, String>();
    Set<String> set = this.pairMap.keySet();
    // Taken after putAll, so keys holds all five pair keys in order.
    this.keys = CollectionsKt.toList(set);
  }
}
