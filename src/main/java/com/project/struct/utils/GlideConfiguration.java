package com.project.struct.utils;

import android.content.Context;

import c.b.a.r.a_2;

public class GlideConfiguration implements a_2 {

    @Override
    public void a(Context context, c.b.a.j_2 builder) {
        // Decodes images as ARGB_8888.
        builder.c(c.b.a.p.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void b(Context context, c.b.a.i_2 registry) {
    }
}
