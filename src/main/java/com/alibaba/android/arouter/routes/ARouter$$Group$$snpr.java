/*
 * Fills the router's route map with fourteen entries. Each entry pairs a decoded key with a
 * RouteMeta naming an ACTIVITY or FRAGMENT class, its decoded path and its decoded group. The
 * class keeps no state: each loadInto call decodes every string again and writes straight into the
 * caller's map. Strings come from TextDecoder or StringDecoder, each given an empty byte array and
 * an int. Every entry shares a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.strings.codec.StringDecoder;
import app.feature.main.settings.agreement.ViewModelSheetFragment;
import app.main.core.feature.options.config.plain.PlainConfig;
import app.main.core.feature.options.config.tagged.TaggedConfig;
import app.core.main.ui.dialog.DialogHostFragment;
import app.feature.main.ui.settings.MainSettingsFragment;
import app.feature.main.ui.settings.toggles.ReminderSettingsFragment;
import app.feature.main.ui.settings.toggles.SecondarySettingsFragment;
import app.core.module.feature.format.ItemListFragment;
import app.core.main.ui.settings.SettingsPreferenceFragment;
import app.feature.splash.permission.request.PermissionFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ads.WindowActivity;
import com.app.RouteActivity;
import app.util.text.codec.impl.TextDecoder;
import com.obvara.ToolbarActivity;

import java.util.Map;

// Registers the routes of this group; each key, path and group string is decoded at load time.
public class ARouter$$Group$$snpr implements IRouteGroup {
  /**
   * Entries go in with Map.put, so if two decoded keys are equal, the later entry replaces the
   * earlier one, and a key already in the map before the call is overwritten too.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group of one entry can come from different decoders, so a change to either
    // decoder's output changes where this route is registered.
    atlas.put(TextDecoder.decode(new byte[]{}, 193), RouteMeta.build(RouteType.ACTIVITY, RouteActivity.class, TextDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 191), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 216), RouteMeta.build(RouteType.ACTIVITY, WindowActivity.class, TextDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 186), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 31), RouteMeta.build(RouteType.ACTIVITY, ToolbarActivity.class, StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 62), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 175), RouteMeta.build(RouteType.FRAGMENT, DialogHostFragment.class, TextDecoder.decode(new byte[]{}, 138), TextDecoder.decode(new byte[]{}, 159), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 158), RouteMeta.build(RouteType.FRAGMENT, ItemListFragment.class, StringDecoder.decode(new byte[]{}, 177), TextDecoder.decode(new byte[]{}, 28), null, -1, -2147483648));
    atlas.put(TextDecoder.decode(new byte[]{}, 0), RouteMeta.build(RouteType.FRAGMENT, SettingsPreferenceFragment.class, TextDecoder.decode(new byte[]{}, 39), TextDecoder.decode(new byte[]{}, 162), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 238), RouteMeta.build(RouteType.FRAGMENT, MainSettingsFragment.class, TextDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 152), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 224), RouteMeta.build(RouteType.FRAGMENT, ReminderSettingsFragment.class, StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 34), null, -1, -2147483648));
    atlas.put(StringDecoder.decode(new byte[]{}, 41), RouteMeta.build(RouteType.FRAGMENT, SecondarySettingsFragment.class, StringDecoder.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 63), null, -1, -2147483648));
    // This uses the fully qualified com.lorletro.RouteActivity because the simple name
    // RouteActivity is already taken by the com.app import used in the first entry. They are two
    // distinct destination classes.
    atlas.put(StringDecoder.decode(new byte[]{}, 108), RouteMeta.build(RouteType.ACTIVITY, com.lorletro.RouteActivity.class, TextDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 227), null, -1, -2147483648));
    atlas.put(TextDecoder.decode(new byte[]{}, 234), RouteMeta.build(RouteType.FRAGMENT, PermissionFragment.class, TextDecoder.decode(new byte[]{}, 59), TextDecoder.decode(new byte[]{}, 16), null, -1, -2147483648));
    // PlainConfig and TaggedConfig, the last entry, are both registered with RouteType.FRAGMENT.
    atlas.put(StringDecoder.decode(new byte[]{}, 148), RouteMeta.build(RouteType.FRAGMENT, PlainConfig.class, StringDecoder.decode(new byte[]{}, 12), TextDecoder.decode(new byte[]{}, 68), null, -1, -2147483648));
    atlas.put(TextDecoder.decode(new byte[]{}, 248), RouteMeta.build(RouteType.FRAGMENT, ViewModelSheetFragment.class, StringDecoder.decode(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 24), null, -1, -2147483648));
    // This is the last route. Nothing else in the class lists routes, so a new route needs its own
    // put here with key, path and group calls.
    atlas.put(TextDecoder.decode(new byte[]{}, 254), RouteMeta.build(RouteType.FRAGMENT, TaggedConfig.class, StringDecoder.decode(new byte[]{}, 78), TextDecoder.decode(new byte[]{}, 198), null, -1, -2147483648));
  }
}
