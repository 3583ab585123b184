/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.project.struct.models;

public class HomeSeeMoreView {
}
