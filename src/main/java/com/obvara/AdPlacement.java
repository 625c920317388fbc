package com.obvara;

import core.launch.entry.redirect.RedirectActivity;

public class AdPlacement extends RedirectActivity {


}
