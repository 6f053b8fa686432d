package it.h3g.webfamily.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Utility class for storing and reading files.
 */
public class FileStorage {

    /**
     * Method for writing a File in the Internal Storage.
     *
     * @param context  the current context
     * @param fileName the name of the file
     * @param data     the data content to be saved
     * @throws Exception the exception
     */
    public static void writeFile(Context context, String fileName,
                                 byte[] data) throws Exception {
        // Errors are printed and rethrown, so a failed write reaches the caller.
        try {
            // MODE_PRIVATE replaces any existing file of the same name.
            FileOutputStream outputStream = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE);
            try {
                outputStream.write(data);
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Method for reading a File in the Internal Storage.
     *
     * @param context  the current context
     * @param fileName the name of the File
     * @return the data content of the File
     * @throws Exception the exception
     */
    public static byte[] readFile(Context context, String fileName)
            throws Exception {
        // Returned unchanged if opening fails early.
        byte[] content = new byte[0];
        try {
            File root = context.getFilesDir();
            File fileToRead = new File(root, fileName);
            // The buffer is sized from the file length. A missing file has length 0, the open then
            // throws and is caught, so the result is an empty array.
            content = new byte[(int) fileToRead.length()];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(
                    new FileInputStream(fileToRead));
            try {
                bufferedInputStream.read(content, 0, content.length);
            } finally {
                bufferedInputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Method that checks the existence of a File
     *
     * @param context  the current context
     * @param fileName the name of the File
     * @return found true if the File is found otherwise false
     */
    public static boolean fileExists(Context context, String fileName) {
        boolean found = false;
        // Checks the same files directory that openFileOutput writes to.
        File root = context.getFilesDir();
        File fileToCheck = new File(root, fileName);
        if (fileToCheck.exists()) {
            found = true;
        }
        return found;
    }
}
