/*
 * Empty class that declares no fields or methods of its own.
 */
package com.project.struct.callbacks;

public class PlaceholderModel {
}
