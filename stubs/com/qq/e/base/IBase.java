// Stand-in for the GDT ad SDK marker interface com.qq.e.base.IBase (outside code, not served).
// Marks an app activity of this app (as opposed to an activity of an ad SDK); it has no members.
package com.qq.e.base;

public interface IBase {
}
