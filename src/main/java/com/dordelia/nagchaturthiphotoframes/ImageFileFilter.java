/*
 * Accepts only regular files whose name ends in .jpg or .jpeg in any letter case, because the name
 * is lowercased before the check.
 */
package com.dordelia.nagchaturthiphotoframes;

import java.io.File;
import java.io.FileFilter;

final class ImageFileFilter implements FileFilter {
    final GalleryActivity activity;

    ImageFileFilter(GalleryActivity g) {
        this.activity = g;
    }

    public final boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
