/*
 * Holds the mutable state of one falling item: its type code, position, speed, image, animation
 * counter and image variant. Types 10 and 20 are clickable packets, 11 and 21 are packets marked
 * for an explosion animation, and 101 is a ribbon. The renderer clones templates of this class and
 * moves each clone through addX and addY.
 */
package com.project.struct.views.giftrain;

public class RainItem implements Cloneable {

    /**
     * index 位置索引 按照生成的顺序索引
     */
    private int type, index = -1,x,y;
    private int imageRes, rotation, variant;
    private double speed = 1;
    /**
     * The default "1" makes the renderer use the generic explosion frames.
     */
    private String tag = "1";

    public RainItem(int type, double speed, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.speed = speed;
    }

    /**
     * Returns the new total; the renderer adds 1 per frame and uses the result as a frame counter.
     */
    public int addRotation(int Rotation) {
        return rotation += Rotation;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Object.clone copies every field, and all of them are primitives or a String, so clones move
     * independently of their template.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getType() {
        return type;
    }

    public double getSpeed() {
        return speed;
    }

    public int getVariant() {
        return variant;
    }

    /**
     * Once an item is marked (11 or 21), or if it is a ribbon, taps no longer hit it.
     */
    public boolean isClickable() {
        return type == 10 || type == 20;
    }

    /**
     * The inequalities are strict, so x = 100 and w = 50 hit only for 101 to 149.
     */
    public boolean hitTest(int x, int y, int w, int h) {
        boolean xIn = x > this.x && x < this.x + w;
        boolean yIn = y > this.y && y < this.y + h;
        return xIn && yIn;
    }

    /**
     * Returns the new coordinate; addX(0) and addY(0) are used as getters.
     */
    public int addX(int x) {
        return this.x += x;
    }

    public int addY(int y) {
        return this.y += y;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 设置当前的类型  类型变化时重置旋转计数
     *
     * @param type 当前的类型
     */
    public void setType(int type) {
        if (this.type != type) {
            rotation = 0;
        }
        this.type = type;
    }

    public void setPosition(int x,int y) {
        this.x = x;
        this.y = y;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }
}
