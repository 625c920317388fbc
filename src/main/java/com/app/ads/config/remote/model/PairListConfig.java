/*
 * Builds a ListedKeyDefaulter and runs setup once, after the superclass constructors have
 * finished. It also supplies an excluded-key list from remote config and a readable dump of the
 * inherited key/label pairs. getExcludedKeys reads a JSON string array from RemoteConfig and
 * lower-cases each entry. toString walks getKeys and formats each key with PairFormatter, which
 * uses getPairMap and lookup.
 */
package com.app.ads.config.remote.model;

import app.core.module.remote.config.RemoteConfig;
import com.data.local.store.keys.RouteMessages;
import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import shared.json.util.GsonProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PairListConfig extends ListedKeyDefaulter {
  public PairListConfig() {
    initialize();
  }

  private final void initialize() {
    setup();
  }

  // Reads a JSON list of keys from the remote config and returns them lower-cased.
  @Override
  public List<String> getExcludedKeys() {
    String it = RemoteConfig.instance.getString(RouteMessages.AppSettings.getExcludedKeysKey());
    // Starts as an empty list and is only replaced when the setting is non-empty and parses to
    // non-null. For example, ["Ab","CD"] yields [ab, cd], with lower-casing done in the default
    // locale.
    List result = CollectionsKt.listOf(new String[0]);
    if (!(it == null || it.length() == 0)) {
      Iterable parsed = GsonProvider.fromJsonList(it, String.class);
      if (parsed != null) {
        // collectionSizeOrDefault gives the parsed size when it is a Collection and 10 otherwise,
        // so the list is pre-sized.
        result = new ArrayList(CollectionsKt.collectionSizeOrDefault(parsed, 10));
        for (String item : (Iterable<String>) parsed) {
          String lower = item.toLowerCase();
          result.add(lower);
        }
      }
    }
    return result;
  }

  @Override
  public String toString() {
    // A limit of -1 means no truncation, so the "..." marker is never added. Keys appear in
    // getKeys order, separated by ", ".
    return CollectionsKt.joinToString((Iterable)getKeys(), ", ", "", "", -1, "...", new PairFormatter());
  }

  final class PairFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    @Override
    public final CharSequence invoke(String it) {
      // Uses the key itself as the label when pairMap has no entry for it. The result is "label:"
      // followed by one of two decoded strings, chosen by whether lookup(key) equals a third.
      String string = getPairMap().get(it);
      if (string == null) {
        string = it;
      }
      return string + ':'
          + (Intrinsics.areEqual(lookup(it),
          StringCipher.decode(new byte[] {}, 75))
              ? StringCipher.decode(new byte[] {},
              64)
              : StringCipher.decode(new byte[] {},
              9));
    }

    public PairFormatter() {
      // Arity 1 matches the single String parameter of invoke.
      super(1);
    }
  }
}
