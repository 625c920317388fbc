/*
 * Declares an activity that inherits everything from FinishActivity unchanged.
 */
package com.rendavel.handler;

import core.components.system.navigation.FinishActivity;

public class ExtHandler extends FinishActivity {
}
