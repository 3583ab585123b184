/*
 * Pairs a message text with a canReceive flag; a new object has a null message and canReceive
 * false until the setters run.
 */
package com.project.struct.models;

public class ToastModel {
	
	private String errorMsg;
	private boolean canReceive;
	

	
	public String getErrorMsg() {
		return errorMsg;
	}
	public boolean isCanReceive() {
		return canReceive;
	}
	public void setCanReceive(boolean canReceive) {
		this.canReceive = canReceive;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	

}
