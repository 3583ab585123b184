/*
 * Wraps a single public code string that the constructor sets and that callers read directly.
 */
package com.project.struct.network.models.responses;

public class ConfigResponse {
	public String code;

	public ConfigResponse(String code) {
		this.code = code;
	}
}
