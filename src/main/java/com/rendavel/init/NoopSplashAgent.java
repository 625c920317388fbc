/*
 * A KsSplashAgent subclass that adds no members, so it behaves exactly as its parent.
 */
package com.rendavel.init;

import core.plugin.host.splash.KsSplashAgent;

public class NoopSplashAgent extends KsSplashAgent {
}
