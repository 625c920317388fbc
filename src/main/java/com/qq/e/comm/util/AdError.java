/*
 * Pairs an integer error code with a message; the no-argument constructor leaves them 0 and null.
 */
package com.qq.e.comm.util;

public class AdError {

	public int IL1LLLii;
	public String iiliLlL11LI;
	
	public AdError() {
	}
	
	public AdError(int errorCode, String errorMsg) {
		this.IL1LLLii = errorCode;
		this.iiliLlL11LI = errorMsg;
	}
	
	public int getErrorCode() {
		return IL1LLLii;
	}
	
	public String getErrorMsg() {
		return iiliLlL11LI;
	}

}
