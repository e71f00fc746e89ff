/*
 * Provides static helpers that create, decode, scale, rotate and publish media files. Capture and
 * encoded files get a type prefix and a millisecond timestamp inside an app-private temp
 * directory. Bitmaps are decoded in two passes: one reads only the bounds to pick a sample size,
 * and the next decodes and rotates by the EXIF orientation. The thumbnail and compression helpers
 * then write the scaled results back as JPEG. Files reach the shared gallery through a MediaStore
 * insert on Android Q and later, or a byte copy into public Pictures before Q, followed by a
 * media-scan broadcast; content URIs are mapped back to file paths through the _data column.
 */
package obfuscated;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaFileUtils {
    /**
     * Tag passed to Logger by the logging calls in this class.
     */
    private static final String LOG_TAG = "com.fenmezo.platform.PTXUtils";

    /**
     * Set lazily by getInstance; the only per-instance state reachable through it is status.
     */
    public static MediaFileUtils instance;
    /**
     * Stays null until getMaxDimension first runs, then caches 1280 or 800 for the rest of the
     * process.
     */
    public static Integer maxDimension = null;
    /**
     * Holds whatever string setStatus last stored; it starts as "none".
     */
    public String status = "none";
    public static Uri pendingUri;

    /**
     * Builds <filesDir>/<app name>_temp in app-private storage and creates it on demand; for an
     * app name of "Demo" the folder is "Demo_temp". Returns null only when the directory is still
     * absent after mkdirs. createCaptureFile and createEncodedFile pass the result straight to new
     * File(parent, name), where a null parent makes the name resolve as a relative path.
     */
    public static File getTempDir() {
        String rootDir = StringResources.getInstance().getString("str_app_name");
        String path = DroidApiManager.getAppContext().getFilesDir().getAbsolutePath();
        File tempDir = new File(path, rootDir + "_temp");
        // mkdirs returns false both when creation fails and when the directory already exists, so
        // the exists check below tells the two cases apart.
        if (!tempDir.mkdirs()) {
            if (!tempDir.exists()) { // call to mkdirs can fail because it already exists
                Logger.log(LOG_TAG, "failed to create directory");
                return null;
            }
        }
        return tempDir;
    }

    /**
     * Returns public Pictures/<app name>, creating it when needed, and is the copy target used by
     * addMediaToGallery before Android Q. It yields null in two cases: when the storage is mounted
     * but the folder cannot be created, and when the storage is not mounted read/write, since
     * sdcardAlbumDir then keeps its initial null.
     */
    public static File getSdcardAlbumDir() {
        File sdcardAlbumDir = null;
        // MEDIA_MOUNTED means mounted with write access; a read-only mount takes the else branch
        // and the method returns null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String folder = StringResources.getInstance().getString("str_app_name");

            sdcardAlbumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            if (!sdcardAlbumDir.mkdirs()) {
                if (!sdcardAlbumDir.exists()) { // call to mkdirs can fail because it already exists
                    Logger.log(LOG_TAG, "failed to create SDcardAlbumDir");
                    return null;
                }
            }
        } else {
            Logger.log(LOG_TAG, "SDcardAlbumDir External storage is not mounted READ/WRITE.");
        }
        return sdcardAlbumDir;
    }

    /**
     * Same pattern as getSdcardAlbumDir, but for public Documents/<app name>. storeToMediaStore
     * uses it only to check whether a file with the target name already sits where its
     * RELATIVE_PATH of Documents/<app name> would put the new entry.
     */
    public static File getSdcardDocumentsDir() {
        File sdcardDocumentsDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String folder = StringResources.getInstance().getString("str_app_name");

            sdcardDocumentsDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS), folder);
            if (!sdcardDocumentsDir.mkdirs()) {
                if (!sdcardDocumentsDir.exists()) { // call to mkdirs can fail because it already exists
                    Logger.log(LOG_TAG, "failed to create SDcardDocDir");
                    return null;
                }
            }
        } else {
            Logger.log(LOG_TAG, "SDcardDocDir External storage is not mounted READ/WRITE.");
        }
        return sdcardDocumentsDir;
    }

    /**
     * Same null rules as the other public-storage getters, for Pictures/<app name>_temp.
     */
    public static File getSdcardTempPicturesDir() {

        File sdcardTempPicturesDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String folder = StringResources.getInstance().getString("str_app_name") + "_temp";
            sdcardTempPicturesDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), folder);
            if (!sdcardTempPicturesDir.mkdirs()) {
                if (!sdcardTempPicturesDir.exists()) { // call to mkdirs can fail because it already exists
                    Logger.log(LOG_TAG, "failed to create directory");
                    return null;
                }
            }
        } else {
            Logger.log(LOG_TAG, "External storage is not mounted READ/WRITE.");
        }

        return sdcardTempPicturesDir;
    }

    /**
     * Matches the external-storage documents provider authority; getRealPathFromUri uses it to
     * pick the "volume:relative path" parsing. uri must not be null.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Creates the shared instance on first call; later calls return the same object.
     */
    public static MediaFileUtils getInstance() {
        if (instance == null) {
            instance = new MediaFileUtils();
        }
        return instance;
    }

    /**
     * Deletes the regular files lying directly in the temp directory. Subdirectories and their
     * contents are left in place and are only logged.
     */
    public void clearTempFiles() {
        String tempFileDir = getTempDir().getAbsolutePath();
        Logger.log(LOG_TAG,
                "-----clearAllFiles => Delete all files left in Temp: " + tempFileDir);
        // Deletion runs only when the absolute path contains VideoCompressor.tempPathMarker, so
        // any directory whose path lacks that marker is never emptied here.
        if (tempFileDir != null && tempFileDir
                .contains(VideoCompressor.tempPathMarker)) {
            File targetDire = new File(tempFileDir);
            if (targetDire.isDirectory()) {

                File[] leftOutTempFiles = targetDire.listFiles();
                if (leftOutTempFiles != null) {
                    int size = leftOutTempFiles.length;
                    Logger.log(LOG_TAG,
                            "-----clearAllFiles inside loop: " + leftOutTempFiles.length);
                    // Walks one level only; there is no recursion into subfolders.
                    for (int i = 0; i < size; i++) {
                        File leftOutFile = leftOutTempFiles[i];
                        if (leftOutFile != null && leftOutFile.isFile()) {
                            Logger.log(LOG_TAG,
                                    "----- Delete leftOut Temp file left out?:" + leftOutFile
                                            .getAbsolutePath());
                            // The boolean result of delete is ignored, so a file that cannot be
                            // removed is silently kept.
                            leftOutFile.delete();
                        }else if(leftOutFile.isDirectory()){
                            Logger.log(LOG_TAG, "----bad case? tempFilesCleanup------");
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the media documents provider authority; getRealPathFromUri then maps "image:",
     * "audio:" or "video:" ids to MediaStore tables.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    /**
     * Chooses the decode bound once per process: 1280 on API 16 and later, 800 below.
     * compressImage retries at 800 only when this value differs from 800, so devices already at
     * 800 get no second attempt.
     */
    public static int getMaxDimension() {
        if (maxDimension == null) {
            if (Build.VERSION.SDK_INT >= 16) {
                maxDimension = 1280;
            } else {
                maxDimension = 800;
            }
        }
        return maxDimension;
    }

    /**
     * Thin wrapper over storeToMediaStore. outVideoFileName becomes the entry's title and display
     * name whatever the media kind, and addMediaToGallery calls it on Android Q and later.
     */
    public static Uri storeToGallery(File file,
                                      String outVideoFileName,
                                      final String mimeType) {
        return storeToMediaStore(file, outVideoFileName, mimeType);
    }

    /**
     * Maps type to a name in the temp dir: 0 gives IMG-<stamp>.jpg, 1 gives VID-<stamp> with .mp4
     * or .3gp, 2 gives AUD-<stamp>.mp4, and 3 gives GIF-<stamp>.gif; any other value throws
     * IllegalArgumentException. Only a File object is returned and nothing is created on disk. Two
     * calls in the same millisecond with the same type yield the same name.
     */
    public static File createCaptureFile(int type) {
        File result;
        String fileName;
        Logger.log(LOG_TAG, "Entering createCaptureFile ");
        // The pattern yyyyMMdd-HHmmssSSS carries milliseconds. SimpleDateFormat is not
        // thread-safe, so a fresh local instance per call avoids sharing one.
        SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd-HHmmssSSS");
        String now=date_format.format(new Date());
        if (type == 2) {
            fileName = "AUD-" + now+".mp4";
            result = new File(MediaFileUtils.getTempDir(), fileName);
        }
        else if (type == 0) {
            fileName = "IMG-" + now+".jpg";
            result = new File(MediaFileUtils.getTempDir(), fileName);

        } else if(type == 3){
            fileName = "GIF-" + now+".gif";
            result = new File(MediaFileUtils.getTempDir(), fileName);
        }else if (type == 1) {
            // Chooses .mp4 when the device reports MP4 support or location is not published.
            // Otherwise it chooses .3gp on the device family checked below, and an empty name
            // everywhere else.
            if (DeviceSpecificConfiguration.isMp4FileSupported() || !GlobalSettingsAgent.isLocationPublished) {
                fileName = "VID-" + now + ".mp4";

            } else {
                if (DeviceSpecificConfiguration.isXp3800Family() && GlobalSettingsAgent.isLocationPublished) {
                    fileName = "VID-" + now + ".3gp";
                } else {
                    // With an empty name, new File(tempDir, "") resolves to the temp directory's
                    // own path.
                    fileName = "";
                }
            }
            result = new File(MediaFileUtils.getTempDir(), fileName);
        } else {
            throw new IllegalArgumentException("Invalid Encoding Type: " + type);
        }

        Logger.log(LOG_TAG, "Exiting createCaptureFile with filename and format "+fileName);
        return result;
    }

    /**
     * Accepts only type 4 and throws IllegalArgumentException for anything else. The prefix is the
     * upper-cased extension, so "webm" gives WEBM-<stamp>.webm. extension must not be null,
     * because toUpperCase is called on it.
     */
    public static File createEncodedFile(int type,String extension) {
        String fileName = null;
        SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd-HHmmssSSS");
        String now=date_format.format(new Date());

        if (type == 4) {
            // No dot is added to extension by this code beyond the one shown, so the caller passes
            // it without a leading dot.
            fileName = extension.toUpperCase() + "-" + now + "." + extension;
        } else {
            throw new IllegalArgumentException("Invalid Encoding Type: " + type);
        }
        return new File(getInstance().getTempDir(), fileName);
    }

    /**
     * First tries getVideoFrame; if that yields a frame, it is returned as-is, unscaled and
     * without touching the file. Otherwise type 0 decodes the image, scales it and writes it back
     * over the same file as JPEG at quality 60, and type 1 returns the platform MINI_KIND video
     * thumbnail without writing anything. The input file is therefore overwritten in the image
     * case.
     */
    public static Bitmap getThumbnail(int type, File file) throws IOException {
        Bitmap bmp = getVideoFrame(type, file);
        if (bmp != null) {
            return bmp;
        }
        FileOutputStream saveImageFile = null;
        try {
            // Target edge is the smaller of 180 and a quarter of the display's shorter side. On a
            // 1080x1920 display, 1080/4 = 270, so 180 wins; on a 480x800 display the target is
            // 120.
            int outDimension = Math.min(180, Math.min(UiThreadRunner.displaySize.x, UiThreadRunner.displaySize.y) / 4);
            if (type == 0) {
                // crop=false makes loadBitmapFromPathOrUri pick the sample size from the smaller
                // ratio, so the decoded image stays at least as large as the target on its shorter
                // side, before power-of-two rounding.
                bmp = loadBitmapFromPathOrUri(file.toString(), null, outDimension, outDimension, false);
            } else if (type == 1) {
                return ThumbnailUtils.createVideoThumbnail(file.toString(), MediaStore.Video.Thumbnails.MINI_KIND);
            }

            int srcWidth = bmp.getWidth();
            int srcHeight = bmp.getHeight();
            if (srcWidth == 0 || srcHeight == 0) {
                Logger.log(LOG_TAG, "-------Bad Image ----");
                return null;
            }
            // Using the smaller ratio makes the shorter side land exactly on outDimension while
            // the longer side overshoots. For example, 400x300 with 180 gives ratio 1.667 and an
            // output of 240x180. Small sources are enlarged: 90x60 gives ratio 0.333 and an output
            // of 270x180.
            float ratio = Math.min((float) srcWidth / outDimension, (float) srcHeight / outDimension);
            int outWidth = (int) (srcWidth / ratio);
            int outHeight = (int) (srcHeight / ratio);

            Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, outWidth, outHeight, true);
            // createScaledBitmap can hand back the same object when the size is unchanged;
            // recycling only a distinct source keeps the returned bitmap usable.
            if (scaledBmp != bmp) {
                bmp.recycle();
            }
            bmp = scaledBmp;

            // Opens the original path for writing, replacing the source image with the reduced
            // JPEG.
            saveImageFile = new FileOutputStream(file);
            //quality to 60
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 60, saveImageFile);
            saveImageFile.close();
        } catch (Exception e) {
            // On any exception the method still returns whatever bmp holds at that moment: null,
            // the decoded bitmap or the scaled one.
            Logger.log(LOG_TAG, "------- Exception getThumbNail----" + e.getMessage());
        } finally {
            try {
                if (saveImageFile != null) {
                    saveImageFile.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing streams" + e.getMessage());
            }
        }
        // The stream may be closed twice, once in the try block and once in the finally block;
        // closing an already closed FileOutputStream has no effect.
        return bmp;
    }

    /**
     * Grabs the sync frame closest to 1 microsecond, which is the first keyframe, and returns null
     * when the retriever cannot open the path or throws. The type argument is not consulted.
     */
    public static Bitmap getVideoFrame(int type, File file) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // getFrameAtTime takes microseconds; OPTION_CLOSEST_SYNC picks a keyframe rather than
            // decoding to the exact time, and may still return null for media without video.
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);//1 microsec
        } catch (IllegalArgumentException exe) {
            // The path is not readable as media, so null is returned without logging; getThumbnail
            // treats that as "not a video".
            return null;
        } catch (RuntimeException e1) {
            Logger.log(LOG_TAG, "RuntimeException :" + e1.getMessage());
            return null;
        } catch (Exception e) {
            Logger.log(LOG_TAG, "Exception :" + e.getMessage());
            return null;
        } finally {
            // release runs on every path; a failure there is only logged and does not change the
            // returned bitmap.
            try {
                retriever.release();
            } catch (RuntimeException e1) {
                Logger.log(LOG_TAG, "Exception :" + e1.getMessage());
            }
        }
        return bitmap;
    }

    /**
     * Decodes a file path in two passes. The bounds pass picks inSampleSize from the in/out size
     * ratio, and the full pass decodes and, below API 26, rotates by EXIF orientation. Every
     * failure is logged and ends in a null or partially processed result rather than an exception.
     */
    public static Bitmap loadBitmap(String masterIconName, float outWidth, float outHeight, boolean crop) {
        Bitmap bitmap = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;


            //try to decode for size only
            int inWidth = 0;
            // These stay at their defaults when masterIconName is null, because no bounds decode
            // runs.
            int inHeight = 0;
            float ratio = 1;
            if (masterIconName != null) {
                BitmapFactory.decodeFile(masterIconName, bitmapOptions);
            }
            // A failed bounds decode leaves a non-positive size, so the ratio below comes out
            // under 1 and is clamped to 1.
            inWidth = bitmapOptions.outWidth;
            inHeight = bitmapOptions.outHeight;

            // crop=true takes the larger ratio, so the decoded image fits inside the out box. For
            // 4000x3000 into 1280x1280, max(3.125, 2.34) = 3.125 gives a sample size of 3, which
            // BitmapFactory rounds down to the power of two 2, for 2000x1500.
            if (crop) {
                ratio = Math.max((float) inWidth / outWidth, (float) inHeight / outHeight);
            } else {
                ratio = Math.min((float) inWidth / outWidth, (float) inHeight / outHeight);
            }

            // Images already smaller than the target decode at full size; inSampleSize never drops
            // below 1.
            if (ratio < 1) {
                ratio = 1;
            }

            bitmapOptions.inJustDecodeBounds = false;
            bitmapOptions.inSampleSize = (int) ratio;
            // inPurgeable is honoured only before Lollipop and ignored afterwards, so it is
            // enabled just on older releases.
            if (android.os.Build.VERSION.SDK_INT < 21) {
                bitmapOptions.inPurgeable = true;
            } else {
                bitmapOptions.inPurgeable = false;
            }

            //get orientation
            String imagePath = masterIconName != null ? masterIconName : null;
            // matrix stays null when reading EXIF throws. Orientation tags other than 90, 180 and
            // 270, including tag 1 (the default when missing), leave an identity matrix.
            Matrix matrix = null;
            if (imagePath != null) {
                try {
                    int orientation = (new android.media.ExifInterface(imagePath)).
                            getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1);
                    matrix = new Matrix();
                    switch (orientation) {
                        case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.postRotate(90);
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.postRotate(180);
                            break;
                        case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.postRotate(270);
                            break;
                        default:
                            break;
                    }
                } catch (Throwable th) {
                    Logger.logException(LOG_TAG, th);
                }
            }

            try {
                if (masterIconName != null) {
                    bitmap = BitmapFactory.decodeFile(masterIconName, bitmapOptions);

                    // Rotation happens only below API 26. On newer releases compressImage applies
                    // rotateImageIfRequired instead, when
                    // DeviceSpecificConfiguration.isAndroidOreoOrLater() is true.
                    if ((bitmap != null) && (sdkVersion < 26)) {
                        // With an identity or null matrix over the full area, createBitmap returns
                        // the immutable source itself, so the recycle below happens only when a
                        // rotated copy was really made.
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (rotated != bitmap) {
                            bitmap.recycle();
                            bitmap = rotated;
                        }
                    }
                }
            } catch (Throwable e) {
                // Throwable also catches OutOfMemoryError. The file is decoded again only if the
                // first decode produced nothing; if decoding worked but rotation failed, only the
                // rotation is retried.
                Logger.logException(LOG_TAG, e);
                try {
                    if (bitmap == null)
                        bitmap = BitmapFactory.decodeFile(masterIconName, bitmapOptions);
                    if ((bitmap != null) && (sdkVersion < 26)) {
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        if (rotated != bitmap) {
                            bitmap.recycle();
                            bitmap = rotated;
                        }
                    }
                } catch (Throwable th) {
                    Logger.logException(LOG_TAG, th);
                }
            }
        } catch (Exception e) {
            Logger.log(LOG_TAG, "------- loadBitmap Exception:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Loads from a path, or failing that from a Uri. A path argument wins, a file-scheme Uri uses
     * its path, and other schemes go through getRealPathFromUri. Uris with no resolvable path are
     * decoded through a content-resolver file descriptor. Sizing matches loadBitmap, but here
     * rotation is applied on every API level and the unrotated bitmap is not recycled.
     */
    public static Bitmap loadBitmapFromPathOrUri(String masterIconName, Uri masterIconAddress,
                                                 float outWidth, float outHeight,
                                                 boolean crop) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;

        // if image path is null and address is not null then convert address to path
        String file = null;
        // The Uri is consulted only when no path was given and it has a scheme; a Uri without a
        // scheme leaves file null and goes to the descriptor branch.
        if (masterIconName == null && masterIconAddress != null && masterIconAddress.getScheme() != null) {
            if (masterIconAddress.getScheme().contains("file")) {
                file = masterIconAddress.getPath();
            } else {
                // Errors while resolving the path are swallowed, leaving file null so decoding
                // falls back to the file descriptor.
                try {
                    file = getRealPathFromUri(masterIconAddress);
                } catch (Throwable th) {
                }
            }
        } else {
            file = masterIconName;
        }

        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileDescriptor fileDescriptor = null;
        // When both inputs are null, no bounds are read and both decode branches below are
        // skipped, so the method returns null.
        if (file != null) {
            BitmapFactory.decodeFile(file, bitmapOptions);
        } else if (masterIconAddress != null) {
            // The descriptor opened here stays open for the second decode pass. It is closed
            // either in the catch below, which returns null, or in the finally of the descriptor
            // decode.
            try {
                parcelFileDescriptor =
                        DroidApiManager.getAppContext().getContentResolver().openFileDescriptor(masterIconAddress, "r");
                fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bitmapOptions);
            } catch (Throwable th) {
                try {
                    if (parcelFileDescriptor != null)
                        parcelFileDescriptor.close();
                } catch (Throwable th1) {
                }
                return null;
            }
        }
        // Same ratio and clamping rules as loadBitmap: crop takes the larger ratio and anything
        // under 1 becomes 1.
        float ratio = 1;
        int inWidth = bitmapOptions.outWidth;
        int inHeight = bitmapOptions.outHeight;

        if (crop) {
            ratio = Math.max((float) inWidth / outWidth, (float) inHeight / outHeight);
        } else {
            ratio = Math.min((float) inWidth / outWidth, (float) inHeight / outHeight);
        }

        if (ratio < 1) {
            ratio = 1;
        }

        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = (int) ratio;

        //get orientation
        String imagePath = (file != null) ? file
                : (masterIconAddress != null) ? getRealPathFromUri(masterIconAddress) : null;
        // For the descriptor case, getRealPathFromUri is called again here. When it yields null,
        // EXIF is skipped and matrix stays null, so createBitmap makes an unrotated bitmap.
        Matrix matrix = null;
        if (imagePath != null) {
            try {
                int orientation = (new android.media.ExifInterface(imagePath)).
                        getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1);
                matrix = new Matrix();
                switch (orientation) {
                    case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                    default:
                        break;
                }
            } catch (Throwable th) {
            }
        }
        // Any Throwable, OutOfMemoryError included, triggers one retry in the catch, and failures
        // there are dropped, leaving a null or unrotated result.
        if (file != null) {
            try {
                bitmap = BitmapFactory.decodeFile(file, bitmapOptions);
                if (bitmap != null) {
                    // The result replaces bitmap; the decoded original is not recycled when a
                    // rotated copy is created.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// rotating bitmap
                }
            } catch (Throwable e) {
                try {
                    if (bitmap == null)
                        bitmap = BitmapFactory.decodeFile(file, bitmapOptions);
                    if (bitmap != null) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// rotating bitmap
                    }
                } catch (Throwable th) {
                    // Drop by here
                }
            }
        } else if (masterIconAddress != null) {
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bitmapOptions);
                if (bitmap != null) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);// rotating bitmap
                }
            } catch (Throwable e) {
                // ignore
            } finally {
                // Closing in finally releases the descriptor whether the decode succeeded,
                // returned null or threw.
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable ex) {
                        // ignore
                    }
                }
            }
        }
        return bitmap;
    }


    /**
     * Scales the given bitmap so its shorter side equals the same target edge as getThumbnail. It
     * writes the result to outFile as JPEG at quality 100 and returns it. The passed bitmap is
     * recycled when a new one is created, so callers must use only the return value. If either
     * dimension is 0, it returns null and writes nothing; on an exception it returns the input
     * unscaled.
     */
    public static Bitmap createThumbnail(Bitmap photoPath, File outFile) {
        Bitmap saveFile = photoPath;
        FileOutputStream saveImageFile = null;
        try {
            int outDimension = Math.min(180, Math.min(UiThreadRunner.displaySize.x, UiThreadRunner.displaySize.y) / 4);
            Bitmap bmp = photoPath;

            int srcWidth = bmp.getWidth();
            int srcHeight = bmp.getHeight();

            if (srcWidth == 0 || srcHeight == 0) {
                Logger.log(LOG_TAG, "-------Bad Image ----");
                return null;
            }
            float ratio = Math.min((float) srcWidth / outDimension, (float) srcHeight / outDimension);
            int outWidth = (int) (srcWidth / ratio);
            int outHeight = (int) (srcHeight / ratio);

            Bitmap scaledBmp;
            // On the model matched by this check, the bitmap is rescaled to its own size, so
            // createScaledBitmap normally returns the source and the recycle below is skipped.
            if (Build.MODEL.contains("Core-X5")) {
                scaledBmp = Bitmap.createScaledBitmap(bmp, srcWidth, srcHeight, true);
            } else {
                scaledBmp = Bitmap.createScaledBitmap(bmp, outWidth, outHeight, true);
            }
            if (scaledBmp != bmp) {
                bmp.recycle();
            }
            bmp = scaledBmp;
            saveFile = scaledBmp;
            Bitmap.CompressFormat supportedFormat = Bitmap.CompressFormat.JPEG;

            // outFile is truncated and rewritten; the stream is closed both here and in finally.
            saveImageFile = new FileOutputStream(outFile);
            scaledBmp.compress(supportedFormat, 100, saveImageFile);
            saveImageFile.close();
        } catch (Exception e) {
            Logger.log(LOG_TAG, "-------getThumbNailBitMap Image ----" + e.getMessage());
        } finally {
            try {
                if (saveImageFile != null) {
                    saveImageFile.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing streams" + e.getMessage());
            }
        }

        return saveFile;
    }

    /**
     * Byte-copies srcfile into destfile with a 1 KB buffer, overwriting destfile, and marks the
     * copy readable. Exceptions are logged, and destfile is returned either way, so the return
     * value does not show whether the copy completed.
     */
    public static File copyFile(File srcfile, File destfile) {
        Logger.log(LOG_TAG, "copyFile start");
        FileInputStream srcstream = null;
        OutputStream dststream = null;
        try {

            int readbytes = 0;
            byte[] buffer = new byte[1024];
            srcstream = new FileInputStream(srcfile);
            dststream = new FileOutputStream(destfile);

            // read returns -1 at end of stream; because the buffer is never empty, the loop stops
            // only at the end of the file.
            while ((readbytes = srcstream.read(buffer)) > 0) {
                dststream.write(buffer, 0, readbytes);
            }
            srcstream.close();
            dststream.close();
            destfile.setReadable(true);
            Logger.log(LOG_TAG, "copyFile end");
        } catch (Exception e) {
            Logger.log(LOG_TAG, "copyFile Exception:" + e.getMessage());
        } finally {
            try {
                if (srcstream != null) {
                    srcstream.close();
                }
                if (dststream != null) {
                    dststream.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing stream" + e.getMessage());
            }
        }
        return destfile;
    }

    /**
     * Copies tempFile into the folder filePath under a normalised name and returns that File, or
     * null when the target exists or copying fails. The temp file is deleted in each of these
     * outcomes, including success, so the caller's source is consumed. imageName is used only in a
     * log line.
     */
    public static File storeToSdcard(File tempFile,
                                     String imageName,
                                     String filePath,String mimeType) {
        OutputStream outStream = null;
        Logger.log(LOG_TAG, "------- storeToPrivatePath Start --------");
        FileInputStream in = null;
        File retFile = null;
        File file = null;
        try {
            String realMimeType = null;
            // The shorthand values "image", "video" and "audio" become full MIME types.
            // realMimeType then holds the bare extension MimeTypeMap gives, such as jpg for
            // image/jpeg, and not a MIME type.
            if (mimeType != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                if (mimeType.equals("image"))
                    mimeType = "image/jpeg";
                else if (mimeType.equals("video")) {
                    mimeType = "video/mp4";
                } else if (mimeType.equals("audio")) {
                    mimeType = "audio/x-wav";
                }
                realMimeType = mime.getExtensionFromMimeType(mimeType);
                String fileName = tempFile.getName();
                // unless the original name is kept, the "blob" marker is dropped and the extension re-appended
                if (!FeatureFlags.keepOriginalFileName) {
                    // Unless the original name is kept, every "blob" and every occurrence of the
                    // extension text are removed and the extension is appended again. For example,
                    // "blobphoto.jpg" becomes "photo.jpg", then "photo.", then "photo.jpg".
                    fileName = fileName.replace("blob", "");
                    fileName = fileName.replace(realMimeType, "");
                    file = new File(filePath + "/" + fileName + realMimeType);
                } else
                    file = new File(filePath + "/" + fileName);
                Logger.log(LOG_TAG, "-----------realMimeType :" + null + "--fileName:" + imageName);
            }
            // An existing target is never overwritten: code 1010 goes to showToast, the temp file
            // is deleted and null is returned.
            if (file.exists()) {
                UIController.getInstance().getAnalytics().showToast(1010);
                if (tempFile.exists()) {
                    Logger.log(LOG_TAG, "storeToGallery() >> temp file exist; deleting... ");
                    Logger.log(LOG_TAG,
                            "storeToGallery() >> Is temp file delete success? " + tempFile.delete());
                }
                return null;
            }
            in = new FileInputStream(tempFile);
            outStream = new FileOutputStream(file);
            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0)
                outStream.write(buf, 0, len);
            in.close();
            outStream.close();
            file.setReadable(true);
            String fileName = file.getName();
            File newFile = null;
            // Runs the same renaming on the copied file's name. After the first pass this usually
            // rebuilds the identical path, for example "photo.jpg" to "photo." to "photo.jpg", so
            // renameTo normally leaves the file where it is.
            if (!FeatureFlags.keepOriginalFileName) {
                fileName = fileName.replace(".blob", "");
                fileName = fileName.replace(realMimeType, "");
                newFile = new File(filePath + "/" + fileName + realMimeType);
            } else
                newFile = new File(filePath + "/" + fileName);
            // The boolean from renameTo is ignored; retFile is set to newFile either way.
            file.renameTo(newFile);
            retFile = newFile;
            Logger.log(LOG_TAG, "------- storeToSDCard End --------");
        } catch (Exception e) {
            // Any failure reports code 1009 through showToast and removes the temp file; retFile
            // stays null.
            UIController.getInstance().getAnalytics().showToast(1009);
            if (tempFile.exists()) {
                Logger.log(LOG_TAG, "storeToGallery() >> temp file exist; deleting... ");
                Logger.log(LOG_TAG,
                        "storeToGallery() >> Is temp file delete success? " + tempFile.delete());
            }
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing I/Ostreams" + e.getMessage());
            }
        }
        // Runs after success as well, so the temp source is removed once its bytes have been
        // copied.
        if (tempFile.exists()) {
            Logger.log(LOG_TAG, "storeToGallery() >> temp file exist; deleting... ");
            Logger.log(LOG_TAG, "storeToGallery() >> Is temp file delete success? " + tempFile.delete());
        }
        return retFile;
    }


    /**
     * Reads the _data column of the first row returned for uri. Only the cursor is released in
     * finally; any query or cursor error propagates to the caller.
     */
    public static String getDataPath(Context context, Uri uri) {
        String dataPath = null;
        String dataColumn = "_data";
        int originColumnIndex = 0;

        Cursor cur=null;
        try {
            if (uri != null) {
                String[] proj = {dataColumn};
                cur = context.getContentResolver().query(uri, proj, null, null, null);
                originColumnIndex = cur.getColumnIndexOrThrow(dataColumn);
                cur.moveToFirst();
            }
            dataPath = cur.getString(originColumnIndex);
        }finally{
            if(cur!=null)
                cur.close();
        }
        return dataPath;
    }
    /**
     * Returns the _data value of the first matching row. It yields null for a null cursor, an
     * empty result or any exception, which is logged. getRealPathFromUri relies on that null for
     * downloads and media documents.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        String path = null;
        // Will return value for the following column
        String column = "_data";

        // The columns for which we will return a value
        String[] projection = {
                column,
        };
        Cursor cursor=null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // The count check and moveToFirst together keep getString from running on an empty
                // cursor.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndexOrThrow(column);
                    path = cursor.getString(index);
                }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    /**
     * Computes a scale ratio, then delegates the writing to scaleAndSaveImageInternal, overwriting
     * photoName. It returns the written path, or null when the bitmap is null, has a zero side, or
     * scales to a zero side.
     */
    public static String scaleAndSaveImage(Bitmap bitMap, float reqWidth, float reqHeight, int quality,
                                           int minWidth, int minHeight, String photoName) {
        try {
            if (bitMap == null) return null;
            float ratio = reqWidth; // Initial desired resolution for the compressed image
            float width = bitMap.getWidth();
            float height = bitMap.getHeight();

            if (width == 0 || height == 0) {
                return null;
            }

            float ratio1 = reqHeight; // Initial desired resolution for the compressed image
            float minRatio = 1;
            boolean useCrop = false;
            // The larger ratio fits the image inside reqWidth x reqHeight. For 3000x2000 into
            // 1280x1280, ratio = max(2.34, 1.5625) = 2.34, giving 1280x853. Images smaller than
            // the box give a ratio under 1.
            ratio = Math.max(width / ratio, height / ratio1);

            // Minimum sizes apply only when both are non-zero. useCrop then forces scaling even
            // when the ratio is below 1, which enlarges the image.
            if (minWidth != 0 && minHeight != 0) {

                if ((width < minWidth) || (height < minHeight)) {
                    useCrop = true;
                    // One short side scales up to its minimum. For example, 50x200 with minimums
                    // of 101 gives ratio 50/101 = 0.495, for 101x404. When both sides are short,
                    // as in 50x60, the larger ratio 0.594 lifts only the height to 101, giving
                    // 84x101.
                    if (width < minWidth && height > minHeight) {
                        ratio = width / minWidth;
                    } else if (width > minWidth && height < minHeight) {
                        ratio = height / minHeight;
                    } else {
                        ratio = Math.max(width / minWidth, height / minHeight);
                    }
                }
            }

            // Integer truncation can give 0 for extreme aspect ratios, which is rejected below.
            int initialWidth = (int) (width / ratio);
            int initialHeight = (int) (height / ratio);
            if (initialHeight == 0 || initialWidth == 0) {
                return null;
            }
            // The first attempt catches Throwable, OutOfMemoryError included, runs System.gc and
            // retries once with the same dimensions recomputed; a second failure ends in null.
            try {
                return scaleAndSaveImageInternal(bitMap, initialWidth, initialHeight, width, height, ratio, quality, useCrop, photoName);
            } catch (Throwable th) {
                Logger.logException(LOG_TAG, th);
                System.gc();
                try {
                    return scaleAndSaveImageInternal(bitMap, (int) (width / ratio), (int) (height / ratio), width, height, ratio, quality, useCrop, photoName);
                } catch (Throwable th1) {
                    Logger.logException(LOG_TAG, th1);
                }
            }
            return null;
        } catch (Exception e) {
            Logger.log(LOG_TAG, "------- scaleAndSaveImage Exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * Scales only below API 26 and only when the ratio exceeds 1 or useCrop is set. On API 26 and
     * later the original bitmap is written at its own size. The JPEG at the given quality goes to
     * photoName, replacing any file there, and only a scaled copy made here is recycled. photoName
     * is returned even when writing failed, with the error only logged.
     */
    public static String scaleAndSaveImageInternal(Bitmap bitMap, int initialWidth, int initialHeight,
                                                   float width, float height, float ratio, int quality,
                                                   boolean useCrop, String photoName) {

        FileOutputStream outStream = null;
        try {
            Bitmap newbitMap = bitMap;
            // Below API 26, a bitmap smaller than the request with useCrop false is written
            // unchanged. For example, 800x600 with ratio 0.625 keeps its 800x600 size.
            if (Build.VERSION.SDK_INT < 26 && ((ratio > 1) || useCrop)) {
                newbitMap = Bitmap.createScaledBitmap(bitMap, initialWidth, initialHeight, true);
            }
                outStream = new FileOutputStream(photoName);
                // Now we can compress the image
                newbitMap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
            // Clean up
            outStream.close();
            if (newbitMap != bitMap) {
                newbitMap.recycle();
            }
        } catch (Exception e) {
            Logger.log(LOG_TAG, "------- scaleAndSaveImageInternal Exception:" + e.getMessage());
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing streams" + e.getMessage());
            }
        }
        return photoName;
    }

    /**
     * For content URIs, reads DISPLAY_NAME from the first resolver row. Otherwise, or when that
     * gives null, it takes the text after the last '/' of the Uri path, so "/docs/a.pdf" yields
     * "a.pdf". A path with no '/' is returned whole.
     */
    public static String getFileName(Uri attachmentUri) {
        String result = null;
        if (attachmentUri.getScheme().equals("content")) {
            Cursor cursor = DroidApiManager.getAppContext().getContentResolver().query(attachmentUri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = attachmentUri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Decodes photoPath within getMaxDimension using crop=true, then rotates on Oreo and later,
     * and writes the result back to photoPath as JPEG at quality 80. The bound is
     * UiThreadRunner.getImageResolution() on both sides with a 101x101 minimum. It returns
     * scaleAndSaveImage's result, which is null when decoding failed, and returns the original
     * path only if an exception escapes.
     */
    public static String compressImage(String photoPath) {
        String compressedPhotoPath = photoPath;
        try {
            Bitmap bitMap = loadBitmap(photoPath, getMaxDimension(), getMaxDimension(), true);

            // One fallback decode at 800x800 is attempted when the first decode yields null and
            // the cached limit was not already 800.
            if (bitMap == null) {
                if (getMaxDimension() != 800) {
                    bitMap = loadBitmap(photoPath, 800, 800, true);
                }
            }
            Uri imageuri = Uri.fromFile(new File(photoPath));

            // loadBitmap rotates only below API 26, so rotateImageIfRequired covers the newer
            // releases.
            if (DeviceSpecificConfiguration.isAndroidOreoOrLater()) {
                bitMap = GlobalSettingsAgent.getInstance().rotateImageIfRequired(DroidApiManager.getAppContext(), bitMap, imageuri);
            }

            compressedPhotoPath = scaleAndSaveImage(bitMap, UiThreadRunner.getImageResolution(),
                    UiThreadRunner.getImageResolution(), 80, 101, 101, photoPath);

            // scaleAndSaveImageInternal recycles only its own scaled copy, so the bitmap decoded
            // here is released at this point.
            if (bitMap != null) {
                bitMap.recycle();
            }
        } catch (Exception e) {
            Logger.log(LOG_TAG, "------- compressImageToGoodResolution Exception:" + e.getMessage());
        }
        return compressedPhotoPath;
    }

    /**
     * Returns a Throwable's stack trace, including its causes, as a string.
     *
     * @param t Throwable to printStackTrace
     * @return String a printStackTrace
     */
    public static String getStackTraceString(Throwable t) {
        StringWriter originalStackTrace = new StringWriter();
        PrintWriter printWriter = new PrintWriter(originalStackTrace, true);
        t.printStackTrace(printWriter);
        // StringWriter holds only an in-memory buffer, so no close is needed before reading the
        // text out.
        return originalStackTrace.getBuffer().toString();
    }

    /**
     * Returns at once for a null file; otherwise the work is posted through UiThreadRunner.post
     * and runs after this method returns. Both store paths delete the source file. On success a
     * media-scan broadcast is sent and code 1008 goes to showToast; exceptions report code 1009.
     */
    public static void addMediaToGallery(File fileName, String mimeType) {
        final File sourceFile = fileName;
        if (sourceFile == null)
            return;
        UiThreadRunner.post(() -> {

            try {
                File copiedFile;
                Uri uri;
                // On Android Q and later the file goes through MediaStore into Documents/<app
                // name>, and before Q it is copied into Pictures/<app name>.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Logger.log(LOG_TAG,"------- addMediaToGallery() Inside Android Q block --------");
                    uri = storeToGallery(sourceFile,sourceFile.getName(),mimeType);
                    if(uri==null){
                        Logger.log(LOG_TAG, "addMediaToGallery() >> file in null.");
                        return;
                    }
                } else {
                    // storeToSdcard returns null both for a name clash and for a copy failure, and
                    // each case ends the task here without a broadcast.
                    copiedFile = storeToSdcard(sourceFile,
                            sourceFile.getName(),
                            getSdcardAlbumDir().getAbsolutePath(),mimeType);
                    if(copiedFile==null){
                        Logger.log(LOG_TAG, "addMediaToGallery() >> file in null.");
                        return;
                    }
                    uri = Uri.fromFile(copiedFile);
                    Logger.log(LOG_TAG, "------------addMediaToGallery done--------" +
                            copiedFile.getAbsolutePath());
                }
                // notify others about new picture/video (Photo Apps)
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // On Q and later this is the MediaStore content Uri, and before Q a file Uri of
                // the copy; both are sent to ACTION_MEDIA_SCANNER_SCAN_FILE.
                mediaScanIntent.setData(uri);
                DroidApiManager.getAppContext().sendBroadcast(mediaScanIntent);
                UIController.getInstance().getAnalytics().showToast(1008);

            } catch (Exception e) {
                UIController.getInstance().getAnalytics().showToast(1009);
                e.printStackTrace();
            }
        });

    }

    /**
     * Inserts a MediaStore.Files row titled and named fileName under Documents/<app name>, opens
     * it for writing and copies srcFile's bytes into it. It returns that row's Uri, or null when a
     * same-named file already exists in public Documents/<app name> or when copying fails. srcFile
     * is deleted on each of these paths, so the caller's file is consumed.
     */
    public static Uri storeToMediaStore(File srcFile,String fileName, String destMimeType) {
        Logger.log(LOG_TAG,"------- storeToGalleryQDevice() --------");
        InputStream in = null;
        OutputStream outStream = null;
        File newFile = null;
        Uri imgUri = null;
        Context context = DroidApiManager.getAppContext();
        String folder = StringResources.getInstance().getString("str_app_name");

        // RELATIVE_PATH exists only from Android Q, which matches addMediaToGallery calling this
        // solely on Q and later.
        ContentValues values = new ContentValues();
        try {
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Documents/"+folder);

            // The "external" volume Files table accepts any file kind, so this path serves images,
            // video and documents alike.
            imgUri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            Logger.log(LOG_TAG,"------- storeToGalleryQDevice()  FileUri-------- "+imgUri);

            File outputPath = getSdcardDocumentsDir();
            FileDescriptor fileDesc = null;
            newFile = new File(outputPath +"/"+fileName);
            Logger.log(LOG_TAG,"destination Path with file name "+newFile);

            // Clashes are detected through the public Documents folder. Code 1010 goes to
            // showToast, srcFile is deleted and null is returned.
            if (newFile.exists()) {
                UIController.getInstance().getAnalytics().showToast(1010);
                if (srcFile.exists()) {
                    Logger.log(LOG_TAG,"storeToGalleryQDevice() >> temp file exist; deleting... ");
                    Logger.log(LOG_TAG,"storeToGalleryQDevice() >> Is temp file delete success? " + srcFile.delete());
                }
                return null;
            }
            ParcelFileDescriptor parcelFileDescriptor =
                    DroidApiManager.getAppContext().getContentResolver().openFileDescriptor(imgUri, "w");
            fileDesc = parcelFileDescriptor.getFileDescriptor();

            in = new FileInputStream(srcFile);
            outStream = new FileOutputStream(fileDesc);

            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                outStream.write(buf, 0, len);
            }
            in.close();
            outStream.close();
        } catch (Exception e) {
            // On failure the inserted row is deleted, so no empty entry is left behind, and null
            // is returned.
            if (imgUri != null) {
                try {
                    context.getContentResolver().delete(imgUri, null, null);
                } catch (Exception ex) {
                    Logger.log(LOG_TAG, "storeToGalleryQDevice() >> entry delete failed " + ex.getMessage());
                }
                imgUri = null;
            }
            if (srcFile.exists()) {
                Logger.log(LOG_TAG,"storeToGallery() >> temp file exist; deleting... ");
                Logger.log(LOG_TAG,"storeToGallery() >> Is temp file delete success? " + srcFile.delete());
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                Logger.log(LOG_TAG, "Exception on closing I/Ostreams" + e.getMessage());
            }
        }
        // Runs after success too, so srcFile is removed once it has been copied.
        if (srcFile.exists()) {
            Logger.log(LOG_TAG,"storeToGallery() >> temp file exist; deleting... ");
            Logger.log(LOG_TAG,"storeToGallery() >> Is temp file delete success? " + srcFile.delete());
        }
        return imgUri;
    }

    // Return attachments directory
    public static File getAttachmentDir() {
        // Uses files/attpath under app-private storage and creates a single level with mkdir,
        // which works because getFilesDir already exists. The mkdir result is ignored, so the File
        // is returned even if creation failed; null comes only from an exception.
        try {
            File dir = new File(DroidApiManager.getAppContext().getFilesDir(), "attpath");
            if (!dir.exists()) {
                dir.mkdir();
            }
            return dir;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Tries to turn a Uri into a file system path. For document Uris it dispatches on the provider
     * authority, for other content Uris it queries _data, and file Uris use their path. Any other
     * case, and any exception (logged), yields null.
     */
    public static String getRealPathFromUri(Uri contentUri) {
        String filePath = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(DroidApiManager.getAppContext(), contentUri)) {
                // Document ids take the form "volume:relative". Only the "primary" volume
                // resolves, so "primary:DCIM/a.jpg" becomes <external storage root>/DCIM/a.jpg,
                // and other volumes leave filePath null.
                if (isExternalStorageDocument(contentUri)) {
                    String docId = DocumentsContract.getDocumentId(contentUri);
                    String[] split = docId.split(":");
                    String type = split[0];

                    if ("primary".equalsIgnoreCase(type)) {
                        // An id such as "primary:" splits into one element, and the resulting
                        // index exception is caught at the end, returning null.
                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(contentUri)) {

                    if (DocumentsContract.isDocumentUri(DroidApiManager.getAppContext(), contentUri)) {
                        String id = DocumentsContract.getDocumentId(contentUri);
                        // A "raw:" id already carries a path, so "raw:/sdcard/a.pdf" returns
                        // "/sdcard/a.pdf" without any query.
                        if ((id != null && id.length() > 0 && id.startsWith("raw:"))) {
                            return id.replaceFirst("raw:", "");
                        }
                        // Other ids must be numeric; Long.valueOf throws on anything else, and the
                        // catch below turns that into null.
                        Uri contenturi = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                        filePath = getDataColumn(DroidApiManager.getAppContext(), contenturi, null, null);
                    }
                } else if (isMediaDocument(contentUri)) {
                    // Ids such as "image:42" pick the images table and query the row with _id 42.
                    // Any other prefix leaves contentUri2 null, and getDataColumn then returns
                    // null.
                    String docId = DocumentsContract.getDocumentId(contentUri);
                    String[] split = docId.split(":");
                    String type = split[0];
                    Uri contentUri2 = null;
                    if (type.equals("image")) {
                        contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (type.equals("audio")) {
                        contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else if (type.equals("video")) {
                        contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    final String selection = "_id=?";
                    final String[] selectionArgs = new String[]{
                            split[1]
                    };
                    filePath = getDataColumn(DroidApiManager.getAppContext(), contentUri2, selection, selectionArgs);
                }
            } else {
                // Plain content Uris query _data directly, file Uris return their path, and any
                // other scheme yields null.
                if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                    filePath = getDataColumn(DroidApiManager.getAppContext(), contentUri, null, null);
                } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                    filePath = contentUri.getPath();
                }
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, e);
        }
        return filePath;
    }

    /**
     * Matches the downloads documents provider authority, used by getRealPathFromUri for "raw:"
     * and numeric download ids.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());

    }
    /**
     * Stores any string, null included, on the shared instance.
     */
    public void setStatus(String path) {
        status = path;
    }
    public String getStatus() {
        return status;
    }

}
