/*
 * Holds a type, a name and raw alias strings; getType turns a null or empty type into "".
 */
package com.project.struct.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AliasMapModel {
	private String type;
	private List<String> aliasList;
	private String name;


	/**
	 * Wraps each string in a new, unselected AliaSizeModel on every call, so selections made on
	 * returned items are not kept. A null list gives an empty list.
	 */
	public List<AliaSizeModel> getAliasList() {
		List<AliaSizeModel> aliasListNew = new ArrayList<>();
		if (aliasList != null) {
			for (String s : aliasList) {
				AliaSizeModel model = new AliaSizeModel();
				model.setAliaSize(s);
				aliasListNew.add(model);
			}
		}
		return aliasListNew;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return TextUtils.isEmpty(type) ? "" : type;
	}

	public void setAliasList(List<String> aliasList) {
		this.aliasList = aliasList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}
}
