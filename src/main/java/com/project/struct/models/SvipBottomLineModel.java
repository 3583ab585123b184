/*
 * Declares no fields or methods, so each instance carries no data beyond its type.
 */
package com.project.struct.models;

public class SvipBottomLineModel {
}
