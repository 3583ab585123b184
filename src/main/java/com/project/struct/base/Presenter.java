/*
 * Marker type with no members that bounds BaseView's presenter parameter.
 */
package com.project.struct.base;

public interface Presenter {

}
