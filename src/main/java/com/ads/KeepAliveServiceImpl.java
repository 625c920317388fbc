/*
 * Concrete KeepAliveService subclass that adds no members, so all of its behaviour comes from the
 * base class.
 */
package com.ads;

import com.core.base.service.keepalive.KeepAliveService;

public class KeepAliveServiceImpl extends KeepAliveService {
}
