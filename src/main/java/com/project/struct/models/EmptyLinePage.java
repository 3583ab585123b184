/*
 * Has no members; an instance carries no data beyond its type.
 */
package com.project.struct.models;

public class EmptyLinePage {
}
