/*
 * Has no fields or methods, so an instance conveys nothing but its type.
 */
package com.project.struct.models;

public class EmptyData {
}
