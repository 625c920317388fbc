package app.feature.auth.ui.screens.profile.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.module.session.model.data.SessionInfo;

/**
 * The page a scheme link opens (SchemeLinkRouter): it is made for the link's session, which it keeps in its
 * arguments. Holds only what the router calls.
 */
public final class AuthFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private static final String ARG_SESSION = "session";

    public static final class Companion {
        private Companion() {
        }

        public final AuthFragment newInstance(SessionInfo session) {
            AuthFragment fragment = new AuthFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_SESSION, session);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
