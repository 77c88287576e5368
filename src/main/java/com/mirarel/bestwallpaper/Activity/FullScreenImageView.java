/*
 * Shows one wallpaper full screen and lets the user save it, set it as the lock or home screen
 * wallpaper, or toggle it as a favorite. onCreate reads the "src", "thumb" and "isLong" extras,
 * loads the image with Glide, requests a banner and an interstitial ad, and wires the buttons.
 * Each action button stores an action code, then either shows a loaded interstitial or calls
 * startDownload directly. startDownload builds a target path under saveDir, then either reuses an
 * existing file or runs DownloadImageTask. applyImage then acts on the stored code. startDownload
 * shows the progress view, and the step that ends the flow hides it again.
 */
package com.mirarel.bestwallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.resources.ViewIds;
import app.config.WallpaperConfig;
import app.config.PreferenceStore;

import com.mirarel.bestwallpaper.R;
import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class FullScreenImageView extends AppCompatActivity {
    private HashMap viewCache;
    /**
     * Code set by the last button tap and read by applyImage only once the file is ready. It
     * starts at 0, which is the save-only path.
     */
    private int action;
    /**
     * Full-size image url from the "src" extra. It is what gets downloaded, and it is stored as
     * the value when the image is made a favorite.
     */
    private String imageUrl = "";
    private InterstitialAd interstitialAd;
    /**
     * Computed once, when the activity object is constructed. Every target path in startDownload
     * is built under it, and isInsideSaveDir compares against it.
     */
    private final String saveDir = new WallpaperConfig().getStorageDir().getPath();
    /**
     * Value of the "thumb" extra. It is the prefix of the favorite key and the source of the saved
     * file's name.
     */
    private String thumbUrl = "";
    /**
     * Stays "0" unless the intent carries an "isLong" extra. "1" hides the favorite icon and
     * switches startDownload to naming the file after the thumb url's file name.
     */
    private String isLongFlag = "0";
    /**
     * Set to this at the start of onCreate. Both tasks use it for toasts and the media scan, so
     * they depend on onCreate having run.
     */
    public Context context;

    // Downloads the image at strings[0] into the file at strings[1]
    public final class DownloadImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strArr) {
            URL url;
            try {
                url = new URL(strArr[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                url = null;
            }
            Bitmap bitmap;
            try (InputStream inputStream = url.openConnection().getInputStream()) {
                // decodeStream returns null for data it cannot decode. A null bitmap then fails at
                // compress below and ends in the catch, which returns null.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e2) {
                e2.printStackTrace();
                bitmap = null;
            }
            File file = new File(strArr[1]);
            // If the file cannot be opened the stream stays null, and the compress call below then
            // throws and takes the same catch path.
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e3) {
                e3.printStackTrace();
            }
            try {
                // Quality 100 is the top of the 0 to 100 JPEG scale. The ".jpg" name built in
                // startDownload matches this format, whatever format the source was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The scan starts only after the stream is flushed and closed, so the media index
                // sees the complete file.
                MediaScannerConnection.scanFile(FullScreenImageView.this.getContext(), new String[]{file.getAbsolutePath()}, null, ScanCompletedListener.INSTANCE);
            } catch (Exception e4) {
                // A failed download or write closes the stream, leaves no file and returns no path.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e5) {
                    }
                }
                file.delete();
                return null;
            }
            // The absolute path goes to onPostExecute on the main thread, where null means
            // failure.
            return file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            if (str == null) {
                FullScreenImageView.this.findCachedView(ViewIds.progress_view).setVisibility(View.GONE);
                Toast.makeText(FullScreenImageView.this.getContext(), "Image download failed", Toast.LENGTH_LONG).show();
                return;
            }
            // The action code stored when the button was tapped decides what happens to the new
            // file. For code 2 the progress view is hidden later by SetWallpaperTask, not here.
            FullScreenImageView.this.applyImage(FullScreenImageView.this.getAction(), new File(str));
            try {
                // This shows after applyImage has run. With code 0, applyImage's own toast also
                // appears for a file that was just downloaded.
                Toast.makeText(FullScreenImageView.this.getContext(), "Image Download Successfully :" + str, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        }
    }

    // Sets the given file as the home screen wallpaper
    public final class SetWallpaperTask extends AsyncTask<File, Void, String> {
        @Override
        protected String doInBackground(File... fileArr) {
            File file = fileArr[0];
            try {
                // Decoding and setting the bitmap both run on the background thread. Only the home
                // screen is set here, because no lock flag is passed.
                WallpaperManager.getInstance(FullScreenImageView.this.getApplicationContext()).setBitmap(BitmapFactory.decodeFile(file.getPath()));
            } catch (Exception e) {
                // A file that is missing or does not decode is reported in onPostExecute.
                return null;
            }
            // An empty string, not null, signals success, because onPostExecute only tests for
            // null.
            return "";
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // Any exception while hiding the view or showing the toast is swallowed, so nothing is
            // reported.
            try {
                RelativeLayout relativeLayout = (RelativeLayout) FullScreenImageView.this.findCachedView(ViewIds.progress_view);
                relativeLayout.setVisibility(View.GONE);
                Toast.makeText(FullScreenImageView.this.getContext(), str == null ? "Home screen wallpaper not set." : "Home screen wallpaper set successfully.", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

    public final InterstitialAd getInterstitialAd() {
        return this.interstitialAd;
    }

    // 0: already downloaded, 1: lock screen wallpaper, 2: home screen wallpaper
    public final void applyImage(int i, File file) {
        WallpaperManager instance;
        Bitmap decodeFile;
        RelativeLayout relativeLayout;
        // A code other than 0, 1 or 2 does nothing and leaves the progress view visible.
        if (i != 0) {
            if (i == 1) {
                instance = WallpaperManager.getInstance(this);
                try {
                    decodeFile = BitmapFactory.decodeFile(file.getPath());

                    // Lock screen only from API 24. Below that only a toast is shown, but the
                    // progress view is still hidden.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A null crop hint uses the whole bitmap, true allows the wallpaper to be
                        // backed up, and FLAG_LOCK limits the change to the lock screen. This runs
                        // on the main thread, unlike the home screen path.
                        instance.setBitmap(decodeFile, null, true, WallpaperManager.FLAG_LOCK);
                        Toast.makeText(this, "Lock screen walpaper set", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Lock screen wallpaper not supported", Toast.LENGTH_SHORT).show();
                    }
                    relativeLayout = (RelativeLayout) findCachedView(ViewIds.progress_view);
                    relativeLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    // A bitmap that does not decode or is refused: say so and stop the progress view.
                    findCachedView(ViewIds.progress_view).setVisibility(View.GONE);
                    Toast.makeText(this, "Lock screen wallpaper not set", Toast.LENGTH_SHORT).show();
                }
            } else if (i == 2) {
                try {
                    // Hands the file to SetWallpaperTask, which sets it off the main thread and
                    // hides the progress view itself. An exception while starting the task is
                    // ignored, and the view then stays visible.
                    new SetWallpaperTask().execute(new File[]{file});
                } catch (Exception e2) {
                }
            }
        } else {
            try {
                // Code 0 arrives here both for a file found on disk and for one just downloaded,
                // so this "Already downloaded" toast appears in both cases.
                Toast toast = Toast.makeText(getBaseContext(), "Already downloaded. " + new WallpaperConfig().getStorageDir(), Toast.LENGTH_LONG);
                toast.show();
                relativeLayout = (RelativeLayout) findCachedView(ViewIds.progress_view);
                relativeLayout.setVisibility(View.GONE);
            } catch (Exception e3) {
            }
        }
    }

    // Looks up views by id once and keeps them for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Read by DownloadImageTask when a download finishes, so it reflects whichever button was
     * tapped last.
     */
    public final int getAction() {
        return this.action;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fullscreenimageview);
        // Must be set before either task runs, because both read it through getContext.
        this.context = this;
        MobileAds.initialize(this, AdInitializationListener.INSTANCE);
        InterstitialAd ad = new InterstitialAd(this);
        String adUnitId = getResources().getString(R.string.Interstitial_ads_id);
        ad.setAdUnitId(adUnitId);
        // The interstitial gets a listener that is given this activity. Taps that find the ad
        // loaded show it instead of calling startDownload.
        ad.setAdListener(new FullScreenAdListener(this));
        this.interstitialAd = ad;
        // Requests an ad only when none is loading or already loaded; startDownload repeats the
        // same check so that the next tap has an ad ready.
        if (!ad.isLoading()) {
            if (!ad.isLoaded()) {
                AdRequest newBuilder = new AdRequest.Builder().build();
                ad.loadAd(newBuilder);
            }
        }
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so these fields can become null in
        // spite of their "" defaults.
        this.imageUrl = intent.getStringExtra("src");
        this.thumbUrl = intent.getStringExtra("thumb");
        if (intent.getStringExtra("isLong") != null) {
            this.isLongFlag = intent.getStringExtra("isLong");
        }
        // Long images hide the favorite icon. The icon's image and click listener are still set
        // below.
        if ("1".equals(this.isLongFlag)) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.favorite);
            imageView.setVisibility(View.GONE);
        } else {
            ImageView imageView2 = (ImageView) findCachedView(ViewIds.favorite);
            imageView2.setVisibility(View.VISIBLE);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedView(ViewIds.adViewFull)).loadAd(adRequest);
        // The icon reflects whether a value is stored under thumbUrl + "favorite". If getValue
        // returns "", the outline heart is shown, and for any other result the filled heart is
        // shown.
        if ("".equals(new PreferenceStore().getValue(this, this.thumbUrl + "favorite"))) {
            ((ImageView) findCachedView(ViewIds.favorite)).setImageResource(R.drawable.ic_heart);
        } else {
            ((ImageView) findCachedView(ViewIds.favorite)).setImageResource(R.drawable.ic_heart_fill);
        }
        // Glide shows the placeholder until the full image at imageUrl has loaded.
        Glide.with(this).load(this.imageUrl).placeholder(R.drawable.ic_image_palceholder).into((ImageView) findCachedView(ViewIds.FullScreenImage));
        ((FloatingActionButton) findCachedView(ViewIds.Download)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On API 23 and above the storage permission is requested when missing.
                // requestPermissions returns at once, so the rest of this handler runs before the
                // user answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(FullScreenImageView.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FullScreenImageView.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                // The storage directory is created when absent, before any download can target it.
                if (!new WallpaperConfig().getStorageDir().exists()) {
                    new WallpaperConfig().getStorageDir().mkdirs();
                }
                // The code must be stored before the ad or the download starts, because applyImage
                // reads it only when the file is ready.
                FullScreenImageView.this.setAction(0);
                // With a loaded interstitial the ad is shown and this handler does not call
                // startDownload; otherwise the download starts at once.
                if (FullScreenImageView.this.interstitialAd.isLoaded()) {
                    FullScreenImageView.this.interstitialAd.show();
                } else {
                    FullScreenImageView.this.startDownload();
                }
            }
        });
        ((FloatingActionButton) findCachedView(ViewIds.Set_lock_Wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(FullScreenImageView.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FullScreenImageView.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                if (!new WallpaperConfig().getStorageDir().exists()) {
                    new WallpaperConfig().getStorageDir().mkdirs();
                }
                // Same flow as the download button, with code 1, so the finished file becomes the
                // lock screen wallpaper.
                FullScreenImageView.this.setAction(1);
                if (FullScreenImageView.this.interstitialAd.isLoaded()) {
                    FullScreenImageView.this.interstitialAd.show();
                } else {
                    FullScreenImageView.this.startDownload();
                }
            }
        });
        ((FloatingActionButton) findCachedView(ViewIds.Set_home_Wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(FullScreenImageView.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FullScreenImageView.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                if (!new WallpaperConfig().getStorageDir().exists()) {
                    new WallpaperConfig().getStorageDir().mkdirs();
                }
                // Same flow again with code 2, so the finished file is set as the home screen
                // wallpaper through SetWallpaperTask.
                FullScreenImageView.this.setAction(2);
                if (FullScreenImageView.this.interstitialAd.isLoaded()) {
                    FullScreenImageView.this.interstitialAd.show();
                } else {
                    FullScreenImageView.this.startDownload();
                }
            }
        });
        ((ImageView) findCachedView(ViewIds.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FullScreenImageView.this.finish();
            }
        });
        ((ImageView) findCachedView(ViewIds.favorite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageView favoriteView;
                int iconRes;
                // Toggles the favorite. A stored value is removed; otherwise imageUrl is stored
                // under thumbUrl + "favorite", the key that FavoriteWallpaper later collects. The
                // icon switches to match.
                if (!"".equals(new PreferenceStore()
                        .getValue(FullScreenImageView.this, FullScreenImageView.this.getThumbUrl() + "favorite"))) {
                    new PreferenceStore().removeValue(FullScreenImageView.this, FullScreenImageView.this.getThumbUrl() + "favorite");
                    favoriteView = (ImageView) FullScreenImageView.this.findCachedView(ViewIds.favorite);
                    iconRes = R.drawable.ic_heart;
                } else {
                    new PreferenceStore()
                            .putValue(FullScreenImageView.this, FullScreenImageView.this.getThumbUrl() + "favorite",
                            FullScreenImageView.this.getImageUrl());
                    favoriteView = (ImageView) FullScreenImageView.this.findCachedView(ViewIds.favorite);
                    iconRes = R.drawable.ic_heart_fill;
                }
                favoriteView.setImageResource(iconRes);
            }
        });
    }

    public final void setAction(int i) {
        this.action = i;
    }

    /**
     * Canonical paths resolve ".." and symlinks before the prefix test. The separator added to the
     * base stops a sibling from matching. For example, with base /s/W, /s/W/bestab.jpg is inside
     * but /s/Wx/a.jpg is not. The base itself is not inside, and a path that cannot be resolved
     * counts as outside.
     */
    private boolean isInsideSaveDir(File file) {
        try {
            String base = new File(this.saveDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void startDownload() {
        File file;
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.progress_view);
        // Shown first; each return below hides it or hands the rest of the work to applyImage or a
        // task.
        relativeLayout.setVisibility(View.VISIBLE);
        InterstitialAd ad = this.interstitialAd;
        // Requests the next interstitial if none is loading or loaded, so that a later tap can
        // show one.
        if (!ad.isLoading()) {
            if (!ad.isLoaded()) {
                AdRequest newBuilder = new AdRequest.Builder().build();
                ad.loadAd(newBuilder);
            }
        }
        if ("1".equals(this.isLongFlag)) {
            // Long images are saved under the file name taken from the thumb url
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.saveDir);
            stringBuilder.append("/best");
            String str = this.thumbUrl;
            // Takes the text between the last "/" and the last "." of thumbUrl, so thumbUrl needs
            // a "." after its last "/". For example, ".../img/abc.png" gives saveDir +
            // "/bestabc.jpg".
            int startIndex = str.lastIndexOf("/") + 1;
            int endIndex = this.thumbUrl.lastIndexOf(".");
            String substring = str.substring(startIndex, endIndex);
            stringBuilder.append(substring);
            stringBuilder.append(".jpg");
            file = new File(stringBuilder.toString());
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(this.saveDir);
            stringBuilder2.append("/best");
            // The whole thumbUrl is appended, so any "/" in it turns into subdirectories, made just
            // before the download; the containment check below confines the result to saveDir.
            stringBuilder2.append(this.thumbUrl);
            // For example, thumbUrl "x/y" gives saveDir + "/bestx/y.jpg", a file y.jpg inside a
            // directory named bestx.
            stringBuilder2.append(".jpg");
            file = new File(stringBuilder2.toString());
        }
        // A path that resolves outside saveDir is dropped silently: the progress view is hidden
        // and no toast is shown.
        if (!isInsideSaveDir(file)) {
            RelativeLayout relativeLayout3 = (RelativeLayout) findCachedView(ViewIds.progress_view);
            relativeLayout3.setVisibility(View.GONE);
            return;
        }
        // An existing file is reused without downloading. For code 2, SetWallpaperTask hides the
        // view again later, and this hide happens first.
        if (file.exists()) {
            applyImage(this.action, file);
            RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.progress_view);
            relativeLayout2.setVisibility(View.GONE);
            return;
        }
        // Creates the nested directories that a thumbUrl containing "/" produces, so that the
        // FileOutputStream in the task can open the file.
        file.getParentFile().mkdirs();
        // The url and path go in as strArr[0] and strArr[1], the order that DownloadImageTask
        // reads them in.
        new DownloadImageTask().execute(new String[]{this.imageUrl, file.getAbsolutePath()});
    }
}
