/*
 * Declares an activity that inherits everything from RedirectActivity unchanged.
 */
package com.rendavel.item;

import core.components.system.navigation.RedirectActivity;

public class ItemBase extends RedirectActivity {
}
