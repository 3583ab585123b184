package com.project.struct.utils;

import android.content.Context;

import c.b.a.p.i.m.f_2;
import c.b.a.p.i.n.g_2;
import c.b.a.r.a_2;

import com.project.struct.models.QiNiuImage;

import java.io.InputStream;

public class QiNiuModule implements a_2 {
    @Override
    public void a(Context context, c.b.a.j_2 builder) {
        c.b.a.p.i.n.i_2 calculator = new c.b.a.p.i.n.i_2(context);
        //默认内存和图片池大小
        int defaultMemoryCacheSize = calculator.c();
        int defaultPoolCacheSize = calculator.a();
        //扩大1.2倍
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customPoolCacheSize = (int) (1.2 * defaultPoolCacheSize);
        //设置自定义内存和图片池大小
        builder.d(new g_2(customMemoryCacheSize));
        builder.b(new f_2(customPoolCacheSize));
        //设置图片质量
        builder.c(c.b.a.p.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void b(Context context, c.b.a.i_2 registry) {
        // QiNiuImage models load through QiNiuImageLoader as InputStreams.
        registry.u(QiNiuImage.class, InputStream.class, new QiNiuImageLoader.QiNiuImageLoaderFactory());
    }
}
