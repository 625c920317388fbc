/*
 * Implements AppInfo with every getter returning an empty string rather than null, so callers can
 * use any field's string methods without null checks.
 */
package app.core.sdk.base;

import core.remote.sync.model.AppInfo;

/**
 * Holds no state, so a single instance can be shared freely.
 */
public final class EmptyAppInfo implements AppInfo {
	
	@Override
	public String getUserId() {
		return "";
	}
	
	@Override
	public String getToken() {
		return "";
	}
	
	@Override
	public String getAppId() {
		return "";
	}
	
	@Override
	public String getDeviceId() {
		return "";
	}
	
	@Override
	public String getAppKey() {
		return "";
	}
	
	@Override
	public String getChannel() {
		return "";
	}
	
	@Override
	public String getOaid() {
		return "";
	}
	
	@Override
	public String getVersion() {
		return "";
	}
	
	@Override
	public String getRegion() {
		return "";
	}
	
	@Override
	public String getSecret() {
		return "";
	}
	
	@Override
	public String getSessionId() {
		return "";
	}
	
}
