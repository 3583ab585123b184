/*
 * Describes one product property: an int id, a name and a list of ColorModle values. The
 * no-argument constructor leaves propId at 0 and both references null. The three-argument
 * constructor and setPropValueMapList store the given list by reference, so later changes to that
 * list show through getPropValueMapList.
 */
package com.project.struct.models;

import java.util.List;

public class StandardMapModle {
	private int propId;
	private List<ColorModle> propValueMapList;
	private String propName;

	public StandardMapModle() {
		super();
	}

	public int getPropId() {
		return propId;
	}

	public String getPropName() {
		return propName;
	}

	public List<ColorModle> getPropValueMapList() {
		return propValueMapList;
	}

	public void setPropId(int propId) {
		this.propId = propId;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public void setPropValueMapList(List<ColorModle> propValueMapList) {
		this.propValueMapList = propValueMapList;
	}

	public StandardMapModle(int propId, List<ColorModle> propValueMapList,
			String propName) {
		super();
		this.propId = propId;
		this.propValueMapList = propValueMapList;
		this.propName = propName;
	}

}
