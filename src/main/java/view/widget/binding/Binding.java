package view.widget.binding;

import androidx.fragment.app.Fragment;

/** A page part that a page handler makes for the host activity: a fragment. */
public class Binding extends Fragment {
}
