/*
 * A frame choice: the drawable resource id that identifies it, and a selected flag that the editor
 * sets and FrameAdapter reads.
 */
package com.galridex.orchidrun.modules.image.model;

public final class FrameItem {
    public int frameRes;
    public boolean selected = false;

    public FrameItem(int frameRes) {
        this.frameRes = frameRes;
    }
}
