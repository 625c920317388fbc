// Stand-in for the GDT ad SDK marker interface com.qq.e.base.IOutApp (outside code, not served).
// Marks an activity shown outside the app (out-of-app screen), finished by the lifecycle tracker; it has no members.
package com.qq.e.base;

public interface IOutApp {
}
