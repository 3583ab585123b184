/*
 * Implements d_2 with no members beyond an empty public constructor.
 */
package com.project.struct.adapters;

import c.j.a.d_2;

public class NoOpAdapterCallback implements d_2 {

    public NoOpAdapterCallback() {
    }
}
