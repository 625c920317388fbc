// Stand-in for the GDT ad SDK marker interface com.qq.e.base.IStart (outside code, not served).
// Marks the app's start (splash) activity; it has no members.
package com.qq.e.base;

public interface IStart {
}
