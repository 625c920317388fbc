package com.app.ads.config.remote.model;

import app.core.module.remote.config.RemoteConfig;
import com.data.local.store.keys.RouteMessages;
import com.security.strings.codec.impl.StringCipher;
import com.toolkit.text.StringDecoder;

import EvreZa.Il1i1IIl1IL.IlLLiiI1IL1I.iiliLlL11LI.ILlI1I1Ill1IL.ilI1LlIliI1II.IIlilLilLlI_2;
import shared.json.util.GsonProvider;
import iLlL11iLIiLL.iLlL11iLIiLL.Ili1L11LI_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.Il1i1IIl1IL_2;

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
    List result = Ili1L11LI_2.iLlII1Li1lIi1(new String[0]);
    if (!(it == null || it.length() == 0)) {
      Iterable parsed = GsonProvider.fromJsonList(it, String.class);
      if (parsed != null) {
        result = new ArrayList(IIlilLilLlI_2.ili1lLiII1i(parsed, 10));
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
    return Ili1L11LI_2.iLlL11iLIiLL((Iterable)getKeys(), null, null, null, 0, null, new PairFormatter(), 31);
  }

  final class PairFormatter extends i1liiI1_2<CharSequence> implements Il1i1IIl1IL_2<String, CharSequence> {
    @Override
    public final CharSequence invoke(String it) {
      String string = getPairMap().get(it);
      if (string == null) {
        string = it;
      }
      return string + ':'
          + (iLlII1Li1lIi1_2.iiliLlL11LI(lookup(it),
          StringCipher.decode(new byte[] {}, 75))
              ? StringCipher.decode(new byte[] {},
              64)
              : StringCipher.decode(new byte[] {},
              9));
    }

    public PairFormatter() {
      super(1);
    }
  }
}
