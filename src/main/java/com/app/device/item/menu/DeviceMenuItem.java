package com.app.device.item.menu;

/**
 * A row of the device menu page ({@code DeviceMenuFragment}); its click listener only checks the row's type and
 * hands the page the row's position, so the row carries nothing more.
 */
public final class DeviceMenuItem {
}
