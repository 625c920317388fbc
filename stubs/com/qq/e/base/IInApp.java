// Stand-in for the GDT ad SDK marker interface com.qq.e.base.IInApp (outside code, not served).
// Marks an activity shown inside the app; it has no members.
package com.qq.e.base;

public interface IInApp {
}
