// Stand-in for the ByteDance content SDK's base fragment (com.bytedance.sdk.dp internals, not
// served): the SDK's screens are plain AndroidX fragments here.
package app.ad.playback.core.content.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
