package com.components.common.picture;

/**
 * Look of the picture selector; the system picker used here has no options of its own, so the
 * defaults are all there is.
 */
public class PictureOptions {
}
