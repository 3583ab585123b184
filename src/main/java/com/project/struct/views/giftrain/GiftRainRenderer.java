/*
 * Runs its own thread that draws falling red packets and ribbons onto a TextureView's surface. The
 * TextureView callbacks store the surface and its size under surfaceLock and notify; run() waits
 * for a surface and calls renderLoop. renderLoop builds a fresh pool of packet templates
 * (sourceItems) and ribbon templates (coinItems), then draws a frame roughly every 15 ms. Each
 * frame clones a few templates into activeItems and settledItems, moves every item down by an
 * amount scaled to the elapsed time, and releases more items whenever none remain near the top,
 * until remainingItems is used up. findItem and findItems hit-test the active packets, and
 * markBoom and markLanded change an item's type, which the next frames turn into an explosion
 * animation. stopRain ends both loops and reports to the listener.
 */
package com.project.struct.views.giftrain;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Surface;
import android.view.TextureView;

import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 礼物雨
 */
public class GiftRainRenderer extends Thread
        implements TextureView.SurfaceTextureListener {

    /**
     * Size of the first burst; every later burst releases nextInt(burstLimit - 1) + 1 items, which
     * is 1 or 2 with the value 3.
     */
    private static int burstLimit = 3;
    /**
     * Number of templates built per run, and the cap on active packets before another burst is
     * allowed.
     */
    private static int itemCount = 20;
    private Context context;
    /**
     * bigBoostChance adds 1 to 2 to baseSpeed; failing that, boostChance adds 0 to 1.
     */
    private double boostChance = 0.4, bigBoostChance = 0.15;
    /**
     * frameSpeed is recomputed from screen density in renderLoop; the surface size comes from the
     * TextureView callbacks.
     */
    private int frameSpeed = 10, baseSpeed = 1, surfaceWidth, surfaceHeight;
    /**
     * Guards surfaceTexture and pairs with wait/notify so run() sleeps until a texture arrives or
     * stopRain is called.
     */
    private final Object surfaceLock = new Object();
    private Paint paint;
    /**
     * 图片缓存  key:drawable.Id  value:图片
     */
    private Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap<>();
    /**
     * The default packet image; its size sets spawn columns, animation offsets and the hit box for
     * every item, whatever image the item actually shows.
     */
    private Bitmap packetBitmap;
    private SurfaceTexture surfaceTexture;
    /**
     * Packet templates, built once per renderLoop and shuffled; only clones of them are ever
     * drawn.
     */
    private CopyOnWriteArrayList<RainItem> sourceItems = new CopyOnWriteArrayList<>();
    /**
     * Ribbon templates, one per packet template.
     */
    private CopyOnWriteArrayList<RainItem> coinItems = new CopyOnWriteArrayList<>();
    /**
     * Packets currently falling; these are drawn, animated and hit-tested.
     */
    private CopyOnWriteArrayList<RainItem> activeItems = new CopyOnWriteArrayList<>();
    /**
     * Ribbons currently falling; they are drawn but never clickable.
     */
    private CopyOnWriteArrayList<RainItem> settledItems = new CopyOnWriteArrayList<>();
    private Random random = new Random();
    /**
     * Written by stopRain from any thread and read by the render loop, so volatile makes the
     * change visible without the lock.
     */
    private volatile boolean stopped;
    /**
     * 礼物雨状态变化监听
     */
    private GiftRainStateListener listener;
    private Resources resources;
    /**
     * Items still allowed after the first burst; renderLoop resets it to itemFactor × 5.
     */
    private int remainingItems = 20, itemFactor;
    private String style;
    /**
     * Probability that an item is type 10 (boom image) rather than type 20 (packet).
     */
    private final double specialChance;

    /**
     * The packet bitmap is decoded here so its size is known before any surface exists.
     */
    public GiftRainRenderer(Context context, String style, int itemFactor, double specialChance) {
        super("TextureViewCanvas Renderer");
        //获取上下文
        this.context = context;
        resources = context.getResources();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //解析默认红包图片
        packetBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_red_packet);
        this.itemFactor = itemFactor;
        this.style = style;
        this.specialChance = specialChance;
    }

    /**
     * Clones the first length templates so the templates keep their start positions and can be
     * reused. Only a single-item burst also releases a ribbon, the first entry of coinItems.
     * length must not exceed sourceItems.size(), or subList throws.
     */
    private void spawnItems(int length) throws CloneNotSupportedException {
        List<RainItem> ribbonItems = sourceItems.subList(0, length);
        for (RainItem item : ribbonItems) {
            activeItems.add((RainItem) item.clone());
        }
        if (length == 1) {
            RainItem rainItem = coinItems.get(0);
            settledItems.add((RainItem) rainItem.clone());
        }
    }


    /**
     * The Surface is created under the lock from the texture current at that moment; if the
     * texture was cleared in the meantime, the method returns without drawing.
     */
    private void renderLoop() throws CloneNotSupportedException {
        Surface surface = null;
        synchronized (surfaceLock) {
            if (surfaceTexture == null) {
                return;
            }
            surface = new Surface(surfaceTexture);
        }
        // Cleared so that each run starts from a newly randomised pool.
        sourceItems.clear();
        coinItems.clear();
        int diff;
        //密度=分辨率/屏幕尺寸   越高速度越快
        frameSpeed = (int) (context.getResources().getDisplayMetrics().density * 4);
        // Example: itemFactor 4 allows 20 items after the first burst.
        remainingItems = itemFactor * 5;
        // spawnX is the last x at which a whole packet still fits; ribbons get a random x below
        // ribbonSpawnX.
        int spawnX = surfaceWidth - packetBitmap.getWidth(), ribbonSpawnX = surfaceWidth - packetBitmap.getWidth() * 35 / 230;
        //水平方向长度的间距
        int spacingX = (spawnX * 1), spacingDiff = spacingX / 6;
        // Six column starts at 0, 1/6, 1/3, 1/2, 2/3 and 5/6 of spawnX; for spawnX 600 these are
        // 0, 100, 200, 300, 400 and 500.
        int base = spacingX / 3, base2 = spacingX / 2, base3 = spawnX * 2 / 3, base4 = spawnX * 5 / 6;

        // An item is drawn only after its y passes minus the packet height; items with y at or
        // below gap count as still near the top.
        int spawnY = -packetBitmap.getHeight();
        int gap = packetBitmap.getHeight() * 1;
        // Items start 70% of a packet height above the top edge, so they slide in.
        int spawnYOffset = packetBitmap.getHeight() * 7 / 10;
        // Explosion frames are drawn larger (368/230 wide, 400/250 tall); dx and dy are half the
        // extra size, e.g. a 230×250 packet gives 368×400 with dx 69 and dy 75, so shifting by
        // them keeps the larger frame centred.
        int bitmapWidth = packetBitmap.getWidth() * 368 / 230, bitmapHeight = packetBitmap.getHeight() * 400 / 250;
        int dx = (bitmapWidth - packetBitmap.getWidth()) / 2;
        int dy = (bitmapHeight - packetBitmap.getHeight()) / 2;
        // Random jitter within a column, clamped at 0 so nextInt(maxSpawnOffset + 1) always gets a
        // positive bound; spacingX 600 with a 120-wide packet gives 80.
        int threshold = 6, maxSpawnOffset = Math.max(0, (spacingX - packetBitmap.getWidth()) / threshold);
        for (int i = 0; i < itemCount; i++) {
            double rand, speed = baseSpeed;
            rand = random.nextDouble();
            // rand above 0.85 (15%) gets the big boost; otherwise a second, independent draw above
            // 0.6 gets the small one.
            if (rand > 1.0 - bigBoostChance) {
                speed = baseSpeed + random.nextDouble() + 1.0;
            } else if (random.nextDouble() > 1.0 - boostChance) {
                speed = baseSpeed + random.nextDouble();
            }
            int imageId = 10;
            if (random.nextDouble() > specialChance) {
                imageId = 20;
            }
            int type = imageId;
            RainItem item;
            // Picks one of six columns; 0 falls to the default branch, which is the leftmost
            // column.
            switch (random.nextInt(6)) {
                case 1:
                    //加上差值生成在随机位置
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, spacingDiff + diff, -spawnYOffset);
                    break;
                case 2:
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, base + diff, -spawnYOffset);
                    break;
                case 3:
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, base2 + diff, -spawnYOffset);
                    break;
                case 4:
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, base3 + diff, -spawnYOffset);
                    break;
                case 5:
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, base4 + diff, -spawnYOffset);
                    break;
                default:
                    diff = random.nextInt(maxSpawnOffset + 1);
                    item = new RainItem(type, speed, 0 + diff, -spawnYOffset);
                    break;
            }
            // With style "S", a type 20 item gets a random variant, which later also selects its
            // own explosion frames.
            if (item.getType() == 20) {
                if (("S").equals(style)) {
                    item.setVariant(random.nextInt(RedPacketResources.christmasStockingImages.length));
                    item.setImageRes(RedPacketResources.getChristmasStockingImage(item.getVariant()));
                } else {
                    item.setImageRes(R.drawable.img_red_packet);
                }
            } else {
                if (("S").equals(style)) {
                    item.setImageRes(R.drawable.img_red_packet_boom_snowball);
                } else {
                    item.setImageRes(R.drawable.img_red_packet_boom);
                }
            }
            item.setIndex(i);
            sourceItems.add(item);
            // Ribbons are type 101, so isClickable is false for them, and they all fall at
            // baseSpeed + 0.5.
            RainItem ribbonItem = new RainItem(101, baseSpeed + 0.5, (int) (ribbonSpawnX * random.nextFloat()), -spawnYOffset);
            ribbonItem.setImageRes(RedPacketResources.randomRibbonImage(random));
            coinItems.add(ribbonItem);
        }

        // The first burst has burstLimit items, so it releases no ribbon.
        spawnItems(burstLimit);

        // Divisor that converts elapsed milliseconds into per-frame displacement.
        int maxSpeed = 15;

        long nanoStart, nanoEnd, oneFrameSyncTime, sleepTime, lastNanoEnd = 0;

        while (!stopped) {

            nanoStart = System.nanoTime();

            Canvas canvas = null;
            try {
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Locking the canvas failed, so the loop ends and the Surface is released below.
            if (canvas == null) {
                break;
            }
            try {
                if (canvas.getWidth() != surfaceWidth || canvas.getHeight() != surfaceHeight) {

                }
                //画布清屏为纯透明
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // Timing is taken after clearing the canvas. Example: frameSpeed 11 and 16 ms
                // since the last frame give round(11 × 16 / 15) = 12 px per unit of speed.
                nanoEnd = System.nanoTime();
                //第一次
                if (lastNanoEnd == 0) {
                    //首帧直接使用基础位移
                    oneFrameSyncTime = frameSpeed;
                } else {
                    //按距上一帧的毫秒数缩放位移
                    oneFrameSyncTime = Math.round(frameSpeed * ((nanoEnd - lastNanoEnd) / 1000000f) / maxSpeed);
                }
                // New bursts wait until this is 0, which spaces successive rows at least one
                // packet height apart.
                int visibleItems = 0;
                // The copy-on-write iterator walks a snapshot, so removing items inside the loop
                // doesn't throw.
                Iterator<RainItem> iterator = activeItems.iterator();
                while (iterator.hasNext()) {
                    RainItem item = iterator.next();
                    // Displacement × speed is truncated to int; addX(0) only reads the current x.
                    int itemY = item.addY((int) (oneFrameSyncTime * item.getSpeed()));
                    //当前x坐标
                    int itemX = item.addX(0);
                    //红包仍在顶部区域内
                    if (itemY <= gap) {
                        visibleItems += 1;
                    }
                    //表示红包在可见范围内
                    if (itemY > spawnY && itemY < surfaceHeight) {
                        // addRotation returns the incremented count, so after setType resets it,
                        // itemRot is 0 on the first frame of a new state and counts frames from
                        // then.
                        int itemRot = item.addRotation(1) - 1;
                        int whichDraw = item.getType();
                        switch (whichDraw) {
                            // 11: markBoom 标记的物品
                            case 11:
                                // A type 11 item shows the booming image and vibrates on each of
                                // its first 5 frames (itemRot 0 to 4), then jumps 5000 px down,
                                // past the bottom, so the next frame removes it.
                                if ((int) (itemRot / 5.0f) < 1) {
                                    item.setImageRes(R.drawable.img_red_packet_boom_booming);
                                    vibrate2(80L);
                                } else {
                                    item.addY(5000);
                                }
                                break;
                            // 21: markLanded 标记的物品
                            case 21:
                                // Each animation image is held for 5 frames, e.g. itemRot 12 gives
                                // image 2; the default tag "1" selects the generic frame set.
                                int index = (int) (itemRot / 5.0f);
                                if (("1").equals(item.getTag())) {
                                    if (index < RedPacketResources.boomingFrames.length) {
                                        item.setImageRes(RedPacketResources.boomingFrames[index]);
                                        // Only on the first frame is the item shifted up and left,
                                        // to centre the larger frames over the packet.
                                        if (itemRot == 0) {
                                            itemX = item.addX(-dx);
                                            itemY = item.addY(-dy);
                                        }
                                    } else {
                                        // After the last frame the item is pushed past the bottom,
                                        // so it is removed.
                                        item.addY(5000);
                                    }
                                } else if (("S").equals(style)) {
                                    if (index < RedPacketResources.getChristmasBoomingImages(item.getVariant()).length) {
                                        item.setImageRes(RedPacketResources.getChristmasBoomingImages(item.getVariant())[index]);
                                        if (itemRot == 0) {
                                            itemX = item.addX(-dx);
                                            itemY = item.addY(-dy);
                                        }
                                    } else {
                                        item.addY(5000);
                                    }
                                } else {
                                    if (index < RedPacketResources.boomingImage.length) {
                                        item.setImageRes(RedPacketResources.boomingImage[index]);
                                        if (itemRot == 0) {
                                            itemX = item.addX(-dx);
                                            itemY = item.addY(-dy);
                                        }
                                    } else {
                                        item.addY(5000);
                                    }
                                }
                                break;
                        }
                        canvas.drawBitmap(loadBitmap(item.getImageRes()), itemX,
                                itemY, paint);

                    } else if (itemY > surfaceHeight) {
                        // Remove from list
                        activeItems.remove(item);
                    }

                }

                // Ribbons just fall and are drawn at any y; they leave the list once they are
                // below the surface.
                for (RainItem item : settledItems) {
                    int itemY = item.addY((int) (oneFrameSyncTime * item.getSpeed()));
                    int itemX = item.addX(0);
                    canvas.drawBitmap(loadBitmap(item.getImageRes()), itemX,
                            itemY, paint);
                    if (itemY > surfaceHeight) {
                        settledItems.remove(item);
                    }
                }

                // Another burst is released only when no packet is near the top and fewer than
                // itemCount are falling.
                if (visibleItems == 0 && activeItems.size() < itemCount) {
                    int diff2;
                    // Example: 5 remaining and diff2 2 releases 2 and leaves 3; 1 remaining and
                    // diff2 2 takes the else branch, releases 1 and sets 0.
                    diff2 = random.nextInt(burstLimit - 1) + 1;
                    if (remainingItems > diff2) {
                        // Shuffling lets the next burst take different templates from the front of
                        // the lists.
                        Collections.shuffle(sourceItems);
                        Collections.shuffle(coinItems);
                        spawnItems(diff2);
                        remainingItems = remainingItems - diff2;
                    } else if (remainingItems > 0) {
                        Collections.shuffle(sourceItems);
                        Collections.shuffle(coinItems);
                        spawnItems(remainingItems);
                        remainingItems = 0;
                    }
                }
                // Once zero is reached and every item has left the surface, all lists are emptied
                // and stopped is set, so this is the last frame drawn.
                if (remainingItems == 0 && activeItems.isEmpty() && settledItems.isEmpty()) {
                    sourceItems.clear();
                    coinItems.clear();
                    activeItems.clear();
                    settledItems.clear();
                    // stopRain sets stopped, so the while loop ends after this frame is posted.
                    stopRain();
                }

            } finally {
                try {
                    // Posting in finally returns the canvas even if drawing throws; an
                    // IllegalArgumentException here ends the loop.
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException iae) {
                    String message = "unlockCanvasAndPost failed: " + iae.getMessage();
                    break;
                }
            }

            lastNanoEnd = nanoEnd;

            // sleep time
            sleepTime = (15 - ((System.nanoTime() - nanoStart) / 1000000));
            if (sleepTime > 0) {
                SystemClock.sleep(sleepTime);
            }
        }

        // Release the Surface.
        surface.release();
        // Cached bitmaps are dropped as well, so the next run decodes its images again.
        sourceItems.clear();
        coinItems.clear();
        activeItems.clear();
        settledItems.clear();
        bitmapCache.clear();
    }

    //从缓存中获取图片  若无的话  解码并放入缓存中
    private Bitmap loadBitmap(int drawableId) {
        // Each drawable id is decoded at most once per run and then served from the map.
        Bitmap bmp;
        if (bitmapCache.containsKey(drawableId)) {
            bmp = bitmapCache.get(drawableId);
        } else {
            bmp = BitmapFactory.decodeResource(resources, drawableId);
            bitmapCache.put(drawableId, bmp);
        }
        return bmp;
    }

    /**
     * 找到点击的红包
     *
     * @param x 点击x
     * @param y 点击y
     * @return RainItem
     */
    public RainItem findItem(int x, int y) {
        // Searches from the end, so the most recently released matching packet wins; only types 10
        // and 20 are hit-tested. Returns null when stopped, when nothing is hit, or when any
        // exception occurs.
        try {
            if (!stopped && packetBitmap != null && activeItems.size() > 0) {
                for (int i = activeItems.size() - 1; i > -1; i--) {
                    RainItem item = activeItems.get(i);
                    if (item.isClickable()) {
                        if (item.hitTest(x, y, packetBitmap.getWidth(), packetBitmap.getHeight())) {
                            return item;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 找到该区域的所有红包
     *
     * @param x 点击x
     * @param y 点击y
     * @return List<RainItem>
     */
    public List<RainItem> findItems(int x, int y) {
        // Same test as findItem but collects every overlapping packet, newest first; an exception
        // returns what was found up to that point.
        List<RainItem> items = new ArrayList<>();
        try {
            if (!stopped && packetBitmap != null && activeItems.size() > 0) {
                for (int i = activeItems.size() - 1; i > -1; i--) {
                    RainItem item = activeItems.get(i);
                    if (item.isClickable()) {
                        if (item.hitTest(x, y, packetBitmap.getWidth(), packetBitmap.getHeight())) {
                            items.add(item);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return items;
    }

    /**
     * Signals the thread to stop running.
     */
    public void stopRain() {
        // Notifying wakes run() if it is waiting for a texture, so the thread exits instead of
        // blocking.
        synchronized (surfaceLock) {
            stopped = true;
            surfaceLock.notify();
        }
        // onStop runs on whichever thread called stopRain, which is the render thread when the
        // rain ends by itself; the lists are cleared only when a listener is set.
        if (listener != null) {
            listener.onStop();
            sourceItems.clear();
            coinItems.clear();
            activeItems.clear();
            settledItems.clear();
        }

    }

    /**
     * Type 11 is no longer clickable, and setType resets the frame counter so the explosion starts
     * at frame 0.
     */
    public void markBoom(RainItem item) {
        if (item != null) {
            item.setType(11);
        }
    }

    /**
     * An item already at or past the bottom edge is moved to the surface centre, so its animation
     * is drawn instead of the item being removed.
     */
    public void markLanded(RainItem item) {
        if (item != null) {
            item.setType(21);
            int yd = item.addY(0);
            if (yd >= surfaceHeight) {
                item.setPosition(surfaceWidth / 2, surfaceHeight / 2);
            }
        }
    }

    /**
     * Called by the render loop on each of the first five frames of a type 11 item.
     */
    public void vibrate2(long milliseconds) {
        if (context != null) {
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(milliseconds);
        }
    }

    /**
     * Size is stored before the texture is published, so renderLoop sees the new dimensions once
     * it wakes.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface,
                                          int width, int height) {
        String message = "onSurfaceTextureAvailable(" + width + "x" + height + ")";
        surfaceWidth = width;
        surfaceHeight = height;
        synchronized (surfaceLock) {
            surfaceTexture = surface;
            surfaceLock.notify();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

        // The next renderLoop call returns at once; a running loop continues until locking the
        // canvas fails. Returning true lets the TextureView release the SurfaceTexture.
        synchronized (surfaceLock) {
            this.surfaceTexture = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                                            int width, int height) {
        String message = "onSurfaceTextureSizeChanged(" + width + "x" + height + ")";
        // Affects the visibility and removal checks from the next frame on; spawn columns stay as
        // computed when renderLoop started.
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * onStart runs on the render thread before it waits for a surface. After renderLoop returns,
     * the loop waits for a texture again unless stopped; an interrupt while waiting ends the
     * thread with a RuntimeException.
     */
    @Override
    public void run() {
        if (listener != null) {
            listener.onStart();
        }
        // Reset here, so a stopRain call made before the thread starts running has no lasting
        // effect.
        stopped = false;
        while (!stopped) {

            SurfaceTexture surfaceTexture = null;

            synchronized (surfaceLock) {

                while (!stopped && (surfaceTexture = this.surfaceTexture) == null) {
                    try {
                        surfaceLock.wait();
                    } catch (InterruptedException ie) {
                        throw new RuntimeException(ie);
                    }
                }
                // If stopped then return without doing the processing
                if (stopped) {
                    break;
                }
            }

            String name = "Got surfaceTexture=" + surfaceTexture;

            try {
                renderLoop();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be set before start() for onStart to be delivered.
     */
    public void setOnStateChangeListener(GiftRainStateListener listener) {
        this.listener = listener;
    }

    public interface GiftRainStateListener {

        /**
         * stop event callback
         */
        void onStop();

        /**
         * start event callback
         */
        void onStart();
    }

}
