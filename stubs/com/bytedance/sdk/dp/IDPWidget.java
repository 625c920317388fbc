// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// a created widget hands out the fragment that shows it.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
