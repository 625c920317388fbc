/*
 * Declares a service inheriting all behaviour from KeepAliveService unchanged.
 */
package com.rendavel.model;

import core.components.system.service.keepalive.KeepAliveService;

public class ModelBase extends KeepAliveService {
}
