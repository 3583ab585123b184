/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.project.struct.models;

public class NewBrandTitleModel {
}
