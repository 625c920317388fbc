package com.app.ads.config.remote.model;

import com.common.util.device.ConstantTable;
import com.security.strings.codec.impl.StringCipher;
import com.toolkit.text.StringDecoder;

import EvreZa.Il1i1IIl1IL.IlLLiiI1IL1I.iiliLlL11LI.ILlI1I1Ill1IL.ilI1LlIliI1II.IIlilLilLlI_2;
import iLlL11iLIiLL.iLlL11iLIiLL.Ili1L11LI_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class PairMapConfig {
  private final LinkedHashMap<String, String> pairMap;

  private final HashMap<String, String> cache;

  private final List<String> keys;

  public final boolean isOpen() {
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(StringDecoder.decode(new byte[] {},
        194)), StringDecoder.decode(new byte[] {},
        116));
  }

  public final boolean isCustomized() {
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(StringCipher.decode(new byte[] {},
        160)), StringDecoder.decode(new byte[] {},
        45));
  }

  public final List<String> getKeys() {
    return this.keys;
  }

  // Chooses the flag to report from ConstantTable's checks, falling back to the current entry's own flag.
  public final boolean resolveFlag() {
    if (ConstantTable.prefersOpenFlag())
      return isOpen();
    if (ConstantTable.NAMES[0].equals(ConstantTable.getCurrent().paramsByKey))
      return isLinkOpen();
    if (ConstantTable.prefersCustomizedFlag())
      return isCustomized();
    if (ConstantTable.prefersEnabledFlag())
      return isEnabled();
    String string = ConstantTable.getCurrent().paramsByKey;
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(string),
        StringCipher.decode(new byte[] {},
        126));
  }

  // Stored value for the key, or the default when it is missing or empty.
  public final String lookup(String key) {
    String value = cache.get(key);
    return value == null || value.length() == 0
        ? StringCipher.decode(new byte[] {}, 56)
        : value;
  }

  public abstract void setup();

  public final boolean isLinkOpen() {
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(StringCipher.decode(new byte[] {}, 2)),
        StringCipher.decode(new byte[] {}, 247));
  }

  public final boolean isEnabled() {
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(StringDecoder.decode(new byte[] {},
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
    return iLlII1Li1lIi1_2.iiliLlL11LI(lookup(StringCipher.decode(new byte[] {}, 250)), StringDecoder.decode(new byte[] {}, 115));
  }

  public PairMapConfig() {
    iLlL11iLIiLL.iiLiliLlI_2[] pairs = new iLlL11iLIiLL.iiLiliLlI_2[5];
    String str3 = StringCipher.decode(new byte[] {},
        154);
    String str2 = StringCipher.decode(new byte[] {},
        25);
    pairs[0] = new iLlL11iLIiLL.iiLiliLlI_2(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 4);
    str2 = StringDecoder.decode(new byte[] {}, 204);
    pairs[1] = new iLlL11iLIiLL.iiLiliLlI_2(str3, str2);
    str3 = StringCipher.decode(new byte[] {},
        158);
    str2 = StringDecoder.decode(new byte[] {}, 9);
    pairs[2] = new iLlL11iLIiLL.iiLiliLlI_2(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 113);
    str2 = StringDecoder.decode(new byte[] {}, 190);
    pairs[3] = new iLlL11iLIiLL.iiLiliLlI_2(str3, str2);
    str3 = StringDecoder.decode(new byte[] {}, 122);
    str2 = StringCipher.decode(new byte[] {},
        252);
    pairs[4] = new iLlL11iLIiLL.iiLiliLlI_2(str3, str2);
    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(IIlilLilLlI_2.ILIL1lliL(5));
    Ili1L11LI_2.illIlILIL(map, pairs);
    this.pairMap = map;
    this.cache = new HashMap<String, String>();
    Set<String> set = this.pairMap.keySet();
    this.keys = Ili1L11LI_2.IIl1Iiiil1i(set);
  }
}
