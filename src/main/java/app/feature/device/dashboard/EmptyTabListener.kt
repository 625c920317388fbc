/*
 * Implements all three TabLayout.OnTabSelectedListener callbacks with empty bodies, so registering
 * this listener, as DeviceInfoFragment does, adds no tab behaviour.
 */
package app.feature.device.dashboard

import com.google.android.material.tabs.TabLayout

// No-op tab selection listener.
class EmptyTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }
}
