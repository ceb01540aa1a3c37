package com.galridex.orchidrun.config;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes finished selfies as JPEG files into the app's folder under the public pictures directory.
 */
public final class ImageSaver {

    private static final String FOLDER_NAME = "OrchidRun";

    /**
     * The folder is created when missing; write errors propagate to the caller.
     */
    public static File saveImage(String name, Bitmap bitmap) throws IOException {
        // If the folder cannot be created, opening the file stream throws, and that IOException
        // reaches the caller.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. The stream is closed even if compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
